/*
 * Wraps a list of cues, stored as passed rather than copied.
 */
package subtitles;

import java.util.List;

public class CueTimeline {

    public final List<?> cues;

    public CueTimeline(List<?> cues) {
        this.cues = cues;
    }
}
