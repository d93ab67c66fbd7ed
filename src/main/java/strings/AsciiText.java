/*
 * Lower-cases text by adding 32 to each character in A-Z and leaving every other character
 * unchanged. Example: "Text/VTT" becomes "text/vtt", while a non-ASCII letter such as "Ä" stays as
 * it is.
 */
package strings;

public final class AsciiText {

    // Only A-Z change, so the result does not depend on the default locale.
    public static String toLowerCase(String text) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] >= 'A' && chars[i] <= 'Z') {
                chars[i] += 32;
            }
        }
        return new String(chars);
    }
}
