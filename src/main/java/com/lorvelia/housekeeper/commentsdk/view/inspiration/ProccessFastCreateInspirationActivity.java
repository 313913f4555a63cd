/*
 * Shows a bottom-anchored input panel where the user names a new inspiration library, creates that
 * library on the server and then files content into it. Callers start it through one of three
 * static launchers, and the extras they set decide the path. A valid old library id moves existing
 * inspiration images; otherwise a module code and object id are collected. initView reads the
 * extras into fields, and the complete button triggers the creation request. Its success callback
 * chains the move or collect request, posts result events and a "collect_broadcast" broadcast, and
 * pops a success dialog on the activity held by TInteractionHelper.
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
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import data.holder.InspirationDataEvent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.commentsdk.core.RequestCallback;
import com.lorvelia.housekeeper.commentsdk.core.TBaseInteractionActivity;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionHelper;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.housekeeper.commentsdk.entity.TInspirationCollectBean;
import com.lorvelia.housekeeper.commentsdk.entity.TInspirationEditBean;
import com.lorvelia.housekeeper.commentsdk.widget.CollectPopup;
import com.lorvelia.housekeeper.commentsdk.widget.MaxLengthInputFilter;
import com.lorvelia.housekeeper.commentsdk.widget.PopupListener;
import com.lorvelia.interaction.event.TCollectInspirationResultEvent;

import com.lorvelia.supreme.sdk.net.ApiError;

import common.ToastUtils;

import app.lib.event.bus.EventDispatcher;

/**
 * Window gravity, size and soft-input mode are set in onCreate and initView, so the activity
 * appears as a full-width panel at the bottom of the screen, and finish closes it with no exit
 * animation.
 */
public class ProccessFastCreateInspirationActivity extends TBaseInteractionActivity implements View.OnClickListener {
    private EditText mContent;
    private TextView mComplete;
    /**
     * Stays -1 when the launcher sets no objectId, as startAndMoveForManage does.
     */
    private int mObjectId;
    private String mModuleCode;
    private String mInspirationIds;
    /**
     * -1 selects the collect branch after creation; any other value selects the move branch and is
     * sent as the source library.
     */
    private int mOldLibraryId;
    private int authorId;
    /**
     * Passed back unchanged in the result events so the receiver can match the item that was
     * clicked.
     */
    private int mItemPosition;
    private String mCoverImg;
    /**
     * Set only by startAndMoveForManage; it switches result delivery from
     * TCollectInspirationResultEvent plus broadcast to InspirationDataEvent or a toast, and delays
     * opening the detail page.
     */
    private boolean mIsFromManagePage;
    private String mSourcePath;//来源页面
    /**
     * Defaults to true when the extra is absent, so only startAndCollect can turn the dark popup
     * off.
     */
    private boolean showDarkPop;

    /**
     *                             跳转创建灵感库，获取归档id后，归档灵感图
     *
     * @param activity
     * @param inspirationIds：灵感图id
     * @param oldLibraryId：原灵感库id
     * @param itemPosition：（主页/灵感库详情页）点击的东西所在位置序号
     * @param coverImg：灵感封面图（新建的灵感库封面图）
     * @param sourcePath：点击来源（主页/灵感库详情页）
     * @param objectId：备案内容id （比如户型id，灵感图id，文章id等等）
     */
    public static void startAndMove(Activity activity, int oldLibraryId, String inspirationIds, int objectId, int itemPosition, String coverImg, String sourcePath){
        // Sets oldLibraryId, so unless the caller passes -1 the new library becomes the move
        // target; showDarkPop and pageIndex are left to their defaults of true and 1.
        Intent intent = new Intent(activity,ProccessFastCreateInspirationActivity.class);
        intent.putExtra("objectId",objectId);
        intent.putExtra("inspirationIds",inspirationIds);
        intent.putExtra("oldLibraryId", oldLibraryId);
        intent.putExtra("itemPosition", itemPosition);
        intent.putExtra("coverImg", coverImg);
        intent.putExtra("sourcePath", sourcePath);
        activity.startActivity(intent);
    }

    /**
     * 跳转创建灵感库，获取归档id后，归档灵感图
     * @param activity
     * @param oldLibraryId
     * @param inspirationIds
     * @param itemPosition
     * @param coverImg
     * @param page
     */
    public static void startAndMoveForManage(Activity activity, int oldLibraryId, String inspirationIds, int itemPosition, String coverImg,int page){
        // No objectId or sourcePath is set, so those fields read back as -1 and null; pageIndex is
        // forwarded to the move request.
        Intent intent = new Intent(activity,ProccessFastCreateInspirationActivity.class);
        intent.putExtra("inspirationIds",inspirationIds);
        intent.putExtra("oldLibraryId", oldLibraryId);
        intent.putExtra("itemPosition", itemPosition);
        intent.putExtra("coverImg", coverImg);
        intent.putExtra("fromManagePage", true);
        intent.putExtra("pageIndex", page);
        activity.startActivity(intent);
    }

    /**
     * 跳转创建灵感库，获取归档id后，归档内容
     * @param activity
     * @param moduleCode：归档的灵感模块code
     * @param objectId：归档内容id
     * @param itemPosition：（主页/灵感库详情页）点击的东西所在位置序号
     * @param coverImg：灵感封面图（新建的灵感库封面图）
     * @param sourcePath：点击来源（主页/灵感库详情页）
     * @param isShowDarkPop 归档成功后是否显示黑色背景弹框
     */
    public static void startAndCollect(Activity activity, String moduleCode, int objectId, int itemPosition, String coverImg, String sourcePath, boolean isShowDarkPop){
        // No oldLibraryId is set, so it reads back as -1 and the collect branch runs once the
        // library is created.
        Intent intent = new Intent(activity,ProccessFastCreateInspirationActivity.class);
        intent.putExtra("moduleCode",moduleCode);
        intent.putExtra("objectId",objectId);
        intent.putExtra("itemPosition", itemPosition);
        intent.putExtra("coverImg", coverImg);
        intent.putExtra("sourcePath", sourcePath);
        intent.putExtra("showDarkPop",isShowDarkPop);

        activity.startActivity(intent);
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
        // Width fills the screen and height wraps the content; adjust-resize lets the panel move
        // up above the soft keyboard.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ImageView mImage = findViewById(R.id.image);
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
                if(s==null){
                    return;
                }
                // The complete button turns green only for a trimmed, non-empty name of at most 20
                // characters. For example, "  Living room " trims to 11 characters and turns
                // green, while a name of only spaces stays gray; onClick applies the same test.
                if(!TextUtils.isEmpty(s.toString().trim())&&s.length()<=20){
                    mComplete.setTextColor(getResources().getColor(R.color.main_green_new));
                }else {
                    mComplete.setTextColor(getResources().getColor(R.color.main_txt_gray));

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Absent int extras read as -1 and absent strings as null, which is how each launcher's
        // missing extras show up in the fields.
        if(getIntent()!=null){
            mInspirationIds = getIntent().getStringExtra("inspirationIds");
            mOldLibraryId = getIntent().getIntExtra("oldLibraryId",-1);
            mCoverImg = getIntent().getStringExtra("coverImg");
            mObjectId = getIntent().getIntExtra("objectId",-1);
            mModuleCode = getIntent().getStringExtra("moduleCode");
            mItemPosition = getIntent().getIntExtra("itemPosition",-1);
            mIsFromManagePage = getIntent().getBooleanExtra("fromManagePage",false);
            mSourcePath = getIntent().getStringExtra("sourcePath");
            showDarkPop = getIntent().getBooleanExtra("showDarkPop", true);


                // The cover is center-cropped and then given 4 dp rounded corners, with the
                // default inspiration image shown as a placeholder while it loads.
                Glide.with(this).load(mCoverImg).apply(new RequestOptions().transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(AppUtils.dpToPx(this, 4.0F)))).placeholder(R.mipmap.bg_default_inspiration_list)).into(mImage);

        }
        // The filter is created with a limit of 15 and shows a toast when that limit is hit;
        // setFilters replaces any filters the layout put on the field.
        MaxLengthInputFilter lengthFilter = new MaxLengthInputFilter(15);
        lengthFilter.setListener(new MaxLengthInputFilter.LimitListener() {
            @Override
            public void onLimitReached() {
                ToastUtils.show("标题不得超过15字");
            }
        });
        mContent.setFilters(new InputFilter[]{lengthFilter});

    }

    @Override
    public boolean setShowNavBar() {
        return false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.close){
            finish();
        }else if(id == R.id.complete){
            if(mContent!=null) {
                String inspirationName = mContent.getText().toString().trim();
                // Uses the same rule as the text watcher, so tapping a gray button does nothing.
                if(inspirationName.length()>0&&inspirationName.length()<=20) {
                    createAndMoveToSpecificLibrary();
                }
            }
        }
    }

    /**
     * 创建灵感库
     */
    private void createAndMoveToSpecificLibrary() {
        // Creates the library from the trimmed name, with the numeric and empty-string arguments
        // passed as fixed values. On error only a toast is shown and the panel stays open, so the
        // user can edit the name and try again.
        TInteractionHelper.getInstance().editInspiration(1, -1, mContent.getText().toString().trim(), "", new RequestCallback<TBaseResponse<TInspirationEditBean>>() {
            @Override
            public void onError(ApiError error) {
                ToastUtils.show(error.getMessage());
            }

            @Override
            public void onSuccess(final TBaseResponse<TInspirationEditBean> response) {
                // If this activity has already been destroyed, the response is dropped and no
                // follow-up request is made.
                if(!ProccessFastCreateInspirationActivity.this.isActivityAlive()) return;

                // The success dialog and detail page need the helper's activity; if it is gone,
                // this panel just closes.
                if (!TInteractionHelper.getInstance().isActivityAlive()) {
                    finish();
                    return ;
                }
                TInteractionHelper.getInstance().getActivity();
                // When errorCode is nonzero or data is missing, no second request runs, and the
                // panel still closes at the finish call below.
                if(response!=null&&response.data!=null&&response.errorCode == 0) {
                    if(mOldLibraryId!=-1){
                        //灵感图从一个灵感库归档到另一个灵感库
                        TInteractionHelper.getInstance().getInspirationComments(getIntent().getIntExtra("pageIndex", 1),mOldLibraryId,response.data.getLibraryId(),mInspirationIds, new RequestCallback<TBaseResponse>() {
                            @Override
                            public void onError(ApiError error) {
                                if(!mIsFromManagePage) {
                                    // The failure event carries the old library id together with
                                    // the server message and code, and it is sent both on the
                                    // event bus and as an application-wide broadcast.
                                    TCollectInspirationResultEvent event = new TCollectInspirationResultEvent(mItemPosition, mObjectId, mOldLibraryId, error.getMessage(), error.getCode(), mSourcePath, mModuleCode);
                                    EventDispatcher.getDefault().post(event);
                                    Intent intent = new Intent();
                                    intent.setAction("collect_broadcast");
                                    intent.putExtra("event", event);
                                    TBaseModuleApplication.getTApplication().sendBroadcast(intent);
                                }else {
                                    ToastUtils.show(error.getMessage());
                                }
                            }

                            @Override
                            public void onSuccess(TBaseResponse entity) {

                                    // Shown in every success case, before the result is delivered
                                    // to listeners.
                                    popSuccessWindow(response.data.getLibraryId(), mSourcePath);

                                    if(!mIsFromManagePage) {
                                        TCollectInspirationResultEvent event = new TCollectInspirationResultEvent(mItemPosition, mObjectId, response.data.getLibraryId(), mSourcePath, mModuleCode);
                                        EventDispatcher.getDefault().post(event);
                                        Intent intent = new Intent();
                                        intent.setAction("collect_broadcast");
                                        intent.putExtra("event", event);
                                        TBaseModuleApplication.getTApplication().sendBroadcast(intent);
                                    }else {
                                        // The manage page receives the data the move request
                                        // returned, or an event with no value when that data is
                                        // null.
                                        InspirationDataEvent inspirationDataEvent = new InspirationDataEvent();
                                        if(entity.data !=null) {
                                            inspirationDataEvent.value = entity.data;
                                        }
                                        EventDispatcher.getDefault().post(inspirationDataEvent);
                                    }
                            }
                        });
                    }else {
                        // Files the object identified by mModuleCode and mObjectId into the newly
                        // created library.
                        TInteractionHelper.getInstance().collectInspiration(response.data.getLibraryId(), mModuleCode, mObjectId, authorId, new RequestCallback<TBaseResponse<TInspirationCollectBean>>() {
                            @Override
                            public void onError(ApiError error) {
                                // Failures report -1 as the library id, since there is no source
                                // library in this branch.
                                TCollectInspirationResultEvent event = new TCollectInspirationResultEvent(mItemPosition, mObjectId, -1, error.getMessage(), error.getCode(), mSourcePath, mModuleCode);
                                EventDispatcher.getDefault().post(event);
                                Intent intent = new Intent();
                                intent.setAction("collect_broadcast");
                                intent.putExtra("event", event);
                                TBaseModuleApplication.getTApplication().sendBroadcast(intent);
                            }
                            @Override
                            public void onSuccess(TBaseResponse<TInspirationCollectBean> entity) {
                                // Success is delivered only when the response includes library
                                // data; that returned id, not the one from creation, goes into the
                                // dialog and the event.
                                if (entity != null && entity.data != null && entity.data.getLibraryData() != null) {
                                    popSuccessWindow(entity.data.getLibraryData().getId(),mSourcePath);
                                    TCollectInspirationResultEvent event = new TCollectInspirationResultEvent(mItemPosition, mObjectId, entity.data.getLibraryData().getId(), mSourcePath, mModuleCode);
                                    EventDispatcher.getDefault().post(event);
                                    Intent intent = new Intent();
                                    intent.setAction("collect_broadcast");
                                    intent.putExtra("event", event);
                                    TBaseModuleApplication.getTApplication().sendBroadcast(intent);
                                }
                            }
                        });
                    }
                }
                // Runs right after the second request is started, so its callbacks arrive while
                // this panel is closing; the dialog and detail page therefore open on the helper's
                // activity rather than this one.
                finish();
            }
        });
    }

    /**
     * 弹框
     * @param libraryId
     * @param sourcePath：是在哪一个页面的归档(首页还是灵感库详情页)
     */
    private void popSuccessWindow(final int libraryId, String sourcePath) {
        // Nothing is shown if the helper's activity is no longer alive when the second request
        // succeeds.
        if (TInteractionHelper.getInstance().isActivityAlive()) {
            final Activity activity = TInteractionHelper.getInstance().getActivity();
            // The dialog description is the name exactly as typed, without trimming.
            new CollectPopup.Builder()
                    .setDescription(mContent.getText().toString())
                    .setShowCategoryLabel(false)
                    .setImageUrl(mCoverImg)
                    .setListener(new PopupListener() {
                        @Override
                        public void onLabelClick() {

                        }

                        @Override
                        public void onClick() {
                            if (mIsFromManagePage) {
                                // The Handler uses the looper of the thread running the click;
                                // from the manage page the detail page opens 500 ms later through
                                // startNewIntent, and otherwise it opens at once through start.
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    public void run() {

                                        TInspirationDetailActivity.startNewIntent(activity, libraryId);
                                    }
                                }, 500);

                            } else {
                                TInspirationDetailActivity.start(activity, libraryId);
                            }
                        }
                    })
                    .show(activity, showDarkPop, sourcePath );
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Passing zero for both animations turns off the closing transition.
        overridePendingTransition(0,0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Gravity is set on the window attributes before super.onCreate, so the window is placed
        // at the bottom from the start.
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        super.onCreate(savedInstanceState);
    }
}
