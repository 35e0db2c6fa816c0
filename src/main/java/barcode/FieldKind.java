/*
 * Only one encoding kind, DEFAULT, exists; FieldSpec carries it.
 */
package barcode;

public enum FieldKind {
    DEFAULT
}
