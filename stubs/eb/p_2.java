// Stand-in for Play services' obfuscated task implementation eb.p_2.
package eb;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;

public class p_2 extends Task {
    public final Object a = new Object();
    public boolean c;
    public boolean d;
    public Object e;
    public Exception f;

    @Override
    public boolean h() {
        return c && !d && f == null;
    }

    @Override
    public Object f() {
        synchronized (a) {
            ne.f_2.F("Task is not yet complete", c);
            if (d) {
                throw new CancellationException("Task is already canceled.");
            }
            if (f != null) {
                throw new h_2(f);
            }
            return e;
        }
    }

    @Override
    public Exception e() {
        return f;
    }

    // trySetResult
    public boolean d(Object result) {
        synchronized (a) {
            if (c) {
                return false;
            }
            // Unlike Play services' tasks, completing here runs no listeners, as none are kept.
            c = true;
            e = result;
            return true;
        }
    }
}
