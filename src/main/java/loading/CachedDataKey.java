/*
 * An empty key type passed to FetcherCallback and held by SourceLoader.
 */
package loading;

public final class CachedDataKey {
}
