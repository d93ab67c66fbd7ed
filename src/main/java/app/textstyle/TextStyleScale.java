/*
 * Builds fifteen FontFamilyResolver constants, one per numbered style, from the matching
 * TextStyleDefaults fields. Reading any of them first runs TextStyleDefaults' static
 * initialization, so each argument is already set when its constructor runs.
 */
package app.textstyle;

import typography.FontFamilyResolver;

public abstract class TextStyleScale {

    /**
     * Arguments go in the order size, font style, weight, letter spacing, line height, which
     * differs from the declaration order in TextStyleDefaults; size, spacing and height are all
     * long, so swapping them still compiles.
     */
    public static final FontFamilyResolver textStyle1 = new FontFamilyResolver(TextStyleDefaults.style1FontSize, TextStyleDefaults.style1FontStyle, TextStyleDefaults.style1Weight, TextStyleDefaults.style1LetterSpacing, TextStyleDefaults.style1LineHeight);

    /**
     * For example, textStyle2 receives size 14, italic, default weight, 0.2 spacing and line
     * height 20.
     */
    public static final FontFamilyResolver textStyle2 = new FontFamilyResolver(TextStyleDefaults.style2FontSize, TextStyleDefaults.style2FontStyle, TextStyleDefaults.style2Weight, TextStyleDefaults.style2LetterSpacing, TextStyleDefaults.style2LineHeight);

    /**
     * Smallest italic entry: size 12, line height 16, spacing 0.4.
     */
    public static final FontFamilyResolver textStyle3 = new FontFamilyResolver(TextStyleDefaults.style3FontSize, TextStyleDefaults.style3FontStyle, TextStyleDefaults.style3Weight, TextStyleDefaults.style3LetterSpacing, TextStyleDefaults.style3LineHeight);

    /**
     * Gets the negated letter spacing computed in TextStyleDefaults' static block, together with
     * size 57 and line height 64.
     */
    public static final FontFamilyResolver textStyle4 = new FontFamilyResolver(TextStyleDefaults.style4FontSize, TextStyleDefaults.style4FontStyle, TextStyleDefaults.style4Weight, TextStyleDefaults.style4LetterSpacing, TextStyleDefaults.style4LineHeight);

    /**
     * textStyle5 through textStyle9 differ only in size and line height, which shrink from 45/52
     * to 24/32.
     */
    public static final FontFamilyResolver textStyle5 = new FontFamilyResolver(TextStyleDefaults.style5FontSize, TextStyleDefaults.style5FontStyle, TextStyleDefaults.style5Weight, TextStyleDefaults.style5LetterSpacing, TextStyleDefaults.style5LineHeight);

    public static final FontFamilyResolver textStyle6 = new FontFamilyResolver(TextStyleDefaults.style6FontSize, TextStyleDefaults.style6FontStyle, TextStyleDefaults.style6Weight, TextStyleDefaults.style6LetterSpacing, TextStyleDefaults.style6LineHeight);

    public static final FontFamilyResolver textStyle7 = new FontFamilyResolver(TextStyleDefaults.style7FontSize, TextStyleDefaults.style7FontStyle, TextStyleDefaults.style7Weight, TextStyleDefaults.style7LetterSpacing, TextStyleDefaults.style7LineHeight);

    public static final FontFamilyResolver textStyle8 = new FontFamilyResolver(TextStyleDefaults.style8FontSize, TextStyleDefaults.style8FontStyle, TextStyleDefaults.style8Weight, TextStyleDefaults.style8LetterSpacing, TextStyleDefaults.style8LineHeight);

    public static final FontFamilyResolver textStyle9 = new FontFamilyResolver(TextStyleDefaults.style9FontSize, TextStyleDefaults.style9FontStyle, TextStyleDefaults.style9Weight, TextStyleDefaults.style9LetterSpacing, TextStyleDefaults.style9LineHeight);

    /**
     * First upright resolver; textStyle11, 12, 14 and 15 share this font style.
     */
    public static final FontFamilyResolver textStyle10 = new FontFamilyResolver(TextStyleDefaults.style10FontSize, TextStyleDefaults.style10FontStyle, TextStyleDefaults.style10Weight, TextStyleDefaults.style10LetterSpacing, TextStyleDefaults.style10LineHeight);

    public static final FontFamilyResolver textStyle11 = new FontFamilyResolver(TextStyleDefaults.style11FontSize, TextStyleDefaults.style11FontStyle, TextStyleDefaults.style11Weight, TextStyleDefaults.style11LetterSpacing, TextStyleDefaults.style11LineHeight);

    /**
     * Same as textStyle11 except for size 11 instead of 12.
     */
    public static final FontFamilyResolver textStyle12 = new FontFamilyResolver(TextStyleDefaults.style12FontSize, TextStyleDefaults.style12FontStyle, TextStyleDefaults.style12Weight, TextStyleDefaults.style12LetterSpacing, TextStyleDefaults.style12LineHeight);

    /**
     * Italic again, copied from style 9, with size 22 and line height 28.
     */
    public static final FontFamilyResolver textStyle13 = new FontFamilyResolver(TextStyleDefaults.style13FontSize, TextStyleDefaults.style13FontStyle, TextStyleDefaults.style13Weight, TextStyleDefaults.style13LetterSpacing, TextStyleDefaults.style13LineHeight);

    /**
     * textStyle14 shares size 16 and line height 24 with textStyle1, but is upright with 0.2
     * spacing.
     */
    public static final FontFamilyResolver textStyle14 = new FontFamilyResolver(TextStyleDefaults.style14FontSize, TextStyleDefaults.style14FontStyle, TextStyleDefaults.style14Weight, TextStyleDefaults.style14LetterSpacing, TextStyleDefaults.style14LineHeight);

    /**
     * Built from values equal to textStyle10's, though it is a separate object.
     */
    public static final FontFamilyResolver textStyle15 = new FontFamilyResolver(TextStyleDefaults.style15FontSize, TextStyleDefaults.style15FontStyle, TextStyleDefaults.style15Weight, TextStyleDefaults.style15LetterSpacing, TextStyleDefaults.style15LineHeight);
}
