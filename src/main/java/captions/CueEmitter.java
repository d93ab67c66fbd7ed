/*
 * Forwards every cue in list order, one accept call per cue; an empty list emits nothing.
 */
package captions;

import mediautil.ValueConsumer;

import subtitles.ParseOptions;

import webvtt.CueList;

public final class CueEmitter {

    public static void emitCues(CueList cues, ParseOptions options, ValueConsumer<Object> output) {
        for (Object cue : cues.cues) {
            output.accept(cue);
        }
    }
}
