/*
 * describe starts a mutable map holding one type-to-property entry that callers may extend; finish
 * copies it into a new read-only map, so later changes to the source don't show through.
 */
package support;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Field descriptions of encoders: properties keyed by their type. */
public final class EncodingHelper {
    public static <T> Map<Class<?>, Object> describe(Class<T> type, T property) {
        Map<Class<?>, Object> properties = new HashMap<>();
        properties.put(type, property);
        return properties;
    }

    public static Map<Class<?>, Object> finish(Map<Class<?>, Object> properties) {
        return Collections.unmodifiableMap(new HashMap<>(properties));
    }
}
