/*
 * Shows a flat, searchable, pull-to-refresh user list from the view_select_user layout, backed by
 * one SelectFriendsAdapter. setData replaces the adapter's data, and appendData adds to it. A
 * click in SINGLE mode sends a one-user list to the callback; in other modes the selection stays
 * in the adapter's select manager and is read through getSelectedFriend. setSelectMode maps the
 * selector's mode onto that manager.
 */
package com.raltedex.module_main.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.adapter.SelectFriendsAdapter;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.common.stream.ComStreamFriendSelector;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.f.g;
import com.sd.libcore.view.FAppView;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the refresh callback; being abstract, it leaves the remaining behavior to
 * subclasses.
 */
public abstract class SelectUserView extends FAppView implements PullToRefreshView.a_2
{
    private SelectFriendsAdapter friendsAdapter;

    private FRecyclerView contentView;
    public EditText searchInput;
    protected FPullToRefreshView pullToRefreshView;
    protected TextView descView;
    private g pageModel;

    private ComStreamFriendSelector.FriendSelectCallback callback;

    public SelectUserView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    private void initView()
    {
        setContentView(R.layout.view_select_user);

        contentView = (FRecyclerView) findViewById(R.id.rv_content);
        searchInput = (EditText) findViewById(R.id.et_search);
        descView = (TextView) findViewById(R.id.tv_desc);
        // The hint comes from the smv module's R class, while the layout and view ids come from
        // com.raltedex.live.R.
        searchInput.setHint(com.raltedex.live.module.smv.R.string.smv_at_tips2);
        pullToRefreshView = (FPullToRefreshView) findViewById(R.id.view_pull_to_refresh);
        initAdapter();
        // Registered after initAdapter; no refresh mode is set here, unlike the head-body view,
        // which limits pulls to the header.
        pullToRefreshView.setOnRefreshCallback(this);
    }

    private void initAdapter()
    {
        friendsAdapter = new SelectFriendsAdapter(getActivity());
        friendsAdapter.setItemClickCallback(new com.sd.lib.adapter.f.b_2<UserModel>()
        {
            @Override
            public void onItemClick(int position, UserModel model, View view)
            {
                // Only SINGLE mode reports clicks, passing the clicked model itself to the
                // callback in a new one-element list.
                if (SelectUserView.this.callback != null && SelectUserView.this.friendsAdapter.getSelectManager().getMode() == SelectManager.Mode.SINGLE)
                {
                    List<UserModel> list = new ArrayList<>();
                    list.add(model);
                    callback.onSelected(list);
                }
            }
        });
        contentView.setAdapter(friendsAdapter);

    }

    public void setData(List<UserModel> list)
    {
        friendsAdapter.getDataHolder().a(list);
    }

    public void appendData(List<UserModel> list)
    {
        friendsAdapter.getDataHolder().b(list);
    }


    /**
     * Created on the first call and reused afterward.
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
     * Delegates to the select manager's a() instead of keeping a separate selection list in this
     * view.
     */
    public List<UserModel> getSelectedFriend()
    {
        return friendsAdapter.getSelectManager().a();
    }

    public void setCallback(ComStreamFriendSelector.FriendSelectCallback callback)
    {
        this.callback = callback;
    }

    /**
     * Any mode other than Single becomes MULTI.
     */
    public void setSelectMode(ComStreamFriendSelector.Mode mode)
    {
        if (mode == ComStreamFriendSelector.Mode.Single)
        {
            friendsAdapter.getSelectManager().a(SelectManager.Mode.SINGLE);
        } else
        {
            friendsAdapter.getSelectManager().a(SelectManager.Mode.MULTI);

        }
    }

    public void setTextSearchHint(String hint)
    {
        searchInput.setHint(hint);
    }

    public void setTextTip(String desc)
    {
        descView.setText(desc);
    }
}
