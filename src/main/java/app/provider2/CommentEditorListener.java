/*
 * Handles the send or done action from a diary row's comment box. When the box is shown and the
 * action matches, it reads the typed text and starts a login check. The CommentLoginCheck callback
 * then posts that text, reading this listener's fields for the row's box, holder, diary, provider
 * and count label. Those fields must therefore stay tied to the row this listener was made for.
 */
package app.provider2;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.base.entity.TDiaryDetail;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;

 class CommentEditorListener implements TextView.OnEditorActionListener {
    EditText editText;
    BaseViewHolder holder;
    TDiaryDetail detail;
    LocaleDetailProvider provider;
    TextView tvCommentCount;

    CommentEditorListener(
            LocaleDetailProvider provider,
            EditText etComment, BaseViewHolder holder, TDiaryDetail detail,
            TextView tvCommentCount) {
        this.editText = etComment;
        this.holder = holder;
        this.detail = detail;
        this.provider = provider;
        this.tvCommentCount = tvCommentCount;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // A box that is gone ignores every action and lets the system handle it, because false is
        // returned.
        if (editText.getVisibility() == View.GONE) {
            return false;
        }
        if (actionId != EditorInfo.IME_ACTION_SEND && actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        // The text is captured now, before the login check, so the comment sent is what the box
        // held at the moment of the action.
        String text = editText.getText().toString();
        try {
            LoginHelper.checkLoginWithListener(provider.activity, new CommentLoginCheck(this, text));
        } catch (Exception e) {
        }
        // True marks the action as consumed even if the login check throws, so the keyboard does
        // not also run its default handling.
        return true;
    }
}
