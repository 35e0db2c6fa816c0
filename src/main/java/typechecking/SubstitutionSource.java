/*
 * Empty marker type with no members; implementers need provide nothing.
 */
package typechecking;

public interface SubstitutionSource {
}
