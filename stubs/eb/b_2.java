// Stand-in for Play services' obfuscated eb.b_2 (Continuation).
package eb;

import com.google.android.gms.tasks.Task;

public interface b_2 {
    Object o(Task task);
}
