// Stand-in for Play services' obfuscated eb.g_2 (OnSuccessListener).
package eb;

public interface g_2 {
    void onSuccess(Object result);
}
