/*
 * Runnable that forwards run() to the wrapped delegate on the same thread.
 */
package threads;

public final class WrappedRunnable implements Runnable {

    private final Runnable delegate;

    public WrappedRunnable(Runnable delegate, int kind) {
        this.delegate = delegate;
    }

    @Override
    public void run() {
        delegate.run();
    }
}
