// Stand-in for Firebase datatransport's obfuscated y4.o_2: deletes events older than the cutoff, returns the count.
package y4;

import android.database.sqlite.SQLiteDatabase;

public class o_2 implements y9.i_2 {
    private final long cutoffMs;

    public o_2(y9.k_2 store, long cutoffMs, int kind) {
        this.cutoffMs = cutoffMs;
    }

    @Override
    public Object apply(Object db) {
        return ((SQLiteDatabase) db).delete("events", "timestamp_ms < ?", new String[] {String.valueOf(cutoffMs)});
    }
}
