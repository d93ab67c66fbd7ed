/*
 * Each method matches one MapsApiHandler number in declaration order, from 0 for waitForMap
 * through the default for updateGroundOverlays. Its return value becomes that handler's call
 * result.
 */
package maps;

import java.util.List;

/** The maps calls the plug-in serves; the plug-in hands in the implementation. */
public interface MapsHostApi {

    void waitForMap();

    Object getScreenCoordinate(Object latLng);

    Object getLatLng(Object screenCoordinate);

    Object getVisibleRegion();

    void moveCamera(Object cameraUpdate);

    void animateCamera(Object cameraUpdate);

    /**
     * Boxed, so an implementation may answer null; Example.java's proxy answers 12.5.
     */
    Double getZoomLevel();

    void showInfoWindow(String markerId);

    void hideInfoWindow(String markerId);

    Boolean isInfoWindowShown(String markerId);

    Boolean setStyle(String style);

    void updateMapConfiguration(Object configuration);

    Boolean didLastStyleSucceed();

    void clearTileCache(String tileOverlayId);

    /**
     * The snapshot comes back as raw bytes, which MapsApiHandler returns unchanged for call 14.
     */
    byte[] takeSnapshot();

    /**
     * The three lists arrive from args 0, 1 and 2 as MapsApiHandler casts them: items to add,
     * items to change and ids to remove.
     */
    void updateCircles(List<Object> toAdd, List<Object> toChange, List<Object> idsToRemove);

    void updateHeatmaps(List<Object> toAdd, List<Object> toChange, List<Object> idsToRemove);

    void updateClusterManagers(List<Object> toAdd, List<Object> toChange, List<Object> idsToRemove);

    void updateMarkers(List<Object> toAdd, List<Object> toChange, List<Object> idsToRemove);

    void updatePolygons(List<Object> toAdd, List<Object> toChange, List<Object> idsToRemove);

    void updatePolylines(List<Object> toAdd, List<Object> toChange, List<Object> idsToRemove);

    void updateTileOverlays(List<Object> toAdd, List<Object> toChange, List<Object> idsToRemove);

    void updateGroundOverlays(List<Object> toAdd, List<Object> toChange, List<Object> idsToRemove);
}
