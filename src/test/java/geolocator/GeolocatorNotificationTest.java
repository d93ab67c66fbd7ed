/*
 * Runs under Robolectric to check the foreground location notification.
 * LocationNotificationBuilder posts nothing until updateNotification is called; it then posts
 * under the given id on the geolocator channel with the options' title, text, icon, colour and
 * ongoing flag. A second update, with an icon that does not resolve and no colour, shows how
 * missing values fall back, including to a launcher icon when the context can resolve one. The
 * channel and autofill helpers are checked separately.
 */
package geolocator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.view.View;
import android.view.autofill.AutofillManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GeolocatorNotificationTest {
    /**
     * Builds options whose icon is looked up by name as a drawable resource. The colour may be
     * null to leave it out.
     */
    private static NotificationOptions options(String icon, Integer colour, boolean ongoing) {
        NotificationIcon iconRes = new NotificationIcon();
        iconRes.name = icon;
        iconRes.type = "drawable";
        NotificationOptions o = new NotificationOptions();
        o.title = "Tracking";
        o.text = "Location in use";
        o.icon = iconRes;
        o.color = colour;
        o.ongoing = ongoing;
        return o;
    }

    @Test
    public void postsAndUpdatesTheLocationNotification() {
        Context ctx = RuntimeEnvironment.getApplication();
        NotificationManager nm = ctx.getSystemService(NotificationManager.class);
        // The icon name carries the android package prefix, which resolves it to the framework
        // drawable that the later getResId check expects.
        NotificationOptions opts = options("android:drawable/ic_dialog_info", 0xFF0000FF, true);
        LocationNotificationBuilder builder = new LocationNotificationBuilder(ctx, 75415, opts);
        // Constructing the builder alone posts nothing, so the shadow manager still holds zero
        // notifications.
        assertEquals(0, shadowOf(nm).size());

        // The first update posts under id 75415 on the geolocator channel, carrying the title,
        // text, small icon, ongoing flag, colour, priority 1 and no content intent.
        builder.updateNotification(opts, true);
        Notification n = shadowOf(nm).getNotification(75415);
        assertEquals("geolocator_channel_01", n.getChannelId());
        assertEquals("Tracking", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Location in use", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(android.R.drawable.ic_dialog_info, n.getSmallIcon().getResId());
        assertNotEquals(0, n.flags & Notification.FLAG_ONGOING_EVENT);
        assertEquals(0xFF0000FF, n.color);
        assertEquals(1, n.priority);
        assertNull(n.contentIntent);

        // An icon name that resolves to no resource leaves the small icon null. A null colour
        // keeps the colour set earlier, and ongoing false clears FLAG_ONGOING_EVENT.
        builder.updateNotification(options("nope", null, false), true);
        n = shadowOf(nm).getNotification(75415);
        assertNull(n.getSmallIcon());
        assertEquals(0xFF0000FF, n.color);
        assertEquals(0, n.flags & Notification.FLAG_ONGOING_EVENT);

        // Wraps the application context so that getIdentifier returns the alert drawable's id only
        // for ic_launcher of type mipmap, and 0 for everything else.
        Context withLauncher = new ContextWrapper(ctx) {
            @Override
            public Resources getResources() {
                Resources base = super.getResources();
                return new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
                    @Override
                    public int getIdentifier(String name, String type, String pkg) {
                        return name.equals("ic_launcher") && type.equals("mipmap") ? android.R.drawable.ic_dialog_alert : 0;
                    }
                };
            }
        };
        // With the named icon missing, this builder falls back to the launcher icon it finds
        // through getIdentifier, so the small icon carries the alert drawable's id.
        new LocationNotificationBuilder(withLauncher, 75416, opts).updateNotification(options("nope", null, false), true);
        assertEquals(android.R.drawable.ic_dialog_alert, shadowOf(nm).getNotification(75416).getSmallIcon().getResId());
    }

    @Test
    public void channelAndAutofillHelpers() {
        // The created channel takes the given name and IMPORTANCE_NONE.
        NotificationChannel ch = NotificationAutofillCompat.createChannel("geolocator_channel_01", "Background Location");
        assertEquals("Background Location", ch.getName());
        assertEquals(NotificationManager.IMPORTANCE_NONE, ch.getImportance());
        // setPrivateOnLockscreen changes the channel's lock-screen visibility to private.
        NotificationAutofillCompat.setPrivateOnLockscreen(ch);
        assertEquals(Notification.VISIBILITY_PRIVATE, ch.getLockscreenVisibility());
        View view = new View(RuntimeEnvironment.getApplication());
        NotificationAutofillCompat.markImportantForAutofill(view);
        assertEquals(View.IMPORTANT_FOR_AUTOFILL_YES, view.getImportantForAutofill());
        AutofillManager.AutofillCallback cb = new AutofillManager.AutofillCallback() { };
        // asAutofillCallback returns the same object cast to the callback type, and anything else
        // fails with ClassCastException.
        assertSame(cb, NotificationAutofillCompat.asAutofillCallback(cb));
        assertThrows(ClassCastException.class, () -> NotificationAutofillCompat.asAutofillCallback("x"));
    }
}
