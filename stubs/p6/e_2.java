// Stand-in for Firebase datatransport's obfuscated p6.e_2: loads every stored transport context.
package p6;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class e_2 implements y9.i_2 {
    public e_2(int kind) {
    }

    @Override
    public Object apply(Object db) {
        List<r9.i_2> contexts = new ArrayList<>();
        try (Cursor cursor = ((SQLiteDatabase) db).rawQuery("SELECT backend_name, priority FROM transport_contexts", null)) {
            while (cursor.moveToNext()) {
                contexts.add(new r9.i_2(cursor.getString(0), cursor.getInt(1)));
            }
        }
        return contexts;
    }
}
