// Stand-in for the Flutter plugin's obfuscated j.v0_2: a held value and a record of a failed check.
package j;

public class v0_2 {
    public Object x;
    public boolean failed;

    // Reports that the location-services check failed.
    public void x() {
        failed = true;
    }
}
