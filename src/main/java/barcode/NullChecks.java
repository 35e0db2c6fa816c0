/*
 * Three static checks that return quietly for non-null values and throw NullPointerException
 * otherwise, differing only in message: none, one ending in "parameter id" for a parameter named
 * id, or the expression text followed by " must not be null".
 */
package barcode;

/** Null checks that throw NullPointerException naming what was null. */
public final class NullChecks {
    public static void checkNotNull(Object value) {
        if (value == null) throw new NullPointerException();
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }
}
