/*
 * Base search controller typed to the case model, fixed to scope 11.
 */
package com.lorvelia.housekeeper.viewmodle;

import com.lorvelia.housekeeper.search.model.TSearchResultCaseModel;

public class TSearchResultArticleController extends TSearchResultBaseController<TSearchResultCaseModel> {

    @Override
    protected int getScope() {
        return 11;
    }
}
