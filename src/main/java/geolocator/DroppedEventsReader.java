/*
 * apply walks the cursor once, appending each row to the list held under its source in the map
 * passed in. It then returns that same map wrapped in u9.a_2.
 */
package geolocator;

import android.database.Cursor;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Reads the dropped-event rows (log_source, reason, events_dropped_count) into the map as
 * log_source -> list of (reason, count) entries. The cursor is closed by the store, not here.
 */
public final class DroppedEventsReader implements y9.i_2 {
    public final y9.k_2 store;
    public final HashMap map;
    public final jd.b0_2 holder;
    public final int kind;

    public DroppedEventsReader(y9.k_2 store, HashMap map, jd.b0_2 holder, int kind) {
        this.store = store;
        this.map = map;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            String source = cursor.getString(0);
            // A source not seen yet starts a new list; later rows append to it, so each list keeps
            // cursor order, and entries already in the map are kept and extended.
            List dropped = (List) map.get(source);
            if (dropped == null) {
                dropped = new ArrayList();
                map.put(source, dropped);
            }
            // Columns 1 and 2 become an immutable pair of an int reason and a long count.
            dropped.add(new AbstractMap.SimpleImmutableEntry<>(cursor.getInt(1), cursor.getLong(2)));
        }
        return new u9.a_2(map);
    }
}
