/*
 * Keeps one reusable notification builder for the location notification and refills it from
 * NotificationOptions. The constructor creates the builder on the channel id
 * "geolocator_channel_01" and runs updateNotification without posting. Later calls rewrite title,
 * text, icon, tap intent and ongoing flag on that same builder, and post the result under
 * notificationId only when raiseNotification is true.
 */
package geolocator;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;

import c3.d1_2;
import c3.x_2;

public final class LocationNotificationBuilder {
  public final Context context;
  public final Integer notificationId;
  public x_2 builder;

  public LocationNotificationBuilder(Context context, Integer notificationId, NotificationOptions notificationConfig) {
    this.context = context;
    this.notificationId = notificationId;
    this.builder = new x_2(this.context, "geolocator_channel_01");
    this.builder.k = 1;
    // Passing false means construction only prepares the builder; nothing is shown until an update
    // asks to raise it.
    updateNotification(notificationConfig, false);
  }

  public void updateNotification(NotificationOptions notificationConfig, boolean raiseNotification) {
    NotificationIcon iconConf = notificationConfig.icon;
    String icon = iconConf.name;
    String type = iconConf.type;
    Resources resources = this.context.getResources();

    // getIdentifier returns 0 when no resource with that name and type exists in the app package,
    // which triggers the fallback below.
    int iconId = resources.getIdentifier(icon, type, this.context.getPackageName());

    if (iconId == 0) {
      // Falls back to the app's launcher icon.
      iconId = resources.getIdentifier("ic_launcher", "mipmap", this.context.getPackageName());
    }

    x_2 notificationBuilder = this.builder;
    notificationBuilder.e = x_2.b(notificationConfig.title);
    notificationBuilder.G.icon = iconId;
    notificationBuilder.f = x_2.b(notificationConfig.text);

    PackageManager pm = this.context.getPackageManager();
    // Null when the package has no launcher activity; pi then stays null and the notification gets
    // no tap intent.
    Intent appIntent = pm.getLaunchIntentForPackage(this.context.getPackageName());

    PendingIntent pi = null;
    if (appIntent != null) {
      appIntent.setPackage(null);
      appIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

      // Request code 0 with FLAG_UPDATE_CURRENT makes each update refresh the same PendingIntent;
      // on versions above M it is also marked immutable.
      pi = PendingIntent.getActivity(this.context, 0, appIntent,
          Build.VERSION.SDK_INT > Build.VERSION_CODES.M ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
    }
    notificationBuilder.g = pi;
    notificationBuilder.c(Notification.FLAG_ONGOING_EVENT, notificationConfig.ongoing);

    this.builder = notificationBuilder;

    // A null color keeps the value set by an earlier update, because the builder is reused.
    if (notificationConfig.color != null) {
      this.builder.z = notificationConfig.color;
    }

    if (raiseNotification) {
      new d1_2(this.context).c(null, this.notificationId, this.builder.a());
    }
  }
}
