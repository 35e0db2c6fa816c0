/*
 * A declaration with a container and an original; ResolveChecks treats one contained in another
 * callable as local.
 */
package descriptors;

public interface CallableDecl extends Declaration {
    Declaration getContainer();

    CallableDecl getOriginal();
}
