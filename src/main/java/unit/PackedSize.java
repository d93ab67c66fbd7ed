/*
 * Wraps one long exactly as passed, in a final field.
 */
package unit;

// Width and height packed in one long; 0 is the zero size.
public final class PackedSize {

    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }
}
