/*
 * When run, reports arg as the new video size to the RendererListener held in owner.secondary;
 * both values are cast, so they must hold those types.
 */
package handlers;

import app.multi.StateHolder;

import decoding.RendererListener;

import media.VideoDimensions;

public final class PostedTask implements Runnable {

    public final StateHolder owner;

    public final Object arg;

    public PostedTask(StateHolder owner, int kind, Object arg) {
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final void run() {
        ((RendererListener) owner.secondary).onVideoSizeChanged((VideoDimensions) arg);
    }
}
