/*
 * Builds paging data sources through the createDataSource hook. Each new source is posted to
 * sourceLiveData, so observers can reach the current source to watch its state or ask for a retry.
 */
package com.lorvelia.housekeeper.newask.repository.datasource;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

public abstract class TAbsBasePageDataSourceFactory extends DataSource.Factory {
    public MutableLiveData<TAbsBasePageKeyedDataSource> sourceLiveData = new MutableLiveData<>();

    @Override
    public DataSource create() {
        TAbsBasePageKeyedDataSource source = createDataSource();
        sourceLiveData.postValue(source);
        return source;
    }

    protected abstract TAbsBasePageKeyedDataSource createDataSource();
}
