/*
 * Immutable snapshot of a FormatBuilder whose fields are copied once in the constructor, so later
 * writes to the builder's fields do not show here.
 */
package media;

import java.util.List;

public final class TrackFormat {

    public final String id;

    public final String sampleMimeType;

    public final String language;

    public final int selectionFlags;

    public final int accessibilityChannel;

    public final List<byte[]> initializationData;

    public TrackFormat(FormatBuilder builder) {
        id = builder.id;
        sampleMimeType = builder.sampleMimeType;
        language = builder.language;
        selectionFlags = builder.selectionFlags;
        accessibilityChannel = builder.accessibilityChannel;
        // Only the reference is copied, so this is the builder's own list, and changes to that
        // list or to its arrays are shared with the builder.
        initializationData = builder.initializationData;
    }
}
