/*
 * Base search controller typed to the case model, fixed to scope 12.
 */
package com.lorvelia.housekeeper.viewmodle;

import com.lorvelia.housekeeper.search.model.TSearchResultCaseModel;

public class TSearchResult3DController  extends TSearchResultBaseController<TSearchResultCaseModel>{

    @Override
    protected int getScope() {
        return 12;
    }
}
