/*
 * Checks both NamedThreadFactory modes: one fixed name for every thread, and disk I/O names with a
 * counter that starts at 0 and rises by one per thread.
 */
package app.executor;

import static org.junit.Assert.*;

import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;

public class ThreadFactoryTest {

    @Test
    public void fixedNameThreadRunsTheTask() throws InterruptedException {
        AtomicBoolean ran = new AtomicBoolean();
        Thread thread = new NamedThreadFactory("worker").newThread(() -> ran.set(true));
        assertEquals("worker", thread.getName());
        thread.start();
        // join waits until the task has run, so the flag can be checked.
        thread.join();
        assertTrue(ran.get());
    }

    @Test
    public void diskIoThreadsAreNumberedInOrder() {
        NamedThreadFactory factory = new NamedThreadFactory(new MainThreadPoster());
        assertEquals("arch_disk_io_0", factory.newThread(() -> { }).getName());
        assertEquals("arch_disk_io_1", factory.newThread(() -> { }).getName());
    }
}
