/*
 * Forward action for the RongIM conversation screen: it supplies the forward icon and, on click,
 * opens the shared conversation list with the messages checked in the conversation fragment.
 */
package com.lorvelia.im.custom.action;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.lorvelia.im.R;
import com.lorvelia.im.ui.conversation.TSharedConversationListActivity;

import io.rong.imkit.actions.IClickActions;
import io.rong.imkit.fragment.ConversationFragment;

public class ForwardClickActions implements IClickActions {

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.im_action_forward);
    }

    @Override
    public void onClick(Fragment fragment) {
        // The cast requires the host fragment to be a ConversationFragment; any other fragment
        // type throws ClassCastException here.
        ConversationFragment TConversationFragment = (ConversationFragment)fragment;
        TSharedConversationListActivity.start(fragment.getActivity(), TConversationFragment.getCheckedMessages());
    }
}
