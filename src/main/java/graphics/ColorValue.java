/*
 * Formats a packed colour as red, green, blue and then alpha, each scaled from 0 to 1.
 */
package graphics;

/** Text form of a packed sRGB colour whose top 32 bits are 0xAARRGGBB. */
public final class ColorValue {

    public static String describe(long color) {
        return "Color(" + component(color, 48) + ", " + component(color, 40) + ", " + component(color, 32) + ", "
                + component(color, 56) + ", sRGB IEC61966-2.1)";
    }

    /**
     * Scales one 8-bit channel to the range 0 to 1; for example, 0xFF gives 1.0 and 0x80 gives
     * about 0.502.
     */
    private static float component(long color, int shift) {
        return ((color >>> shift) & 0xFF) / 255f;
    }
}
