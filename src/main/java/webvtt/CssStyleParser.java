package webvtt;

import charsets.TextCharsets;

import java.util.regex.Pattern;

import mediautil.ByteReader;

public final class CssStyleParser {

    /**
     * Captures the name inside [voice="..."], which may be empty but cannot contain a quote.
     */
    public static final Pattern attributePattern = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");

    // Only px, em and % may match: the caller has no case for any other unit.
    public static final Pattern fontSizePattern = Pattern.compile("((?:[0-9]*\\.)?[0-9]+)(px|em|%)");

    public final StringBuilder builder = new StringBuilder();

    public final ByteReader scratch = new ByteReader();

    public static void skipWhitespaceAndComments(ByteReader reader) {
        byte[] d = reader.data;
        while (reader.position < reader.limit) {
            byte b = d[reader.position];
            if (b == ' ' || b == '\t' || b == '\r' || b == '\n' || b == '\f') {
                reader.position++;
            } else if (b == '/' && reader.position + 1 < reader.limit && d[reader.position + 1] == '*') {
                int end = reader.position + 2;
                while (end + 1 < reader.limit && !(d[end] == '*' && d[end + 1] == '/')) {
                    end++;
                }
                // An unterminated comment runs to the end: end stops at limit - 1, and min clamps
                // position to limit so the outer loop ends.
                reader.position = Math.min(end + 2, reader.limit);
            } else {
                return;
            }
        }
    }

    // Non-ASCII bytes belong to the identifier, which is read as UTF-8.
    public static String readIdentifier(ByteReader reader, StringBuilder scratch) {
        int end = reader.position;
        while (end < reader.limit) {
            char c = (char) reader.data[end];
            // A byte of 0x80 or more is negative in Java; cast to char it becomes 0xFF80 to
            // 0xFFFF, which passes the c > 0x7F test, so multi-byte UTF-8 characters stay whole.
            if (!(c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z' || c >= '0' && c <= '9' || c > 0x7F || "#._-".indexOf(c) >= 0)) {
                break;
            }
            end++;
        }
        // An empty string here tells nextToken that the current byte starts no identifier.
        return reader.readString(end - reader.position, TextCharsets.DEFAULT);
    }

    // An identifier, or else one byte such as { } ( ) : ; as its own token; null at the end.
    public static String nextToken(ByteReader reader, StringBuilder scratch) {
        skipWhitespaceAndComments(reader);
        if (reader.position >= reader.limit) {
            return null;
        }
        String identifier = readIdentifier(reader, scratch);
        // Example: on "{ color" the first call returns "{" and moves one byte, and the next skips
        // the space and returns "color".
        return identifier.isEmpty() ? String.valueOf((char) reader.data[reader.position++]) : identifier;
    }
}
