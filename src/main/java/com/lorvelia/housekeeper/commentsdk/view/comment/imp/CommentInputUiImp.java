/*
 * Renders a bar with a hint text and an emoji icon; a tap opens an InputTextMsgDialog for typing a
 * comment, but only after LoginHelper.checkLogin passes for the activity. Each opening discards
 * any previous dialog and builds a new one that carries the objId set through setData and the
 * given hint. Sent text is dropped if it is blank or longer than 200 characters; otherwise it goes
 * to inputListener. setActivity must be called before any tap, because both the login check and
 * the dialog use that activity. showOptions links the keyboard hiding to closing the dialog.
 */
package com.lorvelia.housekeeper.commentsdk.view.comment.imp;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.commentsdk.view.comment.ContentInfo;
import com.lorvelia.housekeeper.commentsdk.view.interaction.InputTextMsgDialog;

import app.inspiration.KeyboardHeightObserver;

import view.contract.CommentInputView;

public class CommentInputUiImp extends LinearLayout implements CommentInputView {
    public InputListener inputListener;
    private InputTextMsgDialog dialog;
    public Activity activity;
    /**
     * Set by setData from a ContentInfo; stays 0 until then and is handed to each new dialog.
     */
    private int objId;//评论所属对象的id

    public CommentInputUiImp(Context context) {
        super(context);
        initViews();
    }

    public CommentInputUiImp(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CommentInputUiImp(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @Override
    public boolean isInputValid() {
        // True only while a dialog exists and is currently on screen.
        return dialog != null && dialog.isShowing();
    }

    @Override
    public void showOptions(View rootView, KeyboardHeightObserver.KeyboardHeightListener listener) {
        // The wrapper forwards both keyboard events to the caller's listener, which may be null,
        // and adds its own handling when the keyboard hides.
        KeyboardHeightObserver.attachListener(rootView, new KeyboardHeightObserver.KeyboardHeightListener() {
            @Override
            public void onKeyboardHidden(int i) {
                if (listener != null) {
                    listener.onKeyboardHidden(i);
                }
                Log.i("osmd","mmmmkeyBoardHide:"+i+ " isClickEmojy： ");
                // When the keyboard hides, the dialog is closed unless its emoji panel is
                // open.
                if (getDialog(CommentInputUiImp.this) != null && !getDialog(CommentInputUiImp.this).isShowEmoji()) {
                    getDialog(CommentInputUiImp.this).dismiss();
                }
            }

            @Override
            public void onKeyboardShown(int i) {
                Log.i("osmd","mmmmkeyBoardShow:"+i);
                if (listener != null) {
                    listener.onKeyboardShown(i);
                }
            }
        });
    }

    @Override
    public void setItemState(View anchor, boolean needScroll, String hint) {
        // Because dismissDialog always sets dialog to null, the check below always passes, so
        // every call builds a fresh dialog using this call's needScroll.
        dismissDialog();
        if (dialog == null) {
            createDialog(needScroll);
        }
        dialog.setObjId(objId);
        dialog.setHint(hint);
        // Focus is requested before show so the text field is focused when the dialog appears.
        dialog.messageTextView.requestFocus();
        dialog.show();
    }

    static InputTextMsgDialog getDialog(CommentInputUiImp impl) {
        return impl.dialog;
    }

    public void createDialog(boolean needScroll) {
        // Built on the activity from setActivity; if that was never set, the dialog gets a null
        // activity.
        dialog = new InputTextMsgDialog(activity, com.lorvelia.housekeeper.base.R.style.dialog, needScroll);
        dialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg) {
                if (msg.trim().length() <= 0) {//没输入评论
                    return;
                }
                // Length is counted on the untrimmed text: 200 characters pass, 201 are dropped
                // with no feedback to the user.
                if (msg.length() > 200) {
                    return;
                }
                if (inputListener != null) {
                    inputListener.onInput(msg);
                }

            }

            @Override
            public void dismiss() {

            }
        });
    }

    public void dismissDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // After dismiss and cancel the reference is cleared, so the next setItemState builds a
            // new dialog.
            dialog.cancel();
            dialog = null;
        }
    }


    public void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.comment_input, this, true);
        findViewById(R.id.tv_comment_hint).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the login check fails, nothing opens.
                if (LoginHelper.checkLogin(activity)) {
                    setItemState(v, true, "快来发表你的想法～");
                }
            }
        });
        findViewById(R.id.iv_emojy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginHelper.checkLogin(activity)) {
                    showEmojiPanel();
                }
            }
        });
    }


    @Override
    public View getLayout() {
        return this;
    }

    public void showEmojiPanel() {
        setItemState(null, true, "快来发表你的想法～");
        // setItemState always leaves a non-null dialog, so clickEmoji can be called directly after
        // it.
        dialog.clickEmoji();
    }

    @Override
    public void setData(Object data) {
        // data must be a ContentInfo; any other type throws ClassCastException.
        objId = ((ContentInfo) data).getObjId();
    }

    @Override
    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

}
