// Stand-in for Firebase datatransport's obfuscated event store y9.d_2.
package y9;

public interface d_2 {
}
