/*
 * Supplies the base paging factory with ask-item data sources, each given the same AskListRequest.
 * The page counter and saved items held by that service therefore survive across invalidations.
 */
package com.lorvelia.housekeeper.newask.repository.news;

import com.lorvelia.housekeeper.newask.repository.datasource.TAbsBasePageDataSourceFactory;
import com.lorvelia.housekeeper.newask.repository.datasource.TAbsBasePageKeyedDataSource;

import app.ask.api.AskListRequest;

public class TAskNewDataSourceFactory extends TAbsBasePageDataSourceFactory {

    private final AskListRequest askItemService;

    public TAskNewDataSourceFactory(AskListRequest askListRequest) {
        this.askItemService = askListRequest;
    }

    @Override
    protected TAbsBasePageKeyedDataSource createDataSource() {
        return new TAskNewItemPageKeyedDataSource(askItemService);
    }
}
