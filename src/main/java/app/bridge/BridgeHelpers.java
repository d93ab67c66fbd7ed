/*
 * Collects static helpers of three kinds: bit arithmetic on int flags, thin wrappers that make
 * fixed sequences of calls on a GroupRecorder or a StringBuilder, and set-up routines that bind
 * named MessageChannels to handlers. Each set-up routine builds one channel per remote method and
 * gives every channel in that call the same codec. It then installs a handler that carries the
 * host api plus a method index, or clears the handler when the api is null. Calling a set-up
 * routine again with null therefore detaches every channel it names. The name lookups at the end
 * map small int codes to fixed strings.
 */
package app.bridge;

import graphics.ColorValue;
import imagepicker.ImagePickerCodec;
import imagepicker.ImagePickerHandler;
import imagepicker.ImagePickerHostApi;
import interaction.InteractionState;
import lambda.ComposableBlock;
import logging.LogWriter;
import maps.InspectorHandler;
import maps.MapsApiHandler;
import maps.MapsCodec;
import maps.MapsHostApi;
import maps.MapsInspectorHostApi;
import messaging.MessageChannel;
import messenger.PluginMessenger;
import node.NodeSetter;
import runtime.GroupRecorder;
import runtime.ScopeHandle;
import tasks.QueueHandle;

public abstract class BridgeHelpers {

    /**
     * Bit 0x80 is set in every result whatever the inputs; for example combineFlags(1, 2, 4, 8)
     * gives 1|2|4|0x80|8 = 0x8F, and because OR ignores order the argument order never changes the
     * result.
     */
    public static int combineFlags(int first, int second, int third, int fourth) {
        return first | second | third | 0x80 | fourth;
    }

    /**
     * Keeps only bits 7 and 8; for example 0x1C5 becomes 0x180 and 0x7F becomes 0.
     */
    public static int maskUpperBits(int value) {
        return value & 0x180;
    }

    /**
     * Keeps only bit 6, so the result is either 0 or 0x40; for example 0x45 gives 0x40.
     */
    public static int maskBit6(int value) {
        return value & 0x40;
    }

    // 1 to 3 give false, 4 and 5 give true, anything else fails
    public static boolean isFourOrFive(int value) {
        if (value != 1 && value != 2 && value != 3) {
            if (value != 4) {
                if (value != 5) {
                    // Throwing null raises a NullPointerException, so values such as 0 or 6 end
                    // here instead of returning.
                    throw null;
                }
                return true;
            }
            return true;
        }
        return false;
    }

    public static boolean matchesLowBits(int value, boolean allowThree) {
        // Only the lowest three bits count, so 12 and 4 both give 4; because && binds tighter than
        // ||, a low value of 3 (as from 11) matches only when allowThree is true.
        int low = value & 7;
        return low == 4 || allowThree && low == 3;
    }

    public static int hashStep(float value, int hash, int multiplier) {
        // Adds the raw float bits to the running hash before multiplying, and int overflow wraps
        // silently; for example 0.0f with hash 1 and multiplier 31 gives (0 + 1) * 31 = 31, while
        // -0.0f has different bits and so gives a different result.
        return (Float.floatToIntBits(value) + hash) * multiplier;
    }

    public static InteractionState rememberInteractionState(GroupRecorder composer) {
        // A new instance is built on every call and stored in the recorder through updateValue,
        // and that same instance is returned.
        InteractionState state = new InteractionState();
        composer.updateValue(state);
        return state;
    }

    public static Object startGroupsAndNext(GroupRecorder composer, int firstKey, int secondKey) {
        // The groups start in argument order, and the next value is read only after both have
        // started.
        composer.startGroup(firstKey);
        composer.startGroup(secondKey);
        return composer.nextValue();
    }

    public static String concatWithInts(String prefix, int first, String middle, int second) {
        // For example ("w=", 3, ", h=", 4) yields "w=3, h=4"; a null prefix makes the
        // StringBuilder constructor throw a NullPointerException, while a null middle is appended
        // as the text "null".
        return new StringBuilder(prefix).append(first).append(middle).append(second).toString();
    }

    public static String concat(String first, String second) {
        // As in concatWithInts, a null first argument throws from the StringBuilder constructor,
        // whereas a null second one is appended as "null".
        return new StringBuilder(first).append(second).toString();
    }

    public static String concatFive(String first, String second, String third, String fourth, String fifth) {
        // The same null rule holds here: only a null first argument throws, and any later null
        // becomes "null".
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    public static String appendFloatAndChar(StringBuilder builder, float value, char suffix) {
        // The caller's builder is changed in place, and all of its contents are returned, not just
        // the appended part; for example a builder holding "x=" with 1.5f and 'f' returns
        // "x=1.5f".
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static void updateAndApply(int value, GroupRecorder composer, int key, NodeSetter setter) {
        // The value is recorded before the setter is applied under the key.
        composer.updateValue(value);
        composer.apply(key, setter);
    }

    public static void invokeAndStartGroup(int changed, ComposableBlock block, ScopeHandle scope, GroupRecorder composer, int key) {
        // The block runs first, with changed boxed to an Integer, and the group starts only after
        // the block returns.
        block.invoke(scope, composer, Integer.valueOf(changed));
        composer.startGroup(key);
    }

    public static void appendColor(long color, StringBuilder builder, String suffix) {
        // Casting to Object selects the append(Object) overload, which writes String.valueOf of
        // the description, so a null description shows as "null".
        builder.append((Object) ColorValue.describe(color));
        builder.append(suffix);
    }

    public static void logWithInt(String prefix, int value, String tag) {
        // The tag, although it is the last parameter here, is passed first to LogWriter.write; the
        // message is the prefix followed by the decimal value, so "count=" and 3 give "count=3".
        LogWriter.write(tag, new StringBuilder(prefix).append(value).toString());
    }

    public static void appendIntPair(StringBuilder builder, int first, String firstSuffix, int second, String secondSuffix) {
        // For example 3, "x", 4 and "" append "3x4" after the existing contents; nothing is
        // returned, so the caller reads the builder itself.
        builder.append(first);
        builder.append(firstSuffix);
        builder.append(second);
        builder.append(secondSuffix);
    }

    public static void changedAll(GroupRecorder composer, boolean first, boolean second, boolean third, boolean fourth) {
        // Reports the four flags to the recorder in argument order, with one changed call for
        // each.
        composer.changed(first);
        composer.changed(second);
        composer.changed(third);
        composer.changed(fourth);
    }

    public static void setMapsHandler(MapsHostApi api, int method, MessageChannel channel) {
        // Each call installs a new MapsApiHandler built from the api and the given method index.
        channel.setMessageHandler(new MapsApiHandler(api, method));
    }

    public static String versionName(int version) {
        // 1 gives LEGACY and 2 gives LATEST; any other value reaches throw null and raises a
        // NullPointerException.
        if (version != 1) {
            if (version != 2) {
                throw null;
            }
            return "LATEST";
        }
        return "LEGACY";
    }

    public static void setUpMapsApi(PluginMessenger messenger, String suffix, MapsHostApi api) {
        // An empty suffix adds nothing, while a suffix such as "1" turns a name ending in
        // MapsApi.waitForMap into one ending in MapsApi.waitForMap.1; a null suffix throws on
        // isEmpty.
        String channelSuffix = suffix.isEmpty() ? "" : ".".concat(suffix);
        // All 23 channels below share this codec, and each gets a different method index from 0 to
        // 22, though the indices do not follow the order in which the channels are created.
        MapsCodec codec = MapsCodec.INSTANCE;
        MessageChannel channel = new MessageChannel(messenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.waitForMap" + channelSuffix, codec);
        if (api != null) {
            setMapsHandler(api, 0, channel);
        } else {
            // With no api the handler is set to null, so a call with null clears every channel
            // this method names.
            channel.setMessageHandler(null);
        }
        MessageChannel channel2 = new MessageChannel(messenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updateMapConfiguration" + channelSuffix, codec);
        if (api != null) {
            setMapsHandler(api, 11, channel2);
        } else {
            channel2.setMessageHandler(null);
        }
        MessageChannel channel3 = new MessageChannel(messenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updateCircles" + channelSuffix, codec);
        if (api != null) {
            setMapsHandler(api, 15, channel3);
        } else {
            channel3.setMessageHandler(null);
        }
        MessageChannel channel4 = new MessageChannel(messenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updateHeatmaps" + channelSuffix, codec);
        if (api != null) {
            setMapsHandler(api, 16, channel4);
        } else {
            channel4.setMessageHandler(null);
        }
        MessageChannel channel5 = new MessageChannel(messenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updateClusterManagers" + channelSuffix, codec);
        if (api != null) {
            setMapsHandler(api, 17, channel5);
        } else {
            channel5.setMessageHandler(null);
        }
        MessageChannel channel6 = new MessageChannel(messenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updateMarkers" + channelSuffix, codec);
        if (api != null) {
            setMapsHandler(api, 18, channel6);
        } else {
            channel6.setMessageHandler(null);
        }
        MessageChannel channel7 = new MessageChannel(messenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updatePolygons" + channelSuffix, codec);
        if (api != null) {
            setMapsHandler(api, 19, channel7);
        } else {
            channel7.setMessageHandler(null);
        }
        MessageChannel channel8 = new MessageChannel(messenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updatePolylines" + channelSuffix, codec);
        if (api != null) {
            setMapsHandler(api, 20, channel8);
        } else {
            channel8.setMessageHandler(null);
        }
        MessageChannel channel9 = new MessageChannel(messenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updateTileOverlays" + channelSuffix, codec);
        if (api != null) {
            setMapsHandler(api, 21, channel9);
        } else {
            channel9.setMessageHandler(null);
        }
        MessageChannel channel10 = new MessageChannel(messenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.updateGroundOverlays" + channelSuffix, codec);
        if (api != null) {
            setMapsHandler(api, 22, channel10);
        } else {
            channel10.setMessageHandler(null);
        }
        MessageChannel channel11 = new MessageChannel(messenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.getScreenCoordinate" + channelSuffix, codec);
        if (api != null) {
            setMapsHandler(api, 1, channel11);
        } else {
            channel11.setMessageHandler(null);
        }
        MessageChannel channel12 = new MessageChannel(messenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.getLatLng" + channelSuffix, codec);
        if (api != null) {
            setMapsHandler(api, 2, channel12);
        } else {
            channel12.setMessageHandler(null);
        }
        MessageChannel channel13 = new MessageChannel(messenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.getVisibleRegion" + channelSuffix, codec);
        if (api != null) {
            setMapsHandler(api, 3, channel13);
        } else {
            channel13.setMessageHandler(null);
        }
        MessageChannel channel14 = new MessageChannel(messenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.moveCamera" + channelSuffix, codec);
        if (api != null) {
            setMapsHandler(api, 4, channel14);
        } else {
            channel14.setMessageHandler(null);
        }
        MessageChannel channel15 = new MessageChannel(messenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.animateCamera" + channelSuffix, codec);
        if (api != null) {
            setMapsHandler(api, 5, channel15);
        } else {
            channel15.setMessageHandler(null);
        }
        MessageChannel channel16 = new MessageChannel(messenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.getZoomLevel" + channelSuffix, codec);
        if (api != null) {
            setMapsHandler(api, 6, channel16);
        } else {
            channel16.setMessageHandler(null);
        }
        MessageChannel channel17 = new MessageChannel(messenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.showInfoWindow" + channelSuffix, codec);
        if (api != null) {
            setMapsHandler(api, 7, channel17);
        } else {
            channel17.setMessageHandler(null);
        }
        MessageChannel channel18 = new MessageChannel(messenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.hideInfoWindow" + channelSuffix, codec);
        if (api != null) {
            setMapsHandler(api, 8, channel18);
        } else {
            channel18.setMessageHandler(null);
        }
        MessageChannel channel19 = new MessageChannel(messenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.isInfoWindowShown" + channelSuffix, codec);
        if (api != null) {
            setMapsHandler(api, 9, channel19);
        } else {
            channel19.setMessageHandler(null);
        }
        MessageChannel channel20 = new MessageChannel(messenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.setStyle" + channelSuffix, codec);
        if (api != null) {
            setMapsHandler(api, 10, channel20);
        } else {
            channel20.setMessageHandler(null);
        }
        MessageChannel channel21 = new MessageChannel(messenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.didLastStyleSucceed" + channelSuffix, codec);
        if (api != null) {
            setMapsHandler(api, 12, channel21);
        } else {
            channel21.setMessageHandler(null);
        }
        MessageChannel channel22 = new MessageChannel(messenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.clearTileCache" + channelSuffix, codec);
        if (api != null) {
            setMapsHandler(api, 13, channel22);
        } else {
            channel22.setMessageHandler(null);
        }
        MessageChannel channel23 = new MessageChannel(messenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsApi.takeSnapshot" + channelSuffix, codec);
        if (api != null) {
            setMapsHandler(api, 14, channel23);
        } else {
            channel23.setMessageHandler(null);
        }
    }

    public static void setUpMapsInspectorApi(PluginMessenger messenger, String suffix, MapsInspectorHostApi api) {
        // Uses the same suffix rule as setUpMapsApi, written with + instead of concat; the 16
        // channels below use each index from 0 to 15 exactly once.
        String channelSuffix = suffix.isEmpty() ? "" : "." + suffix;
        MapsCodec codec = MapsCodec.INSTANCE;
        MessageChannel channel = new MessageChannel(messenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.areBuildingsEnabled" + channelSuffix, codec);
        if (api != null) {
            channel.setMessageHandler(new InspectorHandler(api, 0));
        } else {
            channel.setMessageHandler(null);
        }
        MessageChannel channel2 = new MessageChannel(messenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.areRotateGesturesEnabled" + channelSuffix, codec);
        if (api != null) {
            channel2.setMessageHandler(new InspectorHandler(api, 7));
        } else {
            channel2.setMessageHandler(null);
        }
        MessageChannel channel3 = new MessageChannel(messenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.areZoomControlsEnabled" + channelSuffix, codec);
        if (api != null) {
            channel3.setMessageHandler(new InspectorHandler(api, 8));
        } else {
            channel3.setMessageHandler(null);
        }
        MessageChannel channel4 = new MessageChannel(messenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.areScrollGesturesEnabled" + channelSuffix, codec);
        if (api != null) {
            channel4.setMessageHandler(new InspectorHandler(api, 9));
        } else {
            channel4.setMessageHandler(null);
        }
        MessageChannel channel5 = new MessageChannel(messenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.areTiltGesturesEnabled" + channelSuffix, codec);
        if (api != null) {
            channel5.setMessageHandler(new InspectorHandler(api, 10));
        } else {
            channel5.setMessageHandler(null);
        }
        MessageChannel channel6 = new MessageChannel(messenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.areZoomGesturesEnabled" + channelSuffix, codec);
        if (api != null) {
            channel6.setMessageHandler(new InspectorHandler(api, 11));
        } else {
            channel6.setMessageHandler(null);
        }
        MessageChannel channel7 = new MessageChannel(messenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.isCompassEnabled" + channelSuffix, codec);
        if (api != null) {
            channel7.setMessageHandler(new InspectorHandler(api, 12));
        } else {
            channel7.setMessageHandler(null);
        }
        MessageChannel channel8 = new MessageChannel(messenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.isLiteModeEnabled" + channelSuffix, codec);
        if (api != null) {
            channel8.setMessageHandler(new InspectorHandler(api, 13));
        } else {
            channel8.setMessageHandler(null);
        }
        MessageChannel channel9 = new MessageChannel(messenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.isMapToolbarEnabled" + channelSuffix, codec);
        if (api != null) {
            channel9.setMessageHandler(new InspectorHandler(api, 14));
        } else {
            channel9.setMessageHandler(null);
        }
        MessageChannel channel10 = new MessageChannel(messenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.isMyLocationButtonEnabled" + channelSuffix, codec);
        if (api != null) {
            channel10.setMessageHandler(new InspectorHandler(api, 15));
        } else {
            channel10.setMessageHandler(null);
        }
        MessageChannel channel11 = new MessageChannel(messenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.isTrafficEnabled" + channelSuffix, codec);
        if (api != null) {
            channel11.setMessageHandler(new InspectorHandler(api, 1));
        } else {
            channel11.setMessageHandler(null);
        }
        MessageChannel channel12 = new MessageChannel(messenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.getTileOverlayInfo" + channelSuffix, codec);
        if (api != null) {
            channel12.setMessageHandler(new InspectorHandler(api, 2));
        } else {
            channel12.setMessageHandler(null);
        }
        MessageChannel channel13 = new MessageChannel(messenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.getGroundOverlayInfo" + channelSuffix, codec);
        if (api != null) {
            channel13.setMessageHandler(new InspectorHandler(api, 3));
        } else {
            channel13.setMessageHandler(null);
        }
        MessageChannel channel14 = new MessageChannel(messenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.getZoomRange" + channelSuffix, codec);
        if (api != null) {
            channel14.setMessageHandler(new InspectorHandler(api, 4));
        } else {
            channel14.setMessageHandler(null);
        }
        MessageChannel channel15 = new MessageChannel(messenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.getClusters" + channelSuffix, codec);
        if (api != null) {
            channel15.setMessageHandler(new InspectorHandler(api, 5));
        } else {
            channel15.setMessageHandler(null);
        }
        MessageChannel channel16 = new MessageChannel(messenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsInspectorApi.getCameraPosition" + channelSuffix, codec);
        if (api != null) {
            channel16.setMessageHandler(new InspectorHandler(api, 6));
        } else {
            channel16.setMessageHandler(null);
        }
    }

    public static void setUpImagePickerApi(PluginMessenger messenger, ImagePickerHostApi api) {
        // One task queue is made per call and shared by the pickImages, pickVideos and
        // retrieveLostResults channels.
        QueueHandle taskQueue = messenger.createTaskQueue();
        ImagePickerCodec codec = ImagePickerCodec.INSTANCE;
        // No suffix is applied in this method, so all four channel names are fixed.
        MessageChannel channel = new MessageChannel(messenger, "dev.flutter.pigeon.image_picker_android.ImagePickerApi.pickImages", codec, taskQueue, 18);
        if (api != null) {
            // Handler indices 0 to 3 follow the order of the four channels.
            channel.setMessageHandler(new ImagePickerHandler(api, 0));
        } else {
            channel.setMessageHandler(null);
        }
        MessageChannel channel2 = new MessageChannel(messenger, "dev.flutter.pigeon.image_picker_android.ImagePickerApi.pickVideos", codec, taskQueue, 18);
        if (api != null) {
            channel2.setMessageHandler(new ImagePickerHandler(api, 1));
        } else {
            channel2.setMessageHandler(null);
        }
        // Only pickMedia is built with the three-argument constructor, without the task queue and
        // without the trailing argument the other three channels pass.
        MessageChannel channel3 = new MessageChannel(messenger, "dev.flutter.pigeon.image_picker_android.ImagePickerApi.pickMedia", codec);
        if (api != null) {
            channel3.setMessageHandler(new ImagePickerHandler(api, 2));
        } else {
            channel3.setMessageHandler(null);
        }
        MessageChannel channel4 = new MessageChannel(messenger, "dev.flutter.pigeon.image_picker_android.ImagePickerApi.retrieveLostResults", codec, taskQueue, 18);
        if (api != null) {
            channel4.setMessageHandler(new ImagePickerHandler(api, 3));
        } else {
            channel4.setMessageHandler(null);
        }
    }

    public static String anchorName(int type) {
        // Codes 1 to 8 each name one anchor; any other code returns the four-letter text "null",
        // not a null reference.
        switch (type) {
            case 1:
                return "UNKNOWN";
            case 2:
                return "HORIZONTAL_DIMENSION";
            case 3:
                return "VERTICAL_DIMENSION";
            case 4:
                return "LEFT";
            case 5:
                return "RIGHT";
            case 6:
                return "TOP";
            case 7:
                return "BOTTOM";
            case 8:
                return "BASELINE";
            default:
                return "null";
        }
    }

    public static String versionNameOrNull(int version) {
        // Unlike versionName, an unknown code does not throw here but returns the text "null".
        if (version != 1) {
            if (version != 2) {
                return "null";
            }
            return "LATEST";
        }
        return "LEGACY";
    }
}
