package util;

// Layout config for the ad frame.
public final class ViewConfig {
}
