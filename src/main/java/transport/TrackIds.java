/*
 * Hands out numeric track ids: the first nextId call gives firstId, each later call adds step, and
 * formatId holds the same number as a string. A null formatId means nextId has not run yet, which
 * ensureInitialized rejects.
 */
package transport;

public final class TrackIds {

    private final int firstId;

    private final int step;

    public int trackId;

    public String formatId;

    public TrackIds(int firstId, int step) {
        this.firstId = firstId;
        this.step = step;
    }

    public void nextId() {
        // Example: with firstId 1 and step 256, successive calls give 1, 257 and 513.
        trackId = formatId == null ? firstId : trackId + step;
        formatId = String.valueOf(trackId);
    }

    public void ensureInitialized() {
        if (formatId == null) {
            throw new IllegalStateException("nextId() was not called");
        }
    }
}
