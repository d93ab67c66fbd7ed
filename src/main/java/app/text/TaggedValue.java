/*
 * Base type that pairs an int kind with an untyped value.
 */
package app.text;

public abstract class TaggedValue extends com.bumptech.glide.e_2 {

    public final Object value;
    public final int kind;

    public TaggedValue(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Every kind casts value to String, so a null value returns null and a non-String value throws
     * ClassCastException.
     */
    public final String getStringValue() {
        switch (kind) {
            case 1:
                return (String) value;
            case 2:
                return (String) value;
            default:
                return (String) value;
        }
    }

}
