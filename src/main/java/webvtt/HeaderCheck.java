/*
 * Checks the first line of a WebVTT stream, allowing a leading byte order mark, and throws
 * ParsingException naming the line when it is wrong.
 */
package webvtt;

import charsets.TextCharsets;

import media.ParsingException;

import mediautil.ByteReader;

public final class HeaderCheck {

    // Consumes the first line, which must start with WEBVTT after an optional byte order mark.
    public static void validate(ByteReader reader) throws ParsingException {
        String line = reader.readLine(TextCharsets.DEFAULT);
        if (line != null && line.startsWith("\uFEFF")) {
            line = line.substring(1);
        }
        // Text may follow WEBVTT, so "WEBVTT - demo" passes; an empty stream gives null and fails.
        if (line == null || !line.startsWith("WEBVTT")) {
            throw new ParsingException("Expected WEBVTT. Got " + line);
        }
    }
}
