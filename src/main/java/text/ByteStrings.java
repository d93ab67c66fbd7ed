/*
 * Decodes bytes as ISO-8859-1, which maps every byte value to the character with the same code, so
 * decoding never fails.
 */
package text;

import java.nio.charset.StandardCharsets;

public abstract class ByteStrings {

    // One char per byte.
    public static String fromBytes(byte[] bytes) {
        return new String(bytes, StandardCharsets.ISO_8859_1);
    }
}
