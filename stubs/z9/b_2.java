// Stand-in for Firebase datatransport's obfuscated z9.b_2 (critical section).
package z9;

public interface b_2 {
    Object e();
}
