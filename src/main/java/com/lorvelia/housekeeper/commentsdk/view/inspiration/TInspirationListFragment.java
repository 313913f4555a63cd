/*
 * Shows a user's inspiration collections in a two-column grid, split into two collapsible groups:
 * the collections the user created and the ones the user collected. getInspirationLibraryList
 * loads everything in one request, and dealNetData flattens the result into the adapter list. Each
 * non-empty group becomes a header bean followed by its child beans. A sticky header mirrors
 * whichever group header is pinned at the top and toggles that group when tapped. clickTitleView
 * records each group's collapsed state in mRecordBean, and dealNetData replays it after every
 * refresh, so groups stay collapsed across reloads. An edit mode, entered from the header button
 * or a long press and left through editText or the back key, drives the adapter's edit state; list
 * delete buttons cancel a collect and reload the list.
 */
package com.lorvelia.housekeeper.commentsdk.view.inspiration;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.paging.PagingLoadMoreView;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.base.ui.login.LoginStatusCallback;
import com.lorvelia.housekeeper.base.util.StringUtils;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionHelper;
import com.lorvelia.housekeeper.commentsdk.core.RequestCallback;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.housekeeper.commentsdk.entity.TInspirationHomeBean;
import com.lorvelia.housekeeper.commentsdk.entity.TInspirationLibraryBean;
import com.lorvelia.housekeeper.commentsdk.entity.TInspirationPosition;
import com.lorvelia.housekeeper.commentsdk.entity.TInspirationRecordBean;
import com.lorvelia.housekeeper.commentsdk.view.adapter.TCollectInspirationLibraryListAdapter;
import com.lorvelia.housekeeper.commentsdk.view.adapter.TCollectInspirationUcenterAdapter;
import com.lorvelia.housekeeper.commentsdk.view.clickabledecration.ClickableDecorationListener;
import com.lorvelia.housekeeper.commentsdk.view.clickabledecration.StickyHeadContainer;
import com.lorvelia.housekeeper.commentsdk.view.clickabledecration.StickyItemDecoration;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import com.lorvelia.supreme.sdk.net.ApiError;

import java.util.List;

import app.inspiration.InspirationKeys;

import pagestatus2.PageStatusConfig;

import common.DensityUtil;

import common.ToastUtils;

/**
 * 用户主页 -- 灵感集列表
 */
@Route(path = "/interaction/inspiration/list/user")
public class TInspirationListFragment extends TBaseUiFragment {

    /**
     * Overlay pinned above the list; onDataChange fills its title, count and buttons for the
     * adapter position it reports.
     */
    private StickyHeadContainer mStickContainer;
    /**
     * createLibrary and editLibrary are visible outside edit mode, and editText is visible inside
     * it; every switch updates all three together.
     */
    private View createLibrary;
    private View editLibrary;
    private View editText;
    private TCollectInspirationLibraryListAdapter mAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Always requests page 1 with up to 1000 items, so the whole list comes back in one call and
     * no further page is requested here.
     */
    private final int mPage = 1; // 默认查询第一页
    private final int mPageSize = 1000; // 控制一次查询多少条
    /**
     * Whose collections are shown; compared with the logged-in uid to decide isMe on headers and
     * the empty-page texts.
     */
    private String mTargetUid = "";
    /**
     * Selects the Designer class as page uid in click reports and adds designer_type in
     * onLifeBundle.
     */
    private boolean isDesigner = false; // 是否是设计师
    /**
     * Its text also acts as state: the sticky-header click handler checks whether it contains "创建"
     * to find out which group is pinned.
     */
    private TextView mDecorationTitle;

    //取第几个Title
    private TInspirationPosition mTitlePos = new TInspirationPosition();

    //记录展开关闭的数据
    private TInspirationRecordBean mRecordBean = new TInspirationRecordBean();

    /**
     * Passed when opening the detail page, distinct from the 1010 request code used for creation.
     */
    private static final int REQUEST_CODE_DETAIL = 1003;

    /**
     * Only switches to the loading state; the data itself arrives through refresh, which
     * onResumeLazy calls.
     */
    private void initData() {
        showLoadView();
    }

    private void initView(View view) {
        Context context = getContext();
        // A detached fragment returns here, so no listeners are attached and mAdapter stays unset.
        if (context == null) {
            return;
        }
        mRecyclerView = view.findViewById(R.id.recyclerView);
        StringUtils.dpToPx(context, 8);

        // Two columns means a group's first two children share the first row, which is why
        // dealNetData gives indexes 0 and 1 a smaller top offset than the rest.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);

        mAdapter = new TCollectInspirationUcenterAdapter(this);
        mAdapter.setLoadMoreView(new PagingLoadMoreView());
        mAdapter.bindToRecyclerView(mRecyclerView);

        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
            }
        });

        // Spacing: 7dp on each side, a top offset taken from the viewTop that dealNetData stored
        // on each bean, and 20dp under the last item. For example, in a group of five children,
        // children 0 and 1 get 3dp on top and children 2 to 4 get 19dp.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (mAdapter.getData().size() > 0) {
                    //每个item的左右间距
                    outRect.left = DensityUtil.dp2px(7);
                    outRect.right = DensityUtil.dp2px(7);
                    int position = parent.getChildAdapterPosition(view);
                    // getChildAdapterPosition returns -1 for a view that is being removed, so the
                    // range check keeps get() from throwing.
                    if (position < mAdapter.getData().size() && position >= 0) {
                        TInspirationLibraryBean entity = (TInspirationLibraryBean) mAdapter.getData().get(position);
                        if (entity != null) {
                            outRect.top = entity.viewTop;
                        }
                        //列表底部留白
                        if (position == mAdapter.getData().size() - 1) {
                            outRect.bottom = DensityUtil.dp2px(20);
                        }
                    }
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);

        mStickContainer = view.findViewById(R.id.shc);

        createLibrary = mStickContainer.findViewById(R.id.iv_create_library);
        editLibrary = mStickContainer.findViewById(R.id.iv_edit_library);
        editText = mStickContainer.findViewById(R.id.iv_edit_Text);
        mDecorationTitle = mStickContainer.findViewById(R.id.tv_decoration_title);
        TextView decorationNum = mStickContainer.findViewById(R.id.tv_decoration_num);
        // pos is the adapter position of the header currently pinned; out-of-range values are
        // ignored.
        mStickContainer.setDataCallback(new StickyHeadContainer.DataChangeListener() {
            @Override
            public void onDataChange(int pos) {
                //吸顶头部容器
                if (pos >= 0 && pos < mAdapter.getData().size()) {
                    TInspirationLibraryBean bean = (TInspirationLibraryBean) mAdapter.getData().get(pos);
                    // witchTitle 2 marks the collected group. Create and edit buttons only ever
                    // appear for the created group, and only on the user's own page outside edit
                    // mode.
                    if (bean.witchTitle == 2) {
                        createLibrary.setVisibility(View.GONE);
                        editLibrary.setVisibility(View.GONE);
                        if (bean.isMe) {
                            mDecorationTitle.setText("我收藏的灵感集");
                        } else {
                            mDecorationTitle.setText("收藏的灵感集");
                        }
                        setDecorationArrow(bean);
                    } else {
                        if (bean.isMe) {
                            createLibrary.setVisibility(mAdapter.isEdit() ? View.GONE : View.VISIBLE);
                            editLibrary.setVisibility(mAdapter.isEdit() ? View.GONE : View.VISIBLE);
                            mDecorationTitle.setText("我创建的灵感集");
                        } else {
                            mDecorationTitle.setText("创建的灵感集");
                            createLibrary.setVisibility(View.GONE);
                            editLibrary.setVisibility(View.GONE);
                        }
                        setDecorationArrow(bean);
                    }
                    // A count of zero or less shows blank text rather than "0".
                    if (bean.titleNum <= 0) {
                        decorationNum.setText("");
                    } else {
                        decorationNum.setText(bean.titleNum + "");
                    }
                }
            }
        });
        // Leaves edit mode and restores the create and edit buttons.
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createLibrary.setVisibility(View.VISIBLE);
                editLibrary.setVisibility(View.VISIBLE);
                editText.setVisibility(View.GONE);
                mAdapter.setEdit(false);
            }
        });
        editLibrary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setVisibility(View.VISIBLE);
                createLibrary.setVisibility(View.GONE);
                editLibrary.setVisibility(View.GONE);
                mAdapter.setEdit(true);
            }
        });
        createLibrary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createInspiration(v);
            }
        });
        // Finds the header that matches the pinned title. The created header is taken from index
        // 0, because dealNetData always adds that group first when it is not empty. Otherwise the
        // last bean with witchTitle 2 is used. The arrow is drawn after clickTitleView, so it
        // shows the new state.
        mStickContainer.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onClick(View v) {
                TInspirationLibraryBean tInspirationLibraryBean = null;
                if (mDecorationTitle.getText().toString().contains("创建")) {
                    tInspirationLibraryBean = (TInspirationLibraryBean) mAdapter.getData().get(0);
                } else {
                    for (MultiItemEntity entity : mAdapter.getData()) {
                        TInspirationLibraryBean libraryBean = (TInspirationLibraryBean) entity;
                        if (libraryBean.witchTitle == 2) {
                            tInspirationLibraryBean = libraryBean;
                        }
                    }
                }
                if (tInspirationLibraryBean != null) {
                    clickTitleView(mAdapter.getData().indexOf(tInspirationLibraryBean));
                    if (tInspirationLibraryBean.isExpanded()) {
                        Drawable left = getResources().getDrawable(R.mipmap.inspiration_icon_open);
                        mDecorationTitle.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
                    } else {
                        Drawable left = getResources().getDrawable(R.mipmap.inspiration_icon_close);
                        mDecorationTitle.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
                    }
                }
            }
        });
        // When sticky changes are reported, onClick resets and hides the container, and onClickAt
        // forwards the position to scrollChild.
        StickyItemDecoration itemDecoration = new StickyItemDecoration(mStickContainer, 0);
        itemDecoration.setOnStickyChangeListener(new ClickableDecorationListener() {
            @Override
            public void onClick() {
                mStickContainer.reset();
                mStickContainer.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onClickAt(int pos) {
                mStickContainer.scrollChild(pos);
            }
        });
        mRecyclerView.addItemDecoration(itemDecoration);
        // Long-pressing a created collection (type 1) enters edit mode through editLibrary's own
        // click path, so button visibility changes the same way. Returning true consumes the
        // press.
        mAdapter.setOnItemLongClickListener((baseQuickAdapter, view1, i) -> {
            TInspirationLibraryBean item = (TInspirationLibraryBean) baseQuickAdapter.getData().get(i);
            if (!mAdapter.isEdit() && item.getItemType() == 1) {
                editLibrary.performClick();
            }
            return true;
        });
        // A header (type 0) toggles its group. Child types 1 to 3 either delete or open the detail
        // page, depending on the clicked view.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                TInspirationLibraryBean bean = (TInspirationLibraryBean) baseQuickAdapter.getData().get(i);
                int dataId = bean.id;
                if (bean.getItemType() == 0) {
                    clickTitleView(i);
                }
                switch (bean.getItemType()) {
                    case 1:
                    case 2:
                    case 3: {
                        if (view.getId() == R.id.btn_list_delete) {
                            // Cancels the collect of this library. On success the whole list is
                            // reloaded; on failure a toast shows the error message, but only when
                            // an error object is present.
                            TInteractionHelper.getInstance().cancelCollectObject(bean.id, "inspirationLibrary", bean.uid, new RequestCallback<TBaseResponse>() {
                                @Override
                                public void onError(ApiError apiError) {
                                    if (apiError != null) {
                                        ToastUtils.show(apiError.getMessage());
                                    }
                                }

                                @Override
                                public void onSuccess(TBaseResponse data) {
                                    refresh();
                                }
                            });
                        } else if (view.getId() == R.id.parent) {
                            // The report uses the row index i as the widget index, and then the
                            // detail page is opened. The count passed is the full list size, which
                            // includes header beans.
                            AppWidgetClickEvent.build()
                                    .setPageUid(isDesigner ? Designer.class : TInspirationListFragment.class)
                                    .setWidgetUid("cell_ins_home")
                                    .setWidgetIndex(i + "")
                                    .putInt(InspirationKeys.idKey, dataId)
                                    .putString("inspiration_type", "inspiration")
                                    .report();
                            TInspirationDetailActivity.start(TInspirationListFragment.this, dataId, REQUEST_CODE_DETAIL, baseQuickAdapter.getData().size(), false, "");
                        }
                        break;
                    }
                }
            }
        });
    }

    private void dealNetData(TInspirationHomeBean data) {
        // True when viewing one's own page; calling equals on mTargetUid requires it to be
        // non-null.
        boolean equals = mTargetUid.equals(TUserManager.getInstance().getuid());
        // The list is rebuilt from scratch with new header beans on every load, so only
        // mRecordBean carries expand state from one load to the next.
        mAdapter.getData().clear();
        TInspirationLibraryBean tInspirationLibraryBeanOne = null, tInspirationLibraryBeanTwo = null;
        List<TInspirationLibraryBean> myCreate = data.myCreate;
        // A header of type 0 and level 0 starts expanded. Each child is given type 1 and level 1,
        // is registered as a sub-item of the header, and is also added to the flat list so it
        // shows at once.
        if (myCreate != null && myCreate.size() > 0) {
            tInspirationLibraryBeanOne = getEmptyData(0);
            tInspirationLibraryBeanOne.isMe = equals;
            mAdapter.getData().add(tInspirationLibraryBeanOne);
            int index = 0;
            for (TInspirationLibraryBean item : data.myCreate) {
                item.setType(1);
                tInspirationLibraryBeanOne.addSubItem(item);
                item.setLevel(1);
                // Children 0 and 1 form the first grid row.
                if (index >= 2) {
                    //每一行间距19pt
                    item.viewTop = DensityUtil.dp2px(19);
                } else {
                    item.viewTop = DensityUtil.dp2px(3);
                }
                index++;
            }
            mAdapter.getData().addAll(data.myCreate);
        }
        if (tInspirationLibraryBeanOne != null) {
            // The created header sits at the very top, so it has no top offset; titleNum is the
            // number of created collections.
            tInspirationLibraryBeanOne.viewTop = DensityUtil.dp2px(0);
            tInspirationLibraryBeanOne.witchTitle = 1;
            tInspirationLibraryBeanOne.titleNum = myCreate == null ? 0 : myCreate.size();
        }
        //取收藏Title的位置
        mTitlePos.mTitleTwoPos = mAdapter.getData().size();
        List<TInspirationLibraryBean> myCollect = data.myCollect;
        if (myCollect != null && myCollect.size() > 0) {
            // The collected header gets a 6dp gap from the group above it.
            tInspirationLibraryBeanTwo = getEmptyData(0);
            tInspirationLibraryBeanTwo.viewTop = DensityUtil.dp2px(6);
            tInspirationLibraryBeanTwo.witchTitle = 2;
            tInspirationLibraryBeanTwo.isMe = equals;
            mAdapter.getData().add(tInspirationLibraryBeanTwo);
            int index = 0;
            for (TInspirationLibraryBean item : data.myCollect) {
                item.setType(2);
                tInspirationLibraryBeanTwo.addSubItem(item);
                item.setLevel(1);
                if (index >= 2) {
                    //每一行间距19pt
                    item.viewTop = DensityUtil.dp2px(19);
                } else {
                    item.viewTop = DensityUtil.dp2px(3);
                }
                index++;
            }
            mAdapter.getData().addAll(data.myCollect);
            tInspirationLibraryBeanTwo.titleNum = myCollect == null ? 0 : myCollect.size();
        }
        // Empty or normal page state, decided from the rebuilt list.
        if (ObjectUtil.isEmpty2(mAdapter.getData())) {
            showEmptyView();
        } else {
            showNormalView();
        }
        // The collapses below work on adapter positions, so the adapter is synced with the new
        // data first.
        mAdapter.notifyDataSetChanged();
        // Replays collapsed groups without animation. Collapsing group one removes its children,
        // so group two's position is looked up afterwards with indexOf instead of using
        // mTitleTwoPos.
        if (mRecordBean.isRecord) {
            if (mRecordBean.titleOne && tInspirationLibraryBeanOne != null) {
                mAdapter.collapse(mAdapter.getData().indexOf(tInspirationLibraryBeanOne), false);
            }
            if (mRecordBean.titleTWO && tInspirationLibraryBeanTwo != null) {
                mAdapter.collapse(mAdapter.getData().indexOf(tInspirationLibraryBeanTwo), false);
            }
        }
        // With no rows there is no header to mirror, so the sticky container is hidden.
        if (mAdapter.getData().size() == 0) {
            mStickContainer.setVisibility(View.INVISIBLE);
        } else {
            mStickContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the open icon while the bean is expanded and the close icon otherwise.
     */
    void setDecorationArrow(TInspirationLibraryBean bean) {
        if (bean.isExpanded()) {
            Drawable left = getResources().getDrawable(R.mipmap.inspiration_icon_open);
            mDecorationTitle.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
        } else {
            Drawable left = getResources().getDrawable(R.mipmap.inspiration_icon_close);
            mDecorationTitle.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
        }
    }

    /**
     * Toggles the group at pos. Afterwards, titleOne or titleTWO is true when that group is now
     * collapsed. Any header whose witchTitle is not 1 is recorded as titleTWO. notifyItemChanged
     * redraws the header's arrow.
     */
    public void clickTitleView(int pos) {
        TInspirationLibraryBean tInspirationLibraryBean = (TInspirationLibraryBean) mAdapter.getData().get(pos);
        if (tInspirationLibraryBean.isExpanded()) {
            mAdapter.collapse(pos);
        } else {
            mAdapter.expand(pos);
        }
        mRecordBean.isRecord = true;
        if (tInspirationLibraryBean.witchTitle == 1) {
            mRecordBean.titleOne = !tInspirationLibraryBean.isExpanded();
        } else {
            mRecordBean.titleTWO = !tInspirationLibraryBean.isExpanded();
        }
        mAdapter.notifyItemChanged(pos);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_inspiraction_list;
    }

    @Override
    protected FragmentType getFragmentType() {
        // Lazy type: setup happens in onCreateLazyView, and every reload happens in onResumeLazy.
        return FragmentType.ANDROID_X_LAZY;
    }

    @Override
    protected void onCreateLazyView(@Nullable Bundle savedInstanceState) {
        super.onCreateLazyView(savedInstanceState);
        // A fresh view starts with both groups expanded.
        mRecordBean.isRecord = false;
        Bundle arguments = getArguments();
        mTargetUid = TUserManager.getInstance().getuid();
        if (arguments != null) {
            //获取uid
            mTargetUid = arguments.getString("target_uid");
            // Falls back to an int stored under the same key. If the key is missing, getInt
            // returns 0, so the uid becomes "0".
            if (TextUtils.isEmpty(mTargetUid)) {
                mTargetUid = String.valueOf(arguments.getInt("target_uid"));
            }

            //获取是否是设计师
            isDesigner = arguments.getBoolean("is_designer", false);
        }

        // initView must run before the first resume, because refresh and the back handler both use
        // mAdapter and editText.
        initView(mBaseRootView);
        initData();
        handleBackPressed();
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        // Reloads on every resume, so changes made in the detail or create pages show up when the
        // user returns.
        refresh();
    }

    @Override
    public Bundle onLifeBundle() {
        Bundle bundle = super.onLifeBundle();
        if (bundle == null) {
            bundle = new Bundle();
        }
        if (isDesigner) {
            bundle.putString("designer_type", "t8t_designer");
        }
        return bundle;
    }

    @Override
    public BaseQuickAdapter getPageStatusBaseQuickAdapter() {
        return mAdapter;
    }

    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        PageStatusConfig config = new PageStatusConfig();
        // Places the empty or error state 110dp down. The texts differ between one's own page and
        // someone else's.
        config.setStatusTopMargin(DensityUtil.dp2px(110));
        if (TextUtils.equals(mTargetUid, TUserManager.getInstance().getuid())) {
            config.setEmptyText("收藏夹空空的");
            config.setEmptySubText("快去找感兴趣的内容吧");
        } else {
            config.setEmptyText("TA还没有收藏过内容");
            config.setEmptySubText("去其它地方逛逛吧");
        }
        config.setEmptyIcon(R.drawable.base_icon_no_data_collect);
        return config;
    }

    public void refresh() {
        getInspirationLibraryList();
    }

    /**
     * Reports the click first. The widget uid depends on which button was tapped, and the title is
     * read from the button only when its id is btn_inspiration_create.
     */
    public void createInspiration(View view) {
        if (getContext() == null) {
            return;
        }
        AppWidgetClickEvent.build().setPageUid(TInspirationListFragment.class)
                .setPageTitle("灵感集首页")
                .setWidgetUid(view.getId() == R.id.iv_create_library ? "btn_ins_create" : "btn_ins_first_time")
                .setWidgetTitle(view.getId() == R.id.btn_inspiration_create ? ((TMUIRoundButton) view).getText().toString() : "创建灵感集")
                .report();
        // A logged-in user goes to the creation page with request code 1010. Otherwise login is
        // started, and on success only the loading state is shown.
        if (LoginHelper.checkLogin(getContext())) {
            Intent intent = new Intent(getContext(), TCreateInspirationActivity.class);
            intent.putExtra("action_type", "create");
            intent.putExtra("page_refer_uid", TInspirationCollectFragment.class.getCanonicalName());
            startActivityForResult(intent, 1010);
        } else {
            LocationManager2.getInstance().getLoginManager().login(new LoginStatusCallback() {
                @Override
                public void onSuccess() {
                    super.onSuccess();
                    initData();
                }
            });
        }
    }

    /**
     * The root view must hold focus to receive key events. Back, on key release and in edit mode,
     * leaves edit mode through editText and is consumed. In any other case it passes on.
     */
    private void handleBackPressed() {
        View view = getView();
        if (view != null) {
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            view.setOnKeyListener((v, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (mAdapter.isEdit()) {
                        editText.performClick();
                        return true;
                    }
                }
                return false;
            });
        }
    }

    /**
     * On success the normal view is shown first, and dealNetData may then switch to the empty
     * view. On failure the page shows the network error and the adapter's load-more fails.
     */
    private void getInspirationLibraryList() {
        TInteractionHelper.getInstance().getInspirationHome(mTargetUid, mPage, mPageSize, new RequestCallback<TBaseResponse<TInspirationHomeBean>>() {
            @Override
            public void onSuccess(TBaseResponse<TInspirationHomeBean> data) {
                showNormalView();
                dealNetData(data.data);
            }

            @Override
            public void onError(ApiError apiError) {
                showNetErrorView();
                mAdapter.loadMoreFail();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 设计师主页埋点使用的页面标识
     */
    @Keep
    private static class Designer {
    }

    /**
     * Builds a header bean at level 0 that starts expanded, so its children are visible as soon as
     * the list is first shown; the only call here passes type 0.
     */
    TInspirationLibraryBean getEmptyData(int type) {
        TInspirationLibraryBean tInspirationLibraryBean = new TInspirationLibraryBean();
        tInspirationLibraryBean.setType(type);
        tInspirationLibraryBean.setLevel(0);
        tInspirationLibraryBean.setExpanded(true);
        return tInspirationLibraryBean;
    }

    /**
     * Same as the one-argument version, but with a caller-chosen level.
     */
    TInspirationLibraryBean getEmptyData(int type, int level) {
        TInspirationLibraryBean tInspirationLibraryBean = new TInspirationLibraryBean();
        tInspirationLibraryBean.setType(type);
        tInspirationLibraryBean.setLevel(level);
        tInspirationLibraryBean.setExpanded(true);
        return tInspirationLibraryBean;
    }
}
