/*
 * A cursor over a byte array. reset points it at data with an end limit and a position of 0, and
 * readLine and readString move position forward as they decode text in a given charset.
 */
package mediautil;

import java.nio.charset.Charset;

public final class ByteReader {

    /**
     * Starts as an empty array, so a fresh reader has bytesLeft of 0 and readLine returns null
     * until the first reset.
     */
    public byte[] data = new byte[0];

    public int position;

    public int limit;

    /**
     * limit is taken as is, and the caller keeps it within data.length because readLine indexes
     * data up to limit - 1.
     */
    public void reset(int limit, byte[] data) {
        this.limit = limit;
        this.data = data;
        position = 0;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int bytesLeft() {
        return limit - position;
    }

    // Reads up to the next \n, \r or \r\n (consumed, not returned); null once the limit is reached.
    public String readLine(Charset charset) {
        if (position >= limit) {
            return null;
        }
        int end = position;
        while (end < limit && data[end] != '\n' && data[end] != '\r') {
            end++;
        }
        String line = new String(data, position, end - position, charset);
        position = end;
        // Example: for "a\r\nb" the line is "a" and both terminator bytes are consumed, leaving
        // position at 3. For "a\r\rb" only the first \r is consumed, so the next call returns an
        // empty line.
        if (position < limit && data[position] == '\r') {
            position++;
        }
        if (position < limit && data[position] == '\n') {
            position++;
        }
        return line;
    }

    /**
     * The caller keeps length within bytesLeft(), because this method compares it with neither
     * limit nor position.
     */
    public String readString(int length, Charset charset) {
        String text = new String(data, position, length, charset);
        position += length;
        return text;
    }
}
