/*
 * Runs after a quick-comment chip is tapped and the login check passes. It shows the user's
 * avatar, schedules the floating comment bubble, posts the chip text as a diary comment, and
 * raises the visible count. The bubble waits 300 ms when the chip had to be scrolled into view,
 * and otherwise runs at once. The login-invalid callback does nothing, so a failed check leaves
 * the row as it was.
 */
package app.provider2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.TDiaryDetail;
import com.lorvelia.housekeeper.base.util.CollectionUtils;
import com.lorvelia.housekeeper.base.util.LoginChecker;

class CommentLoginCallback implements LoginChecker.LoginResultCallback {
   private final ImageView imageView;
    TextView tvCommentCount;
    TDiaryDetail detail;
    RecyclerView recyclerView;
    LocaleDetailProvider provider;
    String text;
    BaseViewHolder holder;
    boolean scrollToPosition;
    View view;

    CommentLoginCallback(
            LocaleDetailProvider provider,
            ImageView imageView, RecyclerView recyclerView, BaseViewHolder holder,
            String text, View view, boolean scrollToPosition, TDiaryDetail detail, TextView tvCommentCount) {
        this.provider = provider;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.holder = holder;
        this.text = text;
        this.view = view;
        this.scrollToPosition = scrollToPosition;
        this.detail = detail;
        this.tvCommentCount = tvCommentCount;
    }

    @Override
    public void onLoginInvalid() {
    }

    @Override
    public void onLoginValid() {
        // 已登录
        provider.loadUserAvatar(imageView);
        // The delay lets the scroll started in onQuickCommentClick run first, so the bubble's
        // start point is read from the chip's scrolled position.
        recyclerView.postDelayed(
                () -> showFloatingComment(holder, text, view),
                scrollToPosition
                        ?
                        300:
                0);
        // An empty diary id, comment text or uid ends here. The avatar and bubble are already
        // scheduled by then, so the bubble shows, but nothing is sent and the count is unchanged.
        if (CollectionUtils.isEmpty2(detail.getId())
                ||
                CollectionUtils.isEmpty2(text)
                ||
                CollectionUtils.isEmpty2(TUserManager.getInstance().getuid())) {
            return;
        }
        // bindQuickComments creates commentPresenter before it sets the chip click listener, so it
        // exists by the time this runs. The count passed is the one from before this comment.
        provider.  commentPresenter.sendComment(null, "diary", Integer.parseInt(detail.getId()),
                TUserManager.getInstance().getuid(), text, detail.getCommentNumber()
        );
        // The count is raised locally right after sending, without waiting for a reply. For
        // example, 4 becomes 5 and showCommentCount shows 5.
        detail.setCommentNumber(detail.getCommentNumber() + 1);
        provider.  showCommentCount(tvCommentCount, detail.getCommentNumber());
    }

    private void showFloatingComment(BaseViewHolder holder, String text, View view) {
        provider. showFloatingComment(holder, text, view);
    }
}
