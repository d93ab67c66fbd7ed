// Stand-in for Pigeon's obfuscated reply wrapper vf.j_2: sends [code, message, details] for an error.
package vf;

import java.util.ArrayList;

public class j_2 {
    private final ArrayList wrapped;
    private final s9.a_2 reply;

    public j_2(ArrayList wrapped, s9.a_2 reply, int kind) {
        this.wrapped = wrapped;
        this.reply = reply;
    }

    public void a(Throwable error) {
        if (error instanceof yf.u_2) {
            yf.u_2 flutterError = (yf.u_2) error;
            wrapped.add(flutterError.code);
            wrapped.add(flutterError.getMessage());
            wrapped.add(flutterError.details);
        } else {
            wrapped.add(error.getClass().getSimpleName());
            wrapped.add(error.toString());
            wrapped.add(null);
        }
        reply.i(wrapped);
    }
}
