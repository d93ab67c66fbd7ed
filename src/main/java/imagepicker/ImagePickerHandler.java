/*
 * call passes the arguments to the ImagePickerHostApi method picked by the number set at
 * construction and returns that method's result unchanged.
 */
package imagepicker;

import java.util.List;
import messaging.ApiHandler;

/** Serves one picker channel: calls the api method numbered by method. */
public final class ImagePickerHandler extends ApiHandler {

    private final ImagePickerHostApi api;
    private final int method;

    public ImagePickerHandler(ImagePickerHostApi api, int method) {
        this.api = api;
        this.method = method;
    }

    @Override
    protected Object call(List<Object> args) {
        switch (method) {
            case 0:
                // Passes args 0 and 1 on uncast; the api interprets their types.
                return api.pickImages(args.get(0), args.get(1));
            case 1:
                return api.pickVideos(args.get(0), args.get(1));
            case 2:
                return api.pickMedia(args.get(0));
            // Any number outside 0 to 2 retrieves lost results and ignores args.
            default:
                return api.retrieveLostResults();
        }
    }
}
