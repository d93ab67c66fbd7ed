package geolocator;

import android.location.Location;

/**
 * Receives a position; handed in by the caller.
 */
public interface s_2 {
    void a(Location location);
}
