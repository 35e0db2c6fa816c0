/*
 * Adding or reordering constants changes their ordinals.
 */
package lazy;

/** How a lazy value guards its one computation across threads; DescriptorHelpers.createStorage relies on this order. */
public enum LazyMode {
    SYNCHRONIZED, PUBLICATION, NONE
}
