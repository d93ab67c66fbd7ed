// Stands in for an obfuscated API 33 call helper: the listener form of Geocoder.getFromLocationName.
package io.flutter.embedding.engine.renderer;

import android.location.Geocoder;

public final class d_2 {

    public static void k(Geocoder geocoder, String name, Geocoder.GeocodeListener listener) {
        geocoder.getFromLocationName(name, 5, listener);
    }
}
