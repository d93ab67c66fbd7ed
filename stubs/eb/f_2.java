// Stand-in for Play services' obfuscated eb.f_2 (OnFailureListener).
package eb;

public interface f_2 {
    void r(Exception e);
}
