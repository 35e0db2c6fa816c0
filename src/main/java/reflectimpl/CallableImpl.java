/*
 * A FunctionRef backed by one MemberCaller fixed at construction; ReflectLookup.asCallableImpl
 * recovers it from a FunctionRef.
 */
package reflectimpl;

import calls.MemberCaller;
import reflection.FunctionRef;

public class CallableImpl implements FunctionRef {
    private final MemberCaller caller;

    public CallableImpl(MemberCaller caller) {
        this.caller = caller;
    }

    public MemberCaller getCaller() {
        return caller;
    }
}
