/*
 * Captures a callback and a ready Typeface, so the success is reported later on whatever thread
 * runs the task, by calling onTypefaceRetrieved.
 */
package fonts;

import android.graphics.Typeface;

import app.multi.StateHolder;

import support.FontCallback;

public final class TypefaceReadyTask implements Runnable {

    public final FontCallback callback;

    public final Typeface typeface;

    public TypefaceReadyTask(StateHolder owner, FontCallback callback, Typeface typeface, int kind) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public final void run() {
        callback.onTypefaceRetrieved(typeface);
    }
}
