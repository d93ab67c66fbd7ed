// Stand-in for Pigeon's obfuscated FlutterError yf.u_2.
package yf;

public class u_2 extends RuntimeException {
    public final String code;
    public final Object details;

    public u_2(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
