/*
 * A MessageCodec subclass used through its single INSTANCE.
 */
package imagepicker;

import messaging.MessageCodec;

public final class ImagePickerCodec extends MessageCodec {

    public static final ImagePickerCodec INSTANCE = new ImagePickerCodec();
}
