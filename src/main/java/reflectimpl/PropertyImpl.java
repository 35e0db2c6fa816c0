/*
 * getDeclaredField sees only fields declared on owner itself, not inherited ones, and a missing
 * field becomes null rather than an exception; DescriptorHelpers.createLazy decides how the lookup
 * is guarded.
 */
package reflectimpl;

import barcode.DescriptorHelpers;
import java.lang.reflect.Field;
import lazy.LazyValue;
import reflection.PropertyRef;

/** A property of a Java class; its backing field (or null) is looked up on first read. */
public class PropertyImpl implements PropertyRef {
    public final LazyValue<Field> backingField;

    public PropertyImpl(Class<?> owner, String name) {
        backingField = DescriptorHelpers.createLazy(() -> {
            try {
                return owner.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                return null;
            }
        });
    }
}
