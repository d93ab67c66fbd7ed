/*
 * Builds and checks packed text units. fromDouble and fromInt both convert to float and tag the
 * value as sp.
 */
package units;

/**
 * A packed text unit: the unit type in bits 32-39 (0 = unspecified, 1 = sp), the float value's bits below.
 */
public abstract class TextUnits {

    public static long pack(long unitType, float value) {
        // unitType arrives already shifted, and the mask stops a negative float's bits from
        // sign-extending into the type bits. Example: fromInt(16) gives 0x0000000141800000.
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static long fromDouble(double v) {
        return pack(1L << 32, (float) v);
    }

    public static long fromInt(int v) {
        return pack(1L << 32, (float) v);
    }

    public static void requireNumeric(long unit) {
        // Only bits 32-39 are tested, so any nonzero unit type passes.
        if ((unit & 0xFF00000000L) == 0) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }
}
