/*
 * Receives video size changes and decoder statistics; PostedTask calls onVideoSizeChanged.
 */
package decoding;

import media.VideoDimensions;

public interface RendererListener {

    void onVideoSizeChanged(VideoDimensions dimensions);

    void onDecoderStats(DecoderStats stats);
}
