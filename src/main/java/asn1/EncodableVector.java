/*
 * Holds a fixed array of elements; count is taken once from the given array, which is kept without
 * copying.
 */
package asn1;

public final class EncodableVector {

    public final int count;
    private final Encodable[] elements;

    public EncodableVector(Encodable... elements) {
        this.elements = elements;
        this.count = elements.length;
    }

    public Encodable get(int index) {
        return elements[index];
    }
}
