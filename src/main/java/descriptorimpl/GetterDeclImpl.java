/*
 * Names a getter <get-name>, for example <get-size> for property size; the leading '<' makes its
 * NameRef special.
 */
package descriptorimpl;

import descriptors.Declaration;
import descriptors.GetterDecl;

public class GetterDeclImpl extends NamedDeclImpl implements GetterDecl {
    public GetterDeclImpl(String propertyName, Declaration container) {
        super("<get-" + propertyName + ">", container);
    }
}
