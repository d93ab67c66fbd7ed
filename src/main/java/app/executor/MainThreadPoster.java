/*
 * Runs Runnables on the Android main thread through one Handler that is made on the first post and
 * reused after that; createHandler picks how that Handler is built, based on API level.
 */
package app.executor;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Executors;

public final class MainThreadPoster extends com.bumptech.glide.e_2 {

    public volatile Handler handler;
    public final Object lock = new Object();

    /**
     * Passing this poster selects NamedThreadFactory's counter-numbered mode for the four pool
     * threads.
     */
    public MainThreadPoster() {
        Executors.newFixedThreadPool(
                4,
                new NamedThreadFactory(this));
    }

    public static Handler createHandler(Looper looper) {
        // From API 28, AsyncHandlers builds the Handler; below that, Handler's hidden (Looper,
        // Callback, boolean) constructor is reached by reflection, with a null callback and true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return AsyncHandlers.create(looper);
        }
        // Any of the caught reflective failures yields a plain Handler on the same looper.
        try {
            return Handler.class
                    .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                    .newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException ignored) {
        } catch (InstantiationException ignored) {
        } catch (NoSuchMethodException ignored) {
        } catch (InvocationTargetException e) {
            return new Handler(looper);
        }
        return new Handler(looper);
    }

    public final boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public final void post(Runnable r) {
        Handler localHandler = handler;
        if (localHandler == null) {
            synchronized (lock) {
                localHandler = handler;
                if (localHandler == null) {
                    // The second check under the lock keeps two racing first posts from building
                    // two Handlers.
                    handler = localHandler = createHandler(Looper.getMainLooper());
                }
            }
        }
        localHandler.post(r);
    }
}
