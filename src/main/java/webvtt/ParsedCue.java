/*
 * Immutable result for one cue: its id, which may be null, start and end in microseconds, the
 * joined text and the style rules that apply to it.
 */
package webvtt;

import java.util.List;

public final class ParsedCue {

    public final String id;

    public final long startTimeUs;

    public final long endTimeUs;

    public final String text;

    public final List<CssRule> styles;

    public ParsedCue(String id, long startTimeUs, long endTimeUs, String text, List<CssRule> styles) {
        this.id = id;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.text = text;
        this.styles = styles;
    }
}
