/*
 * Builds a SourceResult either from a request and options, or with no input.
 */
package factories;

import results.SourceResult;

public interface MediaSourceFactory {

    SourceResult createSource(SourceRequest request, SourceOptions options);

    SourceResult createMediaSource();
}
