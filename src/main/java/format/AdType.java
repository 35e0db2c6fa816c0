/*
 * Only BANNER exists, so name() gives just the string BANNER.
 */
package format;

// Ad formats; the name is the format string of a signal request.
public enum AdType {
    BANNER
}
