/*
 * An empty class with no members; it serves only as a type.
 */
package barcode;

public class Config {
}
