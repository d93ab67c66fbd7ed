/*
 * Hands out a TrackSink for each track id and type.
 */
package extractors;

public interface ExtractorSink {

    TrackSink track(int id, int type);
}
