/*
 * The single INSTANCE fills both tables once in its private constructor, and they are only read
 * afterwards: primitives maps Kotlin names to descriptor strings, and classes maps them to Java
 * internal names.
 */
package typemapping;

import java.util.HashMap;
import java.util.Map;

/** Which JVM types Kotlin's built-in classes stand for: primitives (and their arrays) or Java classes. */
public final class TypeMappingConfig {
    public static final TypeMappingConfig INSTANCE = new TypeMappingConfig();
    private final Map<String, String> primitives = new HashMap<>(), classes = new HashMap<>();

    private TypeMappingConfig() {
        String[] primitiveNames = "Boolean Z Boolean Char C Character Byte B Byte Short S Short Int I Integer Float F Float Long J Long Double D Double".split(" ");
        for (int i = 0; i < primitiveNames.length; i += 3) {
            primitives.put("kotlin/" + primitiveNames[i], primitiveNames[i + 1]);
            primitives.put("kotlin/" + primitiveNames[i] + "Array", "[" + primitiveNames[i + 1]);
            classes.put("kotlin/" + primitiveNames[i], "java/lang/" + primitiveNames[i + 2]);
        }
        for (String c : "Any:Object Nothing:Void String CharSequence Number Throwable Comparable Enum Cloneable".split(" ")) {
            // Doubling the entry splits Any:Object into Any, Object, Any, Object and String into
            // String, String, so index 1 is always the Java name.
            String[] kotlinJava = (c + ":" + c).split(":");
            classes.put("kotlin/" + kotlinJava[0], "java/lang/" + kotlinJava[1]);
        }
        for (String c : "Iterable Collection List Set Map Map$Entry Iterator ListIterator".split(" ")) {
            String java = (c.equals("Iterable") ? "java/lang/" : "java/util/") + c;
            classes.put("kotlin/collections/" + c, java);
            // Read-only and mutable forms share one Java class; the mutable form of Map$Entry is
            // kotlin/collections/Map$MutableEntry.
            classes.put("kotlin/collections/Mutable" + c.replace("$", "$Mutable"), java);
        }
    }

    /**
     * Returns null for any name that is not a primitive or a primitive array.
     */
    public String primitive(String internalName) {
        return primitives.get(internalName);
    }

    /** Primitives map to their boxes; unmapped classes keep their name. */
    public String internalName(String internalName) {
        return classes.getOrDefault(internalName, internalName);
    }
}
