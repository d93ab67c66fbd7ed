/*
 * Mutable style record whose points, indices, middle bounds and edge spans stay null or 0 until
 * callers assign them.
 */
package app.text;

public final class StyleSpec extends TaggedValue {

    public geometry.StartPoint startPoint;
    public int startIndex;

    public geometry.EndPoint endPoint;
    public int endIndex;

    public geometry.Bounds midPoint;
    public geometry.Span leftEdge;
    public geometry.Span rightEdge;

    public StyleSpec(int kind, Object value) {
        super(kind, value);
    }
}
