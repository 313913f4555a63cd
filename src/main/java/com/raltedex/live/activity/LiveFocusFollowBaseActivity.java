package com.raltedex.live.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.raltedex.live.R;
import com.raltedex.live.common.LiveRoomLauncher;
import com.raltedex.live.model.App_focus_follow_ActModel;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.adapter.UserListAdapter;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.title.FTitle;

/**
 * A page-by-page list of users (act_focus_follow) under a title bar: a pull from the top asks for
 * the first page again (request(false)), one from the bottom for the next page (request(true));
 * a tapped user's home page opens. The user whose list it is comes in EXTRA_USER_ID.
 */
public abstract class LiveFocusFollowBaseActivity extends BaseActivity
{
    public static final String EXTRA_USER_ID = "extra_user_id";

    protected FTitle mTitleView;
    protected FPullToRefreshView mPullToRefreshView;
    protected UserListAdapter adapter;
    protected App_focus_follow_ActModel app_my_focusActModel;
    protected String to_user_id;
    protected int page = 1;

    @Override
    protected View onCreateTitleView()
    {
        mTitleView = new FTitle(this);
        return mTitleView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        to_user_id = getIntent().getStringExtra(EXTRA_USER_ID);
        setContentView(R.layout.act_focus_follow);
        mPullToRefreshView = findViewById(R.id.view_pull_to_refresh);
        adapter = new UserListAdapter(this);
        adapter.setOnItemClickListener((position, user) -> LiveRoomLauncher.openUserHome(this, user.getUser_id()));
        ((ListView) findViewById(R.id.list)).setAdapter(adapter);
        mPullToRefreshView.setOnRefreshCallback(new PullToRefreshView.a_2()
        {
            @Override
            public void a(PullToRefreshView view)
            {
                page = 1;
                request(false);
            }

            @Override
            public void b(PullToRefreshView view)
            {
                if (app_my_focusActModel != null && app_my_focusActModel.getHas_next() == 1)
                {
                    page++;
                    request(true);
                } else
                {
                    mPullToRefreshView.stopRefreshing();
                }
            }
        });
        request(false);
    }

    protected abstract void request(boolean isRefresh);
}
