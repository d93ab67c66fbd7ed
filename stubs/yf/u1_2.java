// Stand-in for Pigeon's obfuscated result yf.u1_2; handed in.
package yf;

public interface u1_2 {
    void a(Throwable error);

    void b(Object value);
}
