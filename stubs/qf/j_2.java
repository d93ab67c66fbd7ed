// Stand-in for Flutter's obfuscated success sink qf.j_2; handed in.
package qf;

public interface j_2 {
    void c(Object value);
}
