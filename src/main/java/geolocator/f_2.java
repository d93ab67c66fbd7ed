package geolocator;

/**
 * The location client: f holds the pending options, g makes them the active request.
 */
public final class f_2 {
    public Object f;
    public Object activeRequest;

    public void g(Object options) {
        this.activeRequest = options;
    }
}
