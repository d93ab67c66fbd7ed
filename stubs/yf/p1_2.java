// Stand-in for the Maps plugin's obfuscated renderer preference yf.p1_2.
package yf;

public enum p1_2 {
    LEGACY,
    LATEST
}
