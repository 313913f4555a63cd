/*
 * Shows a friend picker built from the view_select_head_body layout, with a search box, a
 * pull-to-refresh list, an index bar and an empty state. bindFriendList is the main entry point:
 * it rebuilds the recent and mutual headers and the All label, and feeds the full friend list to
 * sortAdapter. It also wires the index bar and the sticky section titles over one shared
 * indexItems list. Clicks in the main list or in a header list update selectedFriendList in MULTI
 * mode, or hand a one-user list to the callback in SINGLE mode. setSelectMode and setItemType
 * should run before bindFriendList, because headers and header adapters read selectMode and the
 * item type when they are built.
 */
package com.raltedex.module_main.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltedex.live.R;
import com.raltedex.live.adapter.SelectFriendSortAdapter;
import com.raltedex.live.adapter.SelectFriendsAdapter;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.common.stream.ComStreamFriendSelector;
import com.raltedex.module_common.appview.BaseAppView;
import com.raltedex.module_live.adapter.wrapper.HeadAndFooterRecyclerWrapperAdapter;
import com.raltedex.module_live.adapter.wrapper.ViewHolder;
import com.raltedex.module_live.model.MutualListModel;
import com.raltedex.module_live.model.RecentFriendModel;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.lib.statelayout.FStateLayout;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.f.g;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择好友带分组
 */
public abstract class SelectHeadBodyView extends BaseAppView implements PullToRefreshView.a_2
{

    /**
     * Display variants passed to the adapters through setItemType; CHECK is the one value that
     * also shows atTipView in the empty state.
     */
    public enum ITEM_TYPE
    {
        CONTACT, // 联系人
        CHAT, //会话
        CHECK,
    }

    /**
     * Defaults to CONTACT until showChatMode or setItemType changes it; header adapters copy it
     * when they are first created.
     */
    private ITEM_TYPE itemType = ITEM_TYPE.CONTACT;

    private SelectFriendSortAdapter sortAdapter;

    private FRecyclerView contentView;
    public EditText searchInput;
    protected FPullToRefreshView pullToRefreshView;
    private g pageModel;
    private TextView hintView;
    private IndexBar indexBar;
    private TextView atTipView; // 跟指定的人@

    private HeadAndFooterRecyclerWrapperAdapter wrapperAdapter;
    private SuspensionDecoration suspensionDecoration;
    private FStateLayout stateLayout;

    private ComStreamFriendSelector.FriendSelectCallback callback;

    /**
     * Kept alongside the sort adapter's mode because bindFriendList reads it to decide which
     * headers to add and which mode header adapters start in; both setSelectMode overloads keep
     * the two in step.
     */
    private SelectManager.Mode selectMode = SelectManager.Mode.SINGLE;

    private LinearLayoutManager layoutManager;

    /**
     * Rebuilt on each bind with the header models first and then every friend, so its entries
     * follow the same order as the rows of the attached adapter.
     */
    private List<com.mcxtzhang.indexlib.b.a.b_2> indexItems;

    /**
     * Outlives each bindFriendList call, so users picked in MULTI mode are checked again after a
     * rebind; matching relies on UserModel equality through contains and remove.
     */
    private List<UserModel> selectedFriendList = new ArrayList<>(); // 选中的好友


    public SelectHeadBodyView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // The views must exist before any setter runs, since setters such as setItemType and
        // setSelectMode reach into sortAdapter right away.
        initView();
    }

    private void initView()
    {
        setContentView(R.layout.view_select_head_body);

        contentView = (FRecyclerView) findViewById(R.id.rv_content);
        searchInput = (EditText) findViewById(R.id.et_search);
        indexBar = (IndexBar) findViewById(R.id.view_index);
        hintView = (TextView) findViewById(R.id.tv_hint);

        searchInput.setHint(R.string.smv_at_tips2);
        pullToRefreshView = (FPullToRefreshView) findViewById(R.id.view_pull_to_refresh);
        stateLayout = (FStateLayout) findViewById(R.id.view_state);

        // Inflated without a parent and handed to the state layout as its empty view; atTipView is
        // kept so setItemType can toggle it later.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_no_contact, null);
        atTipView = (TextView) emptyView.findViewById(R.id.tv_at);
        stateLayout.getEmptyView().setContentView(emptyView);


        initAdapter();

        // Only a pull from the header triggers a refresh, and this view itself receives the
        // refresh callback.
        pullToRefreshView.setMode(PullToRefreshView.Mode.PULL_FROM_HEADER);
        pullToRefreshView.setOnRefreshCallback(this);

    }

    private void initAdapter()
    {
        indexItems = new ArrayList<>();

        layoutManager =
            new LinearLayoutManager(getActivity());

        contentView.setLayoutManager(layoutManager);

        sortAdapter =
            new SelectFriendSortAdapter(getActivity());
        // Starts in SINGLE; setSelectMode later switches the mode on this same select manager.
        sortAdapter.setSelectManagerModel(SelectManager.Mode.SINGLE);
        sortAdapter.setItemClickCallback(new com.sd.lib.adapter.f.b_2<UserModel>()
        {
            @Override
            public void onItemClick(int position, UserModel model, View v)
            {
                // In MULTI mode the whole list is refreshed so check marks redraw, then the
                // clicked user's isChecked state decides whether it joins or leaves
                // selectedFriendList.
                if (sortAdapter.getSelectManager().getMode() == SelectManager.Mode.MULTI)
                {

                    if (contentView.getAdapter() != null)
                    {
                        contentView.getAdapter().notifyDataSetChanged();
                    }

                    if (model.isChecked())
                    {
                        addSelectedFriend(model);
                    } else
                    {
                        removeSelectedFriend(model);
                    }

                }
                // SINGLE mode hands the callback a fresh one-element list holding a new UserModel
                // with only the id and nickname copied, not the adapter's own model.
                if (callback != null && sortAdapter.getSelectManager().getMode() == SelectManager.Mode.SINGLE)
                {
                    UserModel userModel = new UserModel();
                    userModel.setUser_id(model.getUser_id());
                    userModel.setNick_name(model.getNick_name());
                    List<UserModel> list = new ArrayList<>();
                    list.add(userModel);
                    callback.onSelected(list);
                }
            }
        });


    }


    public void showChatMode()
    {
        setItemType(ITEM_TYPE.CHAT);

    }


    /**
     * Covers lists with no recent section: recentFriendList is null, recentTitle is empty, and the
     * focused list fills the mutual slot under watchTitle.
     */
    public void showFriends(String keyword, String watchTitle,List<UserModel> focusedFriendList, List<UserModel> allFriendList)
    {
        bindFriendList(keyword, "",watchTitle, null, focusedFriendList, allFriendList);

    }


    /**
     * @param recentTitle
     * @param recentFriendList    最近@
     * @param mutualFriendList    互关
     * @param allFriendList       全部好友
     */
    public void bindFriendList(final String keyword, String recentTitle, String mutualTitle, List<UserModel> recentFriendList, List<UserModel> mutualFriendList, List<UserModel> allFriendList)
    {

        // Decorations accumulate on a RecyclerView, so the previous one is removed before a new
        // one is attached below; otherwise section titles would be drawn twice after a rebind.
        if (suspensionDecoration != null)
        {
            contentView.removeItemDecoration(suspensionDecoration);
        }


        indexItems.clear();


        // state becomes 1 when b_2.a is false for the recent or the mutual list; it selects
        // between the plain sort adapter and the wrapper with headers, and decides whether the All
        // label is added.
        int state = 0;

        if (!com.sd.lib.utils.b_2.a(recentFriendList) || !com.sd.lib.utils.b_2.a(mutualFriendList))
        {
            state = 1;
        }


        // The empty view shows only when b_2.a holds for all three lists; otherwise the content is
        // shown.
        if (com.sd.lib.utils.b_2.a(recentFriendList) && com.sd.lib.utils.b_2.a(mutualFriendList) && com.sd.lib.utils.b_2.a(allFriendList))
        {
            stateLayout.setShowType(FStateLayout.ShowType.Empty);

        } else
        {
            stateLayout.setShowType(FStateLayout.ShowType.Content);

        }

        // A new wrapper is built on every bind so its captured keyword and its headers match this
        // call's arguments.
        wrapperAdapter = new HeadAndFooterRecyclerWrapperAdapter(sortAdapter)
        {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int realPosition, int layoutId, Object model)
            {
                // Each header model carries its own list; any other model type, such as the All
                // entry, yields nothing, so that row gets no inner list.
                if (model == null)
                {
                    return;
                }
                List<UserModel> list = null;
                if (model instanceof RecentFriendModel)
                {
                    list = ((RecentFriendModel) model).getRecentFriendList();
                } else if (model instanceof MutualListModel)
                {
                    list = ((MutualListModel) model).getMutual_list();

                } else
                {
                    list = new ArrayList<>();
                }

                if (com.sd.lib.utils.b_2.a(list))
                {
                    return;
                }

                FRecyclerView recyclerView = (FRecyclerView) (holder.getView(R.id.view_recycler));
                // A header's inner adapter is created and filled only while its recycler has no
                // adapter; a recycler that already has one does not receive this bind's keyword,
                // mode or list.
                if (recyclerView.getAdapter() == null)
                {
                    final SelectFriendsAdapter adapter = new SelectFriendsAdapter(getActivity());
                    adapter.setItemType(getItemType());
                    adapter.setSelectManagerModel(selectMode);
                    adapter.setKeyword(keyword);
                    recyclerView.setAdapter(adapter);
                    adapter.setItemClickCallback(new com.sd.lib.adapter.f.b_2<UserModel>()
                    {
                        @Override
                        public void onItemClick(int position, UserModel item, View v)
                        {
                            if (adapter.getSelectManager().getMode() == SelectManager.Mode.MULTI)
                            {
                                if (item.isChecked())
                                {
                                    addSelectedFriend(item);
                                } else
                                {
                                    removeSelectedFriend(item);
                                }
                            }
                            // This SINGLE check reads sortAdapter's mode rather than the inner
                            // adapter's, and the clicked item itself is passed on instead of a
                            // copy.
                            if (callback != null && sortAdapter.getSelectManager().getMode() == SelectManager.Mode.SINGLE)
                            {
                                List<UserModel> list = new ArrayList<>();
                                list.add(item);
                                callback.onSelected(list);
                            }

                        }
                    });
                    adapter.getDataHolder().a(list);
                }
            }
        };
        wrapperAdapter.clearHeaderView();
        // Recent and mutual headers are skipped in MULTI mode, so with state 1 a multi-select list
        // shows only the All label above the friends. In SINGLE mode with b_2.a false for both
        // lists, the headers are recent, mutual and All, and indexItems begins with those three
        // models.
        if (!com.sd.lib.utils.b_2.a(recentFriendList) && selectMode!= SelectManager.Mode.MULTI)
        {
            RecentFriendModel recentFriendModel = new RecentFriendModel(recentTitle, R.drawable.smv_ic_at_recent, recentFriendList);
            indexItems.add(recentFriendModel);
            wrapperAdapter.addHeaderView(R.layout.view_at_friend_recent_list, recentFriendModel);

        }

        if (!com.sd.lib.utils.b_2.a(mutualFriendList) && selectMode!= SelectManager.Mode.MULTI)
        {
            MutualListModel mutualFriendModel = new MutualListModel(mutualTitle, R.drawable.smv_ic_at_focus, mutualFriendList);
            mutualFriendModel.setBaseIndexTag("1");
            indexItems.add(mutualFriendModel);
            wrapperAdapter.addHeaderView(R.layout.base_view_recycler_wrap, mutualFriendModel);
        }
        // The "All" entry carries a null list and is added as an empty header view, so it has its
        // own row; it gives the index bar and decoration a section label for the full list.
        if (state != 0)
        {
            MutualListModel allModel = new MutualListModel("全部", R.drawable.smv_ic_at_all, null);
            allModel.setBaseIndexTag("2");
            indexItems.add(allModel);
            wrapperAdapter.addHeaderView(R.layout.base_view_recycler_wrap, allModel);
        }


        sortAdapter.setKeyword(keyword);
        sortAdapter.getDataHolder().a(allFriendList);

        // With state 0 there are no headers, so the sort adapter is attached directly and the
        // wrapper built above is not attached.
        if (state == 0)
        {
            contentView.setAdapter(sortAdapter);
        } else
        {
            contentView.setAdapter(wrapperAdapter);
        }

        // 重新显示上一次选中的人
        for (UserModel userModel : allFriendList)
        {
            if (selectedFriendList.contains(userModel))
            {
                userModel.setChecked(true);
            }

        }

        // Sizes are converted from dp and sp to pixels: at a density of 3.0, 35dp becomes 105 px
        // and 12sp becomes 36 px. The header count is 0 because the header models are already
        // entries in indexItems.
        suspensionDecoration = new SuspensionDecoration(getActivity(), indexItems)
            .setmTitleHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, getResources().getDisplayMetrics()))
            .setColorTitleBg(getContext().getResources().getColor(R.color.white))
            .setTitleFontSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()))
            .setColorTitleFont(getContext().getResources().getColor(R.color.res_text_gray_s))
            .setHeaderViewCount(0);

        contentView.addItemDecoration(suspensionDecoration);

        // Attaches hintView and layoutManager to the index bar and sets its text color and its
        // text size, converted from 12sp as above.
        indexBar
            .a(hintView)
            .b(getContext().getResources().getColor(R.color.res_text_gray_s))//字体颜色
            .c((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()))
            .a(true)
            .a(layoutManager);

        indexBar.setVisibility(View.VISIBLE);


        // Hands allFriendList to the index bar's data helper before indexItems is completed below.
        indexBar.getDataHelper().b(allFriendList);
        sortAdapter.setKeyword(keyword);
        sortAdapter.getDataHolder().a(allFriendList);


        // wrapperAdapter was just assigned above, so this notify runs on every bind, even when
        // sortAdapter is the attached adapter.
        if (wrapperAdapter != null)
        {
            wrapperAdapter.notifyDataSetChanged();
        }


        // indexBar append data
        indexItems.addAll(allFriendList);
        // Friends are appended after the header models, so with recent, mutual and All headers the
        // first friend is entry 3 of indexItems, matching its row in the wrapper.
        suspensionDecoration.setmDatas(indexItems);
        indexBar.a(indexItems).invalidate();
        indexBar.requestLayout();

    }


    /**
     * Extends only the sort adapter's data; indexItems, the index bar and the decoration keep the
     * rows from the last bind.
     */
    public void appendData(List<UserModel> list)
    {
        sortAdapter.getDataHolder().b(list);
    }


    public ITEM_TYPE getItemType()
    {
        return itemType;
    }

    /**
     * Passes the type to sortAdapter at once, but header adapters only pick it up when created
     * during a later bind; atTipView shows for CHECK and hides for every other type.
     */
    public void setItemType(ITEM_TYPE itemType)
    {
        this.itemType = itemType;
        sortAdapter.setItemType(itemType);
        if (this.itemType == ITEM_TYPE.CHECK && atTipView != null)
        {
            atTipView.setVisibility(View.VISIBLE);
        } else
        {
            if (atTipView != null)
            {
                atTipView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Created on the first call and reused afterward, so every caller shares one g instance per
     * view.
     */
    public g getPageModel()
    {
        if (pageModel == null)
        {
            pageModel = new g();
        }
        return pageModel;
    }

    public FPullToRefreshView getPullToRefreshView()
    {
        return pullToRefreshView;
    }

    /**
     * Returns the view's own list rather than a copy, so a caller that changes it changes the
     * stored selection.
     */
    public List<UserModel> getSelectedFriend()
    {
        return getSelectedFriendList();
    }

    public void setCallback(ComStreamFriendSelector.FriendSelectCallback callback)
    {
        this.callback = callback;
    }

    /**
     * true hides the search bar and its divider line; false shows them again.
     */
    public void setOnlyContacts(boolean b)
    {
        findViewById(R.id.ll_search).setVisibility(b ? GONE : VISIBLE);
        findViewById(R.id.view_line).setVisibility(b ? GONE : VISIBLE);
    }

    /**
     * Any mode other than Single maps to MULTI, in both the selectMode field and the sort adapter.
     */
    public void setSelectMode(ComStreamFriendSelector.Mode mode)
    {
        if (mode == ComStreamFriendSelector.Mode.Single)
        {
            selectMode = SelectManager.Mode.SINGLE;
            sortAdapter.getSelectManager().a(SelectManager.Mode.SINGLE);
        } else
        {
            selectMode = SelectManager.Mode.MULTI;
            sortAdapter.getSelectManager().a(SelectManager.Mode.MULTI);

        }
    }

    /**
     * Unlike the overload above, the given SelectManager mode is applied unchanged.
     */
    public void setSelectMode(SelectManager.Mode mode)
    {
        sortAdapter.getSelectManager().a(mode);
        selectMode = mode;
    }


    /**
     * Skips a user who is already present, so repeated clicks do not add duplicates.
     */
    private void addSelectedFriend(UserModel item)
    {
        if (!selectedFriendList.contains(item))
        {
            selectedFriendList.add(item);
        }
    }

    /**
     * Removes the first equal entry; a user who is not in the list leaves it unchanged.
     */
    private void removeSelectedFriend(UserModel item)
    {
        selectedFriendList.remove(item);
    }

    public List<UserModel> getSelectedFriendList()
    {
        return selectedFriendList;
    }

    public void setTextSearchHint(String hint)
    {
        searchInput.setHint(hint);
    }


}
