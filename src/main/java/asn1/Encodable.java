/*
 * Anything that produces its own bytes for a named encoding such as BER.
 */
package asn1;

import java.io.IOException;

public interface Encodable {

    byte[] getEncoded(String encoding) throws IOException;
}
