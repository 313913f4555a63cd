package com.lorvelia.steward.ui.list.callback;

import com.android.volley.VolleyError;
import com.lorvelia.api.entity.list.TList;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.steward.request.ActivityResponseHandler;
import com.lorvelia.steward.ui.list.BaseStickyListActivity;

import java.util.List;

/**
 * Hands a live's loaded shopping lists to its list screen; on an error the screen shows no list.
 */
public class ListRefreshCallback extends ActivityResponseHandler<BaseStickyListActivity, List<TList>> {

    public ListRefreshCallback(BaseStickyListActivity activity, boolean showLoading) {
        super(activity, showLoading);
    }

    @Override
    public void onActivityResponse(BaseStickyListActivity activity, TDataResult<List<TList>> result) {
        activity.setListData(result.getData());
    }

    @Override
    public void onActivityErrorResponse(BaseStickyListActivity activity, VolleyError error) {
        super.onActivityErrorResponse(activity, error);
        activity.setListData(null);
    }
}
