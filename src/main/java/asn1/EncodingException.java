/*
 * An IllegalStateException carrying a message and cause for encoding failures.
 */
package asn1;

public final class EncodingException extends IllegalStateException {

    public EncodingException(int kind, String message, Throwable cause) {
        super(message, cause);
    }
}
