package types;

import java.util.Collections;
import typechecking.SubstitutionSource;

public final class SubstitutionDefaults {
    /** The empty substitution: it replaces nothing. */
    public static final SubstitutionSource instance = new Substitution(Collections.emptyMap(), false);
}
