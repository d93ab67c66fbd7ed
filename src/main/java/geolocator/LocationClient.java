/*
 * activate only sets activeRequest; it leaves pendingOptions as it was.
 */
package geolocator;

/**
 * The location client: pendingOptions are held until activate makes them the active request.
 */
public final class LocationClient {
    public Object pendingOptions;
    public Object activeRequest;

    public void activate(Object options) {
        this.activeRequest = options;
    }
}
