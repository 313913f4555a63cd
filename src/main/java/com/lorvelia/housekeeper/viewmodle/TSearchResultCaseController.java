/*
 * Search result controller for scope 5, whose responses the inherited request parses into
 * TSearchResultCaseModel.
 */
package com.lorvelia.housekeeper.viewmodle;

import com.lorvelia.housekeeper.search.model.TSearchResultCaseModel;

public class TSearchResultCaseController extends TSearchResultBaseController<TSearchResultCaseModel> {

    @Override
    protected int getScope() {
        return 5;
    }
}
