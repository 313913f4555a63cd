/*
 * Search result controller for scope 7, whose responses the inherited request parses into
 * TSearchResultDiaryModel.
 */
package com.lorvelia.housekeeper.viewmodle;

import com.lorvelia.housekeeper.search.model.TSearchResultDiaryModel;

public class TSearchResultDiaryController extends TSearchResultBaseController<TSearchResultDiaryModel> {

    @Override
    protected int getScope() {
        return 7;
    }
}
