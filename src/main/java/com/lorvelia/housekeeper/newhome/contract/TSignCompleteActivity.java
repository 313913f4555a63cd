/*
 * Shows the outcome after a contract is signed or rejected, and always returns RESULT_OK to
 * whoever launched it. One launcher flags a rejection, which changes the title and body text; the
 * other passes a tip message and a link. When both of those are non-empty, a button appears that
 * reports a click event and routes to the link. The button stays disabled after a tap until the
 * screen resumes.
 */
package com.lorvelia.housekeeper.newhome.contract;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.sdk.base.ui.NavigationBarConfigHolder;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

/**
 * 完成
 */
public class TSignCompleteActivity extends TBaseUiActivity {
    /**
     * Set only by the three-argument launcher; it defaults to false, which gives the
     * signing-success title.
     */
    private boolean isSighTurnDown;
    private String mTipsMsg;
    private String mUrl;
    private TMUIRoundButton mButton;

    public static void startActivity(Activity activity, int reqCode, boolean isSign) {
        Intent intent = new Intent(activity, TSignCompleteActivity.class);
        intent.putExtra("isSighTurnDown", isSign);
        activity.startActivityForResult(intent, reqCode);
    }

    /**
     * Used by TSignActivity after a successful submit; empty msg or url leaves the tips and button
     * hidden.
     */
    public static void startActivity(Activity activity, String msg, String url, int reqCode) {
        Intent intent = new Intent(activity, TSignCompleteActivity.class);
        intent.putExtra("msg", msg);
        intent.putExtra("url", url);
        activity.startActivityForResult(intent, reqCode);
    }

    /**
     * Every close, including the back key, returns RESULT_OK; TSignActivity relies on this to
     * finish itself.
     */
    @Override
    public void finish() {
        setResult(RESULT_OK);
        super.finish();
    }

    public void initView() {
        if (getIntent() != null) {
            isSighTurnDown = getIntent().getBooleanExtra("isSighTurnDown", false);
            mTipsMsg = getIntent().getStringExtra("msg");
            mUrl = getIntent().getStringExtra("url");
        }
        TextView txt_content = (TextView) findViewById(R.id.txt_content);
        if (isSighTurnDown) {
            getBaseActionBar().setTitle("驳回成功");
            txt_content.setText("您已成功驳回合约");
        } else {
            getBaseActionBar().setTitle("签约成功");
        }
        // If either value is empty, the tips and button stay hidden and mButton stays null.
        if (!TextUtils.isEmpty(mTipsMsg) && !TextUtils.isEmpty(mUrl)) {
            mButton = findView(R.id.btn_confirm);
            TextView txt_tips = findView(R.id.txt_tips);
            txt_tips.setText(mTipsMsg);
            txt_tips.setVisibility(View.VISIBLE);
            mButton.setVisibility(View.VISIBLE);
            mButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Disabled before routing to block repeated taps; onResume re-enables it when
                    // the user returns.
                    mButton.setEnabled(false);
                    report(mUrl);
                    TRoute.go(mUrl);
                }
            });
        }
    }

    /**
     * Reports the link with the button's current label as title; the title stays empty if the
     * button was never set up.
     */
    private void report(String url) {
        String title = "";
        if (mButton != null) {
            title = mButton.getText().toString();
        }
        AppWidgetClickEvent.build()
                .setWidgethref(url)
                .setWidgetTitle(title)
                .setWidgetUid("jl_upgradersign_btn")
                .report();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nh_activity_contract_sign_complete, true);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null when the button was never shown, so there is nothing to re-enable.
        if (mButton != null) {
            mButton.setEnabled(true);
        }
    }
}
