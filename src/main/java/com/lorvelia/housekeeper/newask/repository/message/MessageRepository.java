/*
 * Builds a paged message list from a data source factory and exposes the list together with the
 * load state of the current data source. The factory's source LiveData is shared by three paths.
 * switchMap follows it for network state, LivePagedListBuilder draws sources from the same
 * factory, and refresh and retry act on whatever source it currently holds. When a new source
 * replaces an old one, the state stream moves to the new source on its own.
 */
package com.lorvelia.housekeeper.newask.repository.message;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import androidx.arch.core.util.Function;

import com.lorvelia.housekeeper.newask.bean.TAskMessageBean;
import com.lorvelia.housekeeper.newask.net.Resource;
import com.lorvelia.housekeeper.newask.repository.datasource.TAbsBasePageKeyedDataSource;

import app.ask.api.MessageRequest;

public class MessageRepository {
	private final MessageRequest askItemService;
	private final LiveData<PagedList<TAskMessageBean>> pagedList;
	private final LiveData<Resource> networkState;
	private final MutableLiveData<TAbsBasePageKeyedDataSource> sourceLiveData;


	public MessageRepository(MessageRequest askItemService) {
		this.askItemService = askItemService;

		final TAbsMessageDataSourceFactory sourceFactory = new TAbsMessageDataSourceFactory(askItemService);

		PagedList.Config.Builder configBuilder = new PagedList.Config.Builder();
		// Pages hold 10 items and the first load asks for 10. The next page is requested when 5
		// unseen items remain, and with placeholders off the list holds only loaded rows.
		PagedList.Config config = configBuilder.setPageSize(10)
				.setInitialLoadSizeHint(10)
				.setPrefetchDistance(5)
				.setEnablePlaceholders(false).build();

		// switchMap drops the old source's state and observes the new one each time the factory's
		// LiveData changes.
		networkState = Transformations.switchMap(sourceFactory.sourceLiveData, (Function<TAbsBasePageKeyedDataSource, LiveData<Resource>>) source -> {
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
	public LiveData<PagedList<TAskMessageBean>> getPagedList() {
		return pagedList;
	}

	/**
	 * 获取网络状态
	 */
	public LiveData<Resource> getNetworkState() {
		return networkState;
	}

	/**
	 * 重新加载数据
	 */
	public void refresh() {
		// Does nothing until a source exists. Invalidating makes the paging library ask the
		// factory for a fresh source, which starts again from page 1.
		if (sourceLiveData.getValue() != null) {
			sourceLiveData.getValue().invalidate();
		}
	}

	/**
	 * 重新获取数据
	 */
	public void retry() {
		if (sourceLiveData.getValue() != null) {
			sourceLiveData.getValue().retryPagination();
		}
	}

	/**
	 * Only forwards the id to the service's markRead; no paging state here is touched.
	 */
	public void setCategory(int categoryId) {
		askItemService.markRead(categoryId);
	}

}
