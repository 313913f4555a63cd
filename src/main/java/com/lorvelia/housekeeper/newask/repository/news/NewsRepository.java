/*
 * Same paging setup as for messages, but for ask items, and refresh carries the current list over.
 * Before invalidating, refresh advances the service's page counter and hands the service a
 * snapshot of the loaded items. The next source's initial load then appends those items after the
 * fresh page. The resource stream follows, through switchMap, whichever data source the factory's
 * LiveData holds.
 */
package com.lorvelia.housekeeper.newask.repository.news;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import androidx.arch.core.util.Function;

import com.lorvelia.housekeeper.newask.bean.TAskMainItemBean;
import com.lorvelia.housekeeper.newask.net.Resource;
import com.lorvelia.housekeeper.newask.repository.datasource.TAbsBasePageKeyedDataSource;

import java.util.List;

import app.ask.api.AskListRequest;

public class NewsRepository {
    private final LiveData<PagedList<TAskMainItemBean.TAskItemBean>> pagedList;
    private final LiveData<Resource<List<TAskMainItemBean.TNewAskItemBean>>> resourceLiveData;
    private final MutableLiveData<TAbsBasePageKeyedDataSource> sourceLiveData;
    AskListRequest askItemService;


    public NewsRepository(final AskListRequest iAskListService) {
        askItemService = iAskListService;

        final TAskNewDataSourceFactory sourceFactory = new TAskNewDataSourceFactory(askItemService);

        PagedList.Config.Builder configBuilder = new PagedList.Config.Builder();
        // Same sizes as the message list: pages of 10, a first load of 10, a prefetch when 5
        // remain, and no placeholders.
        PagedList.Config config = configBuilder.setPageSize(10)
                .setInitialLoadSizeHint(10)
                .setPrefetchDistance(5)
                .setEnablePlaceholders(false).build();
        resourceLiveData = Transformations.switchMap(sourceFactory.sourceLiveData, (Function<TAbsBasePageKeyedDataSource, LiveData<Resource<List<TAskMainItemBean.TNewAskItemBean>>>>) source -> {
            return getNetworkStateOf(source);
        });

        pagedList = (new LivePagedListBuilder(sourceFactory, config)).build();

        sourceLiveData = sourceFactory.sourceLiveData;
    }


    private static LiveData getNetworkStateOf(TAbsBasePageKeyedDataSource source) {
        return source.mNetworkState;
    }

    /**
     * 获取分页列表
     */
    public LiveData<PagedList<TAskMainItemBean.TAskItemBean>> getPagedList() {
        return pagedList;
    }

    /**
     * 获取网络状态
     */
    public LiveData<Resource<List<TAskMainItemBean.TNewAskItemBean>>> getResource() {
        return resourceLiveData;
    }

    /**
     * 重新加载数据
     */
    public void refresh() {
        if (sourceLiveData.getValue() != null) {
            // The counter and the saved items must be set before invalidate, because the new
            // source reads getItems during its initial load. Example: 10 loaded items become the
            // tail of the next first page, after the newly fetched rows.
            askItemService.setCurrentPage(askItemService.getCurrentPage() + 1);
            // With no loaded list yet, setItems is skipped.
            if (pagedList.getValue() != null) {
                askItemService.setItems(pagedList.getValue().snapshot());
            }
            sourceLiveData.getValue().invalidate();
        }
    }

    /**
     * 重新获取数据
     */
    public void retry() {
        if (sourceLiveData.getValue() != null) {
            // Does nothing until a source exists; otherwise it delegates to that source's
            // retryPagination.
            sourceLiveData.getValue().retryPagination();
        }
    }
}
