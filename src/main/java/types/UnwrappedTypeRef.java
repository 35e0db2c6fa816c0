/*
 * Types already in concrete form: unwrap returns the instance itself.
 */
package types;

public abstract class UnwrappedTypeRef extends TypeRef {
    @Override
    public UnwrappedTypeRef unwrap() {
        return this;
    }

    public abstract UnwrappedTypeRef withNullability(boolean nullable);
}
