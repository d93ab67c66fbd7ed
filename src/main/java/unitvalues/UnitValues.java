/*
 * Reads the float back from a packed unit's low 32 bits, ignoring the type bits above them.
 */
package unitvalues;

public abstract class UnitValues {

    public static float valueOf(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
