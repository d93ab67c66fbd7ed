/*
 * Declares a decoder that parses a byte range either into cues handed one by one to a
 * ValueConsumer or into a whole CueTimeline.
 */
package subtitles;

import mediautil.ValueConsumer;

public interface SubtitleDecoder {

    void parseWebVtt(byte[] data, int offset, int length, ParseOptions options, ValueConsumer<Object> output);

    CueTimeline decodeSubtitle(byte[] data, int offset, int length);

    int getVersion();

    void onRelease();
}
