/*
 * Shows the signing completion screen and reports RESULT_OK to the activity that opened it, which
 * is what makes the signing activity close in turn.
 */
package com.lorvelia.steward.react.natives;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity2;

public class TSignCompleteActivity extends BaseActivity2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_home_contract_sign_complete);
        this.initView();
    }

    @Override
    public void initData() {

    }

    /**
     * Opened with startActivityForResult so that the result set in finish reaches the caller under
     * this requestCode.
     */
    public static void startActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, TSignCompleteActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initView() {
        if (actionBar != null) {
            actionBar.hide();
        }
        this.findViewById(R.id.txt_bar_complete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                     VdsAgent.onClick(this, view);
                     finish();
                    }
                }
        );
    }

    @Override
    public void finish() {
        setResult(Activity.RESULT_OK);
        super.finish();
    }
}
