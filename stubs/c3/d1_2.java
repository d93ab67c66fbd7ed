// Stand-in for androidx.core's obfuscated NotificationManagerCompat c3.d1_2: hands on to NotificationManager.
package c3;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public class d1_2 {
    private final Context context;

    public d1_2(Context context) {
        this.context = context;
    }

    public void c(String tag, int id, Notification notification) {
        context.getSystemService(NotificationManager.class).notify(tag, id, notification);
    }
}
