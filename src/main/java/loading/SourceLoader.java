/*
 * A mutable holder of the current load, its cache key, callback, helper and pending data.
 */
package loading;

import models.LoadRequest;

public class SourceLoader {

    public LoadRequest activeLoad;

    public CachedDataKey cacheKey;

    public FetcherCallback callback;

    public LoadHelper helper;

    public Object pendingData;
}
