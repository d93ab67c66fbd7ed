/*
 * A CacheStrategy identified by an integer mode fixed at construction.
 */
package loading;

public final class StandardCacheStrategy extends CacheStrategy {

    public final int mode;

    public StandardCacheStrategy(int mode) {
        this.mode = mode;
    }
}
