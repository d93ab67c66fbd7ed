// The geolocator plugin's notification icon resource: its name and its resource type.
package geolocator;

public class NotificationIcon {
    /**
     * Example.java sets name to a package-qualified drawable name and type to drawable.
     */
    public String name;
    public String type;
}
