/*
 * Lists friends who follow each other for selection. The first page is reloaded on creation, on a
 * header pull, on init and whenever the search box is cleared, and typed text searches by keyword.
 * Every load goes through loadMutualFriends, which cancels the pending request so that only the
 * latest response is applied, and then updates the page model. Only non-append responses rebind
 * the list. Inside SmvAtFriendActivity the bound list also includes the at_list under its own
 * heading.
 */
package com.raltedex.module_main.appview;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import common.kit.http.request.RequestHandle;

import com.raltedex.live.common.AreaApi;
import com.raltedex.live.model.UserFollowModel;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.live.module.smv.publish.act.SmvAtFriendActivity;
import com.sd.lib.pulltorefresh.PullToRefreshView;

/**
 * 互相关注好友
 */
public class SelectFriendMutualView extends SelectHeadBodyView
{
    /**
     * The single in-flight request shared by every kind of load; it is replaced by each new call.
     */
    private RequestHandle pendingRequest;

    public SelectFriendMutualView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        reloadMutualFriends(false);

        searchInput.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
                // An empty box reloads the unfiltered first page; each other change starts a new
                // non-append search with the full text.
                if (TextUtils.isEmpty(charSequence))
                {
                    reloadMutualFriends(false);
                } else
                {
                    loadMutualFriends(false, charSequence.toString());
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
        reloadMutualFriends(false);
    }

    @Override
    public void onRefreshingFromFooter(PullToRefreshView view)
    {
        // The footer keeps the current filter, and an empty box is sent as a null keyword, the
        // same as an unfiltered load.
        String keyword = searchInput.getText().toString();
        loadMutualFriends(true, TextUtils.isEmpty(keyword) ? null : keyword);
    }

    /**
     * Loads the first page again, e.g. once the host has set the view up.
     */
    public void init()
    {
        reloadMutualFriends(false);
    }

    public void reloadMutualFriends(boolean append)
    {
        loadMutualFriends(append, null);
    }

    public void loadMutualFriends(final boolean append, final String keyword)
    {
        // The page is worked out before the older request is cancelled, from the page model's
        // state as it stands now.
        final int page = getPageModel().getRequestPage(append);
        if (pendingRequest != null)
        {
            pendingRequest.cancel();
        }
        pendingRequest = AreaApi.requestMutualFriends(page, keyword, new HttpCallback<UserFollowModel>()
        {
            @Override
            public void onFinish()
            {
                super.onFinish();
                // stopRefreshing runs in onFinish, so the pull indicator is reset by this callback
                // hook rather than only on success.
                pullToRefreshView.stopRefreshing();
            }

            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    // has_next equal to 1 tells the page model that more pages exist.
                    getPageModel().updatePage(append, getActModel().getHas_next() == 1);
                    if (!append)
                    {
                        if (getActivity() instanceof SmvAtFriendActivity)
                        {
                            bindFriendList(keyword,"最近联系人", "好友", getActModel().getAt_list(), getActModel().getMutual_list(), getActModel().getList());
                        } else
                        {
                            showFriends(keyword, "好友", getActModel().getMutual_list(), getActModel().getList());
                        }
                    }
                }
            }
        });
    }

}
