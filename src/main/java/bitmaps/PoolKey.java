/*
 * A key with an offer hook; each LinkedGroup holds one.
 */
package bitmaps;

public interface PoolKey {

    void offer();
}
