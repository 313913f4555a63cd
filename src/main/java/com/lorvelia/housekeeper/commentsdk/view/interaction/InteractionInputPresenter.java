/*
 * Opens the comment input fragment through the shared TInteractionHelper, using a stored business
 * id, type and source tag. openInputFragment turns replyCountText into a number, with 0 when the
 * text is empty, and passes send visibility as the inverse of hideSend. attach and detach do
 * nothing, and the keyboard and dismiss-listener setters only store their values.
 */
package com.lorvelia.housekeeper.commentsdk.view.interaction;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.lorvelia.housekeeper.commentsdk.core.TInteractionHelper;
import com.lorvelia.housekeeper.commentsdk.view.TCommentInputFragment;

public class InteractionInputPresenter implements TInputInteractionView.Attachable {
    private final Context context;
    private final TCollectView collectView;
    private Activity activity;
    private String bizId;
    private int bizType;
    private String sourceTag;
    private String replyCountText;
    /**
     * The singleton is fetched when the presenter is constructed.
     */
    private TInteractionHelper interactionHelper = TInteractionHelper.getInstance();
    private boolean hideSend;
    private boolean keyboardShown = false;
    private OnInputDismissListener dismissListener;


    public InteractionInputPresenter(Context context, TCollectView collectView) {
        this.context = context;
        this.collectView = collectView;
    }


    public void openInputFragment() {
        int replyCount = 0;
        // When replyCountText is set it must be plain digits, because Integer.parseInt throws
        // NumberFormatException otherwise; for example, "12" passes 12.
        if (!TextUtils.isEmpty(replyCountText)) {
            replyCount = Integer.parseInt(replyCountText);
        }
        interactionHelper.loadLibrariesAndCollect(activity, bizId, bizType, -1, sourceTag, TCommentInputFragment.class.getName(), !hideSend, replyCount);
    }




    @Override
    public void attach() {

    }

    public void setDismissListener(OnInputDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setKeyboardShown(boolean keyboardShown){
        this.keyboardShown = keyboardShown;
    }

    public void setHideSend(boolean hideSend) {
        this.hideSend = hideSend;
    }

    @Override
    public void detach() {
        
    }

    public interface OnInputDismissListener {
        
    }
}
