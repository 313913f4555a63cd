package com.lorvelia.steward.request.paging;

import com.lorvelia.api.network.ResponseCallback;

/**
 * The older paged lists' parts: a {@link PageFetcher} asks for one page of a list.
 */
public final class PageCacheLoader {

    private PageCacheLoader() {
    }

    public interface PageFetcher<D> {

        /** Asks for page {@code page} (the first is 1); usePool lets the answer come from the request cache. */
        void fetch(int page, boolean usePool, ResponseCallback<D> callback);
    }
}
