/*
 * Captures a callback and a failure code, so the failure is reported later on whatever thread runs
 * the task.
 */
package callbacks;

import app.multi.StateHolder;

import support.FontCallback;

public final class FontFailureTask implements Runnable {

    public final FontCallback callback;

    public final int code;

    public FontFailureTask(StateHolder owner, FontCallback callback, int code, int kind) {
        this.callback = callback;
        this.code = code;
    }

    @Override
    public final void run() {
        callback.onTypefaceRequestFailed(code);
    }
}
