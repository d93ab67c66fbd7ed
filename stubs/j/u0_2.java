// Stand-in for the Flutter plugin's obfuscated j.u0_2: maps initializer state and key-event responder.
package j;

public class u0_2 {
    public static vf.j_2 y;
    public boolean w_3;
    public Object x;
    public Boolean handled;

    public void g(boolean handled) {
        this.handled = handled;
    }
}
