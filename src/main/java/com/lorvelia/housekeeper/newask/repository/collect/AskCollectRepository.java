package com.lorvelia.housekeeper.newask.repository.collect;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.lorvelia.housekeeper.newask.bean.TAskMainItemBean;
import com.lorvelia.housekeeper.newask.net.Resource;
import com.lorvelia.housekeeper.newask.repository.datasource.TAskBaseItemDataSourceFactory;
import com.lorvelia.housekeeper.newask.repository.datasource.TAskBasePageKeyedDataSource;

import app.ask.api.CollectListRequest;

/**
 * My collected questions' repository: connects the collect list request's data sources to a paged
 * list and exposes the network state of whichever source is current.
 */
public class AskCollectRepository {
    private final LiveData<PagedList<TAskMainItemBean.TAskItemBean>> pagedList;
    private final LiveData<Resource> networkState;
    private final MutableLiveData<TAskBasePageKeyedDataSource> sourceLiveData;

    public AskCollectRepository(CollectListRequest request) {
        TAskBaseItemDataSourceFactory sourceFactory = new TAskBaseItemDataSourceFactory(request);
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(10)
                .setInitialLoadSizeHint(10)
                .setPrefetchDistance(5)
                .setEnablePlaceholders(false).build();
        networkState = Transformations.switchMap(sourceFactory.sourceLiveData,
                (Function<TAskBasePageKeyedDataSource, LiveData<Resource>>) source -> source.mNetworkState);
        pagedList = new LivePagedListBuilder(sourceFactory, config).build();
        sourceLiveData = sourceFactory.sourceLiveData;
    }

    public LiveData<PagedList<TAskMainItemBean.TAskItemBean>> getPagedList() {
        return pagedList;
    }

    public LiveData<Resource> getNetworkState() {
        return networkState;
    }

    /** Loads the list again from its first page. */
    public void refresh() {
        if (sourceLiveData.getValue() != null) {
            sourceLiveData.getValue().invalidate();
        }
    }

    /** Repeats the page load that failed. */
    public void retry() {
        if (sourceLiveData.getValue() != null) {
            sourceLiveData.getValue().retryPagination();
        }
    }
}
