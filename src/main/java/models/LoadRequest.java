/*
 * Immutable pairing of a SourceKey with an e_2 fetcher, both stored as passed.
 */
package models;

import com.bumptech.glide.load.data.e_2;

import origins.SourceKey;

public final class LoadRequest {

    public final SourceKey sourceKey;

    public final e_2 fetcher;

    public LoadRequest(SourceKey sourceKey, e_2 fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
