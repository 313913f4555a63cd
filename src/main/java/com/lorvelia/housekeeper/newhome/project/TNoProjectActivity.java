/*
 * Screen with its own title bar that offers two actions: the bar's find button and a send button.
 * It hides the stock action bar in favour of the ActionBarLayout in its layout. Each tap logs an
 * event and then hands the work to DecorateOptionHelper, which also receives every activity
 * result.
 */
package com.lorvelia.housekeeper.newhome.project;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.housekeeper.base.custom.ActionBarLayout;
import com.lorvelia.steward.ui.projectmanager.decoraterequire.DecorateOptionHelper;

/**
 * 文件描述：尚无工地
 */

public class TNoProjectActivity extends BaseActivity {

    private DecorateOptionHelper decorateOptionHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_project);
        // The stock bar is hidden because the layout carries its own ActionBarLayout.
        actionBar.hide();
        // The helper is created before the listeners below, which call it.
        decorateOptionHelper = new DecorateOptionHelper(this);
        ActionBarLayout actionBarLayout = (ActionBarLayout) findViewById(R.id.actionbar);
        actionBarLayout.setConfirmBtnText(R.string.find);
        actionBarLayout.setConfirmOnclickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The tap is logged before the helper acts on it.
                iEvent.onEvent("3001225_7_2_2");
                decorateOptionHelper.onFindClick();
            }
        });
        actionBarLayout.setTitleText("工地详情");
        actionBarLayout.setBackOnclickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                finish();
            }
        });

        findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                iEvent.onEvent("3001225_7_2_3");
                // Besides logging its own event, the tap passes two event ids on to the helper.
                decorateOptionHelper.onSendClick("3001225_7_3_1", "3001225_7_2_3");
            }
        });
    }

    /**
     * Empty, as is initView below, because all setup happens in onCreate.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded, so screens opened through the helper report back to it.
        decorateOptionHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged on each resume, not only on the first open.
        iEvent.onEvent("1_20250_9_10025");
    }

}
