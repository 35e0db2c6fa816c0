/*
 * Downcasts that return null instead of throwing when given null or another implementation of the
 * interface.
 */
package reflectimpl;

import reflection.FunctionRef;
import reflection.PropertyRef;

public final class ReflectLookup {
    public static PropertyImpl asPropertyImpl(PropertyRef property) {
        return property instanceof PropertyImpl ? (PropertyImpl) property : null;
    }

    public static CallableImpl asCallableImpl(FunctionRef function) {
        return function instanceof CallableImpl ? (CallableImpl) function : null;
    }
}
