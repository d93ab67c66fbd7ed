// The geolocator plugin's error callback, to which WrappedCallback reports position failures.
package geolocator;

public interface ErrorCallback {
    /**
     * Takes an int code rather than an exception, so failures arrive as numbers.
     */
    void onError(int errorCode);
}
