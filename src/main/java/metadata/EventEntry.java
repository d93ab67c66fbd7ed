/*
 * Immutable record of one event: scheme and value strings, timestamp and duration longs, and a
 * payload array. The array is stored as passed, so it stays shared with the caller.
 */
package metadata;

public final class EventEntry {

    public final String scheme;

    public final String value;

    public final long timestamp;

    public final long duration;

    public final byte[] payload;

    public EventEntry(String scheme, String value, long timestamp, long duration, byte[] payload) {
        this.scheme = scheme;
        this.value = value;
        this.timestamp = timestamp;
        this.duration = duration;
        this.payload = payload;
    }
}
