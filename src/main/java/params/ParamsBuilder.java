/*
 * A mutable holder of one untyped value, public so callers can assign it directly.
 */
package params;

public final class ParamsBuilder {
    public Object value;
}
