/*
 * Runnable that, when run, hands its DecoderStats to the owner's secondary field cast to
 * RendererListener. The field is read at run time, and anything else stored there fails with
 * ClassCastException.
 */
package playback;

import app.multi.StateHolder;

import decoding.DecoderStats;
import decoding.RendererListener;

public final class CounterTask implements Runnable {

    public final StateHolder owner;

    public final DecoderStats stats;

    public CounterTask(StateHolder owner, DecoderStats stats, int kind) {
        this.owner = owner;
        this.stats = stats;
    }

    @Override
    public final void run() {
        ((RendererListener) owner.secondary).onDecoderStats(stats);
    }
}
