/*
 * Under Robolectric, checks that TaskExecutor is a singleton, that tasks passed to
 * executeOnMainThread run on the main thread once the main looper is idled, and that the poster
 * makes its handler once and reuses it.
 */
package app.executor;

import static org.junit.Assert.*;

import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainThreadTest {

    @Test
    public void runsTaskOnMainThreadThroughOneHandler() {
        TaskExecutor executor = TaskExecutor.getInstance();
        assertSame(executor, TaskExecutor.getInstance());
        MainThreadPoster poster = executor.mainThreadExecutor;
        List<Boolean> seen = new ArrayList<>();
        executor.executeOnMainThread(() -> seen.add(poster.isMainThread()));
        Object handler = poster.handler;
        executor.executeOnMainThread(() -> { });
        assertSame(handler, poster.handler);
        // Runs the queued tasks; the first records whether it ran on the main thread.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(true), seen);
        // createHandler binds the new handler to the looper it is given.
        assertSame(Looper.getMainLooper(), MainThreadPoster.createHandler(Looper.getMainLooper()).getLooper());
    }
}
