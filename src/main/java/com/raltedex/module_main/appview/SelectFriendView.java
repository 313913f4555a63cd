/*
 * Lists users the logged-in user follows, paged through pull to refresh, and switches to a keyword
 * search as text is typed. With no logged-in user the constructor returns early, so there is no
 * first load, no search listener, and currentUserId stays null. loadFocusFriends and searchFriends
 * share pendingRequest, so starting either one cancels the other. Paged loads append or replace
 * depending on the append flag, while search results always replace the list without touching the
 * page model.
 */
package com.raltedex.module_main.appview;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import common.kit.http.request.RequestHandle;

import com.raltedex.live.common.AreaApi;
import com.raltedex.live.model.App_focus_follow_ActModel;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.sd.lib.pulltorefresh.PullToRefreshView;

import core.live.room.info.UserManager;

import java.util.List;

public class SelectFriendView extends SelectUserView
{
    /**
     * Id of the user whose follow list is requested; it is set only when a login user exists.
     */
    private String currentUserId;

    private RequestHandle pendingRequest;

    public SelectFriendView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        UserModel user = UserManager.getLoginUser();
        // The early return also skips registering the text watcher, so the search box does nothing
        // for a logged-out user.
        if (user == null)
        {
            return;
        }
        currentUserId = user.getUser_id();
        loadFocusFriends(false);

        searchInput.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
                // Clearing the box goes back to the paged follow list from its first page; any
                // other text replaces the list with search results.
                if (TextUtils.isEmpty(charSequence))
                {
                    loadFocusFriends(false);
                } else
                {
                    searchFriends(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable)
            {

            }
        });
    }

    @Override
    public void onRefreshingFromHeader(PullToRefreshView view)
    {
        loadFocusFriends(false);
    }

    @Override
    public void onRefreshingFromFooter(PullToRefreshView view)
    {
        loadFocusFriends(true);
    }

    public void loadFocusFriends(final boolean append)
    {
        // A footer pull asks for the next page and a header pull asks for the first; the answer
        // comes from the page model before the request is sent.
        final int page = getPageModel().getRequestPage(append);
        if (pendingRequest != null)
        {
            pendingRequest.cancel();
        }
        pendingRequest = AreaApi.requestFocusFollow(page, currentUserId, new HttpCallback<App_focus_follow_ActModel>()
        {
            @Override
            public void onFinish()
            {
                super.onFinish();
                pullToRefreshView.stopRefreshing();
            }

            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    // The page model is advanced only on an ok response, so a failed footer load
                    // asks for the same page again.
                    getPageModel().updatePage(append, getActModel().getHas_next() == 1);
                    List<UserModel> data = getActModel().getList();
                    if (append)
                    {
                        appendData(data);
                    } else
                    {
                        setData(data);
                    }
                }
            }
        });
    }

    public void searchFriends(String keyword)
    {
        if (pendingRequest != null)
        {
            pendingRequest.cancel();
        }
        // The search is not paged: no page number is sent, and has_next is not read.
        pendingRequest = AreaApi.searchFocusFollow(keyword, new HttpCallback<App_focus_follow_ActModel>()
        {
            @Override
            public void onFinish()
            {
                // Unlike loadFocusFriends, this hook doesn't stop the pull indicator, so a pull
                // started before typing stays active until a paged load finishes.
                super.onFinish();
            }

            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    List<UserModel> data = getActModel().getList();
                    setData(data);
                }
            }
        });
    }

}
