// Stand-in for Firebase datatransport's obfuscated metadata pair y9.j_2.
package y9;

public class j_2 {
    public final String name;
    public final String value;

    public j_2(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
