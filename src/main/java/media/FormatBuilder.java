/*
 * Mutable holder whose public fields are set one by one and then copied by TrackFormat's
 * constructor.
 */
package media;

import java.util.List;

public final class FormatBuilder {

    public String id;

    public String sampleMimeType;

    public String language;

    public int selectionFlags;

    public int accessibilityChannel;

    public List<byte[]> initializationData;
}
