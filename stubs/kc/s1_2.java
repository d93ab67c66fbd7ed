// Stand-in for Guava's obfuscated kc.s1_2, type only.
package kc;

public class s1_2 {
}
