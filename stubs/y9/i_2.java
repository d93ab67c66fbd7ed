// Stand-in for Firebase datatransport's obfuscated y9.i_2 (function).
package y9;

public interface i_2 {
    Object apply(Object input);
}
