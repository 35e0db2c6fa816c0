/*
 * Base of constructor, getter and plain function declarations. The name and container are fixed at
 * construction, while initialize fills in the receiver, return type and parameters later;
 * subclasses only choose the name text.
 */
package descriptorimpl;

import descriptors.CallableDecl;
import descriptors.Declaration;
import descriptors.FunctionDecl;
import java.util.Arrays;
import java.util.List;
import naming.NameRef;
import types.TypeRef;

/** A function-like declaration. */
public abstract class NamedDeclImpl implements FunctionDecl {
    private final NameRef name;
    private final Declaration container;
    private ReceiverParameterImpl receiver;
    private List<ParameterImpl> parameters = List.of();
    private TypeRef returnType;

    protected NamedDeclImpl(String name, Declaration container) {
        this.name = new NameRef(name);
        this.container = container;
    }

    /**
     * Until this runs, receiver and return type are null and parameters is empty; returning this
     * lets construction and initialization happen in one expression.
     */
    public NamedDeclImpl initialize(ReceiverParameterImpl receiver, TypeRef returnType, ParameterImpl... parameters) {
        this.receiver = receiver;
        this.returnType = returnType;
        this.parameters = Arrays.asList(parameters);
        return this;
    }

    public NameRef getName() {
        return name;
    }

    @Override
    public Declaration getContainer() {
        return container;
    }

    /**
     * There is no separate original declaration, so each declaration is its own original.
     */
    @Override
    public CallableDecl getOriginal() {
        return this;
    }

    @Override
    public ReceiverParameterImpl getReceiverParameter() {
        return receiver;
    }

    @Override
    public List<ParameterImpl> getParameters() {
        return parameters;
    }

    @Override
    public TypeRef getReturnType() {
        return returnType;
    }
}
