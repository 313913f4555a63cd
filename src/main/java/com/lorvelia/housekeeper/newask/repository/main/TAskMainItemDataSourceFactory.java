/*
 * Paging factory for the main question list. Each create call builds a
 * TAskMainItemPageKeyedDataSource over the given AskListRequest and posts it to sourceLiveData, so
 * observers can reach the newest source to watch its state or retry.
 */
package com.lorvelia.housekeeper.newask.repository.main;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import app.ask.api.AskListRequest;

public class TAskMainItemDataSourceFactory extends DataSource.Factory {

    private final AskListRequest TAskItemService;

    public TAskMainItemDataSourceFactory(AskListRequest askItemService) {
        this.TAskItemService = askItemService;
    }

    public MutableLiveData<TAskMainItemPageKeyedDataSource> sourceLiveData = new MutableLiveData<>();

    public DataSource create() {
        TAskMainItemPageKeyedDataSource source = new TAskMainItemPageKeyedDataSource(TAskItemService);
        sourceLiveData.postValue(source);
        return source;
    }
}
