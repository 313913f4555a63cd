/*
 * Shows a bottom-anchored window that lists the user's inspiration libraries 10 per page, leaving
 * out the library whose id equals mOldLibraryId. Tapping a row, after analytics and a click
 * throttle, either moves the selected inspirations into that library (when mActionType is
 * ACTION_MOVE) or collects the current object into it. On success it shows a CollectPopup on a
 * host activity reported by TInteractionHelper or InteractionManager, and posts result events. The
 * create button goes to TFastCreateInspirationActivity in the matching mode and then closes this
 * window. Its fields are filled from intent extras by ARouter before they are used.
 */
package com.lorvelia.housekeeper.commentsdk.view.inspiration;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import data.holder.InspirationDataEvent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.commentsdk.core.TBaseInteractionActivity;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionHelper;
import com.lorvelia.housekeeper.commentsdk.core.RequestCallback;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.housekeeper.commentsdk.entity.TInspirationCollectBean;
import com.lorvelia.housekeeper.commentsdk.entity.TInspirationLibraryBean;
import com.lorvelia.housekeeper.commentsdk.view.adapter.TInspirationLibraryListAdapter;
import com.lorvelia.housekeeper.commentsdk.widget.CollectPopup;
import com.lorvelia.interaction.event.TCollectInspirationResultEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import errors.ResponseError;

import app.inspiration.ClickThrottle;

import interaction.InteractionManager;

import app.lib.event.bus.EventDispatcher;

import java.util.ArrayList;
import java.util.List;

import common.ToastUtils;

@Route(path = "/interaction/inspirationWindow/act")
public class TInspirationListWindowActivity extends TBaseInteractionActivity implements View.OnClickListener {
    /**
     * Compared with equals on the constant, so a null or any other mActionType takes the collect
     * path.
     */
    public static final String ACTION_MOVE = "move";
    /**
     * Set by popSuccessWindow to the activity that shows the popup; PopupClickListener and
     * DelayedDetailOpener start the detail page from it.
     */
    Activity activity;

    @Autowired(name = "action_type")
    public String mActionType;
    @Autowired(name = "objectId")
    public int mObjectId;
    @Autowired(name = "oldLibraryId")
    public int mOldLibraryId;
    @Autowired(name = "moduleCode")
    public String mModuleCode;
    @Autowired(name = "itemPosition")
    public int mItemPosition;
    @Autowired(name = "select_list")
    public String mMoveInspirationIds;
    @Autowired(name = "coverUrl")
    public String mCoverUrl;
    @Autowired(name = "sourcePath")
    public String mSourcePath;
    public int authorId;//注意,该属性不是Autowired 默认为0, 不要使用
    private TInspirationLibraryListAdapter mAdapter;
    /**
     * 1-based page index: raised before each load-more request and lowered again when that request
     * fails, so a retry asks for the same page.
     */
    private int mPage = 1;
    private final int mPageSize = 10;

    @Override
    public int setContentLayout() {
        return R.layout.activity_inspiration_list;
    }

    @Override
    public boolean setShowNavBar() {
        return false;
    }

    /**
     * Read from the "showDarkPop" extra with a default of true, and passed on to the popup and to
     * the fast-create screen.
     */
    private boolean showDarkPop;
    /**
     * True while a move request is in flight; further taps on rows are ignored until either
     * callback clears it.
     */
    private boolean mIsDoingNetWorking;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Puts the window at the bottom of the screen and clears its background.
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // The tip dialog is closed by whichever callback of the first page load runs while the
        // activity is still alive.
        showTipDialog();
        getInspirationLibraryList();
    }

    /**
     * Returns a new list, never null: an empty one for null input, otherwise every entry except
     * those whose id equals mOldLibraryId. With no oldLibraryId extra, mOldLibraryId is 0 and only
     * a library with id 0 is dropped.
     */
    private ArrayList<TInspirationLibraryBean> filterOldLibrary(ArrayList<TInspirationLibraryBean> dataList) {

        ArrayList<TInspirationLibraryBean> resultList = new ArrayList<>();

        if(dataList == null) return resultList;

        for (TInspirationLibraryBean library : dataList) {

            if (library.id == mOldLibraryId)
                continue;

            resultList.add(library);
        }
        return resultList;
    }

    @Override
    public void initView() {
        // Full width, height sized to the list, so the window sits as a strip at the bottom.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        ARouter.getInstance().inject(this);
        findViewById(R.id.create).setOnClickListener(this);
        RecyclerView listView = findViewById(R.id.recyclerView);
        listView.setLayoutManager(new LinearLayoutManager(this));

        // bindToRecyclerView lets the adapter find the list when its load-more listener is
        // registered below.
        mAdapter = new TInspirationLibraryListAdapter(this);
        mAdapter.bindToRecyclerView(listView);
        showDarkPop = getIntent().getBooleanExtra("showDarkPop", true);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // For example, after page 1 is shown, scrolling to the end asks for page 2; if
                // that fails, onError puts mPage back to 1.
                mPage++;

                getInspirationLibraryList();
            }
        }, listView);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's bean is read from the adapter's current data, which holds the filtered
                // libraries.
                TInspirationLibraryBean libraryBean = (TInspirationLibraryBean) adapter.getData().get(position);
                AppWidgetClickEvent.build()
                        .setPageUid(TInspirationListWindowActivity.class)
                        .setWidgetUid("inspiration_cell")
                        .putString("inspiration_type", "inspiration")
                        .putString("inspiration_id", String.valueOf(libraryBean.id))
                        .report();
                // The analytics event is reported before the throttle check, so every tap is
                // counted, including those the throttle drops.
                long now = System.currentTimeMillis();
                if (ClickThrottle.isAcceptedAt(now)) return;//快速点击防范
                addOrMoveToInspirationLibrary(libraryBean, showDarkPop);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.create) {
            AppWidgetClickEvent.build()
                    .setPageUid(TInspirationListWindowActivity.class)
                    .setWidgetUid("btn_ins_create")
                    .report();
        }

        // In move mode the target library is created with the selected ids, -1 and the "pageIndex"
        // extra (default 1); otherwise the new library is created with the object to collect. In
        // both cases this window then closes.
        if (ACTION_MOVE.equals(mActionType)) {
            TFastCreateInspirationActivity.startAndMoveForManage(this, mOldLibraryId, mMoveInspirationIds, -1, mCoverUrl,
                    getIntent().getIntExtra("pageIndex", 1));
        } else {
            TFastCreateInspirationActivity.startAndCollect(this, mModuleCode, mObjectId, mItemPosition, mCoverUrl, mSourcePath, showDarkPop);
        }
        finish();
    }

    /**
     * 获取灵感库列表
     */
    private void getInspirationLibraryList() {
        // Each callback returns at once if the activity is no longer alive, so no UI is touched
        // after it is destroyed.
        TInteractionHelper.getInstance().loadInspirationLibraries(mPage, mPageSize, new RequestCallback<TBaseResponse<List<TInspirationLibraryBean>>>() {
            @Override
            public void onError(com.lorvelia.supreme.sdk.net.ApiError error) {
                if (!isActivityAlive()) return;

                dismissTipDialog();
                --mPage;
                mAdapter.loadMoreFail();
            }

            @Override
            public void onSuccess(
                    TBaseResponse<List<TInspirationLibraryBean>> response) {
                if (!isActivityAlive()) return;

                dismissTipDialog();
                // Ends the adapter's loading state before the data is applied, also when the body
                // is null.
                mAdapter.loadMoreComplete();
                if (response != null && response.data != null) {
                    ArrayList<TInspirationLibraryBean> resultList = filterOldLibrary((ArrayList<TInspirationLibraryBean>) response.data);
                    // Page 1 replaces the list; later pages are appended.
                    if (mPage == 1) {
                        mAdapter.setNewData(resultList);
                    } else {
                        mAdapter.addData(resultList);
                    }
                    // The size test uses the unfiltered response, so a full page of 10 that loses
                    // the old library to filtering (9 shown) does not end paging.
                    if (response.data.size() < mPageSize) {
                        mAdapter.loadMoreEnd(true);
                    }
                }
            }
        });
    }

    public void addOrMoveToInspirationLibrary(final TInspirationLibraryBean library, final boolean showDark) {
        // Without a given cover the tapped library's cover is used for the popup, and it stays in
        // mCoverUrl for later taps.
        if (TextUtils.isEmpty(mCoverUrl))
            mCoverUrl = library.getCoverImg();

        if (ACTION_MOVE.equals(mActionType)) {
            if (mIsDoingNetWorking) return;
            mIsDoingNetWorking = true;
            showTipDialog();
            // Sends the "pageIndex" extra (default 1), the source library, the tapped target
            // library and the selected ids string.
            TInteractionHelper.getInstance().getInspirationComments(getIntent().getIntExtra("pageIndex", 1), mOldLibraryId, library.id, mMoveInspirationIds, new RequestCallback<TBaseResponse>() {
                @Override
                public void onError(com.lorvelia.supreme.sdk.net.ApiError error) {
                    mIsDoingNetWorking = false;
                    dismissTipDialog();
                    ToastUtils.showToast(error.getMessage());
                }

                @Override
                public void onSuccess(TBaseResponse response) {
                    mIsDoingNetWorking = false;
                    dismissTipDialog();
                    // The popup is shown before the window closes, and the response data, if
                    // present, travels in the posted InspirationDataEvent.
                    popSuccessWindow(library.id, library.title, mCoverUrl, showDark);
                    InspirationDataEvent dataEvent = new InspirationDataEvent();
                    if (response.data != null) {
                        dataEvent.value = response.data;
                    }
                    EventDispatcher.getDefault().post(dataEvent);
                    // RESULT_OK tells the starting screen that the move succeeded before this
                    // window finishes.
                    setResult(RESULT_OK);
                    finish();
                }
            });
        }
        else {
            // finish() runs right after this request is queued, so these callbacks arrive after
            // the window has closed; they report through EventDispatcher, a "collect_broadcast"
            // broadcast sent with mActivity, and a popup on a host activity.
            TInteractionHelper.getInstance().collectInspiration(library.id, mModuleCode, mObjectId, authorId, new RequestCallback<TBaseResponse<TInspirationCollectBean>>() {
                @Override
                public void onError(com.lorvelia.supreme.sdk.net.ApiError error) {
                    // A failure is reported with library id -1 together with the error message and
                    // code, so listeners can tell it apart from a success.
                    TCollectInspirationResultEvent event = new TCollectInspirationResultEvent(mItemPosition, mObjectId, -1, error.getMessage(), error.getCode(), mSourcePath, mModuleCode);
                    EventDispatcher.getDefault().post(event);
                    Intent intent = new Intent();
                    intent.setAction("collect_broadcast");
                    intent.putExtra("event", event);
                    mActivity.sendBroadcast(intent);
                }

                @Override
                public void onSuccess(TBaseResponse<TInspirationCollectBean> result) {
                    // Listeners are notified only when the response carries library data;
                    // otherwise nothing is posted or broadcast.
                    if (result != null && result.data != null) {
                        TInspirationCollectBean.LibraryDataBean libraryDataBean = result.data.getLibraryData();
                        if (libraryDataBean != null) {
                            popSuccessWindow(libraryDataBean.getId(), library.title, mCoverUrl, showDark);
                            TCollectInspirationResultEvent event = new TCollectInspirationResultEvent(mItemPosition, mObjectId, libraryDataBean.getId(), mSourcePath, mModuleCode);
                            EventDispatcher.getDefault().post(event);
                            Intent intent = new Intent();
                            intent.setAction("collect_broadcast");
                            intent.putExtra("event", event);
                            mActivity.sendBroadcast(intent);
                        }
                    }
                }
            });
            finish();
        }
    }

    /**
     * 弹出窗口
     **/
    private void popSuccessWindow(int libraryId, String title, String coverUrl, boolean showDark) {
        // The popup needs a live host activity from TInteractionHelper or InteractionManager;
        // TInteractionHelper's is preferred and InteractionManager's is the fallback when it is
        // null. With neither alive, no popup is shown.
        if (TInteractionHelper.getInstance().isActivityAlive()
                || InteractionManager.getInstance().isActivityAlive()) {
            activity = TInteractionHelper.getInstance().getActivity();
            if (activity == null) {
                activity = InteractionManager.getInstance().getActivity();
            }
            new CollectPopup.Builder()
                    .setDescription(title)
                    .setShowCategoryLabel(false)
                    .setImageUrl(coverUrl)
                    .setListener(new PopupClickListener(this, libraryId))
                    .show(activity, showDark, mSourcePath);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Turns off the closing animation of this window.
        overridePendingTransition(0, 0);
    }
}
