/*
 * Two-way callback that receives either a Typeface on success or an int reason on failure.
 */
package support;

import android.graphics.Typeface;

public interface FontCallback {

    void onTypefaceRetrieved(Typeface typeface);

    void onTypefaceRequestFailed(int reason);
}
