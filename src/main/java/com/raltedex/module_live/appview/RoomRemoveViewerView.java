/*
 * Turns the friend-selection panel into a tool for kicking viewers out of a room. Submit gathers
 * the chosen users, joins their ids with commas and calls RoomApi.removeViewers, closing the panel
 * on an ok reply. Plain loading and searching both go through loadPage, which drops any earlier
 * query, takes its page number from the shared PageModel, and either replaces or extends the list.
 */
package com.raltedex.module_live.appview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import common.live.core.api.RoomApi;
import common.kit.http.request.RequestHandle;

import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.module_live.model.Video_private_room_friendsResponse;
import com.sd.lib.utils.CollectionUtil;
import com.obtenor.tmui.common.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class RoomRemoveViewerView extends RoomSelectFriendsView
{
    /**
     * Handle of the latest queryFriends call; each loadPage replaces it.
     */
    private RequestHandle pendingRequest;

    public RoomRemoveViewerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initViews();
    }

    private void initViews()
    {
        setConsumeTouchEvent(true);
        setTextTitle("选择踢出观众");
        setTextSubmit("踢出直播间");
        setTextSearchHint("搜索想要踢出的观众");
        setTextTip("直播间观众");
    }

    @Override
    protected void onSubmitClick()
    {
        List<UserModel> listSelected = getSelectedUser();
        // With no selection it shows a toast and sends no request.
        if (CollectionUtil.isEmpty(listSelected))
        {
            ToastUtil.showToast("请选择踢出的观众");
        } else
        {
            removeUsers(listSelected);
        }
    }

    private void removeUsers(List<UserModel> listSelected)
    {
        List<Object> listUserId = new ArrayList<>();
        for (UserModel item : listSelected)
        {
            listUserId.add(item.getUser_id());
        }
        // Users with ids 12 and 34 give "12,34".
        String userIdString = TextUtils.join(",", listUserId);
        RoomApi.removeViewers(getRoomId(), userIdString, new HttpCallback<BaseResponse>()
        {
            @Override
            public void onSuccess()
            {
                // The panel closes only on an ok reply, so a refused removal leaves the selection
                // open.
                if (getActModel().isOk())
                {
                    detach();
                }
            }
        });
    }

    @Override
    protected void onCancelClick()
    {
        detach();
    }

    @Override
    protected void searchFriends(final boolean loadMore, String name)
    {
        // Search passes the typed name; loadFriends passes null for the unfiltered list.
        loadPage(loadMore, name);
    }

    @Override
    public void loadFriends(final boolean loadMore)
    {
        loadPage(loadMore, null);
    }

    public void loadPage(final boolean loadMore, String name)
    {
        // The page is chosen by whether this is a load-more, before the request starts.
        final int page = getPageModel().getPageForRequest(loadMore);

        // An older query for another name or page is cancelled so it is abandoned before the new
        // one starts.
        if (pendingRequest != null)
        {
            pendingRequest.cancel();
        }
        pendingRequest = RoomApi.queryFriends(name, getRoomId(), page, new HttpCallback<Video_private_room_friendsResponse>()
        {
            @Override
            public void onFinish()
            {
                // Stopping the refresh here rather than in onSuccess keeps it outside the isOk
                // check.
                super.onFinish();
                finishRefresh();
            }

            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    // has_next equal to 1 marks another page; any other value ends paging.
                    getPageModel().updatePageOnSuccess(loadMore, getActModel().getHas_next() == 1);
                    List<UserModel> list = getActModel().getList();
                    // Load-more appends the page; a refresh or new search replaces the whole list.
                    if (loadMore)
                    {
                        appendUsers(list);
                    } else
                    {
                        setData(list);
                    }
                }
            }
        });
    }
}
