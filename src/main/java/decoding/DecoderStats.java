/*
 * An empty type passed to RendererListener.onDecoderStats.
 */
package decoding;

public final class DecoderStats {
}
