/*
 * Bottom-sheet dialog that lists the user's inspiration libraries and collects one content item
 * into the library the user taps. On open, libraries load page by page through TInteractionHelper
 * into the adapter. A tap on a library or on the create button sets itemClicked, and a dismissal
 * without that flag falls back to defaultCollect, which picks a library by fixed titles or creates
 * one first. Each collect result is published both as a TCollectInspirationResultEvent on
 * EventDispatcher and as a "collect_broadcast" intent, and a success also shows CollectPopup. The
 * handler shared with PopSuccessListener exists only after onViewCreated.
 */
package com.lorvelia.housekeeper.commentsdk.view.inspiration;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.application.util.AppUtil;
import com.lorvelia.housekeeper.commentsdk.core.RequestCallback;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionHelper;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.housekeeper.commentsdk.entity.TInspirationCollectBean;
import com.lorvelia.housekeeper.commentsdk.entity.TInspirationEditBean;
import com.lorvelia.housekeeper.commentsdk.entity.TInspirationLibraryBean;
import com.lorvelia.housekeeper.commentsdk.net.TInspirationApi;
import com.lorvelia.housekeeper.commentsdk.view.adapter.TInspirationLibraryListAdapter;
import com.lorvelia.housekeeper.commentsdk.widget.CollectPopup;
import com.lorvelia.interaction.event.TCollectInspirationResultEvent;
import com.lorvelia.sdk.base.ui.ActivityUiController;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.ArrayList;
import java.util.List;

import netcallback.ApiCallback;

import app.inspiration.ClickThrottle;

import app.lib.event.bus.EventDispatcher;

/**
 * 收藏框
 */
public class TInspirationDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Compared with mActionType here, in createSpirationAndCollect and in PopSuccessListener to
     * tell moving apart from collecting.
     */
    public static final String ACTION_MOVE = "move";

    @Autowired(name = "action_type")
    public String mActionType;

    @Autowired(name = "objectId")
    public int mObjectId;
    //移动灵感时，需要携带该参数，表示当前灵感所属的灵感库id
    @Autowired(name = "oldLibraryId")
    public int mOldLibraryId;

    @Autowired(name = "moduleCode")
    public String mModuleCode;

    @Autowired(name = "itemPosition")
    public int mItemPosition;

    /**
     * Set when the user picks a library or presses create; onDismiss reads it, so closing the
     * dialog by outside touch or back collects into a default library instead.
     */
    public boolean itemClicked;

    @Autowired(name = "select_list")
    public String mMoveInspirationIds;

    @Autowired(name = "coverUrl")
    public String mCoverUrl;

    @Autowired(name = "sourcePath")
    public String mSourcePath;

    /**
     * 1-based page of the library list; load-more increments it before the request and a failed
     * request decrements it again, so a retry asks for the same page.
     */
    private int mPage = 1;
    /**
     * A response shorter than this ends load-more.
     */
    private final int mPageSize = 100;

    private TInspirationLibraryListAdapter mAdapter; // 灵感库列表适配器
    private boolean mIsDoingNetWorking; //是否正在网络请求中
    /**
     * Created lazily by showLoadingView and cleared in onDetach; hideLoadingView does nothing
     * while it is null.
     */
    ActivityUiController mBaseUiHelper;

    /**
     * Created at the end of onViewCreated and used by PopSuccessListener for delayed navigation;
     * onDetach removes all of its pending callbacks.
     */
    public Handler handler;
    public int authorId;
    /**
     * Set only by the argument constructor; passed on as the isDark flag of CollectPopup.show and
     * to the quick-create screens.
     */
    private boolean showDarkPop;

    public TInspirationDialogFragment() {
    }

    /**
     * Sets the fields directly rather than through arguments; showDarkPop and authorId are not
     * read by the injector, so they come only from here.
     */
    @SuppressLint("ValidFragment")
    public TInspirationDialogFragment(int objectId, int itemPosition, String moduleCode, String coverUrl, String sourcePath, boolean showDarkPop, int authorId) {
        this.mItemPosition = itemPosition;
        this.mModuleCode = moduleCode;
        this.mCoverUrl = coverUrl;
        this.mSourcePath = sourcePath;

        this.mObjectId = objectId;
        this.showDarkPop = showDarkPop;
        this.authorId = authorId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is built, to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.bottomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A window feature must be requested before content is set, so this is done while the view
        // is still being inflated.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window win = getDialog().getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        // Anchors the window to the bottom edge at full width; onStart then sets the height to
        // wrap content.
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        win.setAttributes(params);
        return inflater.inflate(R.layout.activity_inspiration_list, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mBaseUiHelper = null;
        // Drops any DelayedDetailStarter still pending so it cannot run after detach.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (!itemClicked) {
            defaultCollect();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Full width with the height wrapping the list, and a transparent window background so
        // only the inflated layout is drawn.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        //点击外部时关闭弹窗
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.create).setOnClickListener(this);
        RecyclerView listView = (RecyclerView) view.findViewById(R.id.recyclerView);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new TInspirationLibraryListAdapter(getActivity());
        mAdapter.bindToRecyclerView(listView);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page advances before the fetch; getInspirationLibraryList steps it back if
                // the request fails.
                mPage++;
                getInspirationLibraryList();
            }
        }, listView);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Marked before the throttle check, so even a dropped tap stops onDismiss from
                // running defaultCollect.
                itemClicked = true;
                TInspirationLibraryBean bean = (TInspirationLibraryBean) adapter.getData().get(position);
                AppWidgetClickEvent.build().setPageUid(TInspirationListWindowActivity.class)
                        .setWidgetUid("inspiration_cell")
                        .putString("inspiration_type", "inspiration")
                        .putString("inspiration_id", String.valueOf(bean.id))
                        .report();
//                点击事件有防抖机制, 防抖
                long timeStamp = System.currentTimeMillis();
                // When ClickThrottle.isAcceptedAt returns true for this time, the tap is dropped
                // without collecting.
                if (ClickThrottle.isAcceptedAt(timeStamp)) {
                    return;
                }

                addOrMoveToInspirationLibrary(bean, showDarkPop);
            }
        });
        initData();
        // Until this line runs, handler is null, and both PopSuccessListener and onDetach use it.
        handler = new Handler();
    }

    public void hideLoadingView() {
        if (mBaseUiHelper != null) {
            mBaseUiHelper.hideLoading();
        }
    }

    public void initData() {
        // Shows the blocking loading mask; both callbacks of the list request hide it again.
        showLoadingView();
        getInspirationLibraryList();
    }

    /**
     * 添加至灵感库
     */
    public void addOrMoveToInspirationLibrary(final TInspirationLibraryBean bean, final boolean showDarkPop) {
        // mCoverUrl is a field, so once it is filled from the first chosen library's cover it
        // stays for later calls, and a cover passed in by the caller is never replaced.
        if (TextUtils.isEmpty(mCoverUrl)) {
            mCoverUrl = bean.getCoverImg();
        }
//        不是移动灵感
//        收藏接口
        if (!ACTION_MOVE.equals(mActionType)) {
            TInteractionHelper.getInstance().collectInspiration(bean.id, mModuleCode, mObjectId, authorId, new RequestCallback<TBaseResponse<TInspirationCollectBean>>() {
                @Override
                public void onError(ApiError apiError) {
                    // A failure event carries -1 as the library id plus the server message and
                    // code; the same event reaches EventDispatcher subscribers and any receiver
                    // registered for the "collect_broadcast" action.
                    TCollectInspirationResultEvent event = new TCollectInspirationResultEvent(mItemPosition, mObjectId, -1, apiError.getMessage(), apiError.getCode(), mSourcePath, mModuleCode);
                    EventDispatcher.getDefault().post(event);
                    Intent intent = new Intent();
                    intent.setAction("collect_broadcast");
                    intent.putExtra("event", event);
                    TBaseModuleApplication.getTApplication().sendBroadcast(intent);
                }

                @Override
                public void onSuccess(TBaseResponse<TInspirationCollectBean> responseBody) {
                    // Nothing is shown or reported unless both data and its library data are
                    // present.
                    if (responseBody != null && responseBody.data != null) {
                        TInspirationCollectBean.LibraryDataBean libraryDataBean = responseBody.data.getLibraryData();
                        if (libraryDataBean != null) {
                            // The popup shows the chosen library's title and the cover from
                            // mCoverUrl, and links to the library id returned by the server.
                            popSuccessWindow(libraryDataBean.getId(), bean.title, mCoverUrl, showDarkPop);
                            TCollectInspirationResultEvent event = new TCollectInspirationResultEvent(mItemPosition, mObjectId, libraryDataBean.getId(), mSourcePath, mModuleCode);
                            EventDispatcher.getDefault().post(event);
                            Intent intent = new Intent();
                            intent.setAction("collect_broadcast");
                            intent.putExtra("event", event);
                            TBaseModuleApplication.getTApplication().sendBroadcast(intent);
                        }
                    }
                }
            });
            // The dialog is dismissed right after the request is sent, without waiting for the
            // result; the check skips dismiss when no fragment manager is attached.
            if (getFragmentManager() != null) {
                this.dismiss();
            }
        }
    }

    /**
     * 没有灵感集则创建
     */
    public void createSpirationAndCollect() {
        // Creates a library titled "我的灵感集", the first title defaultCollect looks for, and on
        // success collects into it using the new library id.
        TInspirationApi.editLibrary(-1, "我的灵感集", "", 1, new ApiCallback<TBaseResponse<TInspirationEditBean>>() {
            @Override
            public void onError(ApiError apiError) {
                // In move mode a failed creation is dropped silently; otherwise a failure event
                // with library id -1 is published, the same way as in the collect path.
                if (ACTION_MOVE.equals(mActionType)) {
                    return;
                }
                TCollectInspirationResultEvent event = new TCollectInspirationResultEvent(mItemPosition, mObjectId, -1, apiError.getMessage(), apiError.getCode(), mSourcePath, mModuleCode);
                EventDispatcher.getDefault().post(event);
                Intent intent = new Intent();
                intent.setAction("collect_broadcast");
                intent.putExtra("event", event);
                TBaseModuleApplication.getTApplication().sendBroadcast(intent);
            }

            @Override
            public void onSuccess(TBaseResponse<TInspirationEditBean> responseBody) {
                // When data is null, the item stays uncollected and no event is sent.
                if (responseBody.data != null) {
                    TInspirationLibraryBean bean = new TInspirationLibraryBean();
                    bean.title = "我的灵感集";
                    bean.id = responseBody.data.getLibraryId();
                    addOrMoveToInspirationLibrary(bean, showDarkPop);
                }
            }

        });
    }

    //查找默认收藏夹，有则收藏，否则新建一个收藏
    public void defaultCollect() {
        String myInsp = "我的灵感集";
        String defaultInsp = "默认灵感集";
        String defaultLibrary = "默认灵感库";
        TInspirationLibraryBean myInspData = null;
        TInspirationLibraryBean defaultInspData = null;
        TInspirationLibraryBean defaultLibraryData = null;
        List<TInspirationLibraryBean> libraryData = mAdapter.getData();
        // Scans only the libraries already loaded into the adapter; if several share a title, the
        // last one wins.
        for (TInspirationLibraryBean inspirationLibraryBean : libraryData) {
            if (inspirationLibraryBean.title.equals(myInsp)) {
                myInspData = inspirationLibraryBean;
            } else if (inspirationLibraryBean.title.equals(defaultInsp)) {
                defaultInspData = inspirationLibraryBean;
            } else if (inspirationLibraryBean.title.equals(defaultLibrary)) {
                defaultLibraryData = inspirationLibraryBean;
            }
        }
        // The order of preference is "我的灵感集", then "默认灵感集", then "默认灵感库"; for example, a list
        // holding only "默认灵感库" and "默认灵感集" picks "默认灵感集".
        TInspirationLibraryBean target = null;
        if (myInspData != null) {
            target = myInspData;
        } else if (defaultInspData != null) {
            target = defaultInspData;
        } else if (defaultLibraryData != null) {
            target = defaultLibraryData;
        }
        if (target != null) {
            addOrMoveToInspirationLibrary(target, showDarkPop);
        } else {
            // None of the three titles is loaded, which includes a list that failed or is still
            // empty, so "我的灵感集" is created first.
            createSpirationAndCollect();
        }
    }

    private void getInspirationLibraryList() {
        TInteractionHelper.getInstance().loadInspirationLibraries(mPage, mPageSize, new RequestCallback<TBaseResponse<List<TInspirationLibraryBean>>>() {
            @Override
            public void onError(ApiError apiError) {
                //界面结束生命周期时，流程不要再继续
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                hideLoadingView();
                // Undoes the load-more increment; after a first-page failure mPage is 0, so the
                // next load-more asks for page 1 again.
                mPage--;
                mAdapter.loadMoreFail();
            }

            @Override
            public void onSuccess(TBaseResponse<List<TInspirationLibraryBean>> responseBean) {
                //界面结束生命周期时，流程不要再继续
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                hideLoadingView();
                mAdapter.loadMoreComplete();
                if (responseBean != null) {
                    if (responseBean.data != null) {
                        // The old library is removed before display, but the end test below uses
                        // the unfiltered size: 100 returned with the old library among them shows
                        // 99 rows and keeps load-more open.
                        ArrayList<TInspirationLibraryBean> list = filterOldLibrary((ArrayList<TInspirationLibraryBean>) responseBean.data);
                        if (mPage == 1) { //第一页
                            mAdapter.setNewData(list);
                        } else {
                            mAdapter.addData(list);
                        }
                        //没有更多数据
                        if (responseBean.data.size() < mPageSize) {
                            // Passing true hides the load-more footer rather than showing an end
                            // notice.
                            mAdapter.loadMoreEnd(true);
                        }
                    }
                }
            }

        });
    }

    /**
     * 返回后过滤出本来的 “原灵感库”，即：oldLibraryId字段
     * 移动不申请变更灵感库，就不应该展现待移动的灵感库
     */
    private ArrayList<TInspirationLibraryBean> filterOldLibrary(ArrayList<TInspirationLibraryBean> libraryBeans) {
        // Always returns a new list, empty for null input; with mOldLibraryId left at 0, any
        // library whose id is 0 is also dropped.
        ArrayList<TInspirationLibraryBean> beans = new ArrayList<>();
        if (libraryBeans != null) {
            for (TInspirationLibraryBean bean : libraryBeans) {
                if (bean.id == mOldLibraryId) {
                    continue;
                }
                beans.add(bean);
            }
        }
        return beans;
    }

    private void popSuccessWindow(int libraryId, String title, String imageUrl, boolean isDark) {

        // Shown on the activity tracked by TInteractionHelper, because this dialog is dismissed
        // right after the collect request is sent; nothing is shown if that activity is not alive.
        if (TInteractionHelper.getInstance().isActivityAlive()) {
            Activity activity = TInteractionHelper.getInstance().getActivity();
            new CollectPopup.Builder()
                    .setDescription(title)
                    .setShowCategoryLabel(false)
                    .setImageUrl(imageUrl)
                    .setListener(new PopSuccessListener(this, activity, libraryId))
                    .show(activity, isDark, mSourcePath);
        }
    }


    @Override
    public void onClick(View v) {
        // Only the create button is registered with this listener; this check guards just the
        // analytics report, and the rest runs for any click.
        if (v.getId() == R.id.create) {
            AppWidgetClickEvent.build().setPageUid(TInspirationListWindowActivity.class)
                    .setWidgetUid("btn_ins_create")
                    .report();
        }

        // The quick-create screen has a main-process variant and a variant for other processes;
        // both receive the same content fields.
        if (AppUtil.isMainProcess()) {
            TFastCreateInspirationActivity.startAndCollect(getActivity(), mModuleCode, mObjectId, mItemPosition, mCoverUrl, mSourcePath, showDarkPop);
        } else {
            ProccessFastCreateInspirationActivity.startAndCollect(getActivity(), mModuleCode, mObjectId, mItemPosition, mCoverUrl, mSourcePath, showDarkPop);
        }

        // Set before dismiss so onDismiss does not also run defaultCollect.
        itemClicked = true;
        this.dismiss();
    }

    /**
     * 显示遮罩，禁止触摸
     */
    public void showLoadingView() {
        // Created on first use against the current activity and reused by later calls.
        if (mBaseUiHelper == null) {
            mBaseUiHelper = new ActivityUiController(getActivity(), false);
        }
        mBaseUiHelper.showTransparentLoading();
    }


}
