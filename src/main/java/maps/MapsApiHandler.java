/*
 * Dispatches one maps call per handler instance: the number fixed at construction picks which
 * MapsHostApi method runs, and call unpacks that method's arguments from the list. Calls 0 to 14
 * take either no argument or one at index 0 and return the api's value, with void calls giving
 * null. Every call from 15 up shares one shape, three lists at indexes 0, 1 and 2. These are read
 * before the second switch picks the update method, and those calls return null too.
 */
package maps;

import java.util.List;
import messaging.ApiHandler;

/** Serves one maps channel: calls the api method numbered by method. */
@SuppressWarnings("unchecked")
public final class MapsApiHandler extends ApiHandler {

    private final MapsHostApi api;
    private final int method;

    public MapsApiHandler(MapsHostApi api, int method) {
        this.api = api;
        this.method = method;
    }

    @Override
    protected Object call(List<Object> args) {
        switch (method) {
            case 0:
                api.waitForMap();
                return null;
            case 1:
                // args.get(0) is passed on untyped; the api implementation interprets it.
                return api.getScreenCoordinate(args.get(0));
            case 2:
                return api.getLatLng(args.get(0));
            case 3:
                return api.getVisibleRegion();
            case 4:
                api.moveCamera(args.get(0));
                return null;
            case 5:
                api.animateCamera(args.get(0));
                return null;
            case 6:
                // Returns the api's Double as is; with the proxy in Example.java this is 12.5.
                return api.getZoomLevel();
            case 7:
                // Cast to String, so a non-string id throws ClassCastException before the api is
                // called.
                api.showInfoWindow((String) args.get(0));
                return null;
            case 8:
                api.hideInfoWindow((String) args.get(0));
                return null;
            case 9:
                return api.isInfoWindowShown((String) args.get(0));
            case 10:
                return api.setStyle((String) args.get(0));
            case 11:
                api.updateMapConfiguration(args.get(0));
                return null;
            case 12:
                return api.didLastStyleSucceed();
            case 13:
                api.clearTileCache((String) args.get(0));
                return null;
            case 14:
                return api.takeSnapshot();
        }
        // Reached for every number outside 0 to 14; the casts check only that each value is a
        // List, not its elements, and an args list shorter than three throws
        // IndexOutOfBoundsException.
        List<Object> toAdd = (List<Object>) args.get(0);
        List<Object> toChange = (List<Object>) args.get(1);
        List<Object> idsToRemove = (List<Object>) args.get(2);
        switch (method) {
            case 15:
                api.updateCircles(toAdd, toChange, idsToRemove);
                break;
            case 16:
                api.updateHeatmaps(toAdd, toChange, idsToRemove);
                break;
            case 17:
                api.updateClusterManagers(toAdd, toChange, idsToRemove);
                break;
            case 18:
                api.updateMarkers(toAdd, toChange, idsToRemove);
                break;
            case 19:
                api.updatePolygons(toAdd, toChange, idsToRemove);
                break;
            case 20:
                api.updatePolylines(toAdd, toChange, idsToRemove);
                break;
            case 21:
                api.updateTileOverlays(toAdd, toChange, idsToRemove);
                break;
            // Any number past 21, or below 0, lands here; for example, 22 or -1.
            default:
                api.updateGroundOverlays(toAdd, toChange, idsToRemove);
        }
        return null;
    }
}
