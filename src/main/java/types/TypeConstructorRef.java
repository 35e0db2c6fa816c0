/*
 * Marker interface for type constructors; it declares no members.
 */
package types;

public interface TypeConstructorRef {
}
