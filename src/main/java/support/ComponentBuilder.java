/*
 * Five untyped public slots that callers assign directly.
 */
package support;

public final class ComponentBuilder {
    public Object config;
    public Object settings;
    public Object primaryResource;
    public Object secondaryResource;
    public Object options;
}
