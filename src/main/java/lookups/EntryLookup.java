/*
 * An empty class with no fields or methods.
 */
package lookups;

public final class EntryLookup {
}
