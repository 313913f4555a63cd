package com.lorvelia.housekeeper.base.model.paging;

import netcallback.ResponseCallback;

/**
 * The paging contract of the older list pages: how one page of a list is asked for.
 */
public class PagingHelper {

    public interface PageRequest<T> {
        /** Asks for page {@code pageIndex} (from 1) and hands the answer to {@code callback}. */
        void loadPage(int pageIndex, boolean paging, ResponseCallback<T> callback);
    }
}
