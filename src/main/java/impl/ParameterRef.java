/*
 * A parameter that also reports whether it declares a default value.
 */
package impl;

import descriptors.ParameterDecl;

public interface ParameterRef extends ParameterDecl {
    boolean declaresDefaultValue();
}
