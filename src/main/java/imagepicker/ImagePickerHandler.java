package imagepicker;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/** Serves one picker channel: calls the api method numbered by method and replies [result] or the error triple. */
@SuppressWarnings("unchecked")
public final class ImagePickerHandler implements BiConsumer<Object, Consumer<Object>> {

    private final ImagePickerHostApi api;
    private final int method;

    public ImagePickerHandler(ImagePickerHostApi api, int method) {
        this.api = api;
        this.method = method;
    }

    @Override
    public void accept(Object message, Consumer<Object> reply) {
        ArrayList<Object> wrapped = new ArrayList<>();
        try {
            wrapped.add(call((List<Object>) message));
        } catch (RuntimeException e) {
            wrapped.add(e.getClass().getSimpleName());
            wrapped.add(e.getMessage());
            wrapped.add(null);
        }
        reply.accept(wrapped);
    }

    private Object call(List<Object> args) {
        switch (method) {
            case 0:
                return api.pickImages(args.get(0), args.get(1));
            case 1:
                return api.pickVideos(args.get(0), args.get(1));
            case 2:
                return api.pickMedia(args.get(0));
            default:
                return api.retrieveLostResults();
        }
    }
}
