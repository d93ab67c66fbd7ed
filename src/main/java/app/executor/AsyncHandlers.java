/*
 * Builds a Handler whose messages are asynchronous, so sync barriers don't hold them.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

final class AsyncHandlers {

    static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
