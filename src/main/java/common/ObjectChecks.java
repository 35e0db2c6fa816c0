/*
 * inspect throws NullPointerException for null and does nothing otherwise.
 */
package common;

import java.util.Objects;

public final class ObjectChecks {
    public static void inspect(Object value) {
        Objects.requireNonNull(value);
    }
}
