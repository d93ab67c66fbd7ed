/*
 * Writes ASN.1 elements as bytes into a wrapped OutputStream. writeIdentifier emits the tag
 * octets, writeTaggedEncoded adds a definite length and the contents, and writePrimitive lets an
 * element encode itself back through this stream. getDerStream and getDlStream wrap the same
 * OutputStream in a DefiniteOutputStream, which is how Primitive.getEncoded chooses the form.
 */
package encoding;

import java.io.IOException;
import java.io.OutputStream;

import asn1.DefiniteOutputStream;
import asn1.Lengths;
import asn1.Primitive;

/**
 * The BER stream: every element writes itself as it is, indefinite lengths included.
 */
public class EncodingOutputStream {

    protected final OutputStream out;

    public EncodingOutputStream(int kind, OutputStream out) {
        this.out = out;
    }

    public void writeByte(int b) throws IOException {
        out.write(b);
    }

    public void writeBytes(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
    }

    public void writeIdentifier(int flags, int tag, boolean withTag) throws IOException {
        if (!withTag) {
            return;
        }
        // Tags 0 to 30 fit in the low five bits of a single identifier octet.
        if (tag < 31) {
            writeByte(flags | tag);
            return;
        }
        // 0x1F marks the high-tag form; the tag follows in base 128, most significant group first,
        // with bit 8 set on every octet but the last.
        writeByte(flags | 0x1F);
        int shift = 0;
        // Finds the shift of the highest 7-bit group; for example, tag 200 gives shift 7, so 0x81
        // and then 0x48 are written.
        while (tag >>> shift >= 128) {
            shift += 7;
        }
        for (; shift > 0; shift -= 7) {
            writeByte(0x80 | tag >>> shift & 0x7F);
        }
        writeByte(tag & 0x7F);
    }

    public void writeEncoded(int tag, boolean withTag, byte[] contents) throws IOException {
        writeTaggedEncoded(0, tag, withTag, contents);
    }

    public void writeTaggedEncoded(int flags, int tag, boolean withTag, byte[] contents) throws IOException {
        writeIdentifier(flags, tag, withTag);
        // octets counts the length octets after the first; 0 means the short form, where a length
        // below 128 is the whole field.
        int octets = Lengths.lengthSize(contents.length) - 1;
        if (octets == 0) {
            writeByte(contents.length);
        } else {
            // Long form: the first octet is 0x80 plus the count, then the length follows
            // big-endian; for example, 300 content bytes write 0x82 0x01 0x2C.
            writeByte(0x80 | octets);
            for (int i = octets - 1; i >= 0; i--) {
                // OutputStream.write keeps only the low eight bits, so the shift alone picks each
                // octet.
                writeByte(contents.length >>> i * 8);
            }
        }
        writeBytes(contents, 0, contents.length);
    }

    public void writePrimitive(Primitive primitive, boolean withTag) throws IOException {
        primitive.encodeTo(this, withTag);
    }

    public DefiniteOutputStream getDerStream() {
        return new DefiniteOutputStream(out, 0);
    }

    public DefiniteOutputStream getDlStream() {
        return new DefiniteOutputStream(out, 1);
    }
}
