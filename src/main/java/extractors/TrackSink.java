/*
 * Receives the TrackFormat of one track.
 */
package extractors;

import media.TrackFormat;

public interface TrackSink {

    void format(TrackFormat format);
}
