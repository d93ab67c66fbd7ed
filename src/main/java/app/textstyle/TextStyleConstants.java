/*
 * Named font weights and styles shared by the text-style defaults.
 */
package app.textstyle;

import fonts.FontStyleValue;
import fonts.FontWeightPresets;
import fonts.FontWeightValue;

public abstract class TextStyleConstants {

    public static final FontWeightValue defaultWeight = FontWeightPresets.DEFAULT;

    /**
     * Same object as defaultWeight, so the two are equal even by reference.
     */
    public static final FontWeightValue emphasizedWeight = defaultWeight;

    public static final FontStyleValue normalStyle = FontStyleValue.NORMAL;

    public static final FontStyleValue italicStyle = FontStyleValue.ITALIC;
}
