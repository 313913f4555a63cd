/*
 * Second review step, rating the inspector. It reads and writes the same static
 * EstimateStore.estimate that the company screen filled, adding jlLevel, jlRecommend and
 * jlContext, then submits the whole object. The screen is opened for a result under code 10002,
 * which TCompanyEstimate checks before closing itself. onDestroy saves the typed text into the
 * store, and subInitData restores it on a later visit.
 */
package com.lorvelia.steward.ui.estimate;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.ApiService;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TSwitch;
import com.lorvelia.steward.ui.projectmanager.EstimateStore;
import common.ToastUtils;

public class TSupervisorEstimate extends BaseEstimateActivity implements TSwitch.OnSwitchChangeListener {

    private TSwitch mTSwitch;

    /**
     * 10002 must match the code checked in TCompanyEstimate.onActivityResult.
     */
    public static void start(Activity activity, int jlLevel, String status) {
        Intent intent = new Intent().setClass(activity, TSupervisorEstimate.class);
        intent.putExtra("jlLevel", jlLevel);
        intent.putExtra("status", status);//当前状态
        activity.startActivityForResult(intent, 10002);
    }

    @Override
    protected void onResume() {
        super.onResume();
        iEvent.onEvent("1_20250_9_10039");
    }

    @Override
    public void subInitView() {
        mActionBarLayout.setTitleText("评价质检员服务");
        mTSwitch = (TSwitch) findView(R.id.switchBtn);
        mTSwitch.setOnSwitchChangeLister(this);
        estimateStar.setVisibility(View.GONE);
        linearLayout1.setVisibility(View.VISIBLE);
        linearLayout2.setVisibility(View.VISIBLE);
        linearLayout3.setVisibility(View.VISIBLE);
        tipText.setVisibility(View.GONE);
        editText.setHint("说点什么让我们改进吧～");

    }

    @Override
    public void subInitData() {
        // Preselects the overall level from the inherited jlLevel. Values other than 1, 2 and 3
        // select nothing.
        if (jlLevel == 1) {
            radioGroup.check(R.id.checkbox_good);
        } else if (jlLevel == 2) {
            radioGroup.check(R.id.checkbox_middle);
        } else if (jlLevel == 3) {
            radioGroup.check(R.id.checkbox_bad);
        }
        // An empty jlRecommend, as on a first visit, turns the switch on. A saved "1" turns it on
        // and any other saved value turns it off. Saved text is restored, with the cursor at its
        // end, only when jlRecommend is not empty.
        if (TextUtils.isEmpty(EstimateStore.estimate.jlRecommend)) {
            mTSwitch.setCheck(true);
        } else {
            if ("1".equals(EstimateStore.estimate.jlRecommend)) {
                mTSwitch.setCheck(true);
            } else {
                mTSwitch.setCheck(false);
            }
            if (!TextUtils.isEmpty(EstimateStore.estimate.jlContext)) {
                int l = EstimateStore.estimate.jlContext.length();
                editText.setText(EstimateStore.estimate.jlContext);
                editText.setSelection(l);
            }
        }

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // A jlLevel of 0 means no overall choice has been made. The trimmed text is saved to the
        // store before the length checks, so it is kept even when rejected.
        if (EstimateStore.estimate.jlLevel == 0) {
            ToastUtils.show("请选择总体评价");
        } else {
            EstimateStore.estimate.jlContext = editText.getText().toString().trim();
            if (editText.getText() != null && TextUtils.isEmpty(editText.getText().toString().trim())) {
                ToastUtils.show("不能提交空白评价哦");
            } else if (editText.getText().toString().length() > 300) {
                ToastUtils.show("最多只能输入300字的内容");
            } else if (editText.getText().toString().length() < 15) {
                ToastUtils.show("最少输入15字的内容");
            } else {
                submitEstimate();
            }
        }
    }

    private void submitEstimate() {

        // Submits only when needToLogin returns false.
        if (!needToLogin()) {
            submitForm.show("正在提交...");
            ApiService.submitComment(EstimateStore.estimate, responseForm);
        }
    }

    @Override
    public void success() {
        super.success();
        // The event id depends only on whether fromType is 0.
        iEvent.onEvent(fromType == 0 ? "3001225_7_6_20" : "3001225_7_9_15");
    }

    public void switchChange(TSwitch mTSwitch, boolean onOff) {

        // Only switchBtn is handled: on stores "1" and off stores "0". subInitData reads this
        // back.
        switch (mTSwitch.getId()) {
            case R.id.switchBtn:
                if (onOff) {
                    EstimateStore.estimate.jlRecommend = "1";
                } else {
                    EstimateStore.estimate.jlRecommend = "0";

                }
                break;
        }

    }

    @Override
    @Instrumented
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        VdsAgent.onCheckedChanged(this, group, checkedId);

        // Maps the radio ids to levels 1, 2 and 3. Any other id leaves jlLevel as it was.
        switch (checkedId) {

            case R.id.checkbox_good:
                EstimateStore.estimate.jlLevel = 1;
                break;
            case R.id.checkbox_middle:
                EstimateStore.estimate.jlLevel = 2;
                break;
            case R.id.checkbox_bad:
                EstimateStore.estimate.jlLevel = 3;
                break;
            default:
                break;


        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Saves the untrimmed text only when it is not empty and the store still exists.
            // TCompanyEstimate.onDestroy sets the store to null, and any exception is printed and
            // ignored.
            if (!TextUtils.isEmpty(editText.getText()) && EstimateStore.estimate != null) {
                EstimateStore.estimate.jlContext = editText.getText().toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
