/*
 * An empty options object passed to MediaSourceFactory.createSource.
 */
package factories;

public final class SourceOptions {
}
