/*
 * Pairs a Typeface with an int result code; both are fixed once built.
 */
package fonts;

import android.graphics.Typeface;

public final class TypefaceResult {

    public final Typeface typeface;

    public final int resultCode;

    public TypefaceResult(Typeface typeface, int resultCode) {
        this.typeface = typeface;
        this.resultCode = resultCode;
    }
}
