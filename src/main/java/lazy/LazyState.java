/*
 * Sentinel marking a lazy value that has not been computed yet.
 */
package lazy;

public enum LazyState {
    UNINITIALIZED
}
