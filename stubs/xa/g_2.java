// Stand-in for Play services' obfuscated location settings result xa.g_2.
package xa;

public class g_2 {
    public h_2 x;
}
