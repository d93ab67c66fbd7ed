// Stand-in for Firebase datatransport's obfuscated transport context r9.i_2.
package r9;

public class i_2 {
    public final String backendName;
    public final int priority;

    public i_2(String backendName, int priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}
