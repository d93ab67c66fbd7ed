/*
 * Holds fifteen numbered text styles, each as five static constants: weight, line height, font
 * size, letter spacing and font style. Sizes, heights and spacings are long values made by
 * TextUnits from plain numbers, while weights and styles are copied from TextStyleConstants or
 * from an earlier style's field. Java runs these initializers top to bottom, so a field may only
 * read a field declared above it, and moving a chained line upward breaks compilation.
 */
package app.textstyle;

import fonts.FontStyleValue;
import fonts.FontWeightValue;

import units.TextUnits;

import unitvalues.UnitValues;

public abstract class TextStyleDefaults {
    /**
     * Traced through the chain, every style's weight here ends at
     * TextStyleConstants.defaultWeight, because emphasizedWeight is that same object.
     */
    public static final FontWeightValue style1Weight = TextStyleConstants.emphasizedWeight;
    /**
     * Line height stays above font size in each style, for example 24 over 16 here and 64 over 57
     * for style 4.
     */
    public static final long style1LineHeight = TextUnits.fromDouble(24.0d);
    public static final long style1FontSize = TextUnits.fromInt(16);
    public static final long style1LetterSpacing = TextUnits.fromDouble(0.5d);
    /**
     * Italic here flows through the chain to styles 2 to 9, and to style 13, which copies style 9.
     */
    public static final FontStyleValue style1FontStyle = TextStyleConstants.italicStyle;
    public static final FontWeightValue style2Weight = style1Weight;
    public static final long style2LineHeight = TextUnits.fromDouble(20.0d);
    public static final long style2FontSize = TextUnits.fromInt(14);
    public static final long style2LetterSpacing = TextUnits.fromDouble(0.2d);
    public static final FontStyleValue style2FontStyle = style1FontStyle;
    public static final FontWeightValue style3Weight = style2Weight;
    public static final long style3LineHeight = TextUnits.fromDouble(16.0d);
    public static final long style3FontSize = TextUnits.fromInt(12);
    public static final long style3LetterSpacing = TextUnits.fromDouble(0.4d);
    public static final FontStyleValue style3FontStyle = style2FontStyle;
    public static final FontWeightValue style4Weight = TextStyleConstants.defaultWeight;
    public static final long style4LineHeight = TextUnits.fromDouble(64.0d);
    public static final long style4FontSize = TextUnits.fromInt(57);
    /**
     * Blank final with no initializer; the static block below must assign it exactly once before
     * style4FontStyle is initialized.
     */
    public static final long style4LetterSpacing;

    static {
        // Starts from the same 0.2 as style 2 and style 14; if UnitValues reads it back as 0.2,
        // style 4 ends up with -0.2 letter spacing.
        long tracking = TextUnits.fromDouble(0.2d);
        // This check on tracking runs before its value is read and packed.
        TextUnits.requireNumeric(tracking);
        // Same unit type as the base value, with the value negated.
        style4LetterSpacing = TextUnits.pack(tracking & 1095216660480L, -UnitValues.valueOf(tracking));
    }

    public static final FontStyleValue style4FontStyle = style3FontStyle;
    public static final FontWeightValue style5Weight = style4Weight;
    public static final long style5LineHeight = TextUnits.fromDouble(52.0d);
    public static final long style5FontSize = TextUnits.fromInt(45);
    /**
     * Styles 5 through 9, and style 13, all use zero letter spacing.
     */
    public static final long style5LetterSpacing = TextUnits.fromDouble(0.0d);
    public static final FontStyleValue style5FontStyle = style4FontStyle;
    public static final FontWeightValue style6Weight = style5Weight;
    public static final long style6LineHeight = TextUnits.fromDouble(44.0d);
    public static final long style6FontSize = TextUnits.fromInt(36);
    public static final long style6LetterSpacing = TextUnits.fromDouble(0.0d);
    public static final FontStyleValue style6FontStyle = style5FontStyle;
    public static final FontWeightValue style7Weight = style6Weight;
    public static final long style7LineHeight = TextUnits.fromDouble(40.0d);
    public static final long style7FontSize = TextUnits.fromInt(32);
    public static final long style7LetterSpacing = TextUnits.fromDouble(0.0d);
    public static final FontStyleValue style7FontStyle = style6FontStyle;
    public static final FontWeightValue style8Weight = style7Weight;
    public static final long style8LineHeight = TextUnits.fromDouble(36.0d);
    public static final long style8FontSize = TextUnits.fromInt(28);
    public static final long style8LetterSpacing = TextUnits.fromDouble(0.0d);
    public static final FontStyleValue style8FontStyle = style7FontStyle;
    public static final FontWeightValue style9Weight = style8Weight;
    public static final long style9LineHeight = TextUnits.fromDouble(32.0d);
    public static final long style9FontSize = TextUnits.fromInt(24);
    public static final long style9LetterSpacing = TextUnits.fromDouble(0.0d);
    public static final FontStyleValue style9FontStyle = style8FontStyle;
    /**
     * Takes style 3's weight, not style 9's, so the chain restarts from an earlier style here.
     */
    public static final FontWeightValue style10Weight = style3Weight;
    public static final long style10LineHeight = TextUnits.fromDouble(20.0d);
    public static final long style10FontSize = TextUnits.fromInt(14);
    public static final long style10LetterSpacing = TextUnits.fromDouble(0.1d);
    /**
     * The first upright style; styles 11, 12, 14 and 15 inherit it through the chain.
     */
    public static final FontStyleValue style10FontStyle = TextStyleConstants.normalStyle;
    public static final FontWeightValue style11Weight = style10Weight;
    public static final long style11LineHeight = TextUnits.fromDouble(16.0d);
    public static final long style11FontSize = TextUnits.fromInt(12);
    public static final long style11LetterSpacing = TextUnits.fromDouble(0.5d);
    public static final FontStyleValue style11FontStyle = style10FontStyle;
    public static final FontWeightValue style12Weight = style11Weight;
    public static final long style12LineHeight = TextUnits.fromDouble(16.0d);
    /**
     * Style 12 differs from style 11 only in font size, 11 instead of 12.
     */
    public static final long style12FontSize = TextUnits.fromInt(11);
    public static final long style12LetterSpacing = TextUnits.fromDouble(0.5d);
    public static final FontStyleValue style12FontStyle = style11FontStyle;
    public static final FontWeightValue style13Weight = style9Weight;
    public static final long style13LineHeight = TextUnits.fromDouble(28.0d);
    public static final long style13FontSize = TextUnits.fromInt(22);
    public static final long style13LetterSpacing = TextUnits.fromDouble(0.0d);
    /**
     * Copies style 9's italic directly, skipping the upright styles 10 to 12.
     */
    public static final FontStyleValue style13FontStyle = style9FontStyle;
    /**
     * Reaches back to style 12 for weight, skipping style 13.
     */
    public static final FontWeightValue style14Weight = style12Weight;
    public static final long style14LineHeight = TextUnits.fromDouble(24.0d);
    public static final long style14FontSize = TextUnits.fromInt(16);
    public static final long style14LetterSpacing = TextUnits.fromDouble(0.2d);
    public static final FontStyleValue style14FontStyle = style12FontStyle;
    public static final FontWeightValue style15Weight = style14Weight;
    public static final long style15LineHeight = TextUnits.fromDouble(20.0d);
    /**
     * Style 15 repeats style 10's values exactly: line height 20, size 14, spacing 0.1, upright
     * and default weight.
     */
    public static final long style15FontSize = TextUnits.fromInt(14);
    public static final long style15LetterSpacing = TextUnits.fromDouble(0.1d);
    public static final FontStyleValue style15FontStyle = style14FontStyle;
}
