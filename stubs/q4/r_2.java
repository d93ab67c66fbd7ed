// Stand-in for media3's obfuscated format q4.r_2: its sample MIME.
package q4;

public class r_2 {
    public String n;
}
