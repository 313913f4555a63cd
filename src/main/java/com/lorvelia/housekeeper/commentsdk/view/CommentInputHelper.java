/*
 * Shows one reusable comment input dialog and turns non-blank text typed into it into a comment
 * request. The send listener reports a "comment" analytics event with the caller's bundle, then
 * calls sendComment, which submits through the TInteractionHelper singleton. Only when the saved
 * comment comes back as top-level does it post a success event and an interaction-bar event.
 */
package com.lorvelia.housekeeper.commentsdk.view;

import android.app.Activity;
import android.os.Bundle;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionHelper;
import com.lorvelia.housekeeper.commentsdk.event.TCommentSuccessEvent;
import com.lorvelia.housekeeper.commentsdk.view.comment.entity.TBaseComment;
import com.lorvelia.housekeeper.commentsdk.view.interaction.InputTextMsgDialog;
import com.lorvelia.interaction.event.TInteractionBarEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import com.lorvelia.supreme.sdk.net.ApiError;
import netcallback.ApiCallback;
import app.lib.event.bus.EventDispatcher;

public class CommentInputHelper {

    /**
     * Created lazily on the first showInputDialog call and kept for the helper's lifetime, so it
     * stays tied to the first Activity passed in.
     */
    private InputTextMsgDialog inputDialog;

    public InputTextMsgDialog showInputDialog(final Activity context, final TInteractionHelper interactionHelper, final int id
            ,final String type, final int dialogType, int position, final String replyId, final Bundle bundle) {
        // Each call points the send listener at its own id, type, replyId, position and bundle,
        // and shows the dialog.
        if (inputDialog == null) {
            inputDialog = new InputTextMsgDialog(context, R.style.dialog, false);
        }
        inputDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg) {
                // Whitespace-only text is dropped, with no analytics event and no request.
                if (msg.trim().length() > 0) {
                    // The analytics event is reported before the request, so it is sent even if
                    // posting the comment fails.
                    AppWidgetEvent.build().setEventName("comment").putAll(bundle)
                            .report();
                    sendComment(interactionHelper, type, id, replyId, msg, position);
                }
            }

            @Override
            public void dismiss() {

            }
        });
        inputDialog.show();
        return inputDialog;
    }

    public void sendComment(TInteractionHelper interactionHelper, final String type, final int id, final String replyId, final String msg, final int i) {
        TInteractionHelper.getInstance().addCommentWithCallback(msg, id, type, 0, replyId, new ApiCallback<TBaseComment>() {


            // The empty onError means a failed request posts no event.
            @Override
            public void onError(ApiError apiError) {

            }

            @Override
            public void onSuccess(TBaseComment tBaseComment) {
                // Only a comment whose parent id is 0 triggers events; replies with a nonzero
                // parent id post nothing.
                if (tBaseComment.getCommentPid() == 0){
                    TCommentSuccessEvent event = new TCommentSuccessEvent(type,id);
                    event.setComment(tBaseComment);
                    EventDispatcher.getDefault().post(event);

                    TInteractionBarEvent interactionBarEvent =
                            new TInteractionBarEvent(type, id,i+1);

                    interactionBarEvent.setInteractionType(3);
                    interactionBarEvent.setNickName(tBaseComment.getNickname());
                    interactionBarEvent.setReplyName(tBaseComment.getReplyUserName());
                    interactionBarEvent.setReplyContent(msg);
                    interactionBarEvent.setCommentId(tBaseComment.getId());
                    interactionBarEvent.setReplyLevelOne(true);
                    // Posted sticky, unlike the success event above, through the same dispatcher.
                    EventDispatcher.getDefault().postSticky(interactionBarEvent);
                }
            }

        });
    }

    /**
     * Does nothing until showInputDialog has built the dialog.
     */
    public void showInputDialogWithFocus() {
        if (inputDialog != null) {
            inputDialog.showWithFocus();
        }
    }
}
