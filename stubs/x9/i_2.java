// Stand-in for Firebase datatransport's obfuscated uploader x9.i_2: its metrics store.
package x9;

public class i_2 {
    public y9.c_2 i;
}
