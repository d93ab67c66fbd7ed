/*
 * Thin static wrappers over platform calls: creating a notification channel, making its lockscreen
 * content private, marking a view important for autofill and casting an object to an autofill
 * callback; prepare does nothing.
 */
package geolocator;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.view.View;
import android.view.autofill.AutofillManager;

public abstract class NotificationAutofillCompat {
  public static void prepare() {
  }

  public static NotificationChannel createChannel(String id, String name) {
    // Channels with IMPORTANCE_NONE do not show their notifications.
    return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_NONE);
  }

  public static void markImportantForAutofill(View view) {
    view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
  }

  public static AutofillManager.AutofillCallback asAutofillCallback(Object callback) {
    return (AutofillManager.AutofillCallback) callback;
  }

  public static void setPrivateOnLockscreen(NotificationChannel channel) {
    channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
  }
}
