/*
 * Bottom-anchored screen where the user types a short title to create a new inspiration library,
 * then either collects one object into it or moves existing inspirations into it. The launcher
 * decides the path: an old library id in the intent selects the move request, and its absence
 * selects the collect request. When the second request completes, the result goes out as an event
 * on the event bus and, outside the manage page, as a broadcast. On success PopSuccessRunnable is
 * also scheduled, and it shows a popup on another activity. The screen finishes as soon as the
 * create request reports success, whatever the response holds.
 */
package com.lorvelia.housekeeper.commentsdk.view.inspiration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import data.holder.InspirationDataEvent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.commentsdk.core.TBaseInteractionActivity;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionHelper;
import com.lorvelia.housekeeper.commentsdk.core.RequestCallback;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.housekeeper.commentsdk.entity.TInspirationCollectBean;
import com.lorvelia.housekeeper.commentsdk.entity.TInspirationEditBean;
import com.lorvelia.housekeeper.commentsdk.widget.MaxLengthInputFilter;
import com.lorvelia.interaction.event.TCollectInspirationResultEvent;

import com.lorvelia.supreme.sdk.net.ApiError;
import interaction.InteractionManager;
import common.ToastUtils;
import app.lib.event.bus.EventDispatcher;

/**
 * Registered under this route path, so it can be opened by route as well as by the static
 * launchers below.
 */
@Route(path = "/inspiration/fastCreate")
public class TFastCreateInspirationActivity extends TBaseInteractionActivity implements View.OnClickListener {


    /**
     * Inspiration ids passed to the move request as one string, exactly as received; null on the
     * collect path.
     */
    private String mInspirationIds;

    /**
     * Library the inspirations are moved out of; -1, the default when the extra is missing,
     * selects the collect path.
     */
    private int mOldLibraryId;

    private TextView mComplete;

    private EditText mContent;

    /**
     * Object collected on the collect path; -1 when the launcher did not supply it, as with
     * startAndMoveForManage.
     */
    private int mObjectId;

    private String mCoverImg;

    private String mModuleCode;

    /**
     * Position echoed back in result events; -1 if absent.
     */
    private int mItemPosition;

    /**
     * True only when launched through startAndMoveForManage. It switches results to an
     * InspirationDataEvent with no broadcast and delays opening the detail screen.
     */
    private boolean mIsFromManagePage;

    private int authorId;

    private String mSourcePath;

    /**
     * Popup style flag; defaults to true when the extra is absent, which is the case for both move
     * launchers.
     */
    private boolean showDarkPop;

    /**
     * Host activity resolved by PopSuccessRunnable from the interaction helpers, not this screen;
     * DetailOpenListener and DelayedDetailRunnable open the detail screen from it.
     */
    Activity activity ;

    /**
     * Launches the collect path: no oldLibraryId extra is set, so initView reads -1 and the create
     * callback calls collectInspiration with the module code and object id.
     */
    public static void startAndCollect(Activity activity, String moduleCode, int objectId, int itemPosition, String coverImg, String sourcePath,boolean showDarkPop) {
        Intent intent = new Intent(activity, TFastCreateInspirationActivity.class);
        intent.putExtra("moduleCode", moduleCode);
        intent.putExtra("objectId", objectId);
        intent.putExtra("itemPosition", itemPosition);
        intent.putExtra("coverImg", coverImg);
        intent.putExtra("sourcePath",sourcePath);
        intent.putExtra("showDarkPop",showDarkPop);
        activity.startActivity(intent);
    }

    /**
     * Launches the move path: oldLibraryId is set, so the move request runs. No pageIndex is put,
     * so it is sent as 1, and showDarkPop stays at its default of true.
     */
    public static void startAndMove(Activity activity, int mOldLibraryId, String mInspirationsIds, int objectId, int itemPosition, String coverImg, String sourcePath) {
        Intent intent = new Intent(activity, TFastCreateInspirationActivity.class);
        intent.putExtra("objectId", objectId);
        intent.putExtra("inspirationIds", mInspirationsIds);
        intent.putExtra("oldLibraryId", mOldLibraryId);
        intent.putExtra("itemPosition", itemPosition);
        intent.putExtra("coverImg", coverImg);
        intent.putExtra("sourcePath",sourcePath);
        activity.startActivity(intent);
    }

    /**
     * Launches the move path from the manage page with fromManagePage set and an explicit page
     * index; no objectId is put, so it reads as -1 here.
     */
    public static void startAndMoveForManage(Activity activity, int mOldLibraryId, String mInspirationIds, int itemPosition, String coverImg, int pageIndex) {
        Intent intent = new Intent(activity, TFastCreateInspirationActivity.class);
        intent.putExtra("inspirationIds", mInspirationIds);
        intent.putExtra("oldLibraryId", mOldLibraryId);
        intent.putExtra("itemPosition", itemPosition);
        intent.putExtra("coverImg", coverImg);
        intent.putExtra("fromManagePage", true);
        intent.putExtra("pageIndex", pageIndex);
        activity.startActivity(intent);
    }

    // accessors used by the popup helper classes
    static EditText getContent(TFastCreateInspirationActivity activity) {
        return activity.mContent;
    }

    static String getCoverImg(TFastCreateInspirationActivity activity) {
        return activity.mCoverImg;
    }

    static boolean isFromManagePage(TFastCreateInspirationActivity activity) {
        return activity.mIsFromManagePage;
    }

    static boolean isShowDarkPop(TFastCreateInspirationActivity activity) {
        return activity.showDarkPop;
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_fast_create_inspiration;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        // Full width and only as tall as the content, so with the bottom gravity set in onCreate
        // the window sits at the screen bottom.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Resizing for the keyboard keeps the input and the complete button above it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        ImageView imageView = findViewById(R.id.image);
        mComplete = findViewById(R.id.complete);
        mContent = findViewById(R.id.content);
        findViewById(R.id.close).setOnClickListener(this);
        mComplete.setOnClickListener(this);
        mContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null) {
                    return;
                }
                // Complete turns green only when the trimmed text is non-empty and the raw length
                // is at most 20, so three spaces stay gray; onClick repeats the check on the
                // trimmed text.
                if (!TextUtils.isEmpty(s.toString().trim()) && s.length() <= 20) {
                    mComplete.setTextColor(getResources().getColor(R.color.main_green_new));
                } else {
                    mComplete.setTextColor(getResources().getColor(R.color.main_txt_gray));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Focus and the keyboard are requested 100 ms later through the view's message queue
        // instead of immediately during setup.
        mContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                mContent.requestFocus();
                showSoftInput(mContent);
            }
        }, 100);

        // Reads every launch parameter; a missing extra falls back to -1, false or null, except
        // showDarkPop, which falls back to true.
        if (getIntent() != null) {
            mInspirationIds = getIntent().getStringExtra("inspirationIds");
            mOldLibraryId = getIntent().getIntExtra("oldLibraryId", -1);
            mCoverImg = getIntent().getStringExtra("coverImg");
            mObjectId = getIntent().getIntExtra("objectId", -1);
            mModuleCode = getIntent().getStringExtra("moduleCode");
            mItemPosition = getIntent().getIntExtra("itemPosition", -1);
            mIsFromManagePage = getIntent().getBooleanExtra("fromManagePage", false);
            mSourcePath = getIntent().getStringExtra("sourcePath");
            showDarkPop = getIntent().getBooleanExtra("showDarkPop",true);
            // The cover is center-cropped, then given 4 dp rounded corners, with the placeholder
            // shown while it loads.
            Glide.with(this)
                    .load(mCoverImg)
                    .apply(new RequestOptions()
                            .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(AppUtils.dpToPx(this, 4.0F))))
                            .placeholder(R.mipmap.bg_default_inspiration_list))
                    .into(imageView);
        }
        // This filter caps input at 15 characters and reports attempts past the cap so a toast can
        // be shown; setFilters replaces any filters defined in the layout.
        MaxLengthInputFilter inputFilter = new MaxLengthInputFilter(15);
        inputFilter.setListener(new MaxLengthInputFilter.LimitListener() {
            @Override
            public void onLimitReached() {
                ToastUtils.show("标题不得超过15字");
            }
        });
        mContent.setFilters(new InputFilter[]{inputFilter});

    }

    /**
     * Creates a new library from the trimmed title, then issues a second request against the new
     * library id: a move when mOldLibraryId is set, otherwise a collect of mObjectId. The second
     * request always starts from inside the first request's success callback.
     */
    private void createAndMoveToSpecificLibrary() {

        TInteractionHelper.getInstance().editInspiration(1, -1, mContent.getText().toString().trim(), "", new RequestCallback<TBaseResponse<TInspirationEditBean>>() {
            @Override
            public void onSuccess(TBaseResponse<TInspirationEditBean> tBaseResponse) {

                // If this screen is no longer alive, nothing further happens, not even finish.
                if (!isActivityAlive()) {
                    return;
                }

                // With no live host activity from either helper no popup could be shown, so the
                // screen closes without the second request.
                if (!TInteractionHelper.getInstance().isActivityAlive() && !InteractionManager.getInstance().isActivityAlive()) {
                    finish();
                    return;
                }

                // A null body or a non-zero error code skips the second request but still reaches
                // finish below.
                if (tBaseResponse != null && tBaseResponse.data != null && tBaseResponse.errorCode == 0) {
                    if (mOldLibraryId != -1) {
                        // The page index comes from the intent and defaults to 1 when the launcher
                        // did not set it.
                        TInteractionHelper.getInstance().getInspirationComments(getIntent().getIntExtra("pageIndex", 1), mOldLibraryId, tBaseResponse.data.getLibraryId(), mInspirationIds, new RequestCallback<TBaseResponse>() {
                            @Override
                            public void onSuccess(TBaseResponse baseResponse) {

                                // Outside the manage page the result is a collect event carrying
                                // the new library id, delivered through the delayed popup task and
                                // as a broadcast.
                                if (!mIsFromManagePage) {
                                    TCollectInspirationResultEvent event = new TCollectInspirationResultEvent(mItemPosition, mObjectId, tBaseResponse.data.getLibraryId(), mSourcePath, mModuleCode);
                                    popSuccessWindowAndSendEvent(tBaseResponse.data.getLibraryId(), mSourcePath, event);

                                    Intent intent = new Intent();
                                    intent.setAction("collect_broadcast");
                                    intent.putExtra("event", event);
                                    // The broadcast goes out at once, while the bus post waits for
                                    // the 50 ms popup task and is skipped when no host activity is
                                    // alive.
                                    TBaseModuleApplication.getTApplication().sendBroadcast(intent);

                                } else {
                                    // On the manage page the move response body is wrapped in an
                                    // InspirationDataEvent; a null body leaves its value unset.
                                    InspirationDataEvent dataEvent = new InspirationDataEvent();
                                    if (baseResponse.data != null) {
                                        dataEvent.value = baseResponse.data;
                                    }
                                    popSuccessWindowAndSendEvent(tBaseResponse.data.getLibraryId(), mSourcePath, dataEvent);
                                }
                            }

                            @Override
                            public void onError(ApiError apiError) {

                                // A failed move outside the manage page reports mOldLibraryId with
                                // the error message and code, posted on the bus directly because
                                // no popup is shown.
                                if (!mIsFromManagePage) {
                                    TCollectInspirationResultEvent event = new TCollectInspirationResultEvent(mItemPosition, mObjectId, mOldLibraryId, apiError.getMessage(), apiError.getCode(), mSourcePath, mModuleCode);
                                    EventDispatcher.getDefault().post(event);
                                    Intent intent = new Intent();
                                    intent.setAction("collect_broadcast");
                                    intent.putExtra("event", event);
                                    TBaseModuleApplication.getTApplication().sendBroadcast(intent);
                                } else {
                                    // On the manage page a failure only shows the message.
                                    ToastUtils.show(apiError.getMessage());
                                }

                            }
                        });

                    } else {
                        TInteractionHelper.getInstance().collectInspiration(tBaseResponse.data.getLibraryId(), mModuleCode, mObjectId, authorId, new RequestCallback<TBaseResponse<TInspirationCollectBean>>() {
                            @Override
                            public void onSuccess(TBaseResponse<TInspirationCollectBean> response) {
                                // A response without library data sends no event and no broadcast.
                                if (response != null && response.data != null && response.data.getLibraryData() != null) {

                                    // The id is read from the collect response rather than the
                                    // create response and is used for both the event and the
                                    // popup's detail screen.
                                    int newLibraryId = response.data.getLibraryData().getId();

                                    TCollectInspirationResultEvent event = new TCollectInspirationResultEvent(mItemPosition, mObjectId, newLibraryId, mSourcePath,mModuleCode);

                                    popSuccessWindowAndSendEvent(newLibraryId, mSourcePath, event);

                                    Intent intent = new Intent();
                                    intent.setAction("collect_broadcast");
                                    intent.putExtra("event", event);
                                    TBaseModuleApplication.getTApplication().sendBroadcast(intent);
                                }
                            }

                            @Override
                            public void onError(ApiError apiError) {
                                // A failure reports a library id of -1 with the error message and
                                // code, posted directly and broadcast.
                                TCollectInspirationResultEvent event = new TCollectInspirationResultEvent(mItemPosition, mObjectId, -1, apiError.getMessage(), apiError.getCode(), mSourcePath, mModuleCode);
                                EventDispatcher.getDefault().post(event);
                                Intent intent = new Intent();
                                intent.setAction("collect_broadcast");
                                intent.putExtra("event", event);
                                TBaseModuleApplication.getTApplication().sendBroadcast(intent);
                            }
                        });
                    }
                }
                // Runs right after the second request is issued, so that request's callbacks and
                // the popup task can run after this screen has finished.
                finish();
            }

            @Override
            public void onError(ApiError apiError) {
                // A create failure only shows the message; the screen stays open and Complete can
                // be pressed again.
                ToastUtils.show(apiError.getMessage());
            }
        });

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Gravity is written into the window attributes before the base onCreate runs, placing the
        // window at the bottom of the screen.
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        super.onCreate(savedInstanceState);
    }


    /**
     * Schedules PopSuccessRunnable 50 ms later on the current thread's looper, only when a helper
     * reports a live activity; otherwise neither the popup nor the bus event is produced.
     */
    private void popSuccessWindowAndSendEvent(int detailId, String tag, Object object) {
        if (TInteractionHelper.getInstance().isActivityAlive() || InteractionManager.getInstance().isActivityAlive()) {

            new Handler().postDelayed(new PopSuccessRunnable(this, detailId, tag, object), 50);

        }
    }


    @Override
    public boolean setShowNavBar() {
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        // Zero animation ids make the window close with no transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.close) {
            finish();
        } else if (id == R.id.complete) {

            if (mContent != null) {
                String text = mContent.getText().toString().trim();
                // Requests start only for 1 to 20 trimmed characters, and a tap outside that range
                // does nothing; each valid tap issues a new create request.
                if (text.length() <= 20 && text.length() > 0) {
                    createAndMoveToSpecificLibrary();
                }

            }
        }
    }
}
