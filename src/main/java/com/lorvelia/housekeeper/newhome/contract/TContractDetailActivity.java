/*
 * Shows a contract document in a web view and lets the user act on it. On start it reads the
 * contract id and status from the launching intent. It then either fetches the contract detail
 * (the first image address, a viewer base address and tip lines) or, after recreation, reuses the
 * saved document address. Both paths pass through downPDF, which loads the viewer page and calls
 * loadComplete. From isActType and mOrientationType, loadComplete picks which of the buttons, mail
 * menu item, follow-up dialog activity and tip dialog to show. Button taps send server requests
 * that open the signing, real-name or mail screens, and an OK result from those screens, matched
 * by request code, closes this activity.
 */
package com.lorvelia.housekeeper.newhome.contract;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.api.entity.TAllInOneWrapper;
import com.lorvelia.api.entity.newhome.TContractDetailData;
import com.lorvelia.api.entity.newhome.TResponseMsg;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.view.SRLWebView;
import com.lorvelia.housekeeper.newhome.NewHomeApi;
import com.lorvelia.housekeeper.newhome.TNewHomeContractDialogActivity;
import com.lorvelia.housekeeper.newhome.bean.TempResponseMsg;

import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

import java.util.List;

import app.model.ActionConfig;

import interceptor.UrlHelper;

import app.toolkit.ToastUtils;

import app.lib.event.bus.EventDispatcher;

/**
 * 合同简单页面
 */
@Route(path = "/myhome/contract/contractDetail")
public class TContractDetailActivity extends TBaseUiActivity implements View.OnClickListener {
    /**
     * The two values are compared against mOrientationType and passed to setOrientation. PORTRAIT
     * is also handed straight to setRequestedOrientation.
     */
    private static final int PORTRAIT = 1; //竖屏
    private static final int LANDSCAPE = 2; //横屏

    private LinearLayout mButtonLayout;
    private SRLWebView webView;
    private String mPDFUrl;
    /**
     * Starts as PORTRAIT in onCreate and may be restored from saved state. onBackPressed sets it
     * back to PORTRAIT, and every button and nav-bar decision reads it.
     */
    private int mOrientationType; //当前屏幕方向，默认竖屏
    private Dialog mDialog;
    /**
     * Updated by onWindowFocusChanged. showContractTipDialog returns early while it is false.
     */
    boolean isWindowFocus;
    public final int DOWNLOAD_BUFFER_SIZE = 256 * 1024;
    private String mId;

    /**
     * Built from the detail response by joining each tip line followed by a newline. It is saved
     * and restored with the PDF address, and it feeds the tip dialog.
     */
    private String mTip;
    public static final String TAG_WAIT = "1";
    public static final String TAG_EFFECT = "2";
    public static final String TAG_CANCEL = "3";
    private String pdfBaseUrl;

    public static final int TO_SEND_MAIL = 86;
    private String mYid;
    private TextView mMailTxt;
    /**
     * Derived in initView from the status extra. A value of 0 enables the confirm/reject buttons
     * and the tip dialog. A value of 1 enables the mail menu item.
     */
    private int isActType;
    private String mJson;
    private String mMsg;
    private String mKnowledge;
    private String mContractCode;
    /**
     * Becomes true only when the tip dialog's close area is tapped. Dismissing the dialog by
     * touching outside leaves it false, so a later loadComplete can show the tip again.
     */
    private boolean isOnce = false;
    private boolean isDisputeResolution;

    /**
     * The mail item starts INVISIBLE and is revealed by loadComplete only when isActType is 1.
     * onCreate runs this before initView so that mMailTxt exists when loadComplete reads it.
     */
    public void addMenu() {
        mMailTxt = new TextView(this);
        mMailTxt.setText("发送邮箱");
        mMailTxt.setTextColor(Color.parseColor("#34c083"));
        mMailTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);

        addMenu(mMailTxt, null);
        mMailTxt.setVisibility(View.INVISIBLE);
        mMailTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toActivitySendMail(mId);
            }
        });
    }

    /**
     * Opened for a result with TO_SEND_MAIL. An OK result closes this activity in
     * onActivityResult.
     */
    private void toActivitySendMail(String contractId) {
        Intent intent = new Intent(this, TContractSendMailActivity.class);
        intent.putExtra("contractId", contractId);
        intent.putExtra("isDisputeResolution", isDisputeResolution);
        startActivityForResult(intent, TO_SEND_MAIL);
    }

    public void initView() {
        if (getIntent() != null) {
            Intent intent = getIntent();
            // Status mapping: 1 gives isActType 0, 2 or 5 gives 1, and 3 or 4 gives 2. Any other
            // value, including the default -1, falls back to the act extra, which defaults to 0.
            int state = intent.getIntExtra("status", -1);
            if (state == 1) {
                isActType = 0;
            } else if (state == 2 || state == 5) {
                isActType = 1;
            } else if (state == 3 || state == 4) {
                isActType = 2;
            } else {
                isActType = intent.getIntExtra("act", 0);
            }
            mId = intent.getStringExtra("contractId");
            // The id may arrive as a string or an int extra. If neither is present, mId becomes
            // "0".
            if (TextUtils.isEmpty(mId)) {
                mId = String.valueOf(intent.getIntExtra("contractId", 0));
            }
            mJson = intent.getStringExtra("json");
            mMsg = intent.getStringExtra("msg");
            mYid = intent.getStringExtra("yid");
            mKnowledge = intent.getStringExtra("knowledge");
            mContractCode = intent.getStringExtra("contractCode");
            isDisputeResolution = getIntent().getBooleanExtra("isDisputeResolution", false);
        }
        mButtonLayout = (LinearLayout) findViewById(R.id.layout_button);
        mButtonLayout.setVisibility(View.INVISIBLE);

        webView = (SRLWebView) findView(R.id.web_content);

        if (mOrientationType == LANDSCAPE) {
            changeNavBar(false);
        } else if (mOrientationType == PORTRAIT) {
            changeNavBar(true);
        }
        // An empty mPDFUrl means a fresh start, so the detail is fetched from the server. A PDF
        // address restored in onCreate skips the request and loads the document directly.
        if (TextUtils.isEmpty(mPDFUrl)) {
            onLoading();
        } else {
            if (mOrientationType == LANDSCAPE) {
                changeNavBar(false);
                mButtonLayout.setVisibility(View.INVISIBLE);
            }
            downPDF();
        }
        findViewById(R.id.btn_confirm).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
    }

    /**
     * Does nothing when mPDFUrl is empty. pdfBaseUrl is not saved across recreation, so a restored
     * activity always uses the built-in base address.
     */
    private void downPDF() {
        if (!TextUtils.isEmpty(mPDFUrl)) {
            if (TextUtils.isEmpty(pdfBaseUrl)) {
                pdfBaseUrl = "https://mqc.contracts.example/#/service-guarantee/pdf-view?pdfurl=";
            }

            // The document address is encoded twice before it is appended after the base address's
            // pdfurl= parameter.
            String url = Uri.encode(Uri.encode(mPDFUrl));
            if (webView.getWebView() != null) {
                webView.getWebView().setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        // Lifting a finger shows the buttons, while pressing or moving hides them,
                        // so they stay out of the way while the user scrolls. Returning false lets
                        // the web view still handle the touch itself.
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            onShow();
                        } else {
                            onHide();
                        }

                        return false;
                    }
                });
                webView.getWebView().loadUrl(pdfBaseUrl + url);
            }
            // Called right after loadUrl is issued, not when the page finishes. It also runs when
            // getWebView returns null.
            loadComplete();
        }
    }

    /**
     * 显示所有按钮
     */
    public void onShow() {
        if (mOrientationType == PORTRAIT) {
            if (isActType == 0) {
                mButtonLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 隐藏所有按钮
     */
    public void onHide() {
        if (mOrientationType == PORTRAIT) {
            if (isActType == 0) {
                mButtonLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 加载完成
     */
    public void loadComplete() {
        // The buttons appear only in portrait with isActType 0. The mail item appears for
        // isActType 1 regardless of orientation.
        hideLoadView();
        if (mOrientationType == PORTRAIT) {
            if (isActType == 0) {
                mButtonLayout.setVisibility(View.VISIBLE);
            }
        }
        if (isActType == 1) {
            mMailTxt.setVisibility(View.VISIBLE);
        }
        checkLazyDialog();
        if (!isOnce) {
            if (isActType == 0 && !TextUtils.isEmpty(mTip)) {
                showContractTipDialog();
            }
        }
    }

    /**
     * 延迟显示的dialog
     */
    private void checkLazyDialog() {
        // Launches the dialog activity when either mJson or mMsg is non-empty, and again on every
        // loadComplete. Request code 669 matches the check in onActivityResult.
        if (!(TextUtils.isEmpty(mJson) && TextUtils.isEmpty(mMsg))) {
            TNewHomeContractDialogActivity.startActivity(this, mJson, false, mMsg, mYid, mId, mKnowledge, 669);
        }
    }

    /**
     * 数据加载等待
     */
    private void onLoading() {
        showLoadView();
        new NewHomeApi().loadContractDetail(this, mId, new ResponseCallback<TAllInOneWrapper<TContractDetailData>>() {
            @Override
            public void onSuccess(final TAllInOneWrapper<TContractDetailData> response) {
                // Only code 1 with at least one image proceeds. For example, images ["a.pdf",
                // "b.pdf"] load only a.pdf. When UrlHelper.passThrough returns a non-empty value,
                // that value replaces the address.
                if (response.getCode() == 1) {
                    if (response.getData().getImgs() != null && response.getData().getImgs().size() > 0) {
                        mPDFUrl = response.getData().getImgs().get(0);
                        String passedUrl = UrlHelper.passThrough(mPDFUrl);
                        if (!TextUtils.isEmpty(passedUrl)) {
                            mPDFUrl = passedUrl;
                        }
                        pdfBaseUrl = response.getData().getPdfBaseUrl();
                        try {
                            List<String> stringList = response.getData().getDesc().getSecond().getData();
                            // Tip lines ["x", "y"] produce "x\ny\n". If any link in the getDesc
                            // chain is null, the exception is caught and mTip keeps its value from
                            // the point where it failed.
                            mTip = "";
                            for (int i = 0; i < stringList.size(); i++) {
                                mTip = mTip + stringList.get(i) + "\n";
                            }
                        } catch (NullPointerException e) {
                            e.fillInStackTrace();
                        }
                        // downPDF runs after mTip is built, so loadComplete inside it sees the
                        // current mTip.
                        downPDF();
                    } else {
                        showTipView("数据为空！", R.drawable.base_ui_emp_comment);
                    }
                } else {
                    // For a non-1 code without a message, nothing is shown and the loading view
                    // stays.
                    if (response.getMsg() != null) {
                        showTipView(response.getMsg().getContent(), R.drawable.base_ui_emp_comment);
                    }
                }
            }

            @Override
            public void onError(ApiError apiError) {
                // A failed request only hides the loading view. The user can retry through
                // onReloadViewClick.
                hideLoadView();
            }
        });
    }

    private void loadPDF() {
    }

    /**
     * 显示dialog
     */
    private void showContractTipDialog() {
        // Without window focus the dialog is skipped, and nothing in this class retries it later.
        if (!isWindowFocus) {
            return;
        }
        if (mDialog == null) {
            mDialog = new Dialog(this);
        }
        // Reuses a single Dialog instance and does not show it twice when it is already visible.
        if (mDialog.isShowing()) {
            return;
        }
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setWindowAnimations(R.style.share_dialog_anim);
        // The content view is set after show(), so getWindow() is non-null and the layout replaces
        // the window's content at full size.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        window.setContentView(R.layout.nh_contract_detail_dialog);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView txtTip = (TextView) window.findViewById(R.id.txt_tip);
        txtTip.setText(mTip);
        window.findViewById(R.id.layout_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                isOnce = true;
            }
        });
    }

    /**
     * 请求启动屏幕方向改变监听
     */
    private void startOrientationChangeListener() {
        OrientationEventListener mOrientationListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (((rotation >= 0) && (rotation <= 3)) || ((rotation >= 353) && (rotation <= 360)) || ((rotation >= 177) && (rotation <= 183))) {
                    if (mOrientationType != PORTRAIT) {
                        mOrientationType = PORTRAIT;
                        setOrientation(PORTRAIT);
                    }
                } else if (((rotation >= 87) && (rotation <= 93)) || ((rotation >= 267) && (rotation <= 273))) {
                    if (mOrientationType != LANDSCAPE) {
                        mOrientationType = LANDSCAPE;
                        setOrientation(LANDSCAPE);
                    }
                }
            }
        };
        mOrientationListener.enable();
    }

    /**
     * 设置方向
     *
     * @param orientationType
     */
    public void setOrientation(int orientationType) {
        // Dismissing mDialog first keeps the tip dialog from staying over the screen while the
        // orientation changes.
        if (mDialog != null) {
            mDialog.dismiss();
        }
        if (orientationType == PORTRAIT) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // PORTRAIT's value of 1 is passed as the requested orientation, which matches
            // ActivityInfo.SCREEN_ORIENTATION_PORTRAIT. Landscape mode also hides the status bar
            // with FLAG_FULLSCREEN.
            setRequestedOrientation(PORTRAIT);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nh_activity_contract, true);

        mOrientationType = PORTRAIT;
        // Restored values override the portrait default. The keys exist only if a PDF address was
        // saved, and getInt then falls back to PORTRAIT.
        if (savedInstanceState != null) {
            mPDFUrl = savedInstanceState.getString("pdfUrl");
            mOrientationType = savedInstanceState.getInt("orientationType", PORTRAIT);
            isOnce = savedInstanceState.getBoolean("isOnce");
            mTip = savedInstanceState.getString("tip");
        }
        // addMenu must run before initView, because initView can reach loadComplete synchronously
        // when a PDF address was restored, and loadComplete reads mMailTxt.
        addMenu();
        initView();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_cancel) {
            // The first button only closes the dialog. The second sends the confirmContract
            // request for mId, and the final false is passed through to showConfirmDialog.
            AppUtils.showConfirmDialog(this, "温馨提示", "确认要驳回合同吗？", "取消", "确认驳回",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, int which) {
                            dialog.dismiss();
                            new NewHomeApi().confirmContract(TContractDetailActivity.this, mId, new ResponseCallback<TResponseMsg>() {
                                @Override
                                public void onSuccess(TResponseMsg response) {
                                    // On code 1, ActionConfig(12) is posted to the event bus, and
                                    // a dialog is shown whose button finishes the activity.
                                    // Otherwise a toast appears only if both data and msg are
                                    // present.
                                    if (response.getCode() == 1) {
                                        EventDispatcher.getDefault().post(new ActionConfig(12));
                                        AppUtils.showCancelableDialog(TContractDetailActivity.this, "温馨提示",
                                                "您的合同已经驳回 请等待签约人员重新发起",
                                                "我知道了", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                        finish();
                                                    }
                                                }, true);
                                    } else {
                                        if (response.getData() != null && response.getMsg() != null) {
                                            showToast(response.getMsg().getContent());
                                        }
                                    }
                                }

                                @Override
                                public void onError(ApiError apiError) {
                                    showToast("驳回失败，请检查网络后重试");
                                }
                            });
                        }
                    }, false
            );
        } else if (v.getId() == R.id.btn_confirm) {
            showLoadView();
            new NewHomeApi().submitCertificationStep1(this, mId, new ResponseCallback<TempResponseMsg>() {
                @Override
                public void onSuccess(TempResponseMsg response) {
                    hideLoadView();
                    int code = response.getCode();
                    // Code 1 opens signing, using empty phone values when data is absent. Code
                    // 10100 only toasts. Any other code opens real-name entry when data exists.
                    // Both screens use request code 200.
                    if (code == 1) {
                        String phone = "";
                        String phoneId = "";
                        if (response.getData() != null) {
                            phone = response.getData().getPhone();
                            phoneId = response.getData().getPhoneId();
                        }
                        TSignActivity.startActivity(TContractDetailActivity.this, mId, phone, phoneId, 200, mContractCode);
                    } else if (code == 10100) {
                        if (response.getData() != null && response.getMsg() != null) {
                            showToast(response.getMsg().getContent());
                        }
                    } else {
                        if (response.getData() != null) {
                            TContractRealNameActivity.startActivity(TContractDetailActivity.this, mId, response.getData().getUsername(), response.getData().getPhoneId(), 200);
                        }
                    }
                }

                @Override
                public void onError(ApiError apiError) {
                    hideLoadView();
                }
            });

        }
    }

    /**
     * Empty or null messages are ignored. The toast is posted to the UI thread because network
     * callbacks call this method.
     */
    public void showToast(final String msg) {
        if (!TextUtils.isEmpty(msg)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show(msg);
                }
            });
        }
    }

    @Override
    public void onReloadViewClick() {
        super.onReloadViewClick();
        // Repeats the detail request after the error view's reload action.
        onLoading();
    }

    @Override
    public void onBackPressed() {
        // In landscape, back returns to portrait instead of leaving the screen.
        if (mOrientationType == LANDSCAPE) {
            mOrientationType = PORTRAIT;
            setOrientation(PORTRAIT);
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 200 comes from the signing or real-name screen, and an OK result closes
        // this contract screen.
        if (requestCode == 200) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        }
        if (requestCode == TO_SEND_MAIL) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        }

        // An OK result from the dialog activity started in checkLazyDialog posts ActionConfig(12)
        // before closing, the same event posted after a successful reject.
        if (requestCode == 669 && resultCode == RESULT_OK) {
            EventDispatcher.getDefault().post(new ActionConfig(12));
            finish();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        isWindowFocus = hasFocus;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // State is saved only once a PDF address is known. Otherwise a recreated activity starts
        // over with the network request and portrait orientation.
        if (!TextUtils.isEmpty(mPDFUrl)) {
            outState.putString("pdfUrl", mPDFUrl);
            outState.putInt("orientationType", mOrientationType);
            outState.putBoolean("isOnce", isOnce);
            outState.putString("tip", mTip);
        }
        super.onSaveInstanceState(outState);
    }
}
