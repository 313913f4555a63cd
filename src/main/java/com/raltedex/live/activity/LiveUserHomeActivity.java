package com.raltedex.live.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.appview.LiveUserHomeTabCommonView;
import com.raltedex.live.appview.userhome.LiveUserHomeBottomView;
import com.raltedex.live.appview.userhome.LiveUserHomeContributionListView;
import com.raltedex.live.appview.userhome.LiveUserHomeTabsView;
import com.raltedex.live.common.AreaApi;
import com.raltedex.live.model.App_user_homeActModel;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.live.view.SlideToBottomScrollView;

/**
 * A live user's home (act_user_home) for the user of the "extra_user_id" extra: the title, counts,
 * contribution list, follow bar and the info / live / small video tabs, all from user/user_home.
 * Its scroll view tells the live tab to load more when scrolled to the end.
 */
public class LiveUserHomeActivity extends BaseActivity
{
    public static final String EXTRA_USER_ID = "extra_user_id";

    private SlideToBottomScrollView lsv;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_user_home);
        lsv = (SlideToBottomScrollView) findViewById(R.id.lsv);
        findViewById(R.id.ll_close).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        requestUserHome();
    }

    public SlideToBottomScrollView getLsv()
    {
        return lsv;
    }

    private void requestUserHome()
    {
        AreaApi.requestUserHome(getIntent().getStringExtra(EXTRA_USER_ID), new HttpCallback<App_user_homeActModel>()
        {
            @Override
            public void onSuccess()
            {
                final App_user_homeActModel model = getActModel();
                if (!model.isOk() || isFinishing())
                {
                    return;
                }
                if (model.getUser() != null)
                {
                    ((TextView) findViewById(R.id.tv_title)).setText(model.getUser().getNick_name());
                }
                final LiveUserHomeBottomView bottomView = (LiveUserHomeBottomView) findViewById(R.id.view_bottom);
                bottomView.setHasFollow(model.getHas_focus());
                bottomView.setHasBlack(model.getHas_black());
                ((LiveUserHomeContributionListView) findViewById(R.id.view_contribution)).bindModel(model);
                ((LiveUserHomeTabCommonView) findViewById(R.id.view_live_user_home_tab)).bindData(model.getUser(), false, model.getVideo());
                ((LiveUserHomeTabsView) findViewById(R.id.view_tabs)).bindModel(model);
            }
        });
    }
}
