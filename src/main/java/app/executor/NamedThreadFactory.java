/*
 * Thread factory with two modes fixed by the constructor: mode 0 numbers threads from a shared
 * counter, and mode 1 wraps each task and names its threads after a given string.
 */
package app.executor;

import java.io.Serializable;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import threads.WrappedRunnable;

public final class NamedThreadFactory implements ThreadFactory {

    /**
     * Mode decides which casts newThread applies to delegate and nameSource; only the constructors
     * set it, which keeps each pair matched.
     */
    public final int mode;

    public final Object delegate;

    public final Serializable nameSource;

    public NamedThreadFactory(MainThreadPoster poster) {
        this.mode = 0;
        this.delegate = poster;
        this.nameSource = new AtomicInteger(0);
    }

    public NamedThreadFactory(String name) {
        this.mode = 1;
        this.delegate = Executors.defaultThreadFactory();
        this.nameSource = name;
    }

    // Mode 0 numbers disk I/O threads with a counter; otherwise the default factory's thread gets a fixed name.
    @Override
    public final Thread newThread(Runnable runnable) {
        switch (mode) {
            case 0:
                Thread thread = new Thread(runnable);
                // The counter starts at 0 and getAndIncrement is atomic, giving arch_disk_io_0,
                // then arch_disk_io_1, with no duplicates across threads.
                thread.setName("arch_disk_io_" + ((AtomicInteger) nameSource).getAndIncrement());
                return thread;
            default:
                WrappedRunnable wrapped = new WrappedRunnable(runnable, 0);
                Thread newThread = ((ThreadFactory) delegate).newThread(wrapped);
                newThread.setName((String) nameSource);
                return newThread;
        }
    }
}
