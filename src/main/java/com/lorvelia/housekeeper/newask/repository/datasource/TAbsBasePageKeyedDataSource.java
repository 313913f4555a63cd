/*
 * Base for integer-keyed page sources that exposes a network-state LiveData and can replay a
 * forward load.
 */
package com.lorvelia.housekeeper.newask.repository.datasource;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import com.lorvelia.housekeeper.newask.net.Resource;

public abstract class TAbsBasePageKeyedDataSource<M> extends PageKeyedDataSource<Integer, M> {
    private static final String TAG = "TAbsBasePageKeyedDataSource";

    public final MutableLiveData<Resource> mNetworkState = new MutableLiveData<>();

    public LoadParams<Integer> params;

    public PageKeyedDataSource.LoadCallback<Integer, M> callback;

    public void retryPagination() {
        // Replays loadAfter on the shared three-thread pool with the public params and callback
        // fields, which stay null until something assigns them.
        ExecutorProvider.getInstance().getExecutor().execute(() -> loadAfter(params, callback));
    }
}
