/*
 * Holds the raw bytes of a string primitive, hashing and comparing by content, and writes them
 * under tag 19 as a primitive encoding that is never constructed.
 */
package asn1;

import java.io.IOException;
import java.util.Arrays;

import common.Checks;
import encoding.EncodingOutputStream;
import text.ByteStrings;

public final class PrintableText extends Primitive {

    public final byte[] contents;

    public PrintableText(byte[] contents) {
        this.contents = contents;
    }

    @Override
    public final int hashCode() {
        return Checks.hashOf(this.contents);
    }

    @Override
    public final boolean contentEquals(Primitive other) {
        if (!(other instanceof PrintableText)) {
            return false;
        }
        // Two instances match only if their arrays have the same length and the same bytes; any
        // other Primitive subtype never matches.
        return Arrays.equals(this.contents, ((PrintableText) other).contents);
    }

    @Override
    public final void encodeTo(EncodingOutputStream out, boolean withTag) throws IOException {
        out.writeEncoded(19, withTag, this.contents);
    }

    @Override
    public final int encodedLength() {
        // Counts one identifier octet, the length octets and the contents; for example 10 content
        // bytes give lengthSize(10) + 1 + 10.
        return Lengths.lengthSize(contents.length) + 1 + contents.length;
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    public final String toString() {
        return ByteStrings.fromBytes(this.contents);
    }
}
