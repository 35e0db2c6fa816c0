package types;

import java.util.Map;
import typechecking.SubstitutionSource;

public class Substitution implements SubstitutionSource {
    private final Map<TypeConstructorRef, Object> map;
    public final boolean approximateCapturedTypes;

    public Substitution(Map map, boolean approximateCapturedTypes) {
        this.map = map;
        this.approximateCapturedTypes = approximateCapturedTypes;
    }

    @Override
    public Object get(TypeConstructorRef key) {
        return map.get(key);
    }
}
