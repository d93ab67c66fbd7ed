// Stand-in for the geolocator plugin's obfuscated icon resource d9.a_2: name (x) and type (y).
package d9;

public class a_2 {
    public Object x;
    public Object y;
}
