/*
 * Room panel that lets the user pick friends and invite them to the current room. Friend lists
 * load page by page through RoomInterface.requestFriends, and a search goes through the same
 * loader with a keyword. Before a new request starts, the previous pending one is cancelled. On
 * submit, the chosen user ids are joined with commas and sent in one invite request, and the panel
 * detaches itself only when the response reports OK.
 */
package com.raltedex.module_live.appview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import common.kit.http.request.RequestHandle;
import sdk.live.core.api.RoomInterface;

import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.module_live.model.User_friendsResponse;
import com.sd.lib.utils.b_2;
import com.obtenor.tmui.common.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请好友
 */
public class RoomInviteFriendsView extends RoomSelectFriendsView
{
    /**
     * Handle of the latest friends request, kept so that starting another load cancels the one
     * still pending.
     */
    private RequestHandle friendsRequest;

    public RoomInviteFriendsView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initViews();
    }

    private void initViews()
    {
        setConsumeTouchEvent(true);
        setTextTitle("请选择好友");
        setTextSubmit("邀请好友");
        setTextSearchHint("搜索想要邀请的好友");
        setTextTip("相互关注的人");
    }

    private void inviteFriends(List<UserModel> listUser)
    {
        final List<String> listUserId = new ArrayList<>();
        for (UserModel item : listUser)
        {
            listUserId.add(item.getUser_id());
        }
        // For example, users with ids 12 and 34 become the single string "12,34" sent to the
        // server.
        String uids = TextUtils.join(",", listUserId);
        RoomInterface.requestInviteFriends(getRoomId(), uids, new HttpCallback<BaseResponse>()
        {
            @Override
            public void onSuccess()
            {
                // The panel closes only on an OK result, so on a rejected invite it stays open
                // with the selection intact.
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
    protected void onSubmitClick()
    {
        List<UserModel> listUser = getSelectedUser();
        if (b_2.a(listUser))
        {
            // When the check on the selection passes, only this toast is shown and no invite
            // request is sent.
            ToastUtil.show("请选择邀请的好友");
        } else
        {
            inviteFriends(listUser);
        }
    }

    @Override
    protected void searchFriends(boolean loadMore, String keyword)
    {
        loadFriends(loadMore, keyword);
    }

    @Override
    public void loadFriends(boolean loadMore)
    {
        // A null keyword asks for the unfiltered friend list.
        loadFriends(loadMore, null);
    }

    public void loadFriends(final boolean loadMore, String keyword)
    {
        // loadMore picks the next page from the page model; otherwise the first page is requested
        // again.
        final int pageIndex = getPageModel().getPageForRequest(loadMore);

        if (friendsRequest != null)
        {
            friendsRequest.cancel();
        }

        friendsRequest = RoomInterface.requestFriends(keyword, getRoomId(), pageIndex, new HttpCallback<User_friendsResponse>()
        {
            @Override
            public void onFinish()
            {
                super.onFinish();
                // The refresh indicator is stopped in onFinish, so stopping it does not depend on
                // an OK response.
                finishRefresh();
            }

            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    // has_next equal to 1 marks more pages, and the page model is updated before
                    // the list so the next loadMore asks for the following page.
                    getPageModel().updateOnSuccess(loadMore, getActModel().getHas_next() == 1);
                    List<UserModel> listItem = getActModel().getList();

                    // Paging appends to the shown list, while a fresh load or a new search keyword
                    // replaces it.
                    if (loadMore)
                    {
                        appendUsers(listItem);
                    } else
                    {
                        setData(listItem);
                    }
                }
            }
        });
    }
}
