/*
 * Binds the base search controller to TSearchResultPrettyPicModel, and its only override supplies
 * 1 as the scope.
 */
package com.lorvelia.housekeeper.viewmodle;

import com.lorvelia.housekeeper.search.model.TSearchResultPrettyPicModel;

public class TSearchResultPrettyPicController extends TSearchResultBaseController<TSearchResultPrettyPicModel> {
    @Override
    protected int getScope() {
        return 1;

    }
}
