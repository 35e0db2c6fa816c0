package descriptors;

import java.util.List;
import naming.NameRef;

public interface ClassDecl extends Declaration {
    NameRef getName();

    /** The class's JVM internal name as Kotlin names it, e.g. kotlin/collections/List or a/b/Outer$Inner. */
    String getInternalName();

    List<TypeParameterDecl> getDeclaredTypeParameters();
}
