// Stand-in for media3's obfuscated q6.a_2 (cues with timing, in microseconds).
package q6;

public class a_2 {
    public long a;
    public long b;
    public java.util.List c;
}
