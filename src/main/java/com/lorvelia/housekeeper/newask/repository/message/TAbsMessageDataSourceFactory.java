/*
 * Supplies the base paging factory with message data sources, each built around the one
 * MessageRequest passed in. Every source created after an invalidation therefore talks to the same
 * service.
 */
package com.lorvelia.housekeeper.newask.repository.message;

import com.lorvelia.housekeeper.newask.repository.datasource.TAbsBasePageDataSourceFactory;
import com.lorvelia.housekeeper.newask.repository.datasource.TAbsBasePageKeyedDataSource;

import app.ask.api.MessageRequest;

public class TAbsMessageDataSourceFactory extends TAbsBasePageDataSourceFactory {

    private final MessageRequest askItemService;

    public TAbsMessageDataSourceFactory(MessageRequest askListRequest) {
        this.askItemService = askListRequest;
    }

    @Override
    protected TAbsBasePageKeyedDataSource createDataSource() {
        return new TAbsMessagePageKeyedDataSource(askItemService);
    }
}
