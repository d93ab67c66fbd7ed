// Stand-in for the geolocator plugin's obfuscated error callback a8.a_2; handed in.
package a8;

public interface a_2 {
    void b(int errorCode);
}
