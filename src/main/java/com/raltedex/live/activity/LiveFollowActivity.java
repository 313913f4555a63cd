package com.raltedex.live.activity;

import android.os.Bundle;

import com.raltedex.live.R;
import com.raltedex.live.common.AreaApi;
import com.raltedex.live.model.App_focus_follow_ActModel;
import com.raltedex.live.module.http.callback.HttpCallback;

/**
 * The users a user follows (the user home's follow count opens it; LiveMyFocusActivity lists the
 * fans).
 */
public class LiveFollowActivity extends LiveFocusFollowBaseActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mTitleView.getItemMiddle().textConfig().setText(getString(R.string.followed));
    }

    @Override
    protected void request(final boolean isRefresh)
    {
        AreaApi.requestFocusFollow(page, to_user_id, new HttpCallback<App_focus_follow_ActModel>()
        {
            @Override
            public void onFinish()
            {
                super.onFinish();
                mPullToRefreshView.stopRefreshing();
            }

            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    app_my_focusActModel = getActModel();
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
