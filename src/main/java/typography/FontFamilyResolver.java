/*
 * Immutable bundle of text style values: font size, letter spacing and line height as longs, plus
 * style and weight objects, all stored as passed.
 */
package typography;

import fonts.FontStyleValue;
import fonts.FontWeightValue;

public final class FontFamilyResolver {

    public final long fontSize;
    public final FontStyleValue fontStyle;
    public final FontWeightValue fontWeight;
    public final long letterSpacing;
    public final long lineHeight;

    public FontFamilyResolver(long fontSize, FontStyleValue fontStyle, FontWeightValue fontWeight, long letterSpacing, long lineHeight) {
        this.fontSize = fontSize;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
    }
}
