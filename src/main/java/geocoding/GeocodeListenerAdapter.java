/*
 * Adapts the platform Geocoder.GeocodeListener to GeocodeCallback by passing each address list or
 * error message straight through, so callers implement only GeocodeCallback.
 */
package geocoding;

import android.location.Address;
import android.location.Geocoder;

import java.util.List;

public final class GeocodeListenerAdapter implements Geocoder.GeocodeListener {

    public final GeocodeCallback callback;

    public GeocodeListenerAdapter(GeocodeCallback callback, int kind) {
        this.callback = callback;
    }

    @Override
    public final void onGeocode(List<Address> addresses) {
        callback.onGeocode(addresses);
    }

    @Override
    public final void onError(String message) {
        callback.onError(message);
    }
}
