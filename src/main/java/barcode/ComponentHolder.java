/*
 * Copies five parts out of a ComponentBuilder into final fields. Each builder value is cast to its
 * concrete type, so a value of another type fails in the constructor.
 */
package barcode;

import support.ComponentBuilder;

public final class ComponentHolder {
    public final Config config;
    public final Settings settings;
    public final Resource primaryResource;
    public final Resource secondaryResource;
    public final Options options;

    public ComponentHolder(ComponentBuilder builder) {
        this.config = (Config) builder.config;
        this.settings = (Settings) builder.settings;
        this.primaryResource = (Resource) builder.primaryResource;
        this.secondaryResource = (Resource) builder.secondaryResource;
        this.options = (Options) builder.options;
    }
}
