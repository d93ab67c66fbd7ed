/*
 * An immutable wrapper around one integer font weight, such as 400.
 */
package fonts;

public final class FontWeightValue {

    public final int weight;

    public FontWeightValue(int weight) {
        this.weight = weight;
    }
}
