// Stand-in for Firebase datatransport's obfuscated clock aa.c_2; handed in with the store.
package aa;

public interface c_2 {
    long a();
}
