/*
 * DEFAULT is one shared weight of 400, the normal weight on the CSS scale.
 */
package fonts;

public abstract class FontWeightPresets {

    public static final FontWeightValue DEFAULT = new FontWeightValue(400);
}
