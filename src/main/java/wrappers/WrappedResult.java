/*
 * Bundles a SourceResult with an int kind and a list of keys, and is itself a SourceResult, so it
 * can stand wherever the inner one could.
 */
package wrappers;

import java.util.List;

import results.SourceResult;

public final class WrappedResult implements SourceResult {

    public final SourceResult inner;

    public final int kind;

    public final List<?> keys;

    public WrappedResult(SourceResult inner, int kind, List<?> keys) {
        this.inner = inner;
        this.kind = kind;
        this.keys = keys;
    }
}
