/*
 * A callback with one method that takes an Android Location.
 */
package geolocator;

import android.location.Location;

/**
 * Receives a position; handed in by the caller.
 */
public interface PositionListener {
    void onPosition(Location location);
}
