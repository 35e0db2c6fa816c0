// Stand-in for the ad SDK's error of async steps.
package com.google.android.gms.internal.ads;

public class lg extends Exception {
}
