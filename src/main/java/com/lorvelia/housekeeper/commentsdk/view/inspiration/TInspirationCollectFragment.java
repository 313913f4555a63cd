/*
 * Shows a signed-in user's created and collected inspiration libraries and a list of recommended
 * libraries in a two-column grid, with collapsible section headers and a sticky copy of whichever
 * header is pinned at the top. Setup in onViewCreated builds the views, observes the view model's
 * LiveData and calls initData. That either requests the library list or, when logged out, shows a
 * create placeholder followed by the first page of recommendations. Each successful response
 * rebuilds the adapter's flat list and reapplies the header collapse state kept in mRecordBean.
 * Event-bus events and the refresh button swap the recommendation rows in place through
 * replaceRecomentData.
 */
package com.lorvelia.housekeeper.commentsdk.view.inspiration;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.entity.TDataWrapper;
import com.lorvelia.housekeeper.base.paging.PagingLoadMoreView;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.base.ui.login.LoginResultCallback;
import com.lorvelia.housekeeper.commentsdk.core.RequestCallback;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionHelper;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.housekeeper.commentsdk.entity.TInspirationHomeBean;
import com.lorvelia.housekeeper.commentsdk.entity.TInspirationLibraryBean;
import com.lorvelia.housekeeper.commentsdk.entity.TInspirationPosition;
import com.lorvelia.housekeeper.commentsdk.entity.TInspirationRecordBean;
import com.lorvelia.housekeeper.commentsdk.event.TCollectAllInspirationEvent;
import com.lorvelia.housekeeper.commentsdk.view.adapter.TCollectInspirationLibraryListAdapter;
import com.lorvelia.housekeeper.commentsdk.view.clickabledecration.StickyHeadContainer;
import com.lorvelia.housekeeper.commentsdk.view.clickabledecration.StickyItemDecoration;
import com.lorvelia.housekeeper.commentsdk.view.clickabledecration.ClickableDecorationListener;
import com.lorvelia.interaction.event.TCancelCollectInspirationEvent;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.utils.TSDKNetworkUtils;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import app.inspiration.InspirationKeys;
import app.user.events.AppStateListener;
import app.util.toast.TsdkLogger;
import common.DensityUtil;
import app.model.EnabledHolder;
import errors.ResponseError;
import common.ToastUtils;
import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.List;

/**
 * 灵感收藏集合
 */
@Route(path = "/interaction/inspirationCollect/fm")
public class TInspirationCollectFragment extends TBaseUiFragment
        implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    private static final String IS_GUIDE = "inspiration_guide";
    /**
     * Request code for startActivityForResult when opening the create screen; onActivityResult
     * only calls super, and the list is reloaded by onResume instead.
     */
    private static final int REQUEST_CODE_CREATE = 1002;
    /**
     * Request code handed to TInspirationDetailActivity.start when an item is opened.
     */
    private static final int REQUEST_CODE_DETAIL = 1003;
    /**
     * Read from the "isFormMain" argument in onViewCreated; it controls root padding and title
     * visibility, and whether setUserVisibleHint reloads data.
     */
    private boolean isFormMain;
    /**
     * Set in onViewCreated so setUserVisibleHint never calls initData before initView has created
     * the views.
     */
    private boolean isOnViewCreated;

    private final int[] mLocation = new int[2];
    /**
     * Receives the adapter index of the collected-section header and of the recommendation header
     * on each list rebuild.
     */
    private final TInspirationPosition mTitlePostion = new TInspirationPosition();

    /**
     * Latest home data. Its myRecommend list is kept across list reloads and replaced only by
     * replaceRecomentData, and click reports use indexOf on its lists to get each item's index
     * within its own section.
     */
    private TInspirationHomeBean       mNetdata = new TInspirationHomeBean();
    private ViewGroup                  mRootView;
    private GridLayoutManager          mManager;
    private TCollectInspirationLibraryListAdapter mAdapter;
    /**
     * Cleared at the end of onViewCreated so that the onResume following it skips the reload; set
     * again in every onResume.
     */
    private boolean mShouldRefresh;
    private SwipeRefreshLayout   mRefreshLayout;
    private StickyHeadContainer  mStickContainer;
    private View                 createLibrary;
    private View                 editLibrary;
    private View                 editText;
    private TextView             mDecorationTitle;

    private TInspirationLibraryBean mPreCompanyData = null;

    //同步标志
    private final HashMap<String, Boolean> mHadSyncCollectMap = new HashMap<>();
    private TInspirationListViewModel      mViewModel;
    /**
     * Records whether the user has toggled a header and which headers are collapsed, so a rebuilt
     * list reapplies that state instead of the defaults.
     */
    private final TInspirationRecordBean   mRecordBean        = new TInspirationRecordBean();
    /**
     * Pages through recommendations: the first page for logged-out users, the next page from the
     * refresh button, and the current page again after collect events.
     */
    private final TInterspirationRecommedHelper mHelper = new TInterspirationRecommedHelper();//推荐

    private boolean isEnd;
    /**
     * Set when the create button in the sticky header is tapped. While it is true the rebuild
     * leaves the created section expanded; the observer resets it after every response.
     */
    private boolean isAdd;
    private boolean mHasInspirationData;

    /**
     * Registered in onViewCreated and removed in onDestroyView. On sign-out it drops the recorded
     * header state so the next login uses default collapsing, and it clears the sync map so the
     * next user is synced again.
     */
    private final AppStateListener userStatusImp = new AppStateListener() {

        @Override
        public void onSignOut() {
            super.onSignOut();
            mRecordBean.isRecord = false;
            if (mHadSyncCollectMap != null) {
                mHadSyncCollectMap.clear();
            }
        }
    };

    /**
     * The "isFormMain" flag set here is read back in onViewCreated; "page_title" is only put into
     * the arguments here.
     */
    public static TInspirationCollectFragment newInstance(boolean isFormMain) {
        TInspirationCollectFragment fragment = new TInspirationCollectFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFormMain", isFormMain); //是否在主页，到时候相关布局需要调整
        bundle.putString("page_title", "灵感集首页");
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 获取灵感集列表
     */
    private void getInspirationLibraryList() {
        // The view model exists only after onCreate. The result is not returned here but delivered
        // through mInspirationData to the observer registered in observeData.
        if (mViewModel != null) {
            mViewModel.getInspirationListData(getContext());
        }
    }

    /**
     * The root view takes focus so its key listener receives the back key. While the adapter is in
     * edit mode, back is consumed and leaves edit mode by clicking the done view. Returning false
     * otherwise lets the host handle back. Checking ACTION_UP makes each press act once.
     */
    private void handleBackPressed() {
        final View view = getView();
        if (view != null) {
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            view.setOnKeyListener((v, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_UP
                        && keyCode == KeyEvent.KEYCODE_BACK
                        && mAdapter.isEdit()) {
                    editText.performClick();
                    return true;
                }
                return false;
            });
        }
    }

    /**
     * 刷新加载失败时隐藏页面刷新控件，并且显示相关页面信息
     *
     * @param code 状态码, 1: 表示加载失败 2：表示加载成功
     */
    private void hideLoadingViewWithStatus(int code) {
        // The spinner is stopped for every status. A missing network connection overrides the code
        // and shows the no-network view; codes other than 1 and 2 change nothing else.
        mRefreshLayout.setRefreshing(false);
        if (!TSDKNetworkUtils.isNetworkConnected()) {
            showNoNetErrorView();
        } else if (code == 2) {
            showNormalView();
        } else if (code == 1) {
            showNetErrorView();
        }
    }

    /**
     * Logged in: pull-to-refresh is enabled, a one-time collect sync may start, and the list is
     * requested. Logged out: pull-to-refresh is disabled and the placeholder-plus-recommendations
     * view is built locally.
     */
    private void initData() {
        if (TUserManager.getInstance().isLogined()) {
            //开启下拉刷新
            mRefreshLayout.setEnabled(true);
            trySyncCollect();
            //数据处理
            showRefreshLoadView();
            refresh();
        } else {
            //关闭下拉刷新
            mRefreshLayout.setEnabled(false);
            showNoLoginView();
        }
    }

    /**
     * Builds the grid, the sticky header and every click handler; all of it must exist before
     * observeData and initData run, because both write to mAdapter and mStickContainer.
     */
    private void initView(View view) {
        Context mContext = getContext();
        if (mContext == null) return;
        mRootView = view.findViewById(R.id.rootView);
        // When the fragment is not shown from the main screen, the root padding is removed and the
        // title below is hidden.
        if (!isFormMain) {
            mRootView.setPadding(0, 0, 0, 0);
        }
        RecyclerView mRecyclerView = view.findViewById(R.id.recyclerView);
        mRefreshLayout = view.findViewById(R.id.refresh_view);
        mRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.main_color));
        mRefreshLayout.setOnRefreshListener(this);
        View title = view.findViewById(R.id.txt_title);
        title.setVisibility(isFormMain ? View.VISIBLE : View.GONE);
        // The grid has two columns; item spacing comes from the viewLeft/viewRight/viewTop values
        // stored on each bean and applied by the offset decoration below.
        mManager = new GridLayoutManager(mContext, 2);
        mAdapter = new TCollectInspirationLibraryListAdapter(this);
        mAdapter.setLoadMoreView(new PagingLoadMoreView());
        mRecyclerView.setLayoutManager(mManager);
        // Reports exposure of items as they become visible; reportRecomm ignores anything that is
        // not a recommendation item and reports each bean at most once.
        mRecyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View view, int position) {
                reportRecomm((TInspirationLibraryBean) mAdapter.getData().get(position));
            }
        });

        mStickContainer = view.findViewById(R.id.shc);
        createLibrary = mStickContainer.findViewById(R.id.iv_create_library);
        editLibrary = mStickContainer.findViewById(R.id.iv_edit_library);
        editText = mStickContainer.findViewById(R.id.iv_edit_Text);
        mDecorationTitle = mStickContainer.findViewById(R.id.tv_decoration_title);
        TextView tvDecoraTitNum = mStickContainer.findViewById(R.id.tv_decoration_num);

        // Given the adapter position of the header now pinned, the sticky copy shows that
        // section's title, count and arrow. The created header (witchTitle 1) shows the create and
        // edit buttons unless edit mode is on; the collected header (witchTitle 2) hides them; any
        // other item hides the whole container.
        mStickContainer.setDataCallback(new StickyHeadContainer.DataChangeListener() {
            @Override
            public void onDataChange(int position) {

                TInspirationLibraryBean bean = (TInspirationLibraryBean) mAdapter.getData().get(position);
                if (bean.witchTitle == 2) {
                    mStickContainer.setVisibility(View.VISIBLE);
                    createLibrary.setVisibility(View.GONE);
                    editLibrary.setVisibility(View.GONE);
                    mDecorationTitle.setText("我收藏的灵感集");
                    setDecorationArrow(bean);
                } else if (bean.witchTitle == 1) {
                    mStickContainer.setVisibility(View.VISIBLE);
                    createLibrary.setVisibility(mAdapter.isEdit() ? View.GONE : View.VISIBLE);
                    editLibrary.setVisibility(mAdapter.isEdit() ? View.GONE : View.VISIBLE);
                    mDecorationTitle.setText("我创建的灵感集");
                    setDecorationArrow(bean);
                } else {
                    mStickContainer.setVisibility(View.INVISIBLE);
                }

                // A count of zero or less shows an empty label instead of "0".
                if (bean.titleNum <= 0) {
                    tvDecoraTitNum.setText("");
                } else {
                    tvDecoraTitNum.setText(bean.titleNum + "");
                }

            }
        });
        // The done control leaves edit mode and brings the create and edit buttons back.
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createLibrary.setVisibility(View.VISIBLE);
                editLibrary.setVisibility(View.VISIBLE);
                editText.setVisibility(View.GONE);
                mAdapter.setEdit(false);
            }
        });
        // Enters edit mode. The first item, the created-section header, is expanded first if
        // collapsed so its items are visible; edit mode is switched on only when the list is not
        // empty.
        editLibrary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setVisibility(View.VISIBLE);
                createLibrary.setVisibility(View.GONE);
                editLibrary.setVisibility(View.GONE);
                if (mAdapter.getData().size() > 0) {
                    if (!((TInspirationLibraryBean) mAdapter.getData().get(0)).isExpanded()) mAdapter.expand(0);
                    mAdapter.setEdit(true);
                }
            }
        });
        createLibrary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before starting creation so the next list rebuild keeps the created section
                // expanded.
                isAdd = true;
                createInspiration(v);
            }
        });

        //配合StickyItemDecoration
        mStickContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sticky copy has no item of its own, so it finds the real header it mirrors.
                // A title containing "创建" means the created header, which the rebuild places at
                // index 0; otherwise the loop keeps the last item with witchTitle 2. The arrow is
                // then set from the state after the toggle.
                TInspirationLibraryBean parentItem = null;
                if (mDecorationTitle.getText().toString().contains("创建")) {
                    parentItem = (TInspirationLibraryBean) mAdapter.getData().get(0);
                } else {
                    for (MultiItemEntity entity : mAdapter.getData()) {
                        TInspirationLibraryBean bean = (TInspirationLibraryBean) entity;
                        if (bean.witchTitle == 2) {
                            parentItem = bean;
                        }
                    }
                }
                if (parentItem != null) {
                    clickTitleView(parentItem);
                    if (parentItem.isExpanded()) {
                        Drawable drawable_up = getResources().getDrawable(R.mipmap.inspiration_icon_open);
                        mDecorationTitle.setCompoundDrawablesWithIntrinsicBounds(drawable_up, null, null, null);
                    } else {
                        Drawable drawable_up = getResources().getDrawable(R.mipmap.inspiration_icon_close);
                        mDecorationTitle.setCompoundDrawablesWithIntrinsicBounds(drawable_up, null, null, null);
                    }
                }
            }
        });

        StickyItemDecoration stickyItemDecoration = new StickyItemDecoration(mStickContainer, 0, 5);
        // A click on the decoration resets and hides the sticky container; a click at a given
        // title is passed to the container's scrollChild.
        stickyItemDecoration.setOnStickyChangeListener(new ClickableDecorationListener() {
            @Override
            public void onClick() {
                mStickContainer.reset();
                mStickContainer.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onClickAt(int witchTitle) {
                mStickContainer.scrollChild(witchTitle);
            }
        });
        mRecyclerView.addItemDecoration(stickyItemDecoration);
        // Applies the spacing stored on each bean. Positions at or past the data size, such as the
        // load-more footer, get no offsets. The last data item gets a 20dp bottom margin only when
        // the list has more than one item.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                if (position >= mAdapter.getData().size()) return;
                TInspirationLibraryBean itemEntity = (TInspirationLibraryBean) mAdapter.getItem(position);
                if (itemEntity != null) {
                    outRect.left = itemEntity.viewLeft;
                    outRect.right = itemEntity.viewRight;
                    outRect.top = itemEntity.viewTop;
                }
                if (position == mAdapter.getData().size() - 1
                        && mAdapter.getData().size() > 1) {
                    outRect.bottom = DensityUtil.dp2px(20);
                }
            }
        });
        // A long press on a created item (type 1) outside edit mode enters edit mode through the
        // edit button's handler; the event is always consumed.
        mAdapter.setOnItemLongClickListener((adapter, view1, position) -> {
            TInspirationLibraryBean tali = (TInspirationLibraryBean) adapter.getData().get(position);
            if (!mAdapter.isEdit() && tali.getItemType() == 1) {
                editLibrary.performClick();
            }
            return true;
        });
        // Child clicks are dispatched by item type: headers (type 0) toggle their section;
        // created, collected and recommended items (1–3) are deleted or opened; the placeholder
        // (6) starts creation; and the recommendation header (5) loads another page.
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (position < 0 || position >= adapter.getData().size()) return;
            TInspirationLibraryBean tali = (TInspirationLibraryBean) adapter.getData().get(position);
            int id = tali.id;
            switch (tali.getItemType()) {
                case 0:
                    clickTitleView(tali);
                    break;
            }
            switch (tali.getItemType()) {
                case 1:
                case 2:
                case 3:
                    if (view1.getId() == R.id.btn_list_delete) {
                        // Cancels the collect on the server; on success the whole list is
                        // reloaded, and on failure only a non-null error message is shown.
                        TInteractionHelper.getInstance().cancelCollectObject(tali.id,
                                "inspirationLibrary", tali.uid,
                                new RequestCallback<TBaseResponse>() {

                                    @Override
                                    public void onError(com.lorvelia.supreme.sdk.net.ApiError error) {
                                        if (error != null) {
                                            ToastUtils.show(error.getMessage());
                                        }
                                    }

                                    @Override
                                    public void onSuccess(TBaseResponse tBaseResponse) {
                                        refresh();
                                    }
                                });
                    } else if (view1.getId() == R.id.parent) {
                        // The reported index is the item's position within its own list in
                        // mNetdata, not its adapter position; indexOf gives -1 if the bean is not
                        // in that list.
                        if (3 == tali.getItemType()) {
                            clickInpirationItem(tali, position, true, "ins_recommend_list");
                            reportInspirationClick("ins_recommend_list", tali.id, mNetdata.myRecommend.indexOf(tali));
                        } else if (1 == tali.getItemType()) {
                            clickInpirationItem(tali, position, false, "created_ins_list");
                            reportInspirationClick("created_ins_list", tali.id, mNetdata.myCreate.indexOf(tali));
                        } else {
                            clickInpirationItem(tali, position, false, "collect_ins_list");
                            reportInspirationClick("collect_ins_list", tali.id, mNetdata.myCollect.indexOf(tali));
                        }
                    }
                    break;
                case 6:
                    if (view1.getId() == R.id.btn_inspiration_create) {
                        createInspiration(view1);
                    }
                    break;
                case 5:
                    // Reports the tap, restarts the spin animation on the refresh icon, loads the
                    // next recommendation page and swaps it in place.
                    if (view1.getId() == R.id.tv_refresh_recommend || view1.getId() == R.id.iv_refresh_icon) {
                        AppWidgetClickEvent.build()
                                .setPageUid(TInspirationCollectFragment.class)
                                .setWidgetUid("change_btn")
                                .report();
                        ImageView refresh_icon = (ImageView) mAdapter.getViewByPosition(position, R.id.iv_refresh_icon);
                        if (refresh_icon != null) {
                            Animation rotate_refresh = AnimationUtils.loadAnimation(getContext(), R.anim.inspiration_rotate_refresh);
                            // A still-running rotation is cancelled so a second tap starts the
                            // animation again from the beginning.
                            if (refresh_icon.getAnimation() != null) {
                                refresh_icon.getAnimation().cancel();
                            }
                            refresh_icon.startAnimation(rotate_refresh);
                        }
                        mHelper.loadNextPage(getContext(), new TInterspirationRecommedHelper.RecommendCallback() {
                            @Override
                            void onFailure(ApiError apiError) {
                                if (apiError != null) {
                                    ToastUtils.show(apiError.getMessage());
                                }
                            }

                            @Override
                            void onResult(List<TInspirationLibraryBean> indexList, int total) {
                                replaceRecomentData(indexList);
                            }
                        });
                    }
                // Case 5 falls through to default, which does nothing.
                default:
            }
        });
        // Binding comes last, after the layout manager, listeners and decorations are all set on
        // the RecyclerView.
        mAdapter.bindToRecyclerView(mRecyclerView);
    }

    /**
     * Logged-out view: the list is cleared and only the create placeholder is added. When the
     * first recommendation page arrives, its header and items are appended, so the recommendation
     * header lands at index 1. The refresh button is shown when total exceeds 4: total 10 shows
     * it, total 4 hides it.
     */
    private void showNoLoginView() {
        mStickContainer.setVisibility(View.INVISIBLE);
        mAdapter.getData().clear();
        mAdapter.addData(getEmptyData(6));
        mHelper.loadFirstPage(getContext(), new TInterspirationRecommedHelper.RecommendCallback() {
            @Override
            void onFailure(ApiError apiError) {
                showNetErrorView();
            }

            @Override
            void onResult(List<TInspirationLibraryBean> myRecommend, int total) {
                hideLoadingViewWithStatus(2);
                if (myRecommend != null && myRecommend.size() > 0) {
                    mNetdata.myRecommend = myRecommend;
                    TInspirationLibraryBean recommedTitle = getEmptyData(5);
                    recommedTitle.viewTop = DensityUtil.dp2px(24);
                    int index = 0;
                    recommedTitle.refreshVisiable = total > 4;
                    mAdapter.addData(recommedTitle);
                    mTitlePostion.mTitleRecommedPos = 1;
                    for (TInspirationLibraryBean mi : myRecommend) {
                        mi.setType(3);
                        setRecommendItemPadding(mi, index);
                        index++;
                    }
                    mAdapter.addData(myRecommend);
                }
            }
        });
    }

    /**
     * Swaps the recommendation rows in place instead of reloading the list. The old rows are
     * removed and the new ones are appended at the end of the data, which matches the rebuilds
     * here, where recommendations always come last. The insert, remove and change notifications
     * then describe only the rows that changed.
     */
    public void replaceRecomentData(List<TInspirationLibraryBean> indexList) {
        if (indexList == null || indexList.size() == 0) {
            return;
        }
        int oldInsertSise = 0;
        int oldRemoveSise = 0;
        int itemTotail = indexList.size();
        // With no old recommendations, the block starts at the current list end. For example, with
        // 8 rows and 4 new items, 4 inserts are reported at 8 and rows 8–11 are reported changed.
        int oldIndex = mAdapter.getData().size();
        if (mNetdata.myRecommend != null && mNetdata.myRecommend.size() > 0) {
            oldIndex = mAdapter.getData().indexOf(mNetdata.myRecommend.get(0));
            oldInsertSise = mNetdata.myRecommend.size();
            mAdapter.getData().removeAll(mNetdata.myRecommend);
            oldRemoveSise = mNetdata.myRecommend.size();
        }
        mNetdata.myRecommend = indexList;
        mAdapter.getData().addAll(indexList);
        int index = 0;
        for (TInspirationLibraryBean mi : indexList) {
            mi.setType(3);
            mi.setLevel(1);
            setRecommendItemPadding(mi, index);
            index++;
        }
        // Example: 4 old items replaced by 6 gives changeSize 2, with inserts at oldIndex + 4. 6
        // old items replaced by 4 gives 2 rows removed, starting at oldIndex + 4.
        int changeSize = Math.abs(oldInsertSise - itemTotail);
        if (oldInsertSise < itemTotail) {
            mAdapter.notifyItemRangeInserted(oldIndex + oldInsertSise, changeSize);
        } else if (oldInsertSise > itemTotail) {
            mAdapter.notifyItemRangeRemoved(oldIndex + itemTotail, changeSize);
        }
        // Positions kept by both the old and the new block now show different beans, so the whole
        // new range is marked changed.
        mAdapter.notifyItemRangeChanged(oldIndex, itemTotail);
    }

    /**
     * Opens the detail screen with the library id, its collect count, whether it came from
     * recommendations, and the widget id used for reporting.
     */
    public void clickInpirationItem(TInspirationLibraryBean tali, int position, boolean isRecommend, String widegetUid) {
        TInspirationDetailActivity.start(
                this,
                tali.id,
                REQUEST_CODE_DETAIL,
                tali.collectNum,
                isRecommend,
                widegetUid);
    }

    /**
     * The idpos parameter carries the library id, which is put under the id key; the index is the
     * item's position within its section.
     */
    public void reportInspirationClick(String widgetUid, int idpos, int index) {
        AppWidgetClickEvent.build()
                .setPageUid(TInspirationCollectFragment.class)
                .setWidgetUid(widgetUid)
                .setWidgetIndex(String.valueOf(index))
                .putString(InspirationKeys.typeKey, InspirationKeys.sourceKey)
                .putInt(InspirationKeys.idKey, idpos)
                .report();
    }

    /**
     * Only recommendation items (type 3) are reported, and isShow keeps a bean from being reported
     * twice as it scrolls in and out of view.
     */
    public void reportRecomm(TInspirationLibraryBean mi) {
        if (!mi.isShow && mi.getItemType() == 3) {
            AppWidgetShowEvent.build()
                    .setPageUid(TInspirationCollectFragment.class)
                    .setWidgetUid("ins_recommend_list")
                    .putString(InspirationKeys.typeKey, InspirationKeys.sourceKey)
                    .putInt(InspirationKeys.idKey, mi.id)
                    .report();
            mi.isShow = true;
        }
    }

    /**
     * Toggles the header at its current adapter index; a bean no longer in the list is ignored.
     * The new state is recorded as collapsed (true) or expanded: index 0 goes to titleOne, and any
     * other header to titleTWO, so the next rebuild can restore it.
     */
    public void clickTitleView(TInspirationLibraryBean tali) {
        int pos = mAdapter.getData().indexOf(tali);
        if (pos < 0 || pos >= mAdapter.getData().size()) return;

        if (tali.isExpanded()) {
            mAdapter.collapse(pos);
        } else {
            mAdapter.expand(pos);
        }
        mAdapter.notifyItemChanged(pos);
        mRecordBean.isRecord = true;
        if (pos == 0) {
            mRecordBean.titleOne = !tali.isExpanded();
        } else {
            mRecordBean.titleTWO = !tali.isExpanded();
        }
    }

    public void createInspiration(View view) {
        Context mContext = getContext();
        if (mContext == null) {
            return;
        }
        // The widget uid tells the sticky-header create button apart from every other create
        // entry. The widget title uses the round button's text only when the view is
        // btn_inspiration_create; that cast relies on the view type.
        AppWidgetClickEvent.build()
                .setPageUid(TInspirationCollectFragment.class)
                .setPageTitle("灵感集首页")
                .setWidgetUid(view.getId() == R.id.iv_create_library ? "btn_ins_create" : "btn_ins_first_time")
                .setWidgetTitle(view.getId() == R.id.btn_inspiration_create ? ((TMUIRoundButton) view).getText().toString() : "创建灵感集")
                .report();
        // Logged in: the create screen opens with a request code. Otherwise a login callback is
        // added that reruns initData once login succeeds.
        if (LoginHelper.checkLogin(getContext())) {
            Intent intent = new Intent(getContext(), TCreateInspirationActivity.class);
            intent.putExtra("action_type", "create");
            intent.putExtra("page_refer_uid", TInspirationCollectFragment.class.getCanonicalName());
            startActivityForResult(intent, REQUEST_CODE_CREATE);
        } else {
            LocationManager2.getInstance().getLoginService().addLoginCallback(new LoginResultCallback() {
                @Override
                public void onSuccess() {
                    super.onSuccess();
                    initData();
                }
            });
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fm_inspiraction_collect;
    }

    /**
     * Builds a content-free bean for headers and placeholders at level 0. It starts expanded so
     * the adapter treats its section as open until it is collapsed.
     */
    TInspirationLibraryBean getEmptyData(int type) {
        TInspirationLibraryBean tab = new TInspirationLibraryBean();
        tab.setType(type);
        tab.setLevel(0);
        tab.setExpanded(true);
        return tab;
    }

    /**
     * Same as the overload above, but the caller picks the level; level 1 is used for the empty
     * child placed under a header.
     */
    TInspirationLibraryBean getEmptyData(int type, int level) {
        TInspirationLibraryBean tab = new TInspirationLibraryBean();
        tab.setType(type);
        tab.setLevel(level);
        tab.setExpanded(true);
        return tab;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Handles btn_inspiration_create when this fragment is set as a view's click listener.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_inspiration_create) {
            createInspiration(v);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventDispatcher.getDefault().register(this);
        mViewModel = ViewModelProviders.of(this).get(TInspirationListViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventDispatcher.getDefault().unregister(this);
    }

    /*
     ** 取消收藏灵感集
     */
    @Subscribe
    public void onEvent(TCancelCollectInspirationEvent event) {
        // After an uncollect event the current recommendation page is reloaded and swapped in
        // place, so each item's collected state is fresh. Failures are ignored, and an empty
        // result keeps the rows already shown.
        mHelper.loadCurrentPage(getContext(), new TInterspirationRecommedHelper.RecommendCallback() {
            @Override
            void onFailure(ApiError apiError) {

            }

            @Override
            void onResult(List<TInspirationLibraryBean> indexList, int total) {
                if (indexList != null && indexList.size() > 0) {
                    replaceRecomentData(indexList);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Removes the user-status listener added in onViewCreated, keeping each add and remove
        // within one view lifetime.
        super.onDestroyView();
        TUserStatusReceiverHelper.getInstance().init(TBaseModuleApplication.getContext())
                .removeOnUserStatusListener2(userStatusImp);
    }

    @Override
    public void onRefresh() {
        initData();
    }

    /**
     * Every resume after the first one for a view reloads the whole list, so returning from the
     * detail or create screens shows fresh data.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mShouldRefresh) {
            onRefresh();
        }
        // Setting the flag after the check means only the resume right after onViewCreated skips
        // the reload.
        mShouldRefresh = true;
    }

    /**
     * Retrying after an error shows the loading view and starts a full reload; returning true
     * marks the retry as handled.
     */
    @Override
    public boolean onRetryStatusClick(int status) {
        showLoadView();
        initData();
        return true;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Order matters here. The arguments are read before initView, which uses isFormMain. The
     * observer is attached after the views exist, since it writes to them. The flag is cleared so
     * the first resume skips the reload, and the back handler is attached last, since it needs
     * editText and mAdapter.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TUserStatusReceiverHelper.getInstance().init(TBaseModuleApplication.getContext())
                .addOnUserStatusListener2(userStatusImp);
        if (getArguments() != null) {
            isFormMain = getArguments().getBoolean("isFormMain");
        }
        isOnViewCreated = true;
        initView(view);
        showLoadView();
        observeData();
        initData();
        mShouldRefresh = false;
        handleBackPressed();
    }

    /**
     * Entry point for reloading the whole list, used after deletes, successful syncs and the
     * initial load.
     */
    public void refresh() {
        getInspirationLibraryList();
    }

    private void observeData() {
        // Status 2 means success; any other status or a null wrapper shows the error view.
        mViewModel.mInspirationData.observe(getViewLifecycleOwner(), new Observer<TDataWrapper<TInspirationHomeBean>>() {
            @Override
            public void onChanged(@Nullable TDataWrapper<TInspirationHomeBean> tPagedListTDataWrapper) {
                if (tPagedListTDataWrapper != null && tPagedListTDataWrapper.status == 2) {
                    hideLoadingViewWithStatus(2);
                    // If no recommendations are held yet, the whole response is taken. Otherwise
                    // only the created and collected lists are updated, so a recommendation page
                    // already loaded through the refresh button is kept.
                    if (mNetdata.myRecommend == null || mNetdata.myRecommend.size() == 0) {
                        mNetdata = tPagedListTDataWrapper.data;
                    } else {
                        mNetdata.myCollect = tPagedListTDataWrapper.data.myCollect;
                        mNetdata.myCreate = tPagedListTDataWrapper.data.myCreate;
                    }
                    // The flat list is rebuilt from scratch. For example, with 3 created, 0
                    // collected and 4 recommended items it becomes: header one, 3 created items,
                    // header two, one empty child, the recommendation header and 4 recommended
                    // items. That gives mTitleTwoPos 4 and mTitleRecommedPos 6.
                    mAdapter.getData().clear();
                    int index = 0;
                    TInspirationLibraryBean parentTitleOne = null;
                    TInspirationLibraryBean parentTitleTwo = null;
                    // With nothing created or collected, only the create placeholder is shown and
                    // no headers are added; parentTitleOne stays null, so the collapse restore
                    // below is skipped.
                    if (mNetdata.myCreate.size() == 0 && mNetdata.myCollect.size() == 0) {
                        mAdapter.addData(getEmptyData(6));
                        mStickContainer.setVisibility(View.INVISIBLE);
                    } else {
                        // add header
                        parentTitleOne = getEmptyData(0);
                        parentTitleOne.witchTitle = 1;
                        parentTitleOne.viewLeft = DensityUtil.dp2px(16);
                        parentTitleOne.viewRight = DensityUtil.dp2px(16);
                        mAdapter.getData().add(parentTitleOne);
                        // 我创建的 没有的数据
                        if (mNetdata.myCreate != null && mNetdata.myCreate.size() > 0) {
                            // 记录 创建 相 header的关系
                            index = 0;
                            for (TInspirationLibraryBean mi : mNetdata.myCreate) {
                                mi.setType(1);
                                parentTitleOne.addSubItem(mi);
                                mi.setLevel(1);
                                setNormalItemPadding(mi, index);
                                index++;
                            }
                            mAdapter.getData().addAll(mNetdata.myCreate);
                        }
                        // A size of 1 means only header one was added, so an empty child (type 7)
                        // is placed under it instead of items.
                        if (mAdapter.getData().size() == 1) {
                            TInspirationLibraryBean hhda = getEmptyData(7, 1);
                            mAdapter.getData().add(hhda);
                            parentTitleOne.addSubItem(hhda);
                        }
                        // The count drives the sticky header label and the default collapse of
                        // empty sections below.
                        parentTitleOne.titleNum = mNetdata.myCreate == null ? 0 : mNetdata.myCreate.size();
                        mTitlePostion.mTitleTwoPos = mAdapter.getData().size();

                        parentTitleTwo = getEmptyData(0);
                        parentTitleTwo.witchTitle = 2;
                        parentTitleTwo.viewLeft = DensityUtil.dp2px(16);
                        parentTitleTwo.viewRight = DensityUtil.dp2px(16);
                        parentTitleTwo.viewTop = DensityUtil.dp2px(5);
                        mAdapter.getData().add(parentTitleTwo);
                        // 我收藏的 没有的数据
                        if (mNetdata.myCollect != null && mNetdata.myCollect.size() > 0) {
                            // 记录 收藏 相 header的关系
                            index = 0;
                            for (TInspirationLibraryBean mi : mNetdata.myCollect) {
                                mi.setType(2);
                                parentTitleTwo.addSubItem(mi);
                                mi.setLevel(1);
                                setNormalItemPadding(mi, index);
                                index++;
                            }
                            mAdapter.getData().addAll(mNetdata.myCollect);
                        } else {
                            TInspirationLibraryBean hhda = getEmptyData(7, 1);
                            mAdapter.getData().add(hhda);
                            parentTitleTwo.addSubItem(hhda);
                        }
                        parentTitleTwo.titleNum = mNetdata.myCollect == null ? 0 : mNetdata.myCollect.size();
                        mTitlePostion.mTitleRecommedPos = mAdapter.getData().size();
                    }
                    //我的推荐 处理推荐数据
                    if (mNetdata.myRecommend != null && mNetdata.myRecommend.size() > 0) {
                        TInspirationLibraryBean recommedTitle = getEmptyData(5);
                        recommedTitle.viewTop = DensityUtil.dp2px(24);
                        mAdapter.getData().add(recommedTitle);
                        // The refresh button visibility uses the response's total even when
                        // earlier recommendations were kept above.
                        recommedTitle.refreshVisiable = tPagedListTDataWrapper.data.total > 4;
                        index = 0;
                        for (TInspirationLibraryBean mi : mNetdata.myRecommend) {
                            mi.setType(3);
                            mi.setLevel(1);
                            setRecommendItemPadding(mi, index);
                            index++;
                        }
                        mAdapter.getData().addAll(mNetdata.myRecommend);
                    }
                    // Collapsing happens after the full notify, so the adapter removes children
                    // from the list it has already laid out.
                    mAdapter.notifyDataSetChanged();
                    if (parentTitleOne != null) {
                        // If the user toggled headers before, their recorded state is reapplied;
                        // otherwise empty sections start collapsed. Header one is left open while
                        // isAdd is set. Header two's index is looked up after header one may have
                        // collapsed, because removing its children shifts header two upward.
                        if (mRecordBean.isRecord) {
                            if (mRecordBean.titleOne && !isAdd) {
                                mAdapter.collapse(0, false);
                            }
                            if (mRecordBean.titleTWO) {
                                mAdapter.collapse(mAdapter.getData().indexOf(parentTitleTwo), false);
                            }
                        } else {
                            if (parentTitleOne.titleNum == 0 && !isAdd) {
                                mAdapter.collapse(0, false);
                            }
                            if (parentTitleTwo.titleNum == 0) {
                                mAdapter.collapse(mAdapter.getData().indexOf(parentTitleTwo), false);
                            }
                        }
                    }
                } else {
                    hideLoadingViewWithStatus(1);
                }
                // Cleared after every response, success or failure, so the keep-expanded rule
                // covers only the reload that follows a create tap.
                isAdd = false;
            }
        });
    }

    /**
     * Shows the open icon while the section is expanded and the close icon while it is collapsed.
     */
    void setDecorationArrow(TInspirationLibraryBean bean) {
        if (bean.isExpanded()) {
            Drawable drawable_up = getResources().getDrawable(R.mipmap.inspiration_icon_open);
            mDecorationTitle.setCompoundDrawablesWithIntrinsicBounds(drawable_up, null, null, null);
        } else {
            Drawable drawable_up = getResources().getDrawable(R.mipmap.inspiration_icon_close);
            mDecorationTitle.setCompoundDrawablesWithIntrinsicBounds(drawable_up, null, null, null);
        }
    }

    /**
     * The index is the item's position within its section. Indices 0 and 1 form the first grid row
     * and get a 5dp top; the rest get 20dp. Even indices sit in the left column with 16dp outside
     * and 7dp inside; for example, index 3 gets 20dp top, 7dp left and 16dp right.
     */
    public void setNormalItemPadding(TInspirationLibraryBean bean, int index) {
        if (index == 0 || index == 1) {
            bean.viewTop = DensityUtil.dp2px(5);
        } else {
            bean.viewTop = DensityUtil.dp2px(20);
        }
        if (index % 2 == 0) {
            bean.viewLeft = DensityUtil.dp2px(16);
            bean.viewRight = DensityUtil.dp2px(7);
        } else {
            bean.viewLeft = DensityUtil.dp2px(7);
            bean.viewRight = DensityUtil.dp2px(16);
        }
    }

    /**
     * Same column rules as setNormalItemPadding, but the first row of recommendations gets a 10dp
     * top instead of 5dp.
     */
    public void setRecommendItemPadding(TInspirationLibraryBean bean, int index) {
        if (index == 0 || index == 1) {
            bean.viewTop = DensityUtil.dp2px(10);
        } else {
            bean.viewTop = DensityUtil.dp2px(20);
        }
        if (index % 2 == 0) {
            bean.viewLeft = DensityUtil.dp2px(16);
            bean.viewRight = DensityUtil.dp2px(7);
        } else {
            bean.viewLeft = DensityUtil.dp2px(7);
            bean.viewRight = DensityUtil.dp2px(16);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only when shown inside the main screen and after the views exist does becoming visible
        // trigger a full reload.
        if (isFormMain && isVisibleToUser && isOnViewCreated) {
            initData();
        }
    }

    public void showRefreshLoadView() {
    }

    /**
     * Syncs collect status at most once per uid per session. The map entry is written before the
     * request so repeat calls skip it. A failure with a non-null error clears the entry so a later
     * call retries.
     */
    public void trySyncCollect() {
        String uid = TUserManager.getInstance().getuid();
        if (!TextUtils.isEmpty(uid)) {
            if (mHadSyncCollectMap.get(uid) == null) {
                mHadSyncCollectMap.put(uid, true);
                TInteractionHelper.getInstance().fetchInspirationStatus(1, new RequestCallback<TBaseResponse>() {
                    @Override
                    public void onError(com.lorvelia.supreme.sdk.net.ApiError apiError) {
                        if (apiError != null) {
                            mHadSyncCollectMap.put(uid, null);
                        }
                    }

                    @Override
                    public void onSuccess(TBaseResponse tBaseResponse) {
                        TsdkLogger.debug("TInspirationLogSync");
                        boolean hasDta = false;
                        try {
                            // Only a String payload holding an integer above zero triggers a
                            // reload; for example "3" reloads, while "0", a non-numeric string or
                            // any other payload type does nothing.
                            if (tBaseResponse.data instanceof String) {
                                String rdata = ((String) tBaseResponse.data);
                                int i = Integer.valueOf(rdata);
                                if (i > 0) {
                                    hasDta = true;
                                }
                            }
                        } catch (Exception e) {

                        }
                        if (hasDta) {
                            refresh();
                        }
                    }
                });
            }
        }
    }

    /*
     ** 全部收藏灵感集
     */
    @Subscribe
    public void onEvent(TCollectAllInspirationEvent event) {
        // After a collect-all event the current recommendation page is reloaded and swapped in
        // place; failures are ignored, and an empty result keeps the current rows.
        mHelper.loadCurrentPage(getContext(), new TInterspirationRecommedHelper.RecommendCallback() {
            @Override
            void onFailure(ApiError apiError) {

            }

            @Override
            void onResult(List<TInspirationLibraryBean> indexList, int total) {
                if (indexList != null && indexList.size() > 0) {
                    replaceRecomentData(indexList);
                }
            }
        });
    }

    /**
     * A bus event carrying an enabled holder triggers the same full reload as pull-to-refresh; a
     * null or disabled holder is ignored.
     */
    @Subscribe
    public void onRefresh(EnabledHolder holder) {
        if (holder != null) {
            if (holder.isEnabled() == true) {
                onRefresh();
            }
        }
    }
}
