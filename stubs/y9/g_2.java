// Stand-in for Firebase datatransport's obfuscated y9.g_2: clears the dropped-event counts.
package y9;

import android.database.sqlite.SQLiteDatabase;

public class g_2 implements i_2 {
    public g_2(k_2 store, int kind) {
    }

    @Override
    public Object apply(Object db) {
        ((SQLiteDatabase) db).delete("log_event_dropped", null, null);
        return null;
    }
}
