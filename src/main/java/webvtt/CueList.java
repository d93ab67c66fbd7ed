/*
 * Builds a cue timeline straight from the given cue list through the superclass.
 */
package webvtt;

import java.util.List;

import subtitles.CueTimeline;

public final class CueList extends CueTimeline {

    public CueList(List<?> cues) {
        super(cues);
    }
}
