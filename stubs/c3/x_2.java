// Stand-in for androidx.core's obfuscated NotificationCompat.Builder c3.x_2: hands on to android.app.Notification.Builder.
package c3;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class x_2 {
    private final Context context;
    private final String channelId;
    public int k;
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public final Notification G = new Notification();
    public int z;

    public x_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        G.when = System.currentTimeMillis();
    }

    public static CharSequence b(CharSequence text) {
        return text;
    }

    public void c(int mask, boolean on) {
        G.flags = on ? G.flags | mask : G.flags & ~mask;
    }

    /**
     * Only the ongoing bit of the flags set through c reaches the built notification here;
     * NotificationCompat.Builder also carries auto-cancel and only-alert-once.
     */
    public Notification a() {
        return new Notification.Builder(context, channelId)
                .setWhen(G.when)
                .setSmallIcon(G.icon)
                .setContentTitle(e)
                .setContentText(f)
                .setContentIntent(g)
                .setOngoing((G.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setColor(z)
                .setPriority(k)
                .build();
    }
}
