// Stand-in for media3's obfuscated track group q4.z0_2: its track count.
package q4;

public class z0_2 {
    public int a;
}
