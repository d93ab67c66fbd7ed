/*
 * An empty options class, so the fresh instance SubtitleDefaults passes carries no settings.
 */
package subtitles;

public final class ParseOptions {
}
