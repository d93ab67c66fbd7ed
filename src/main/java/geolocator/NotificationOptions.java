// The geolocator plugin's notification options, read by LocationNotificationBuilder.
package geolocator;

public class NotificationOptions {
    public boolean ongoing;
    public String title;
    public String text;
    public NotificationIcon icon;
    /**
     * Boxed, so it may be null; Example.java leaves it unset while filling the other fields.
     */
    public Integer color;
}
