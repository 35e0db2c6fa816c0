/*
 * Wraps a map from type constructors to replacements and answers lookups by key; a missing key
 * gives null.
 */
package types;

import java.util.Map;
import typechecking.SubstitutionSource;

public class Substitution implements SubstitutionSource {
    private final Map<TypeConstructorRef, Object> map;

    public Substitution(Map map, boolean approximateCapturedTypes) {
        this.map = map;
    }

    public Object get(TypeConstructorRef key) {
        return map.get(key);
    }
}
