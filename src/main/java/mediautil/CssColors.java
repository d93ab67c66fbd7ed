/*
 * Parses CSS-style colour strings into packed ARGB ints, trying a hex form, then an rgb() or
 * rgba() call, then a name from a fixed table. The input is lower-cased by ASCII rules first, so
 * every form ignores case. The table is filled once, in the static block.
 */
package mediautil;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import strings.AsciiText;

public final class CssColors {

    /**
     * No spaces are allowed anywhere. Groups 2 to 4 are the red, green and blue channels, and
     * group 5 is the optional alpha.
     */
    private static final Pattern RGB = Pattern.compile("rgb(a?)\\((\\d{1,3}),(\\d{1,3}),(\\d{1,3})(?:,([0-9.]+))?\\)");

    private static final HashMap<String, Integer> NAMES = new HashMap<>();

    static {
        String[] names = ("aqua black blue fuchsia gray green lime maroon navy olive purple red silver teal white yellow"
                + " cyan magenta").split(" ");
        int[] rgb = {0x00FFFF, 0x000000, 0x0000FF, 0xFF00FF, 0x808080, 0x008000, 0x00FF00, 0x800000, 0x000080,
                0x808000, 0x800080, 0xFF0000, 0xC0C0C0, 0x008080, 0xFFFFFF, 0xFFFF00, 0x00FFFF, 0xFF00FF};
        // The two arrays are paired by index, so they must keep the same length and order, and
        // every entry gets full alpha.
        for (int i = 0; i < names.length; i++) {
            NAMES.put(names[i], 0xFF000000 | rgb[i]);
        }
        // transparent is the only named colour whose alpha is zero.
        NAMES.put("transparent", 0);
    }

    // Returns ARGB for #rrggbb, #rrggbbaa, rgb(r,g,b), rgba(r,g,b,a) or a colour name.
    public static int parse(String value, boolean alphaIsFloat) {
        String color = AsciiText.toLowerCase(value);
        // Only 7 or 9 characters qualify. Any other length after # falls through to the later
        // checks and ends in the exception below, and non-hex digits make parseLong throw
        // NumberFormatException.
        if (color.startsWith("#") && (color.length() == 7 || color.length() == 9)) {
            int hex = (int) Long.parseLong(color.substring(1), 16);
            // #rrggbbaa moves aa to the top byte. For #ff000080, hex << 24 is 0x80000000 and hex
            // >>> 8 is 0x00ff0000, giving 0x80ff0000.
            return color.length() == 7 ? 0xFF000000 | hex : hex << 24 | hex >>> 8;
        }
        Matcher m = RGB.matcher(color);
        // rgb must come without an alpha and rgba with one. A mismatch falls through to the name
        // lookup and so throws.
        if (m.matches() && m.group(1).isEmpty() == (m.group(5) == null)) {
            int alpha = 255;
            if (m.group(5) != null) {
                // With alphaIsFloat, 0.5 gives (int) 127.5 = 127, so rgba(255,0,0,0.5) becomes
                // 0x7FFF0000. Without it the text must be an integer, and 0.5 throws
                // NumberFormatException.
                alpha = alphaIsFloat ? (int) (255 * Float.parseFloat(m.group(5))) : Integer.parseInt(m.group(5));
            }
            return alpha << 24 | Integer.parseInt(m.group(2)) << 16 | Integer.parseInt(m.group(3)) << 8
                    | Integer.parseInt(m.group(4));
        }
        Integer named = NAMES.get(color);
        if (named == null) {
            throw new IllegalArgumentException("Invalid color: " + value);
        }
        return named;
    }
}
