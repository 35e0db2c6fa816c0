/*
 * Builds JVM type descriptors by concatenation, e.g. java/lang/String gives Ljava/lang/String; and
 * its array [Ljava/lang/String;.
 */
package jvmtypes;

public final class JvmTypeFactory {
    public static final JvmTypeFactory INSTANCE = new JvmTypeFactory();

    public String objectType(String internalName) {
        return "L" + internalName + ";";
    }

    public String arrayType(String elementDescriptor) {
        return "[" + elementDescriptor;
    }
}
