/*
 * Process-wide singleton, built lazily with double-checked locking, that forwards main-thread work
 * to its MainThreadPoster.
 */
package app.executor;

public final class TaskExecutor extends com.bumptech.glide.e_2 {

    public static volatile TaskExecutor instance;
    public final MainThreadPoster mainThreadExecutor = new MainThreadPoster();

    public static TaskExecutor getInstance() {
        if (instance != null) {
            return instance;
        }
        // The second check inside the class lock stops two racing callers from each creating an
        // instance.
        synchronized (TaskExecutor.class) {
            if (instance == null) {
                instance = new TaskExecutor();
            }
        }
        return instance;
    }

    public final void executeOnMainThread(Runnable r) {
        mainThreadExecutor.post(r);
    }
}
