/*
 * A class declaration exposing name, internal name and type parameters; the internal name drives
 * JVM type mapping.
 */
package descriptors;

import java.util.List;
import naming.NameRef;

public interface ClassDecl extends Declaration {
    NameRef getName();

    /** Kotlin's internal name, e.g. kotlin/collections/List. */
    String getInternalName();

    List<TypeParameterDecl> getDeclaredTypeParameters();
}
