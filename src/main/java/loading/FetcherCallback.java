/*
 * Callbacks from a fetcher: a failure with the key tried, a request to reschedule, or data ready
 * with both keys.
 */
package loading;

import com.bumptech.glide.load.data.e_2;

import origins.DataOrigin;
import origins.SourceKey;

public interface FetcherCallback {

    void onFetcherFailed(CachedDataKey key, Exception e, e_2 fetcher, DataOrigin origin);

    void reschedule();

    void onFetcherReady(SourceKey key, Object data, e_2 fetcher, DataOrigin origin, CachedDataKey attemptedKey);
}
