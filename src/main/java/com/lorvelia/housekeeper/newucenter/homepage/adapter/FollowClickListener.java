/*
 * Handles a tap on a row's follow button. An unselected button sends a follow request at once. A
 * selected button is first handed to the adapter's followListener, and the request goes ahead only
 * if FollowToggleResultCallback later gets true. Each request disables the button, and
 * FollowRequestCallback enables it again.
 */
package com.lorvelia.housekeeper.newucenter.homepage.adapter;

import android.view.View;

import com.lorvelia.housekeeper.base.api.TFollowApi;
import com.lorvelia.interaction.follow.CommonFollow;
import com.lorvelia.housekeeper.newucenter.bean.TFollowInfo;

class FollowClickListener implements View.OnClickListener{
    final TFollowUserAdapter adapter;
    final TFollowInfo info;
    final CommonFollow follow;

    FollowClickListener(TFollowUserAdapter adapter, TFollowInfo info, CommonFollow follow) {
        this.adapter = adapter;
        this.info = info;
        this.follow = follow;
    }

    @Override
    public void onClick(View v) {
        // A selected button means the user is already followed; the host must confirm first.
        if (follow.isSelected()) {
            // With no listener set, tapping a selected button does nothing, so unfollowing depends
            // on setFollowListener having been called.
            if (adapter.followListener != null) {
                adapter.followListener.onFollowAction(new FollowToggleResultCallback(this));
            }
        } else {
            // Disabled until the request answers, which blocks repeated taps from sending a second
            // request.
            follow.setClickable(false);
            // This branch runs only for an unselected button, so isFollow is true here.
            boolean isFollow = !follow.isSelected();
            sendFollowRequest(isFollow);
        }
    }

    private void sendFollowRequest(boolean isFollow) {
        // The callback keeps this listener so it can reach the button, and keeps the requested
        // direction so it can pick the toast.
        FollowRequestCallback requestCallback = new FollowRequestCallback(this, isFollow);
        TFollowApi.updateFollow(adapter.getAdapterContext(), String.valueOf(info.getUid()), isFollow, requestCallback);
    }
    /**
     * Static bridge that lets FollowToggleResultCallback reach the private request method.
     */
    static void forwardFollowRequest(FollowClickListener listener, boolean isFollow){
        listener.sendFollowRequest(isFollow);
    }

}
