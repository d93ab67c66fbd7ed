/*
 * Builds application-class tagged values in two ways that differ in encoding. The vector
 * constructor joins the BER encodings of all elements as constructed contents and writes them with
 * an indefinite length. The byte-array constructor keeps the given contents and constructed flag
 * and writes them through writeTaggedEncoded.
 */
package asn1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import encoding.EncodingOutputStream;

public final class ApplicationTagged extends TaggedContent {

    // 0 encodes with indefinite length, any other value with definite length
    public final int kind;

    public ApplicationTagged(int tag, EncodableVector vector) throws IOException {
        super(tag, true, encode(vector));
        this.kind = 0;
    }

    @Override
    public final void encodeTo(EncodingOutputStream out, boolean withTag) throws IOException {
        // The identifier flags are 96 when constructed and 64 otherwise, differing only in the
        // 0x20 bit.
        switch (kind) {
            case 0:
                // indefinite length marker, the contents, then the end-of-contents octets
                out.writeIdentifier(constructed ? 96 : 64, tag, withTag);
                out.writeByte(128);
                out.writeBytes(contents, 0, contents.length);
                out.writeByte(0);
                out.writeByte(0);
                return;
            default:
                out.writeTaggedEncoded(constructed ? 96 : 64, tag, withTag, contents);
                return;
        }
    }

    private static byte[] encode(EncodableVector vector) throws IOException {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        int index = 0;
        // An empty vector yields empty contents; the first element that fails to encode ends the
        // loop with an EncodingException that keeps the IOException as its cause.
        while (index != vector.count) {
            try {
                stream.write(vector.get(index).getEncoded("BER"));
                index++;
            } catch (IOException e) {
                throw new EncodingException(0, "malformed object: " + e, e);
            }
        }
        return stream.toByteArray();
    }

    public ApplicationTagged(int tag, boolean constructed, byte[] contents) {
        super(tag, constructed, contents);
        this.kind = 1;
    }
}
