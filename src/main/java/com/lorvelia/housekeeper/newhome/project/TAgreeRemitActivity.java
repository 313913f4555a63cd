/*
 * Runs a two-step agree-to-pay confirmation. In step one the user types the graphic check code and
 * taps the bar button, which requests an SMS code through the VerifyCodeApi2 object; on success
 * the step-two panel slides in from the right and the button becomes submit. Step two sends the
 * SMS code through PaymentApi, by one of two calls chosen by isForemanProject, and the matching
 * netResponse overload posts ActionConfig events and finishes with RESULT_OK on status 1.
 * mCurrentStep drives the bar button action, title, back navigation and enablement rules, and
 * changes only when a slide animation starts.
 */
package com.lorvelia.housekeeper.newhome.project;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.database.entity.verify.TStateData;
import com.database.entity.verify.TStateEntity;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.api.PaymentApi;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.core.VerifyCodeHelper;
import com.lorvelia.housekeeper.base.ui.checkcode.TCheckCodeBaseActivity;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.sdk.base.ui.ActivityUiController;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

import app.model.ActionConfig;
import newhome.actions.HomeTracker;
import app.lib.event.bus.EventDispatcher;

/**
 * 同意付款
 */
@Route(path = "/project/agree/remit")
public class TAgreeRemitActivity extends TCheckCodeBaseActivity implements ActivityUiController.ActivityUiListener {
    /**
     * Step values held in mCurrentStep; they select what the bar button does and which enablement
     * rule checkMenuStatus applies.
     */
    private static final int STEP_ONE = 1;
    private static final int STEP_TWO = 2;
    private int mCurrentStep = STEP_ONE;
    private FrameLayout mStepOneLayout, mStepTwoLayout;
    /**
     * Slide distance for the step-two panel, set once by calcViewWidth after layout; it stays 0
     * until then.
     */
    private int mStepTwoWidth;
    private TextView mBarButton;
    private String mPhone;
    /**
     * When it equals "5" and HomeTracker allows comments, a successful non-foreman payment goes to
     * the comment flow instead of the success dialog.
     */
    public String gcjd;                     //节点参数

    private ProgressDialog dialog;
    /**
     * Read from the launch intent, -1 when absent; a -1 stops initData before the other extras are
     * read.
     */
    private int fromType;                   //来源参数
    private String   uid, yid, zid;         //基础参数
    private VerifyCodeApi2 verifyState;     //基础接口

    public boolean isForemanProject;        //是否工长的项目

    private VerifyCodeHelper verifyCodeHelper;
    private TextView txtVoiceVerifyCode;

    /**
     * Passed as-is to submitAgreeToPay on the non-foreman path; the foreman path does not send it.
     */
    private String mAuthCode;       //签字确认码
    private ActivityUiController mBaseUiHelper;

    /**
     * Callbacks get the activity itself rather than values, so implementations read what they need
     * from its state at the time of the call.
     */
    public interface VerifyCodeApi2 {
        void requestVerifyCode(TAgreeRemitActivity act, ResponseCallback<TDataResult<TStateData>> callback);

        void requestVoiceCode(TAgreeRemitActivity act, ResponseCallback<TDataResult<TStateData>> callback);

        void submitImages(TAgreeRemitActivity act, String[] path);
    }

    @Deprecated
    public static void startActivity(Fragment fragment, String yid, String zid, String gcjd, int fromType, String phone, String agreeCode, int requestCode) {
        Context context = fragment.getContext();
        Intent intent = new Intent(context, TAgreeRemitActivity.class);
        intent.putExtra("yid", yid);
        intent.putExtra("zid", zid);
        intent.putExtra("gcjd", gcjd);
        intent.putExtra("fromType", fromType);
        intent.putExtra("phone", phone);
        intent.putExtra("agreeCode", agreeCode);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public String getTCheckCodeType() {
        return "5";
    }

    /**
     * Must run after mBaseUiHelper is created, since it adds the button to that helper's
     * navigation bar. The button starts disabled and, per mCurrentStep, either requests the SMS
     * code or submits, so one view serves both steps.
     */
    public void addMenu() {
        mBarButton = new TextView(this);
        mBarButton.setText("下一步");
        mBarButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mBaseUiHelper.getNavigationBar().addRightView(mBarButton, null);
        changedBarButtonEnabled(false);
        mBarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCurrentStep == STEP_ONE) {
                    doGetVerifyCode();
                } else if (mCurrentStep == STEP_TWO) {
                    commit();
                }
            }
        });
    }

    @Override
    protected int getMenuResId() {
        return R.menu.submit;
    }

    @Override
    protected int getListenerMenuItemId() {
        return R.id.action_submit;
    }

    @Override
    protected boolean checkData() {
        String code = verifyCodeHelper.getCodeInput().getText().toString();
        return !TextUtils.isEmpty(code) && code.length() >= 6;
    }

    public void initData() {
        uid = TUserManager.getInstance().getuid();
        verifyState = new DefaultRemitVerifyStep(uid, yid, gcjd);

        dialog = new ProgressDialog(this);

        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }

        fromType = intent.getIntExtra("fromType", -1);
        // Without a fromType extra the method returns here, leaving yid, zid, gcjd, mAuthCode and
        // mPhone null.
        if (fromType == -1) {
            return;
        }
        yid = intent.getStringExtra("yid");
        zid = intent.getStringExtra("zid");
        gcjd = intent.getStringExtra("gcjd");
        mAuthCode = intent.getStringExtra("agreeCode");
        mPhone = intent.getStringExtra("phone");
    }

    @Override
    public void initView() {
        super.initView();
        verifyCodeHelper = new VerifyCodeHelper(this);
        verifyCodeHelper.setSendClickListener(onGetCodeListener);
        // Besides this base watcher, onCreate adds mTextWatcher to the same input to refresh the
        // bar button.
        verifyCodeHelper.getCodeInput().addTextChangedListener(getTextWatcher());
        verifyCodeHelper.resetButton();

        txtVoiceVerifyCode = this.findView(R.id.txt_voice_verify_code);
        // Wraps the clickable phrase in an orange font tag, inserts it into the hint string and
        // renders the result with Html.fromHtml.
        String voiceTxt = getResources().getString(R.string.voice_verify_code_hint_txt, String.format("<font color='#ff8a00'>%s</font>", getString(R.string.voice_verify_code)));
        txtVoiceVerifyCode.setText(Html.fromHtml(voiceTxt));
        // Voice code requests skip the graphic-code check the SMS path applies and do not change
        // the step.
        txtVoiceVerifyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getVoiceVerifyCode();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agree_remit_new);

        mBaseUiHelper = new ActivityUiController(this, true);
        mBaseUiHelper.setListener(this);
        addMenu();

        if (null != actionBar) {
            actionBar.hide();
        }

        // initView creates verifyCodeHelper, which the watcher registration below needs, so this
        // order must hold.
        initData();
        initView();
        mBaseUiHelper.getNavigationBar().setTitle("同意付款(1/2)");
        mStepOneLayout = findView(R.id.layout_step_one);
        mStepTwoLayout = findView(R.id.layout_step_two);
        // One watcher on both inputs, so an edit in either re-runs checkMenuStatus for the current
        // step.
        editCheckCode.addTextChangedListener(mTextWatcher);
        verifyCodeHelper.getCodeInput().addTextChangedListener(mTextWatcher);
        // Step two starts hidden off-screen; its offset is applied on the first pre-draw.
        calcViewWidth();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown timer so it does not keep running after the activity is destroyed.
        verifyCodeHelper.cancelTimer();
    }

    @Override
    public void onNavigationClick() {
        // Back from step two slides back to step one instead of closing; the SMS code input keeps
        // its text.
        if (mCurrentStep == TAgreeRemitActivity.STEP_TWO) {
            showStepOne();
        } else {
            finish();
        }
    }

    @Override
    public void onNavigationMenuClick() {
    }

    @Override
    public void onReloadViewClick() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The menu submit item checks the graphic code with isCheckCodeOK before committing and
        // consumes the click either way.
        if (item.getItemId() == R.id.action_submit) {
            if (isCheckCodeOK()) {
                commit();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void dialogDismiss() {
        // Skips dismissal once the activity is finishing, or when the dialog is missing or already
        // hidden; every network callback ends here.
        if (!isFinishing() && null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("yid", yid);
        if (!TextUtils.isEmpty(zid)) {
            outState.putString("zid", zid);
        }
        outState.putInt("fromType", fromType);
        if (!TextUtils.isEmpty(gcjd)) {
            outState.putString("gcjd", gcjd);
        }
    }

    /**
     * True only between animation start and end; startAnim ignores new requests while it is set.
     */
    private boolean isAnimIng = false;

    private void showStepOne() {
        hideSoftInput();
        startAnim(STEP_ONE);
    }

    private void showStepTwo() {
        hideSoftInput();
        startAnim(STEP_TWO);
    }

    /**
     * Animates the step-two panel's translationX from its current value to the target: 0 for step
     * two, mStepTwoWidth for step one.
     */
    private void startAnim(final int toPos) {
        if (isAnimIng) {
            return;
        }


        // Example: with a measured width of 1000, going to step one slides the panel to 1050, off
        // to the right; going to step two slides it to 0.
        int curLeft = toPos == STEP_ONE ? mStepTwoWidth : 0;
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mStepTwoLayout, "TranslationX", curLeft);
        objectAnimator.setDuration(250);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Step, title and button text change at animation start, not at the end, so a
                // click during the 250 ms slide already acts on the new step.
                super.onAnimationStart(animation);
                mCurrentStep = toPos;
                isAnimIng = true;
                if (mCurrentStep == STEP_ONE) {
                    mBaseUiHelper.getNavigationBar().setTitle("同意付款(1/2)");
                    mBarButton.setText("下一步");
                } else if (mCurrentStep == STEP_TWO) {
                    mBaseUiHelper.getNavigationBar().setTitle("同意付款(2/2)");
                    mBarButton.setText("提交");
                }
                // Re-runs enablement because the rule differs per step: graphic code length for
                // step one, checkData for step two.
                checkMenuStatus();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isAnimIng = false;
            }
        });
        objectAnimator.start();
    }

    private void calcViewWidth() {
        // One-shot pre-draw hook: it removes itself, then uses the measured width plus 50 px, so a
        // 1000 px panel gets 1050 and sits past the right edge. Returning false skips that frame,
        // so the panel is not drawn in place before being moved.
        mStepTwoLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                mStepTwoLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                mStepTwoWidth = mStepTwoLayout.getMeasuredWidth() + 50;
                mStepTwoLayout.setTranslationX(mStepTwoWidth);
                return false;
            }
        });
    }

    public String getImgCode() {
        return code;
    }

    public String getPhone() {
        return mPhone;
    }

    /**
     * Enablement and text color change together: green when enabled, grey when not.
     */
    private void changedBarButtonEnabled(boolean enabled) {
        if (enabled) {
            mBarButton.setEnabled(true);
            mBarButton.setTextColor(getResources().getColor(R.color.main_green_new));
        } else {
            mBarButton.setEnabled(false);
            mBarButton.setTextColor(getResources().getColor(R.color.color_8e8e93));
        }
    }

    private void checkMenuStatus() {
        if (mCurrentStep == STEP_ONE) {
            int len = editCheckCode.getText().length();
            changedBarButtonEnabled(len >= 4); // 图形验证码至少 4 位
        } else if (mCurrentStep == STEP_TWO) {
            changedBarButtonEnabled(checkData());
        }
    }

    private final TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            //do nothing
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on every edit in either input, so the bar button tracks the current step's rule
            // as the user types.
            checkMenuStatus();
        }

        @Override
        public void afterTextChanged(Editable s) {
            //do nothing
        }
    };

    /**
     * Send-code button in the SMS input area; it takes the same path as the step-one bar button.
     */
    private final View.OnClickListener onGetCodeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            doGetVerifyCode();
        }
    };

    private void doGetVerifyCode() {
        // Nothing is requested unless the base class accepts the graphic check code.
        if (isCheckCodeOK()) {
            dialog.setMessage(getString(R.string.hint_get_sms_code));
            dialog.show();

            verifyState.requestVerifyCode(TAgreeRemitActivity.this, new ResponseCallback<TDataResult<TStateData>>() {
                @Override
                public void onSuccess(TDataResult<TStateData> data) {
                    // Server code 1 means the code was sent; any other code shows the server's
                    // message and leaves the step unchanged.
                    if (data.getData().getCode() == 1) {
                        // A resend from step two stays there; only a success in step one slides
                        // forward.
                        if (mCurrentStep == STEP_ONE) {
                            showStepTwo();
                        }
                        // Cancels any running timer before a new countdown so two never overlap,
                        // and clears the previous code input.
                        verifyCodeHelper.cancelTimer(); verifyCodeHelper.startCountdown(mPhone);
                        verifyCodeHelper.getCodeInput().setText("");
                        // Result code 211 is set as soon as a code is sent, so the caller sees it
                        // even if the user backs out without paying; a later RESULT_OK replaces
                        // it.
                        setResult(211);
                    } else {
                        AppUtils.showConfirmMessage(TAgreeRemitActivity.this, data.getData().getMsg().getContent(), new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                    }
                    dialogDismiss();
                }

                @Override
                public void onError(ApiError error) {
                    dialogDismiss();
                }
            });
        }
    }


    private void getVoiceVerifyCode() {
        dialog.setMessage(getString(R.string.hint_get_voice_code));
        dialog.show();

        verifyState.requestVoiceCode(TAgreeRemitActivity.this, new ResponseCallback<TDataResult<TStateData>>() {
            @Override
            public void onSuccess(TDataResult<TStateData> data) {
                // On success the countdown restarts as in the SMS path and a prompt dialog is
                // shown instead of changing the step.
                if (data.getData().getCode() == 1) {
                    verifyCodeHelper.cancelTimer(); verifyCodeHelper.startCountdown(mPhone);
                    verifyCodeHelper.getCodeInput().setText("");
                    AppUtils.showMessageDialog(TAgreeRemitActivity.this, getString(R.string.common_prompt), getString(R.string.hint_notice_voice_code), null);
                } else {
                    AppUtils.showConfirmMessage(TAgreeRemitActivity.this, data.getData().getMsg().getContent(), new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                }
                dialogDismiss();
            }

            @Override
            public void onError(ApiError error) {
                dialogDismiss();
            }
        });
    }

    private void commit() {
        dialog.setMessage("正在提交同意付款···");
        // The progress dialog cannot be closed by an outside touch, so the user waits for the
        // network callback, which dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // Foreman projects verify the SMS code through verifyCaptcha with fixed type strings and
        // answer with a TStateEntity status; others use submitAgreeToPay with the auth code and
        // answer with a code plus message.
        if (isForemanProject) {
            //工长项目
            PaymentApi api = new PaymentApi();
            api.verifyCaptcha(this, "agreedtopay", "Workeritem", yid, zid, gcjd,
                    verifyCodeHelper.getCodeInput().getText().toString(), new ResponseCallback<TDataResult<TStateEntity>>() {
                        @Override
                        public void onSuccess(TDataResult<TStateEntity> dataResult) {
                            dialogDismiss();
                            netResponse(dataResult.getData().getStatus());
                        }

                        @Override
                        public void onError(ApiError apiError) {
                            dialogDismiss();
                        }
                    });
        } else {
            PaymentApi api = new PaymentApi();
            api.submitAgreeToPay(this, yid, gcjd, verifyCodeHelper.getCodeInput().getText().toString(), mAuthCode,
                    new ResponseCallback<TDataResult<TStateData>>() {
                        @Override
                        public void onSuccess(TDataResult<TStateData> dataResult) {
                            dialogDismiss();
                            netResponse(dataResult.getData().getCode(), dataResult.getData().getMsg().getContent());
                        }

                        @Override
                        public void onError(ApiError apiError) {
                            dialogDismiss();
                        }
                    });
        }
    }

    /**
     * Handles the foreman reply: on status 1 it posts events 10 and 16 and shows a success dialog
     * whose button sets RESULT_OK and finishes; any other status gives a generic failure toast.
     */
    private void netResponse(int status) {
        if (status == 1) {
            EventDispatcher.getInstance().post(new ActionConfig(10));
            EventDispatcher.getInstance().post(new ActionConfig(16));

            AppUtils.showCancelableDialog(this,
                    "温馨提示",
                    "付款成功。",
                    "我知道了",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                    }, false);
        } else {
            toast("信息提交失败");
        }
    }

    /**
     * Handles the non-foreman reply; unlike the foreman path it posts only event 16 on success,
     * and on failure shows the server's message, falling back to the generic text when that is
     * empty.
     */
    private void netResponse(int status, String msg) {
        if (status == 1) {
            // Example: gcjd "5" with comments enabled goes to goComment, which posts event 19
            // instead of 16; gcjd "4" shows the success dialog.
            if (TextUtils.equals(gcjd, "5") && HomeTracker.getInstance().isCommentEnabled()) {
                goComment();
            } else {
                //发送一个状态通知
                EventDispatcher.getInstance().post(new ActionConfig(16));
                //仅仅提示完成状态
                AppUtils.showCancelableDialog(this,
                        "温馨提示",
                        "付款成功。",
                        "我知道了",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                setResultFinish();
                            }
                        }, false);
            }
        } else if (!TextUtils.isEmpty(msg)) {
            toast(msg);
        } else {
            toast("信息提交失败");
        }
    }

    private void goComment() {
        toast("支付成功，前往评价中...");
        //延迟 2 s 完成操作
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventDispatcher.getInstance().post(new ActionConfig(19));
                setResultFinish();
            }
        }, 2000);
    }

    private void setResultFinish(){
        // Guarded so a delayed or repeated call neither sets a result nor finishes an activity
        // that is already finishing.
        if (!isFinishing()){
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    public String getAuthCode() {
        return this.mAuthCode;
    }

}
