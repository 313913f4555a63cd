/*
 * Hosts a single-choice friend picker inside the content frame and hands the chosen user back to
 * the caller as an activity result, then closes. The picker callback is the only place that sets a
 * result, so leaving the screen any other way returns none.
 */
package com.raltedex.live.module.smv.publish.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.common.stream.ComStreamFriendSelector;
import com.raltedex.live.module.smv.R;
import com.sd.lib.title.FTitle;
import com.sd.lib.utils.b_2;
import com.sd.lib.utils.u;

import java.util.List;

public class SmvAtFriendActivity extends BaseActivity
{

    public static final String EXTRA_KEY_FRIEND = "extra_key_friend";

    private FrameLayout fl_content;

    private FTitle mTitleView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smv_act_at);

        // These title calls need mTitleView, which is assigned only in onCreateTitleView, so that
        // method must have run by the time setContentView returns.
        mTitleView.getItemMiddle().e().a(getString(R.string.smv_at_tips1)).a(2, 20.0F);
        mTitleView.getItemLeft().e().a(getString(R.string.smv_power_tip1)).a(2, 13.0F);
        mTitleView.getItemLeft().a().k(0);

        fl_content = (FrameLayout) findViewById(R.id.fl_content);
        ComStreamFriendSelector.FriendSelectorView view = ComStreamFriendSelector.DEFAULT.create(this, ComStreamFriendSelector.Mode.Single, new ComStreamFriendSelector.FriendSelectCallback()
        {
            @Override
            public void onSelected(List<UserModel> dataList)
            {
                if (!b_2.a(dataList))
                {
                    // In Single mode the first element is the pick; a null entry ends the callback
                    // with no result set, and the screen stays open.
                    UserModel friend = dataList.get(0);
                    if (friend == null)
                    {
                        return;
                    }

                    Intent intent = new Intent();
                    // The user travels as an intent extra, so UserModel has to match one of the
                    // Serializable or Parcelable putExtra overloads.
                    intent.putExtra(EXTRA_KEY_FRIEND, friend);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
        // place the selector view into the content container
        u.c(fl_content, view.getView());
    }

    @Override
    protected View onCreateTitleView()
    {
        mTitleView = new FTitle(this);
        return mTitleView;
    }
}
