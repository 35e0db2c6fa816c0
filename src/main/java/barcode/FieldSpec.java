/*
 * Immutable pair of a tag and a FieldKind, usable wherever a MessageType is expected.
 */
package barcode;

/** A message field: its tag and how its value is encoded. */
public final class FieldSpec implements MessageType {
    public final int tag;
    public final FieldKind kind;

    public FieldSpec(int tag, FieldKind kind) {
        this.tag = tag;
        this.kind = kind;
    }
}
