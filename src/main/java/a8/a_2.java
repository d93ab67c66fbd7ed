// The geolocator plugin's error callback, to which WrappedCallback reports position failures.
package a8;

public interface a_2 {
    void b(int errorCode);
}
