/*
 * Wraps raw time bytes as a primitive written under tag 23, with hashing and equality taken from
 * those bytes.
 */
package asn1;

import java.io.IOException;
import java.util.Arrays;

import common.Checks;
import encoding.EncodingOutputStream;
import text.ByteStrings;

public final class UtcTime extends Primitive {

    /**
     * No constructor here assigns this field, so callers must set it before encodedLength,
     * encodeTo or toString use it.
     */
    public byte[] contents;

    @Override
    public final int hashCode() {
        return Checks.hashOf(this.contents);
    }

    @Override
    public final boolean contentEquals(Primitive other) {
        if (!(other instanceof UtcTime)) {
            return false;
        }
        return Arrays.equals(this.contents, ((UtcTime) other).contents);
    }

    @Override
    public final void encodeTo(EncodingOutputStream out, boolean withTag) throws IOException {
        out.writeEncoded(23, withTag, this.contents);
    }

    @Override
    public final int encodedLength() {
        int length = this.contents.length;
        // Uses the same layout as the other primitives: the identifier octet, the length octets,
        // then the contents, so 13 bytes give lengthSize(13) + 14.
        return Lengths.lengthSize(length) + 1 + length;
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    public final String toString() {
        return ByteStrings.fromBytes(this.contents);
    }
}
