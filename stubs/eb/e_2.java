// Stand-in for Play services' obfuscated eb.e_2 (OnCompleteListener).
package eb;

import com.google.android.gms.tasks.Task;

public interface e_2 {
    void onComplete(Task task);
}
