/*
 * An abstract base for cache strategies; StandardCacheStrategy adds a mode.
 */
package loading;

public abstract class CacheStrategy {
}
