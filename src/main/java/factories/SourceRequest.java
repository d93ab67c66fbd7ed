/*
 * An empty request object passed to MediaSourceFactory.createSource.
 */
package factories;

public final class SourceRequest {
}
