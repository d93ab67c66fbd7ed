/*
 * Accepts bitmaps; ResourceCallback receives one of these alongside each loaded bitmap.
 */
package bitmaps;

import android.graphics.Bitmap;

public interface BitmapSink {

    void put(Bitmap bitmap);
}
