// The geolocator plugin's notification options, read by LocationNotificationBuilder.
package w1;

public class u1_2 {
    // ongoing, title, text, icon (a d9.a_2), colour (Integer or null)
    public boolean c;
    public Object d;
    public Object e;
    public Object g;
    public Object h;
}
