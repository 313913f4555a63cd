/*
 * Receives the result of the login check started by CommentEditorListener, and reaches the row's
 * box, holder, diary and provider through that listener. On cancel it drops focus and hides the
 * keyboard. On pass it loads the avatar, posts the typed text as a diary comment, raises and
 * redraws the count, and reports a comment event. Only after all that does it clear the box and
 * hide the keyboard.
 */
package app.provider2;

import android.widget.ImageView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.base.util.CollectionUtils;
import com.lorvelia.housekeeper.commentsdk.view.CommentInputHelper;
import com.lorvelia.supreme.sdk.utils.KeyboardUtils;
import com.lorvelia.tianeye.event.AppWidgetEvent;

class CommentLoginCheck implements LoginHelper.LoginCheckListener {

    final CommentEditorListener  editorListener;
    final String text;

    CommentLoginCheck(
            CommentEditorListener  editorListener,  String text) {
        this.editorListener = editorListener;
        this.text = text;

    }

    @Override
    public void onCancelLogin() {
        editorListener.editText.clearFocus();
        KeyboardUtils.hideSoftInputFromView(editorListener.editText);
    }

    @Override
    public void onPassLoginCheck() {
        ImageView ivComment = editorListener.holder.getView(R.id.iv_comment);
        editorListener. provider.loadUserAvatar(ivComment);
        // 发表评论
        if (CollectionUtils.isEmpty2(editorListener. detail.getId()) || CollectionUtils.isEmpty2(text)
                || CollectionUtils.isEmpty2(TUserManager.getInstance().getuid())
        ) {
            return;
        }
        // bindQuickComments returns before it creates the presenter when it shows the plain
        // comment box, so on this path the presenter may still be null and is created here on
        // first use.
        if (editorListener.provider.  commentPresenter == null) {
            editorListener.provider.  commentPresenter = new CommentInputHelper();
        }
        // The count sent is the value from before this comment is added; it is raised on the next
        // line without waiting for a reply.
        editorListener.provider.  commentPresenter.sendComment(null, "diary", Integer.parseInt(editorListener. detail.getId()),
                TUserManager.getInstance().getuid(), text, editorListener.detail.getCommentNumber()
        );
        editorListener.detail.setCommentNumber(editorListener.detail.getCommentNumber() + 1);
        editorListener.provider.showCommentCount(editorListener.tvCommentCount, editorListener.detail.getCommentNumber());
        AppWidgetEvent.build("comment")
                .setWidgetTitle(text)
                .putString("widget_position", "midium")
                .putString("diary_id", editorListener.detail.getId())
                .putString("diary_type", "sheet")
                .putString("widget_type", editorListener.detail.getFirstStageName())
                .report();

        // The box is cleared only after a send. The empty-value return above leaves the typed text
        // in place and the keyboard up.
        editorListener. editText.getText().clear();
        editorListener. editText.clearFocus();
        KeyboardUtils.hideSoftInputFromView(editorListener. editText);
    }
}
