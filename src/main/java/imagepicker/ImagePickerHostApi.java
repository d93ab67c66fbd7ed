/*
 * ImagePickerHandler calls these by number: 0 is pickImages, 1 pickVideos, 2 pickMedia, and any
 * other retrieveLostResults.
 */
package imagepicker;

import java.util.List;

/** The picker calls the plug-in serves; the plug-in hands in the implementation. */
public interface ImagePickerHostApi {

    List<String> pickImages(Object source, Object options);

    List<String> pickVideos(Object source, Object options);

    List<String> pickMedia(Object options);

    Object retrieveLostResults();
}
