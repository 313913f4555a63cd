/*
 * Paging factory whose create call builds a TAskBasePageKeyedDataSource over the given
 * PagedRequest. It posts that source to sourceLiveData so observers can reach the newest one for
 * its state or a retry.
 */
package com.lorvelia.housekeeper.newask.repository.datasource;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import app.ask.api.PagedRequest;

@Deprecated
public class TAskBaseItemDataSourceFactory extends DataSource.Factory {

    private final PagedRequest askItemService;

    public TAskBaseItemDataSourceFactory(PagedRequest askItemService) {
        this.askItemService = askItemService;
    }

    public MutableLiveData<TAskBasePageKeyedDataSource> sourceLiveData = new MutableLiveData<>();

    public DataSource create() {
        TAskBasePageKeyedDataSource source = new TAskBasePageKeyedDataSource(askItemService);
        sourceLiveData.postValue(source);
        return source;
    }
}
