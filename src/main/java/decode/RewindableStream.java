/*
 * Holds a byte buffer and a mark limit as plain mutable fields.
 */
package decode;

public class RewindableStream {

    public byte[] buffer;

    public int markLimit;
}
