/*
 * Mutable span record with start and end indices plus bounds, all set after construction.
 */
package app.text;

public final class SpanSpec extends TaggedValue {

    public int startIndex;
    public int endIndex;
    public geometry.Bounds bounds;

    public SpanSpec(int kind, Object value) {
        super(kind, value);
    }
}
