// The geolocator plugin's notification icon resource: name (x) and type (y).
package d9;

public class a_2 {
    public Object x;
    public Object y;
}
