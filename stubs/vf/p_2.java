// Stand-in for Pigeon's obfuscated void result vf.p_2; handed in.
package vf;

public interface p_2 {
    void c();

    void a(Throwable error);
}
