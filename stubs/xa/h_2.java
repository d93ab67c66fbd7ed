// Stand-in for Play services' obfuscated location settings states xa.h_2: GPS usable (w), network usable (x).
package xa;

public class h_2 {
    public boolean w;
    public boolean x;
}
