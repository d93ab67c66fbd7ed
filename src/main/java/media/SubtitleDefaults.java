/*
 * Turns a SubtitleDecoder's streaming WebVTT parse into one CueTimeline. Each cue the decoder
 * hands to the callback is appended, in the order it arrives, to the list that becomes the
 * timeline's cue list.
 */
package media;

import java.util.ArrayList;
import java.util.List;

import subtitles.CueTimeline;
import subtitles.ParseOptions;
import subtitles.SubtitleDecoder;

public final class SubtitleDefaults {

    public static CueTimeline toLegacy(SubtitleDecoder decoder, byte[] data, int offset, int length) {
        List<Object> cues = new ArrayList<>();
        decoder.parseWebVtt(data, offset, length, new ParseOptions(), cues::add);
        return new CueTimeline(cues);
    }
}
