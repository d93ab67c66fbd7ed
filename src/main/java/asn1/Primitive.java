/*
 * Abstract ASN.1 element: subclasses supply content comparison, hashing, length and their own
 * encodeTo, while this class fixes equals and turns an element into bytes. getEncoded picks a
 * stream for the named form, then has the element write itself into it through writePrimitive.
 */
package asn1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import encoding.EncodingOutputStream;

public abstract class Primitive implements Encodable {

    public abstract boolean contentEquals(Primitive other);

    public abstract void encodeTo(EncodingOutputStream out, boolean withTag) throws IOException;

    // Octets of the whole element: tag, length field and contents.
    public abstract int encodedLength();

    public abstract boolean isConstructed();

    /**
     * Abstract so each subclass hashes the same fields its contentEquals compares, keeping equal
     * elements equal in hash.
     */
    @Override
    public abstract int hashCode();

    public Primitive toDerForm() {
        return this;
    }

    public Primitive toDlForm() {
        return this;
    }

    /**
     * Final, so every subclass compares through contentEquals; the same instance matches without
     * calling it.
     */
    @Override
    public final boolean equals(Object o) {
        return o == this || o instanceof Primitive && contentEquals((Primitive) o);
    }

    // "DER" and "DL" write through a DefiniteOutputStream; any other name, i.e. "BER", as the element writes itself.
    @Override
    public byte[] getEncoded(String encoding) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        EncodingOutputStream out = new EncodingOutputStream(0, bytes);
        if ("DER".equals(encoding)) {
            out = out.getDerStream();
        } else if ("DL".equals(encoding)) {
            out = out.getDlStream();
        }
        // The bytes land in the buffer even after the switch, because the definite streams are
        // built over the same underlying stream.
        out.writePrimitive(this, true);
        return bytes.toByteArray();
    }
}
