// Stand-in for kotlin-reflect's Java resolver components bundle (placed in the ads package by the obfuscator)
package com.google.android.gms.internal.ads

class V4_2
