/*
 * Turns one WebVTT cue, whose timing line the caller has already matched, into a ParsedCue. The
 * text lines are trimmed and joined with newlines, and the two timestamps become microseconds. The
 * cue gets every style rule that targets all cues, or only this cue's id.
 */
package webvtt;

import charsets.TextCharsets;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mediautil.ByteReader;

public final class CueParser {

    // Start, end and the cue settings, which are not used.
    public static final Pattern headerPattern = Pattern.compile("(\\S+)\\s+-->\\s+(\\S+)(.*)");

    /**
     * Reads the cue text up to and including the next empty line, then returns the cue, or null
     * when a timestamp is malformed. The text is read first so that a bad cue is skipped whole.
     */
    public static ParsedCue parseCue(String id, Matcher timing, ByteReader reader, List<?> styles) {
        StringBuilder text = new StringBuilder();
        String line = reader.readLine(TextCharsets.DEFAULT);
        // Stops at an empty line or at the end of input; each line is trimmed, so "Hello" and "
        // world" join as "Hello\nworld".
        while (line != null && !line.isEmpty()) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(line.trim());
            line = reader.readLine(TextCharsets.DEFAULT);
        }
        long startUs;
        long endUs;
        try {
            startUs = parseTimeUs(timing.group(1));
            endUs = parseTimeUs(timing.group(2));
        } catch (NumberFormatException e) {
            return null;
        }
        // Cue tags are not interpreted, so only rules that style the whole cue apply.
        List<CssRule> applied = new ArrayList<>();
        // Every element of styles must be a CssRule, and the checked fields must be non-null.
        for (Object o : styles) {
            CssRule rule = (CssRule) o;
            // An empty targetId matches every cue; otherwise it must equal id, so a cue with a
            // null id gets only the rules for all cues.
            if (rule.targetTag.isEmpty() && rule.targetClasses.isEmpty() && rule.attribute.isEmpty()
                    && (rule.targetId.isEmpty() || rule.targetId.equals(id))) {
                applied.add(rule);
            }
        }
        return new ParsedCue(id, startUs, endUs, text.toString(), applied);
    }

    // [hh:]mm:ss.ttt in microseconds.
    private static long parseTimeUs(String time) {
        // Example: "01:02.345" splits into "01:02" and "345", so seconds = 1 * 60 + 2 = 62, ms =
        // 62345, and the result is 62345000.
        String[] parts = time.split("\\.", 2);
        long seconds = 0;
        for (String unit : parts[0].split(":")) {
            // A part that is not a number throws NumberFormatException, which parseCue turns into
            // a skipped cue.
            seconds = seconds * 60 + Long.parseLong(unit);
        }
        long ms = seconds * 1000 + (parts.length == 2 ? Long.parseLong(parts[1]) : 0);
        return ms * 1000;
    }
}
