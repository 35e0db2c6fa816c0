/*
 * Holds one shared NameRef naming Kotlin's Unit class by its internal name.
 */
package builtins;

import naming.NameRef;

public final class BuiltInNames {
    public static final NameRef unit = new NameRef("kotlin/Unit");
}
