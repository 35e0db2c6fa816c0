/*
 * Decides locality from the container alone: a callable inside another callable is local, while
 * one inside a class is not.
 */
package resolve;

import descriptors.CallableDecl;

public final class ResolveChecks {
    /** A local declaration (one declared inside a function) has no JVM name of its own. */
    public static boolean hasNoJvmName(CallableDecl declaration) {
        return declaration.getContainer() instanceof CallableDecl;
    }
}
