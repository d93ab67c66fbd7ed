/*
 * Marker interface with no methods; ModelLoaders keeps one as its pool.
 */
package support;

public interface InstancePool {
}
