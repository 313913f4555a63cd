/*
 * Submits a decoration company passed in by the caller and returns RESULT_OK to that caller on
 * success. start copies the TSignCom fields into extras, and initView rebuilds a TSignCom from
 * them. The confirm button disables the action bar and calls submit, which shows progress and
 * posts the company with SubmitCallback. Success shows a toast, logs an event and finishes; an
 * error shows a toast and re-enables the bar. The screen also shows a tappable phone number that
 * opens a call confirmation.
 */
package com.lorvelia.steward.ui.projectmanager;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.ApiService;
import com.lorvelia.api.entity.brackgroud.TSignCom;
import com.lorvelia.api.entity.brackgroud.TStatue;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.clickstream.ClickStreamTracker;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.clickstream.StreamFactory;
import com.lorvelia.housekeeper.base.custom.ActionBarLayout;
import com.lorvelia.steward.request.ActivityResponseHandler;
import com.lorvelia.housekeeper.base.util.AppUtils;

/**
 * @描述:没有自己的签约装修公司，选择签订装修公司
 */
public class TSureNoSpruceSelect extends BaseActivity {
    /**
     * Created in initView. showDialog and hideProgressDialog both check isShowing first.
     */
    public ProgressDialog progressDialog;
    private ActionBarLayout mActionBarLayout;
    /**
     * Rebuilt from the intent extras in initView, then sent as-is by submit.
     */
    private TSignCom mTSignCom;
    private int requestCode = 10001;
    private TextView telTextView;

    /**
     * Assigned in initData and used only in submitSuccess.
     */
    private ClickStreamTracker iEvent;

    /**
     * comStatue is stored under the key "isFallCity". initView reads each value with
     * getStringExtra, so a value comes back only if it was put as a String.
     */
    public static void start(Activity activity, TSignCom mTSignCom, int requestCode) {
        Intent intent = new Intent().setClass(activity, TSureNoSpruceSelect.class);
        intent.putExtra("comId", mTSignCom.comId);
        intent.putExtra("productId", mTSignCom.productId);
        intent.putExtra("comName", mTSignCom.comName);
        intent.putExtra("zxbyh", mTSignCom.zxbyh);
        intent.putExtra("isFallCity", mTSignCom.comStatue);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * initView runs before initData, so iEvent is null until the views are built. It is only read
     * after a submission succeeds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_non_spruce);
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {
        iEvent= StreamFactory.getManager(this).getRecorder();
    }

    @Override
    public void initView() {
        mTSignCom = new TSignCom();
        mTSignCom.comId = getIntent().getStringExtra("comId");
        mTSignCom.productId = getIntent().getStringExtra("productId");
        mTSignCom.zxbyh = getIntent().getStringExtra("zxbyh");
        mTSignCom.comName = getIntent().getStringExtra("comName");
        mTSignCom.comStatue = getIntent().getStringExtra("isFallCity");
        // Touching outside cannot cancel it, so the dialog stays up until netFinish hides it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("提交中···");
        progressDialog.setCanceledOnTouchOutside(false);
        mActionBarLayout = getActionBarView();
        mActionBarLayout.setConfirmBtnText("提交");
        mActionBarLayout.setTitleText("提交签约装修公司");
        mActionBarLayout.setConfirmOnclickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Blocks repeat taps while the request is pending. Only the error path makes the
                // bar clickable again; success finishes the activity.
                mActionBarLayout.setClickable(false);
                submit();

            }
        });

        telTextView = (TextView) findView(R.id.telTextView);


        //设置下划线
        String text = "400-1234-567";
        // The span covers the whole number. append keeps any text already in the view.
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new CallSpan(), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        telTextView.append(spannableString);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps. The transparent
        // highlight hides the press background.
        telTextView.setMovementMethod(LinkMovementMethod.getInstance());
        telTextView.setHighlightColor(Color.TRANSPARENT);
    }

    private void submit() {
        showDialog("提交中...");
        ApiService.submitSignCompany(mTSignCom, new SubmitCallback(this));

    }


    /**
     * The positive button starts ACTION_CALL, which dials directly. Android allows this only when
     * the CALL_PHONE permission is granted.
     */
    private void performOnclick() {
        AppUtils.showCustomButtonsDialog(
                TSureNoSpruceSelect.this,
                "拨打电话",
                "400-1234-567",
                "拨打",
                "取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "400-1234-567"));
                        TSureNoSpruceSelect.this.startActivity(intent);
                    }
                }
        );


    }


    /**
     * Inner class, so onClick can call the activity's performOnclick.
     */
    private class CallSpan extends ClickableSpan {

        @Override
        @Instrumented
        public void onClick(View widget) {
            VdsAgent.onClick(this, widget);
            performOnclick();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // An opaque ARGB colour, applied with an underline, replacing the default link look.
            ds.setColor(0xFF34C083);
            ds.setUnderlineText(true);
        }

        @Override
        public CharacterStyle getUnderlying() {
            return super.getUnderlying();
        }
    }

    /**
     * Runs from the response callback. RESULT_OK tells the caller that the company was saved.
     */
    private void submitSuccess() {
        toast("提交成功");
        iEvent.onEvent("3001225_7_7_2");
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 隐藏Dialog
     */
    public void hideProgressDialog() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 显示Dialog
     */
    public void showDialog(String msg) {
        progressDialog.setMessage(msg);
        if (!progressDialog.isShowing()) {
            VdsAgent.showDialog(progressDialog);
        }
    }

    /**
     * Non-static, so it calls the enclosing activity's methods directly rather than through the
     * activity parameter.
     */
    public class SubmitCallback extends ActivityResponseHandler<TSureNoSpruceSelect, TStatue> {

        public SubmitCallback(TSureNoSpruceSelect loadingDialogActivity) {
            super(loadingDialogActivity);
        }

        @Override
        protected void netFinish(TSureNoSpruceSelect activity) {
            super.netFinish(activity);
            hideProgressDialog();
        }

        @Override
        public void onActivityResponse(TSureNoSpruceSelect activity, TDataResult<TStatue> response) {
            super.onActivityResponse(activity, response);
            submitSuccess();
        }

        /**
         * After the toast, the action bar is re-enabled only if the screen is still open, so the
         * user can retry.
         */
        @Override
        public void onActivityErrorResponse(TSureNoSpruceSelect activity, VolleyError error) {
            super.onActivityErrorResponse(activity, error);
            toast("提交失败");
            if (!isFinishing()) {
                mActionBarLayout.setClickable(true);
            }
        }
    }

}
