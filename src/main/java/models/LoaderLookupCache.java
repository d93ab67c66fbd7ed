/*
 * A final class with a constructor that takes a size and no fields or methods.
 */
package models;

public final class LoaderLookupCache {

    public LoaderLookupCache(int size) {
    }
}
