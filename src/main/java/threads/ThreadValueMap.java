/*
 * Copy-on-write map from thread id to value, kept as two parallel arrays whose indices match.
 * Lookups scan in order, and withValue appends to fresh copies instead of changing the current
 * arrays.
 */
package threads;

import java.util.Arrays;

public final class ThreadValueMap {

    public final long[] keys;

    public final Object[] values;

    public ThreadValueMap(long[] keys, Object[] values) {
        this.keys = keys;
        this.values = values;
    }

    /**
     * Returns the first matching index, or -1. withValue does not check for an existing key, so
     * after an id is added twice its first entry is the one found.
     */
    public int indexOf(long threadId) {
        for (int i = 0; i < keys.length; i++) {
            if (keys[i] == threadId) {
                return i;
            }
        }
        return -1;
    }

    // Returns a new map; the receiver is shared and read without a lock, so it is never changed.
    public ThreadValueMap withValue(long threadId, Object value) {
        long[] newKeys = Arrays.copyOf(keys, keys.length + 1);
        Object[] newValues = Arrays.copyOf(values, values.length + 1);
        newKeys[keys.length] = threadId;
        newValues[values.length] = value;
        return new ThreadValueMap(newKeys, newValues);
    }
}
