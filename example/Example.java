/*
 * Runs five independent checks inside Robolectric and prints each result. It decodes a WebVTT
 * payload into cues, BER-encodes an application-tagged element and answers a maps channel call
 * through a dynamic proxy. It also posts a location notification and reads it back from the
 * NotificationManager, then runs a task on the main thread. The steps share no state except the
 * application Context. Only the last step needs the main looper idled before the test returns.
 */
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import app.executor.TaskExecutor;
import app.bridge.BridgeHelpers;
import app.multi.StateHolder;
import asn1.ApplicationTagged;
import asn1.EncodableVector;
import asn1.PrintableText;
import geolocator.LocationNotificationBuilder;
import geolocator.NotificationIcon;
import geolocator.NotificationOptions;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import maps.MapsCodec;
import maps.MapsHostApi;
import messenger.PluginMessenger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import webvtt.ParsedCue;

/** Uses the library as a calling app would, inside the Android host (Robolectric), and prints what each part returns. */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        // The WebVTT times 00:01.000 and 00:02.500 are 1,000,000 and 2,500,000 microseconds.
        byte[] vtt = "WEBVTT\n\n00:01.000 --> 00:02.500\nHello\n\n00:03.000 --> 00:04.000\nworld\n".getBytes(StandardCharsets.UTF_8);
        // The whole array is decoded, from offset 0 to its length; cues come back as Object and
        // are cast to ParsedCue.
        for (Object cue : new StateHolder(13, 0).decodeSubtitle(vtt, 0, vtt.length).cues) {
            ParsedCue parsed = (ParsedCue) cue;
            System.out.println("WebVTT cue: " + parsed.startTimeUs + "-" + parsed.endTimeUs + " us \"" + parsed.text + "\"");
        }

        byte[] ber = new ApplicationTagged(1, new EncodableVector(new PrintableText("AB".getBytes()))).getEncoded("BER");
        StringBuilder hex = new StringBuilder();
        for (byte b : ber) {
            // Each byte prints as two uppercase hex digits and a space; trim drops the trailing
            // space.
            hex.append(String.format("%02X ", b));
        }
        System.out.println("ASN.1 BER: " + hex.toString().trim());

        PluginMessenger messenger = new PluginMessenger();
        // The proxy answers getZoomLevel with 12.5 and every other call with null.
        MapsHostApi api = (MapsHostApi) Proxy.newProxyInstance(MapsHostApi.class.getClassLoader(), new Class<?>[] {MapsHostApi.class},
                (proxy, method, args) -> method.getName().equals("getZoomLevel") ? 12.5 : null);
        BridgeHelpers.setUpMapsApi(messenger, "", api);
        // The request is an encoded null, which carries no arguments; the reply callback decodes
        // whatever comes back.
        messenger.send("dev.flutter.pigeon.google_maps_flutter_android.MapsApi.getZoomLevel", MapsCodec.INSTANCE.encodeMessage(null),
                reply -> System.out.println("Maps getZoomLevel reply: " + MapsCodec.INSTANCE.decodeMessage(reply)));

        Context context = RuntimeEnvironment.getApplication();
        NotificationOptions options = new NotificationOptions();
        options.title = "Tracking";
        options.text = "Location in use";
        NotificationIcon icon = new NotificationIcon();
        icon.name = "android:drawable/ic_dialog_info";
        icon.type = "drawable";
        options.icon = icon;
        options.ongoing = true;
        // The same options object goes to both the constructor and updateNotification.
        new LocationNotificationBuilder(context, 1, options).updateNotification(options, true);
        // Reads index 0, so this expects the notification just posted to be active.
        Notification posted = context.getSystemService(NotificationManager.class).getActiveNotifications()[0].getNotification();
        System.out.println("Notification: " + posted.extras.getCharSequence(Notification.EXTRA_TITLE) + " / "
                + posted.extras.getCharSequence(Notification.EXTRA_TEXT) + " on channel " + posted.getChannelId());

        TaskExecutor.getInstance().executeOnMainThread(() ->
                System.out.println("Main-thread task ran, isMainThread=" + TaskExecutor.getInstance().mainThreadExecutor.isMainThread()));
        // Robolectric's main looper is paused, so the posted task runs only here, before the test
        // ends.
        ShadowLooper.idleMainLooper();
    }
}
