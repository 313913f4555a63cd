/*
 * Shows a contract as a PDF and lets the user act on it. initView reads the "act" tag and contract
 * id from the intent. It then either fetches the contract detail through ComplainApi (onLoading)
 * or reuses a PDF URL restored from saved state. downPDF maps the URL to a file in the cache
 * directory and either loads it at once or downloads it first with DownloadPdfTask, which hands
 * back to loadPDF. Once the PDF has loaded, loadComplete reveals the tag-specific controls, may
 * show the tip dialog and starts orientation tracking. The confirm, reject and mail actions end by
 * reporting through the React refresh callback or a screen result and then finishing the page.
 */
package com.lorvelia.steward.react.natives;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.facebook.react.bridge.Callback;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.a.b;
import com.github.barteksc.pdfviewer.a.c;
import com.github.barteksc.pdfviewer.a.d;
import com.github.barteksc.pdfviewer.a.e;
import com.github.barteksc.pdfviewer.a.f;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.ComplainApi;
import com.lorvelia.api.entity.newhome.TContractDetailData;
import com.lorvelia.api.entity.newhome.TResponseMsg;
import com.lorvelia.api.network.ResponseCallback;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity2;
import com.lorvelia.steward.react.data.ReactNativeDataHelper;
import com.lorvelia.housekeeper.base.util.AppUtils;
import app.util.DebugLog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * PDF预览页面
 */
public class TContractDetailActivity extends BaseActivity2 implements View.OnClickListener, b, c, d, e, f, TPdfScrollHandle.StatusListener {

    /**
     * Values compared against the "act" extra held in mTag. TAG_WAIT has the same value as
     * SHOWBUTTON, so tag "1" both reveals the action buttons and triggers the tip dialog.
     */
    public final static String TAG_WAIT = "1";
    public final static String TAG_EFFECT = "2";
    public final static String TAG_CANCEL = "3";
    private PDFView mPdfView;
    private LinearLayout mButtonLayout;
    /**
     * Copied from the "act" intent extra in initView. It decides which controls loadComplete,
     * onShow and onHide reveal.
     */
    private String mTag;
    /**
     * Created lazily by showTipDialog and kept for reuse. setOrientation dismisses it before a
     * rotation.
     */
    private Dialog mDialog;
    /**
     * Built from the detail response as newline-terminated lines and restored from saved state, so
     * the dialog text survives recreation.
     */
    private String mTip;
    /**
     * Once true, loadComplete no longer opens the tip dialog for this page, including after
     * recreation.
     */
    private boolean isOnce = false;
    /**
     * Holds both the download address and the source of the cache file name. An empty value means
     * the detail has not been fetched yet.
     */
    private String mPDFUrl;
    private RelativeLayout mLayoutLoading;
    /**
     * Contract id from the intent. It is passed to every ComplainApi call and to the follow-up
     * screens.
     */
    private String mId;
    private final static String SHOWBUTTON = "1";
    private LinearLayout mErrorLayout;
    private TextView mTxtError;
    /**
     * 256 * 1024 = 262144 bytes. It sizes both the read array and the buffered output stream in
     * DownloadPdfTask.
     */
    public final int DOWNLOAD_BUFFER_SIZE = 256 * 1024;
    /**
     * Either PORTRAIT or LANDSCAPE. The orientation listener and onBackPressed change it, and
     * onShow, onHide and loadComplete read it to decide whether the action buttons may change.
     */
    private int mOrientationType;
    private static final int PORTRAIT = 1;
    private static final int LANDSCAPE = 2;
    /**
     * Request code for the mail screen. It differs from the 200 used by the sign and real-name
     * screens, so onActivityResult can tell the two apart.
     */
    public static final int TO_SEND_MAIL = 0x56;
    private RelativeLayout mBarLayout;
    private TextView mMailTxt;
    private String mPDFName;
    /**
     * Replaced on every call to startOrientationChangeListener and disabled in onDestroy.
     */
    private OrientationEventListener mOrientationEventListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_home_contract);
        // The default is set before restoring, so a bundle without the key still yields PORTRAIT,
        // the same default getInt is given.
        mOrientationType = PORTRAIT;
        // The saved state only holds these keys when a PDF URL was known at save time (see
        // onSaveInstanceState). Otherwise the defaults above stay and the page reloads from the
        // network.
        if (savedInstanceState != null) {
            mPDFUrl = savedInstanceState.getString("pdfUrl");
            mOrientationType = savedInstanceState.getInt("orientationType", PORTRAIT);
            isOnce = savedInstanceState.getBoolean("isOnce");
            mTip = savedInstanceState.getString("tip");
        }
        // Runs after the restore, so initView sees any restored URL and skips the network fetch.
        initView();

    }

    /**
     * The act value becomes mTag and the id becomes mId once the new page runs initView.
     */
    public static void startActivity(Activity activity, String act, String id) {
        final Intent intent = new Intent(activity, TContractDetailActivity.class);
        intent.putExtra("act", act);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    /**
     * Shows the loading overlay, then requests the contract detail for mId. Cached responses are
     * ignored because onCacheResponse is empty, so only the network result moves the page forward.
     */
    private void onLoading() {
        mLayoutLoading.setVisibility(View.VISIBLE);
        ComplainApi.getContractDetail(mId, new ResponseCallback<TDataResult<TContractDetailData>>() {
            @Override
            public void onCacheResponse(TDataResult responseListener) {

            }

            @Override
            public void onResponse(TDataResult<TContractDetailData> returnData) {
                handleDetailResponse(returnData);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // Hides the overlay and shows the error layout. Tapping that layout calls
                // onReload, which repeats this request.
                mLayoutLoading.setVisibility(View.GONE);
                mErrorLayout.setVisibility(View.VISIBLE);
            }

            public void handleDetailResponse(TDataResult<TContractDetailData> returnData) {
                // A code of 1 is treated as success. Any other code shows the error layout, with
                // the server message when one is present.
                if (returnData.getData().getCode() == 1) {
                    // A null or empty image list shows the empty view, and no download starts.
                    if (returnData.getData().getData().getImgs() != null && returnData.getData().getData().getImgs().size() > 0) {
                        // Only the first entry of the image list is used as the PDF address.
                        mPDFUrl = (String) returnData.getData().getData().getImgs().get(0);
                        // The download starts before the tip text is built, so mTip is filled in
                        // while the file is still being fetched or loaded.
                        downPDF();
                        // Each tip line gets a trailing newline, so ["a", "b"] becomes "a\nb\n".
                        // This text is shown later in the tip dialog.
                        List tips = returnData.getData().getData().getDesc().getSecond().getData();
                        mTip = "";
                        for (int i = 0; i < tips.size(); i++) {
                            mTip += (String) tips.get(i) + "\n";
                        }
                    } else {
                        mLayoutLoading.setVisibility(View.GONE);
                        showEmptyView(R.drawable.list_empty, "数据为空！");
                    }
                } else {
                    mLayoutLoading.setVisibility(View.GONE);
                    mErrorLayout.setVisibility(View.VISIBLE);
                    if (returnData.getData().getMsg() != null) {
                        // Without a message object, the error text stays whatever the layout
                        // already shows.
                        mTxtError.setText(returnData.getData().getMsg().getContent());
                    }
                }
            }
        });
    }


    /**
     * Opens a full-window tip dialog that shows mTip with a close control. If the dialog is
     * already showing, nothing happens.
     */
    private void showTipDialog() {
        // The dialog is created once and reused. Its content is set on each show, so the tip text
        // reflects the latest mTip.
        if (mDialog == null) {
            mDialog = new Dialog(this);
        }
        if (!mDialog.isShowing()) {
            mDialog.setCanceledOnTouchOutside(true);
            if (mDialog instanceof Dialog) {
                VdsAgent.showDialog(mDialog);
            } else {
                mDialog.show();
            }
            // The window is configured after show, and its content view is replaced each time, so
            // the tip view and close listener are bound to a freshly inflated layout on every
            // showing.
            Window dialogWindow = mDialog.getWindow();
            dialogWindow.setWindowAnimations(R.style.share_dialog_anim);
            // The window fills the screen and has a transparent background, so the dialog layout
            // supplies the whole visible look.
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            dialogWindow.setContentView(R.layout.nh_contract_detail_dialog);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView txtTip = (TextView) dialogWindow.findViewById(R.id.txt_tip);
            txtTip.setText(mTip);
            View view = dialogWindow.findViewById(R.id.layout_close);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    mDialog.dismiss();
                    // isOnce is set only when the close control is tapped. Touching outside
                    // cancels without setting it, so the tip can appear again on the next load.
                    isOnce = true;
                }
            });

        }
    }


    @Override
    public void initData() {
        // The detail fetch is the only data loading this page starts by itself. The PDF work
        // follows from its response.
        onLoading();
    }

    @Override
    protected void onReload() {
        // The error layout is hidden before retrying, so only the loading overlay is visible while
        // the request runs.
        super.onReload();
        mErrorLayout.setVisibility(View.GONE);
        onLoading();
    }

    /**
     * Opens the mail screen for the contract. A RESULT_OK coming back under TO_SEND_MAIL finishes
     * this page in onActivityResult.
     */
    private void toActivitySendMail(String id) {
        Intent intent = new Intent(this, TContractSendMailActivity.class);
        intent.putExtra("id", id);
        startActivityForResult(intent, TO_SEND_MAIL);
    }

    @Override
    public void initView() {
        if (null != actionBar) {
            actionBar.hide();
        }
        // The intent extras are read here, before any request uses mId.
        mTag = getIntent().getStringExtra("act");
        mId = getIntent().getStringExtra("id");
        mBarLayout = (RelativeLayout) findViewById(R.id.layout_bar);
        mMailTxt = (TextView) findViewById(R.id.txt_send_mail);
        mButtonLayout = (LinearLayout) findViewById(R.id.layout_button);
        mPdfView = (PDFView) findViewById(R.id.pdfView);
        // INVISIBLE rather than GONE keeps the space for these controls. loadComplete or onShow
        // reveal them later.
        mButtonLayout.setVisibility(View.INVISIBLE);
        mMailTxt.setVisibility(View.INVISIBLE);
        findViewById(R.id.txt_send_mail).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                toActivitySendMail(mId);
            }
        });
        // A restored orientation is applied to the top bar, so a page recreated in landscape
        // starts without it.
        if (mOrientationType == LANDSCAPE) {
            mBarLayout.setVisibility(View.INVISIBLE);
        } else if (mOrientationType == PORTRAIT) {
            mBarLayout.setVisibility(View.VISIBLE);
        }
        findViewById(R.id.layout_back).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        mErrorLayout = (LinearLayout) findViewById(R.id.linear_net_error);
        mTxtError = (TextView) findViewById(R.id.empty_text);
        mErrorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onReload();
            }
        });
        // mLayoutLoading must be assigned before initData, because onLoading makes it visible
        // straight away.
        mLayoutLoading = (RelativeLayout) findViewById(R.id.layout_loading);
        // With no saved URL, the detail is fetched first. With a restored URL, the cached or
        // downloaded file is used directly, and landscape zoom limits are applied before loading.
        if (TextUtils.isEmpty(mPDFUrl)) {
            initData();
        } else {
            if (mOrientationType == LANDSCAPE) {
                mBarLayout.setVisibility(View.GONE);
                mButtonLayout.setVisibility(View.INVISIBLE);
                // In landscape the zoom range is 3x to 5x, with 4x as the middle step.
                mPdfView.setMinZoom(3.0f);
                mPdfView.setMidZoom(4.0f);
                mPdfView.setMaxZoom(5.0f);
            }
            downPDF();
        }
        // Both buttons are routed to this activity's onClick, which tells them apart by view id.
        findViewById(R.id.btn_confirm).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
    }


    /**
     * Makes sure the PDF for mPDFUrl is in the cache directory, then loads it. With an empty URL
     * it does nothing.
     */
    private void downPDF() {
        if (!TextUtils.isEmpty(mPDFUrl)) {
            // The cache file name is the URL with every "/" removed. loadPDF derives the same
            // name, so both places must stay in step or the downloaded file will not be found.
            String s = mPDFUrl.replace("/", "");
            String filePath = getCacheDir().getAbsolutePath();
            File file = new File(filePath, s);
            // An existing cached file skips the download entirely. A file with the same derived
            // name is reused regardless of its contents.
            if (file.exists()) {
                loadPDF();
            } else {
                DownloadPdfTask downloadPdfTask = new DownloadPdfTask();
                // Parameters go in the order URL, directory, file name, which matches the indexes
                // 0, 1 and 2 read in doInBackground.
                downloadPdfTask.execute(mPDFUrl, filePath, s);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Disabling the listener stops sensor callbacks from reaching a destroyed page.
        if (mOrientationEventListener != null) {
            mOrientationEventListener.disable();
        }
        super.onDestroy();
    }

    /**
     * Closes a stream when it is not null and ignores any IOException. The download task uses it
     * on both its failure and cleanup paths.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        // Only the loading overlay is hidden here. The error layout is not shown, so the user is
        // left with whatever the PDF view displays.
        if (mLayoutLoading != null && mLayoutLoading.getVisibility() != View.GONE) {
            mLayoutLoading.setVisibility(View.GONE);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Dispatches on the view id: cancel asks for confirmation before rejecting, and confirm
        // starts the acceptance request right away.
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.btn_cancel) {
            // The first listener belongs to the "取消" choice and only dismisses. The second
            // confirms the rejection and sends the request.
            AppUtils.showConfirmDialog(this, "温馨提示", "确认要驳回合同吗？", "取消", "确认驳回", new DialogInterface.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(DialogInterface dialog, int which) {
                    VdsAgent.onClick(this, dialog, which);
                    dialog.dismiss();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(DialogInterface dialog, int which) {
                    VdsAgent.onClick(this, dialog, which);
                    dialog.dismiss();
                    ComplainApi.rejectContract(mId, new ResponseCallback<TDataResult<TResponseMsg>>() {
                        @Override
                        public void onCacheResponse(TDataResult responseListener) {

                        }

                        @Override
                        public void onResponse(TDataResult<TResponseMsg> returnData) {
                            handleCancelResponse(returnData);
                        }

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // On a network failure the page stays open and the user can try again.
                            Toast.makeText(TContractDetailActivity.this, "驳回失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
                        }

                        public void handleCancelResponse(TDataResult<TResponseMsg> returnData) {
                            // Any code other than 1 leaves the page unchanged, with no message.
                            if (returnData.getData().getCode() == 1) {
                                AppUtils.showCancelableDialog(TContractDetailActivity.this, "温馨提示", "您的合同已经驳回 请等待签约人员重新发起",
                                        "我知道了", new DialogInterface.OnClickListener() {
                                            @Override
                                            @Instrumented
                                            public void onClick(DialogInterface dialog, int which) {
                                                VdsAgent.onClick(this, dialog, which);
                                                dialog.dismiss();
                                                Callback callback = ReactNativeDataHelper
                                                        .getInstance().getReactNativeData().getRefreshDataCall();
                                                if (callback != null) {
                                                    // The argument 2 marks a rejection to the React
                                                    // side; the signing path in onActivityResult sends
                                                    // 1.
                                                    callback.invoke(true, 2);
                                                }
                                                finish();
                                            }
                                        }, true);
                            }
                        }
                    });
                }
            }, false);
        } else if (v.getId() == R.id.btn_confirm) {
            // The overlay is hidden again in both the response and the error callbacks.
            mLayoutLoading.setVisibility(View.VISIBLE);
            ComplainApi.confirmContract(mId, new ResponseCallback<TDataResult<TResponseMsg>>() {
                @Override
                public void onCacheResponse(TDataResult responseListener) {

                }

                @Override
                public void onResponse(TDataResult<TResponseMsg> returnData) {
                    handleConfirmResponse(returnData);
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    mLayoutLoading.setVisibility(View.GONE);
                }

                public void handleConfirmResponse(TDataResult<TResponseMsg> returnData) {
                    mLayoutLoading.setVisibility(View.GONE);
                    // Code 1 leads to the sign screen with the returned phone. Any other code
                    // leads to the real-name screen with the returned username. Either value stays
                    // empty when the response has no data object.
                    if (returnData.getData().getCode() == 1) {
                        String phone = "";
                        if (returnData.getData().getData() != null) {
                            phone = returnData.getData().getData().getPhone();
                        }
                        // Request code 200 here must match the check in onActivityResult that
                        // refreshes and closes this page.
                        TSignActivity.startActivity(TContractDetailActivity.this, mId, phone, 200);
                    } else {
                        String username = "";
                        if (returnData.getData().getData() != null) {
                            username = returnData.getData().getData().getUsername();
                        }
                        TContractRealNameActivity.startActivity(TContractDetailActivity.this, mId, username, 200);
                    }
                }
            });
        }
    }

    /**
     * Renders the cached PDF file into mPdfView. A new scroll handle is created for each load and
     * reports back to this activity through onShow and onHide.
     */
    private void loadPDF() {
        TPdfScrollHandle mTPdfScrollHandle = new TPdfScrollHandle(this);
        mTPdfScrollHandle.setOnStatusLinsener(this);
        // The file name is derived exactly as in downPDF, so this finds the file that downPDF
        // checked or DownloadPdfTask wrote.
        String s = mPDFUrl.replace("/", "");
        String filePath = getCacheDir().getAbsolutePath();
        File file = new File(filePath, s);
        DebugLog.log("PDF file.getPath :" + file.getPath());
        mPdfView.a(file)
                .a(0)
                .a((d) this)
                .a(true)
                .a((f) this)
                .a((c) this)
                .a((e) this)
                .a((b) this)
                .a(mTPdfScrollHandle)
                .a();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Results from other request codes, or ones without RESULT_OK, are ignored, and the page
        // stays open.
        super.onActivityResult(requestCode, resultCode, data);
        DebugLog.log("onActivityResult >> " + requestCode + "  " + resultCode);
        // This handles a result from either the sign or the real-name screen started with request
        // code 200. The 600 ms delay runs before the refresh callback and finish.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            // new Handler() binds to the main thread's looper, because onActivityResult runs
            // there, so the callback and finish also run on the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Callback callback = ReactNativeDataHelper
                            .getInstance().getReactNativeData().getRefreshDataCall();
                    if (callback != null) {
                        callback.invoke(true, 1);
                    }
                    finish();
                }
            }, 600);
        }
        // A mail screen that returns RESULT_OK closes this page immediately, without notifying the
        // React side.
        if (requestCode == TO_SEND_MAIL && resultCode == Activity.RESULT_OK) {
            finish();
        }

    }

    /**
     * 监听屏幕方向变化，动态旋转屏幕方向
     */
    private void startOrientationChangeListener() {
        // The previous listener is disabled before being replaced, because loadComplete can run
        // again after a reload and would otherwise leave two listeners active.
        if (mOrientationEventListener != null) {
            mOrientationEventListener.disable();
        }
        // Example: a reading of 90 switches to landscape, 45 changes nothing, and the
        // unknown-orientation value -1 falls in no band.
        mOrientationEventListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int rotation) {
                // Portrait is accepted within about ±3 degrees of 0 and 180, and landscape within
                // ±3 degrees of 90 and 270. Angles between the bands leave the current orientation
                // unchanged.
                if (((rotation >= 0) && (rotation <= 3)) || ((rotation >= 353) && (rotation <= 360)) || ((rotation >=
                        177) && (rotation <= 183))) {
                    // Comparing with mOrientationType first avoids re-requesting the same
                    // orientation on every sensor event.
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
        mOrientationEventListener.enable();
    }


    /**
     * 设置屏幕方向
     */
    public void setOrientation(int orientation) {
        // The tip dialog is dismissed before the orientation changes. Closing it this way does not
        // set isOnce.
        if (mDialog != null) {
            mDialog.dismiss();
        }
        if (orientation == PORTRAIT) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }


    @Override
    public void onShow() {
        // The action buttons only toggle in portrait, and only for tag "1". In landscape they stay
        // as they are.
        if (mOrientationType == PORTRAIT) {
            if (SHOWBUTTON.equals(mTag)) {
                mButtonLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onHide() {
        if (mOrientationType == PORTRAIT) {
            if (SHOWBUTTON.equals(mTag)) {
                mButtonLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (!TextUtils.isEmpty(mPDFUrl)) {
            outState.putString("pdfUrl", mPDFUrl);
            outState.putInt("orientationType", mOrientationType);
            outState.putBoolean("isOnce", isOnce);
            outState.putString("tip", mTip);
        }
        // The custom keys are written before the super call, so they are part of the same bundle
        // that onCreate later reads.
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onPageChanged(int page, int pageCount) {
    }

    @Override
    public void onInitiallyRendered(int nbPages, float pageWidth, float pageHeight) {
        mPdfView.g();
    }

    @Override
    public void loadComplete(int nbPages) {
        // The overlay is hidden only when it is still visible. onError applies the same guard.
        if (mLayoutLoading != null && mLayoutLoading.getVisibility() != View.GONE) {
            mLayoutLoading.setVisibility(View.GONE);
        }
        // The buttons appear only in portrait. In landscape they stay hidden until a later onShow
        // after a return to portrait.
        if (mOrientationType == PORTRAIT) {
            if (SHOWBUTTON.equals(mTag)) {
                mButtonLayout.setVisibility(View.VISIBLE);
            }
        }
        // The mail entry is shown only for contracts with tag "2".
        if (TAG_EFFECT.equals(mTag)) {
            mMailTxt.setVisibility(View.VISIBLE);
        }
        // The tip dialog appears on load only for tag "1" and only until the user has closed it
        // once. That flag survives recreation through the saved state.
        if (!isOnce && TAG_WAIT.equals(mTag)) {
            showTipDialog();
        }
        // Orientation tracking starts only after a PDF has loaded, so rotation before that point
        // follows the default behaviour.
        startOrientationChangeListener();

    }

    @Override
    public void onPageScrolled(int page, float positionOffset) {
    }

    @Override
    public void onBackPressed() {
        // Back in landscape returns to portrait instead of leaving the page; a second back press
        // then finishes.
        switch (mOrientationType) {
            case LANDSCAPE:
                mOrientationType = PORTRAIT;
                // setOrientation also dismisses the tip dialog and clears fullscreen. The
                // orientation listener sees mOrientationType already set and does not request the
                // change again.
                setOrientation(PORTRAIT);
                break;
            case PORTRAIT:
            default:
                finish();
                break;
        }

    }

    /**
     * 后台下载pdf文件
     */
    @SuppressWarnings("unchecked")
    class DownloadPdfTask extends AsyncTask {

        @Override
        protected Object doInBackground(Object[] params) {
            HttpURLConnection urlConnection = null;
            BufferedInputStream bufferedInputStream = null;
            FileOutputStream fileOutputStream = null;
            BufferedOutputStream bufferedOutputStream = null;
            String address = (String) params[0];
            String filePath = (String) params[1];
            String s = (String) params[2];
            try {
                URL url;
                url = new URL(address);
                urlConnection = (HttpURLConnection) url.openConnection();
                // getContentLength gives -1 when the server sends no length. The value is used
                // only by the assert below, which checks anything only when assertions are
                // enabled.
                long contentLength = urlConnection.getContentLength();
                bufferedInputStream = new BufferedInputStream(urlConnection.getInputStream());
                File imagePath = new File(filePath, s);
                // The file is created fresh under the cache name that downPDF and loadPDF both
                // derive from the URL.
                imagePath.deleteOnExit();
                // createNewFile returns false when the file already exists. The output stream
                // opened next truncates it either way.
                imagePath.createNewFile();
                fileOutputStream = new FileOutputStream(imagePath);
                bufferedOutputStream = new BufferedOutputStream(fileOutputStream, DOWNLOAD_BUFFER_SIZE);
                byte[] bytes = new byte[DOWNLOAD_BUFFER_SIZE];
                int read;
                long downloadSize = 0;
                // Reading continues until read returns -1 at end of stream. Each chunk is written
                // with its actual length, which may be shorter than the buffer.
                while ((read = bufferedInputStream.read(bytes, 0, DOWNLOAD_BUFFER_SIZE)) >= 0) {
                    downloadSize += read;
                    bufferedOutputStream.write(bytes, 0, read);
                }
                // The streams are closed explicitly on success. The finally block then calls
                // closeQuietly on them again.
                if (bufferedOutputStream != null) {
                    bufferedOutputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                if (bufferedInputStream != null) {
                    bufferedInputStream.close();
                }
                assert contentLength == downloadSize;
                return Boolean.TRUE;
            } catch (Exception e) {
                // The partial file is deleted so that a later downPDF does not find it and load a
                // truncated PDF.
                e.printStackTrace();
                closeQuietly(bufferedOutputStream);
                closeQuietly(fileOutputStream);
                new File(filePath, s).delete();
            } finally {
                closeQuietly(bufferedOutputStream);
                closeQuietly(fileOutputStream);
                closeQuietly(bufferedInputStream);
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }

            // Reached only after an exception. The null tells onPostExecute that the download
            // failed.
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            // Loading runs on the main thread once the background download has returned.
            if (o == null) {
                mLayoutLoading.setVisibility(View.GONE);
                mErrorLayout.setVisibility(View.VISIBLE);
                return;
            }
            loadPDF();
        }
    }
}
