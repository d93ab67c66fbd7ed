// Stand-in for Firebase datatransport's obfuscated work scheduler x9.d_2; handed in.
package x9;

public interface d_2 {
    void a(r9.i_2 context, int attempt, boolean force);
}
