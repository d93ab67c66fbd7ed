// Stand-in for Firebase datatransport's obfuscated metrics store y9.c_2.
package y9;

public interface c_2 {
}
