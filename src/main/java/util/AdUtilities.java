package util;

// Ad utilities held by AdServices.
public final class AdUtilities {
}
