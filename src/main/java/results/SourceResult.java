/*
 * Marker interface with no methods, so any class can implement it.
 */
package results;

public interface SourceResult {
}
