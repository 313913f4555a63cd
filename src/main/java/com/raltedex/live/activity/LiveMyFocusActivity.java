/*
 * Fills the inherited list with pages from AreaApi.requestFocusList, using the page, to_user_id,
 * adapter and pull-to-refresh view supplied by LiveFocusFollowBaseActivity.
 */
package com.raltedex.live.activity;

import android.os.Bundle;
import android.util.TypedValue;

import com.raltedex.live.R;
import com.raltedex.live.common.AreaApi;
import com.raltedex.live.model.App_focus_follow_ActModel;
import com.raltedex.live.module.http.callback.HttpCallback;

/**
 * 我的关注
 */
public class LiveMyFocusActivity extends LiveFocusFollowBaseActivity
{

    public static final String TAG = "LiveMyFocusActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        initTitle();
    }

    private void initTitle()
    {
        mTitleView.getItemMiddle().e().a("粉丝");
        mTitleView.getItemMiddle().e().m(getResources().getColor(R.color.res_text_gray_l));
        mTitleView.getItemMiddle().e().a(TypedValue.COMPLEX_UNIT_SP, 20.0F);
    }

    @Override
    protected void request(final boolean isRefresh)
    {
        AreaApi.requestFocusList(page, to_user_id, new HttpCallback<App_focus_follow_ActModel>()
        {
            @Override
            public void onFinish()
            {
                super.onFinish();
                // The refresh indicator is stopped in onFinish, not onSuccess, so stopping it does
                // not depend on the response status.
                mPullToRefreshView.stopRefreshing();
            }

            @Override
            public void onSuccess()
            {
                // Only a status of 1 is applied; any other response leaves the stored model and
                // the list as they were.
                if (getActModel().getStatus() == 1)
                {
                    app_my_focusActModel = getActModel();
                    // A refresh hands the list to b and a later page to a; isRefresh from the
                    // caller picks which.
                    if (isRefresh)
                    {
                        adapter.getDataHolder().b(getActModel().getList());
                    } else
                    {
                        adapter.getDataHolder().a(getActModel().getList());
                    }
                }
            }

        });
    }

}
