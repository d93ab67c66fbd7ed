// Stand-in for Pigeon's obfuscated result vf.o_2; handed in.
package vf;

public interface o_2 {
    void b(Object value);

    void a(Throwable error);
}
