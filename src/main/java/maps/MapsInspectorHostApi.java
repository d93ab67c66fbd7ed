/*
 * Declares the read-only queries about a live map's state. Settings come back as boxed Booleans,
 * overlay and cluster lookups are keyed by a string id, and camera and zoom values are untyped
 * Objects. The interface only declares the calls, and the implementation decides what the Objects
 * hold.
 */
package maps;

import java.util.List;

/** The map state queries the plug-in serves; the plug-in hands in the implementation. */
public interface MapsInspectorHostApi {

    Boolean areBuildingsEnabled();

    Boolean isTrafficEnabled();

    Object getTileOverlayInfo(String tileOverlayId);

    Object getGroundOverlayInfo(String groundOverlayId);

    Object getZoomRange();

    List<Object> getClusters(String clusterManagerId);

    Object getCameraPosition();

    Boolean areRotateGesturesEnabled();

    Boolean areZoomControlsEnabled();

    Boolean areScrollGesturesEnabled();

    Boolean areTiltGesturesEnabled();

    Boolean areZoomGesturesEnabled();

    Boolean isCompassEnabled();

    Boolean isLiteModeEnabled();

    Boolean isMapToolbarEnabled();

    Boolean isMyLocationButtonEnabled();
}
