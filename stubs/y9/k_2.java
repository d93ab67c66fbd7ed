// Stand-in for Firebase datatransport's obfuscated SQLite store y9.k_2: an in-memory database run by android's SQLite.
package y9;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Creates three tables on construction; c commits only when the function returns normally, and g
 * closes the cursor afterward.
 */
public class k_2 implements c_2, d_2 {
    public static class Config {
        public long d;
    }

    public final aa.c_2 x;
    public final Config z = new Config();
    private final SQLiteDatabase db = SQLiteDatabase.create(null);

    public k_2(aa.c_2 clock, long cleanUpAgeMs) {
        this.x = clock;
        this.z.d = cleanUpAgeMs;
        db.execSQL("CREATE TABLE events (timestamp_ms INTEGER)");
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT, reason INTEGER, events_dropped_count INTEGER)");
        db.execSQL("CREATE TABLE transport_contexts (backend_name TEXT, priority INTEGER)");
    }

    public SQLiteDatabase a() {
        return db;
    }

    public Object c(i_2 fn) {
        db.beginTransaction();
        try {
            Object result = fn.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    public Object g(Cursor cursor, i_2 fn) {
        try {
            return fn.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
