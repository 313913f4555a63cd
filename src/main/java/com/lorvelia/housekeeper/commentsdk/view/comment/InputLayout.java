/*
 * A comment input bar. Tapping the hint text or the emoji icon opens an InputTextMsgDialog with a
 * hint, and a fresh dialog is built on every open. Sent text reaches the InputListener only if it
 * passes a length check. listenKeyboard attaches a keyboard-height observer that forwards events
 * and closes the dialog when the keyboard hides without the emoji panel. setActivity must be
 * called before any tap, because the dialog is built with that activity.
 */
package com.lorvelia.housekeeper.commentsdk.view.comment;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.commentsdk.view.interaction.InputTextMsgDialog;

import app.inspiration.KeyboardHeightObserver;

/**
 * 输入容器
 */

public class InputLayout extends LinearLayout {
    private InputTextMsgDialog inputDialog;
    public Activity activity;
    public InputListener inputListener;

    public InputLayout(Context context) {
        super(context);
        initView();
    }

    public InputLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public InputLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void createInputDialog(boolean isShowEmoji) {
        // Uses the activity from setActivity; it is still null if that was never called.
        inputDialog = new InputTextMsgDialog(activity, R.style.dialog, isShowEmoji);
        inputDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg) {
                // The text must be non-empty after trimming and at most 200 characters counted
                // untrimmed. For example, "   " and a 201-character message are both dropped
                // without any notice.
                if (msg.trim().length() > 0 && msg.length() <= 200) {
                    if (inputListener != null) {
                        inputListener.onSend(msg);
                    }
                }
            }

            @Override
            public void dismiss() {

            }
        });
    }

    /**
     * Returns null whenever no dialog is open, so callers must check.
     */
    static InputTextMsgDialog getInputDialog(InputLayout inputLayout) {
        return inputLayout.inputDialog;
    }


    public void dismissInputDialog() {
        if (inputDialog != null) {
            if (inputDialog.isShowing()) {
                inputDialog.dismiss();
            }
            // Cancels after dismissing and then drops the reference, so the next open always
            // builds a new dialog.
            inputDialog.cancel();
            inputDialog = null;
        }
    }

    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.comment_input, this, true);
        findViewById(R.id.tv_comment_hint).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showInputWithHint(v, true, "快来发表你的想法～");
            }
        });
        findViewById(R.id.iv_emojy).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is opened first and clickEmoji then goes to that new instance;
                // reversing the order would target a dialog that showInputWithHint replaces.
                showInputWithHint(null, true, "快来发表你的想法～");
                getInputDialog(InputLayout.this).clickEmoji();
            }
        });
    }


    /**
     * 监听软键盘高度
     *
     * @param rooView
     */
    public void listenKeyboard(View rooView, final KeyboardHeightObserver.KeyboardHeightListener keyboardHeightListener) {
        KeyboardHeightObserver.attachListener(rooView, new KeyboardHeightObserver.KeyboardHeightListener() {
            @Override
            public void onKeyboardHidden(int height) {
                if (keyboardHeightListener != null) {
                    keyboardHeightListener.onKeyboardHidden(height);
                }
                Log.i("osmd", "mmmmkeyBoardHide:" + height + " isClickEmojy： ");
                // When the keyboard hides and the emoji panel is not showing, the input dialog
                // is dismissed.
                if (getInputDialog(InputLayout.this) != null
                        && !getInputDialog(InputLayout.this).isShowEmoji()) {
                    getInputDialog(InputLayout.this).dismiss();
                }

            }

            @Override
            public void onKeyboardShown(int height) {
                Log.i("osmd", "mmmmkeyBoardShow:" + height);

                if (keyboardHeightListener != null) {
                    // The shown event is passed on through the shown callback.
                    keyboardHeightListener.onKeyboardShown(height);
                }
            }
        });
    }


    public void showInputWithHint(View v, boolean b, String hint) {
        // dismissInputDialog always leaves inputDialog null, so the check below passes and each
        // call builds a new dialog with the emoji flag b.
        dismissInputDialog();
        if (inputDialog == null) {
            createInputDialog(b);
        }
        inputDialog.setHint(hint);
        // Focus is requested on the text field before show, so the field is focused once the
        // dialog appears.
        inputDialog.messageTextView.requestFocus();
        inputDialog.show();
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }


    interface InputListener {
        void onSend(String text);
    }
}
