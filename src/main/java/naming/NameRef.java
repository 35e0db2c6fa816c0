/*
 * Immutable name text whose special flag is computed once from a leading '<', so <init> is special
 * and foo is not.
 */
package naming;

/** A name; special ones (<init>, <anonymous>) are in angle brackets. */
public final class NameRef {
    public final boolean special;
    private final String name;

    public NameRef(String name) {
        this.name = name;
        this.special = name.startsWith("<");
    }

    public String asString() {
        return name;
    }
}
