/*
 * Answers one maps-inspector query per handler instance: the number fixed at construction selects
 * a MapsInspectorHostApi getter, and call returns its value unchanged. Only queries 2, 3 and 5
 * read an argument, a String id at index 0; the others ignore args.
 */
package maps;

import java.util.List;
import messaging.ApiHandler;

/** Serves one inspector channel: calls the api method numbered by method. */
public final class InspectorHandler extends ApiHandler {

    private final MapsInspectorHostApi api;
    private final int method;

    public InspectorHandler(MapsInspectorHostApi api, int method) {
        this.api = api;
        this.method = method;
    }

    @Override
    protected Object call(List<Object> args) {
        switch (method) {
            case 0:
                return api.areBuildingsEnabled();
            case 1:
                return api.isTrafficEnabled();
            case 2:
                // The id is cast to String, so a non-string argument throws ClassCastException,
                // and an empty args list throws IndexOutOfBoundsException.
                return api.getTileOverlayInfo((String) args.get(0));
            case 3:
                return api.getGroundOverlayInfo((String) args.get(0));
            case 4:
                return api.getZoomRange();
            case 5:
                return api.getClusters((String) args.get(0));
            case 6:
                return api.getCameraPosition();
            case 7:
                return api.areRotateGesturesEnabled();
            case 8:
                return api.areZoomControlsEnabled();
            case 9:
                return api.areScrollGesturesEnabled();
            case 10:
                return api.areTiltGesturesEnabled();
            case 11:
                return api.areZoomGesturesEnabled();
            case 12:
                return api.isCompassEnabled();
            case 13:
                return api.isLiteModeEnabled();
            case 14:
                return api.isMapToolbarEnabled();
            // Every number outside 0 to 14, negative ones included, asks about the my-location
            // button; for example, 15 or -1.
            default:
                return api.isMyLocationButtonEnabled();
        }
    }
}
