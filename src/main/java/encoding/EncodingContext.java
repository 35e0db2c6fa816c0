/*
 * Empty marker type for the target that encoders write into.
 */
package encoding;

public interface EncodingContext {
}
