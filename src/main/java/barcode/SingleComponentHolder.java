/*
 * Keeps one Component, taken by a cast from a builder's value field.
 */
package barcode;

import params.ParamsBuilder;

public final class SingleComponentHolder {
    public final Component component;

    public SingleComponentHolder(ParamsBuilder builder) {
        this.component = (Component) builder.value;
    }
}
