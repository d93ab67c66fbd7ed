/*
 * Writes primitives after converting them to DER form when kind is 0 or to DL form otherwise, and
 * reports itself as its own DL stream in every case.
 */
package asn1;

import java.io.IOException;
import java.io.OutputStream;

import encoding.EncodingOutputStream;

public final class DefiniteOutputStream extends EncodingOutputStream {

    // 0 writes primitives in their DER form, any other value in their DL form
    public final int kind;

    public DefiniteOutputStream(OutputStream outputStream, int kind) {
        super(27, outputStream);
        this.kind = kind;
    }

    @Override
    public final void writePrimitive(Primitive primitive, boolean withTag) throws IOException {
        switch (this.kind) {
            case 0:
                primitive.toDerForm().encodeTo(this, withTag);
                return;
            default:
                primitive.toDlForm().encodeTo(this, withTag);
                return;
        }
    }

    @Override
    public final DefiniteOutputStream getDerStream() {
        // A kind-0 stream already writes DER, so it serves as its own DER stream; any other kind
        // falls back to the inherited choice.
        switch (this.kind) {
            case 0:
                return this;
            default:
                return super.getDerStream();
        }
    }

    @Override
    public final DefiniteOutputStream getDlStream() {
        return this;
    }
}
