package typechecking;

import types.TypeConstructorRef;

public interface SubstitutionSource {
    Object get(TypeConstructorRef key);
}
