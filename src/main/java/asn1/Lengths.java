/*
 * Counts length-field octets; for example, 127 gives 1, and 300, which needs two length octets,
 * gives 3.
 */
package asn1;

public abstract class Lengths {

    // Octets of a definite length field: one below 128, else one plus the big-endian length octets.
    public static int lengthSize(int length) {
        int size = 1;
        if (length >= 128) {
            for (int l = length; l != 0; l >>>= 8) {
                size++;
            }
        }
        return size;
    }
}
