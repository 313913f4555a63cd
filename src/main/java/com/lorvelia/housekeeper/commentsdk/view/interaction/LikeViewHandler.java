/*
 * Holds a TLikeView, a CommentInputView and a liked flag for the input bar. onClick, attach and
 * detach all have empty bodies, so creating or attaching it leaves the views unchanged.
 */
package com.lorvelia.housekeeper.commentsdk.view.interaction;

import android.content.Context;
import android.view.View;

public class LikeViewHandler implements View.OnClickListener, TInputInteractionView.Attachable{

    private final Context context;
    private final TLikeView likeView;
    private boolean liked = false;
    private final CommentInputView inputView;

    public LikeViewHandler(Context context, TLikeView likeView, CommentInputView inputView){
        this.likeView = likeView;
        this.context = context;
        this.inputView = inputView;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void attach() {

    }

    @Override
    public void detach() {

    }

}
