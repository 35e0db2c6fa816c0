package barcode;

/** Property type under which an encoder's field specs are described. */
public interface MessageType {
}
