/*
 * One method that takes an untyped value and context and returns nothing.
 */
package encoding;

/** Encodes a value into a context. */
public interface MessageEncoder {
    void encode(Object value, Object context);
}
