/*
 * Binds the base search controller to TSearchResultVideoModel, and its only override supplies 8 as
 * the scope.
 */
package com.lorvelia.housekeeper.viewmodle;

import com.lorvelia.housekeeper.search.model.TSearchResultVideoModel;

public class TSearchResultVideoController  extends TSearchResultBaseController<TSearchResultVideoModel>{
    @Override
    protected int getScope() {
        return 8;
    }


}
