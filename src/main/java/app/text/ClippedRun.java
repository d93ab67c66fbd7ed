/*
 * Immutable kind-0 run of start and end offsets, clip bounds and a String value.
 */
package app.text;

import geometry.Bounds;

public final class ClippedRun extends TaggedValue {
    public final int startOffset;
    public final int endOffset;
    public final Bounds clipBounds;

    public ClippedRun(int startOffset, int endOffset, Bounds clipBounds, String value) {
        super(0, value);
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        // Stores a new Bounds built from the argument, not the caller's object.
        this.clipBounds = new Bounds(clipBounds);
    }
}
