/*
 * A callable with an optional receiver, parameters and a return type; getParameters may return a
 * list of any ParameterDecl subtype.
 */
package descriptors;

import descriptorimpl.ReceiverParameterImpl;
import java.util.List;
import types.TypeRef;

public interface FunctionDecl extends CallableDecl {
    ReceiverParameterImpl getReceiverParameter();

    List<? extends ParameterDecl> getParameters();

    TypeRef getReturnType();
}
