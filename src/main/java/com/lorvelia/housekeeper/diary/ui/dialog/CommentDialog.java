package com.lorvelia.housekeeper.diary.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.commentsdk.entity.TComment;
import com.lorvelia.housekeeper.commentsdk.net.TInteractionApi;
import com.lorvelia.interaction.entity.Score;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.obtenor.tmui.common.util.ToastUtil;

import java.util.List;

import netcallback.ApiCallback;

/**
 * The comment box at the bottom of a diary list: the typed text is sent as a comment on the
 * diary {@link #diaryId} under the dialog's type; the listener hears the start and, on success,
 * the new comment with the list position the box was opened for.
 */
public class CommentDialog {

    /** The diary the next comment is sent to. */
    public String diaryId;

    private final Context context;
    private String type;
    private CommentListener commentListener;
    private Dialog dialog;
    private EditText input;
    private int position;

    public CommentDialog(Context context) {
        this.context = context;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCommentListener(CommentListener commentListener) {
        this.commentListener = commentListener;
    }

    /**
     * Opens the box for the row at position; the list, the tapped view and the row's comments are
     * where it was opened from.
     */
    public void show(RecyclerView recyclerView, View anchor, int position, List<?> comments) {
        this.position = position;
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout bar = new LinearLayout(context);
            bar.setOrientation(LinearLayout.HORIZONTAL);
            input = new EditText(context);
            input.setHint("写评论...");
            bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView send = new TextView(context);
            send.setText("发送");
            send.setGravity(Gravity.CENTER);
            send.setOnClickListener(v -> send());
            bar.addView(send, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            dialog.setContentView(bar);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        dialog.show();
    }

    private void send() {
        String text = input.getText().toString().trim();
        int objectId;
        try {
            objectId = Integer.parseInt(diaryId);
        } catch (NumberFormatException e) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (commentListener != null) {
            commentListener.onCommentStart(diaryId);
        }
        final int sentFor = position;
        TInteractionApi.addComment(text, objectId, type, 0, 0, new ApiCallback<TBaseResponse<Score>>() {
            @Override
            public void onSuccess(TBaseResponse<Score> response) {
                TComment comment = new TComment();
                comment.content = text;
                TUser user = TUserManager.getInstance().getUser();
                if (user != null) {
                    comment.nickname = user.getNick();
                }
                try {
                    comment.uid = Integer.parseInt(TUserManager.getInstance().getuid());
                } catch (NumberFormatException ignored) {
                    // no signed-in user id: the comment keeps uid 0
                }
                input.setText("");
                dialog.dismiss();
                if (commentListener != null) {
                    commentListener.onCommentSuccess(comment, sentFor);
                }
            }

            @Override
            public void onError(ApiError error) {
                ToastUtil.show(error.getMessage());
            }
        });
    }

    public interface CommentListener {
        void onCommentStart(String whichId);

        void onCommentSuccess(TComment comment, int position);
    }
}
