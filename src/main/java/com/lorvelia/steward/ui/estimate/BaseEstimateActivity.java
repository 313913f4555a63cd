package com.lorvelia.steward.ui.estimate;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.ActionBarLayout;
import com.lorvelia.housekeeper.base.custom.TMyRadioButton;
import com.lorvelia.housekeeper.databinding.ActivityEstimateBinding;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.steward.dialog.CommonDialog;
import com.lorvelia.steward.request.ActivityResponseHandler;
import common.ToastUtils;

/**
 * The rating screens' base (a project's company, then its supervisor): the rating form under a bar
 * whose "提交" button reaches {@link #onClick}, the overall level's radios reaching
 * {@link #onCheckedChanged}. Extras: "status", "fromType", "jlLevel" and "isSupervisor" (the
 * project has a supervisor to rate after the company). A sent rating closes the screen with
 * RESULT_OK.
 */
public abstract class BaseEstimateActivity extends BaseActivity implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener, TMyRadioButton.OnMinRadioSelectListener {

    protected ActionBarLayout mActionBarLayout;
    protected RadioGroup radioGroup;
    protected TMyRadioButton radioButton2, radioButton3;
    protected LinearLayout recomandFriend, estimateStar, linearLayout1, linearLayout2, linearLayout3;
    protected TextView tipText;
    protected EditText editText;
    protected String status;
    protected int fromType, jlLevel, isZhangxiubao;
    protected CommonDialog submitForm;
    protected ActivityResponseHandler<BaseEstimateActivity, Object> responseForm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (actionBar != null) {
            actionBar.hide();
        }
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        mActionBarLayout = new ActionBarLayout(this);
        content.addView(mActionBarLayout);
        ActivityEstimateBinding binding = ActivityEstimateBinding.inflate(getLayoutInflater(), content, true);
        setContentView(content);
        mActionBarLayout.setConfirmBtnText("提交");
        mActionBarLayout.setConfirmOnclickListener(this);
        radioGroup = binding.estimateRadio;
        radioButton2 = binding.checkboxMiddle;
        radioButton3 = binding.checkboxBad;
        recomandFriend = binding.recomandFriend;
        estimateStar = binding.estimateStar;
        linearLayout1 = binding.linTip1;
        linearLayout2 = binding.linTip2;
        linearLayout3 = binding.linTip3;
        tipText = binding.estimateTips;
        editText = binding.estimateEdit;
        radioGroup.setOnCheckedChangeListener(this);

        status = getIntent().getStringExtra("status");
        fromType = getIntent().getIntExtra("fromType", 0);
        jlLevel = getIntent().getIntExtra("jlLevel", 0);
        isZhangxiubao = getIntent().getBooleanExtra("isSupervisor", false) ? 1 : 0;
        submitForm = new CommonDialog(this);
        responseForm = new ActivityResponseHandler<BaseEstimateActivity, Object>(this) {
            @Override
            public void onActivityResponse(BaseEstimateActivity activity, TDataResult<Object> result) {
                activity.success();
            }

            @Override
            protected void netFinish(BaseEstimateActivity activity) {
                super.netFinish(activity);
                submitForm.dismiss();
            }
        };
        subInitView();
        subInitData();
    }

    public abstract void subInitView();

    public abstract void subInitData();

    /** The rating was taken: tells the user and closes with RESULT_OK. */
    public void success() {
        ToastUtils.show("评价成功");
        setResult(RESULT_OK);
        finish();
    }
}
