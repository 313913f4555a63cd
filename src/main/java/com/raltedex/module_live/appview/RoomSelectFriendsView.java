/*
 * Abstract panel holding a multi-select user list with a search box, pull-to-refresh, a title and
 * submit and cancel buttons. Subclasses supply loading, searching, submit and cancel; the base
 * sends refresh gestures and text changes to loadFriends when the search text is empty and to
 * searchFriends otherwise. loadMore is true only for a footer refresh. Results come back through
 * setData or appendUsers, and the subclass ends the spinner with finishRefresh. It also keeps the
 * room id callers set and a lazily created PageModel for paging.
 */
package com.raltedex.module_live.appview;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.common.stream.ComStreamFriendSelector;
import com.raltedex.module_common.appview.BaseAppView;
import com.raltedex.module_main.appview.SelectUserView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.utils.ViewPaddingUtil;
import com.sd.libcore.model.PageModel;

import java.util.List;

public abstract class RoomSelectFriendsView extends BaseAppView
{
    private TextView titleView;
    private SelectUserView selectUserView;
    private TextView cancelView;
    private TextView submitView;

    /**
     * Created on first use in getPageModel, so read it through that method.
     */
    private PageModel pageModel;

    /**
     * Stays 0 until setRoomId is called.
     */
    private int roomId;

    public RoomSelectFriendsView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initViews();
    }

    private void initViews()
    {
        setContentView(R.layout.view_room_select_friends);
        titleView = (TextView) findViewById(R.id.tv_title);
        submitView = (TextView) findViewById(R.id.tv_submit);
        cancelView = (TextView) findViewById(R.id.tv_cancel);

        submitView = (TextView) findViewById(R.id.tv_submit);
        // This view is the listener; onClick tells the two buttons apart by identity.
        submitView.setOnClickListener(this);
        cancelView.setOnClickListener(this);

        // Has to run after the layout is set, since it swaps the list into the layout's fl_content
        // placeholder.
        initSelector();
    }

    private void initSelector()
    {
        // A header refresh reloads the first page and a footer refresh loads the next one, both
        // keeping the current search text. The selectUserView field is assigned before any gesture
        // can fire, so it is set when these run.
        selectUserView = new SelectUserView(getContext(), null)
        {
            @Override
            public void onRefreshFromHeader(PullToRefreshView view)
            {
                String name = selectUserView.searchInput.getText().toString();
                if (TextUtils.isEmpty(name))
                {
                    loadFriends(false);
                } else
                {
                    searchFriends(false, name);
                }
            }

            @Override
            public void onRefreshFromFooter(PullToRefreshView view)
            {
                String name = selectUserView.searchInput.getText().toString();
                if (TextUtils.isEmpty(name))
                {
                    loadFriends(true);
                } else
                {
                    searchFriends(true, name);
                }
            }
        };
        // Multi mode lets getSelectedUser return several users for one submit.
        selectUserView.setSelectMode(ComStreamFriendSelector.Mode.Multi);
        selectUserView.searchInput.addTextChangedListener(new TextWatcher()
        {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Each edit starts a fresh first-page request; clearing the box goes back to the
                // unfiltered list. The other two watcher methods do nothing.
                if (TextUtils.isEmpty(s))
                {
                    loadFriends(false);
                } else
                {
                    searchFriends(false, s.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });

        // Puts the list view in place of the fl_content placeholder.
        ViewPaddingUtil.replaceView(findViewById(R.id.fl_content), selectUserView);
    }

    protected abstract void searchFriends(boolean loadMore, String name);

    protected abstract void loadFriends(boolean loadMore);

    public void finishRefresh()
    {
        // Subclasses call this when a request finishes so the refresh indicator stops.
        selectUserView.getPullToRefreshView().stopRefreshing();
    }

    public PageModel getPageModel()
    {
        // One instance is then shared by every load, keeping page state across refreshes and
        // load-mores.
        if (pageModel == null)
        {
            pageModel = new PageModel();
        }
        return pageModel;
    }

    public int getRoomId()
    {
        return roomId;
    }

    protected abstract void onSubmitClick();

    protected abstract void onCancelClick();

    public List<UserModel> getSelectedUser()
    {
        return selectUserView.getSelectedFriend();
    }

    public void setData(List<UserModel> data)
    {
        selectUserView.setData(data);
    }

    public void setTextTitle(String title)
    {
        titleView.setText(title);
    }

    public void setTextSubmit(String text)
    {
        submitView.setText(text);
    }

    public void setTextTip(String text)
    {
        selectUserView.setTextTip(text);
    }

    public void setTextSearchHint(String hint)
    {
        selectUserView.setTextSearchHint(hint);
    }

    public void appendUsers(List<UserModel> users)
    {
        selectUserView.appendData(users);
    }

    @Override
    public void onClick(View v)
    {
        // The base handling runs first; clicks on views other than the two buttons go no further
        // here.
        super.onClick(v);
        if (v == submitView)
        {
            onSubmitClick();
        } else if (v == cancelView)
        {
            onCancelClick();
        }
    }

    /**
     * Set this before any load or submit, because subclasses pass getRoomId into their API calls.
     */
    public void setRoomId(int roomId)
    {
        this.roomId = roomId;
    }
}
