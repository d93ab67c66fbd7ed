/*
 * A callback that takes a loaded bitmap with a BitmapSink, plus a resetBuffer hook.
 */
package decode;

import android.graphics.Bitmap;

import bitmaps.BitmapSink;

public interface ResourceCallback {

    void onBitmapLoaded(Bitmap bitmap, BitmapSink pool);

    void resetBuffer();
}
