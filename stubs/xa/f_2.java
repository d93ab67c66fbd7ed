// Stand-in for Play services' obfuscated location settings response xa.f_2.
package xa;

public class f_2 {
    public Object a;
}
