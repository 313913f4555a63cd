/*
 * Bottom-anchored input dialog that lets the user type text or pick emoji, then hands the text to
 * an OnTextSendListener and closes. The constructor runs init, which wires the views and listeners
 * and, unless the dialog is opened for emoji, already shows it with the keyboard; setLayout then
 * sizes the window. The emoji icon and the switch icon move between the emoji panel and the soft
 * keyboard, changing the window's soft-input mode each time. Unsent text is cached per objId in
 * StringCache when the window detaches, and setObjId restores it.
 */
package com.lorvelia.housekeeper.commentsdk.view.interaction;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import app.inspiration.InputMethodHelper;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.entity.EmojiBean;
import com.lorvelia.housekeeper.base.util.StringCache;
import com.lorvelia.emoji.EmojiRelativelayout;
import com.lorvelia.emoji.view.EmojiconEditText;

import common.ToastUtils;

/**
 * 输入提交框
 */
public class InputTextMsgDialog extends AppCompatDialog implements View.OnClickListener {
    /**
     * Host activity; each click handler returns early once it is finishing, and it is passed to
     * every keyboard show or hide call.
     */
    private final Activity mContext;
    private EmojiRelativelayout expressionView;
    private ImageView ivExpression;
    private ImageView ivSwitch;//切换图片
    /**
     * Draft cache key; a value of 0 or below turns caching off in setObjId, saveComment and
     * removeComment.
     */
    private int objId;
    /**
     * True when the dialog is opened for emoji input, in which case init neither shows the dialog
     * nor raises the keyboard.
     */
    private final boolean clickExpress;

    private TextView tvSend;
    View contentView;

    public EmojiconEditText messageTextView;//输入框

    private boolean clickKeyBoard;
    private OnTextSendListener mOnTextSendListener;

    public InputTextMsgDialog(@NonNull Activity context, int theme, boolean clickEmo) {
        super(context, theme);
        clickExpress = clickEmo;

        this.mContext = context;
        init();
        setLayout();
    }

    private void init() {
        setContentView(R.layout.dialog_input_text_msg);

        tvSend = findViewById(R.id.send);
        contentView = findViewById(R.id.view);
        messageTextView = findViewById(R.id.editText);
        expressionView = findViewById(R.id.view_expression);
        expressionView.setmEditText(messageTextView);
        expressionView.setOnEmojiItemClickLister(new EmojiRelativelayout.OnEmojiItemClickListener() {
            public void onEmojiClick(EmojiBean bean) {

            }

            // Emoji panel send action: unlike the send button, the text is passed on untrimmed,
            // and an empty value only shows a prompt.
            public void send(String text) {
                if (!TextUtils.isEmpty(text)) {
                    sendMsg(text);
                } else {
                    ToastUtils.show("请输入文字");
                }
                messageTextView.setText(null);
            }

            public void onDeleteClick() {
            }
        });

        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the trimmed text is sent, so input of spaces alone counts as empty and
                // shows the prompt instead; the field is cleared either way.
                if (mContext == null || mContext.isFinishing()) return;
                String s = messageTextView.getText().toString().trim();
                if (!TextUtils.isEmpty(s)) {
                    sendMsg(s);
                } else {
                    ToastUtils.show("请输入文字");
                }
                messageTextView.setText(null);
            }
        });

        ivExpression = findViewById(R.id.iv_expression);

        ivSwitch = findViewById(R.id.iv_expression_switch);


        ivExpression.setOnClickListener(this);
        ivSwitch.setOnClickListener(this);

        // Tapping the backdrop hides the keyboard, notifies the listener's dismiss and closes the
        // dialog; mOnTextSendListener must already be set, since it is called directly.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mContext == null || mContext.isFinishing()) return;
                InputMethodHelper.hideKeyboardFromView(mContext, messageTextView);
                mOnTextSendListener.dismiss();
                dismiss();

            }
        });

        //如果没有点击表情，默认进来软键盘激活弹起
        if (!clickExpress) {
            // Called during construction, before setLayout, so in keyboard mode the dialog is
            // already visible when the constructor returns.
            showWithFocus();
        }

        messageTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mContext == null || mContext.isFinishing()) return;
                // Returns to keyboard mode with a resizing window, the emoji panel hidden and the
                // emoji icon back in place; showWithFocus reaches this same handler through
                // performClick.
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                expressionView.setVisibility(View.GONE);
                ivSwitch.setVisibility(View.GONE);
                ivExpression.setVisibility(View.VISIBLE);
                //获取光标，给他弹起键盘
                InputMethodHelper.showKeyboard(mContext, messageTextView);
            }
        });
        /**
         * 键盘动作监听器，用来触发按下软键盘上Done键之类的事件
         * */
        messageTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the key-down of a hardware Enter is rewritten, so its key-up keeps IME_NULL
                // and falls through to return false.
                int action = actionId;
                if (actionId == EditorInfo.IME_NULL && event != null
                        && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN) {
                    action = EditorInfo.IME_ACTION_DONE;
                }
                switch (action) {
                    // Sends the trimmed text like the send button, but returns false so the action
                    // is not reported as handled.
                    case EditorInfo.IME_ACTION_SEND://发送
                        String s = messageTextView.getText().toString().trim();
                        if (!TextUtils.isEmpty(s)) {
                            sendMsg(s);
                        } else {
                            ToastUtils.show("请输入文字");
                        }
                        messageTextView.setText(null);
                        return false;
                    // A hardware enter key press is mapped to the done action above.
                    case EditorInfo.IME_ACTION_DONE:  //输入完成
                        // Done does not send: with text present it only closes, leaving the text
                        // in the field so onDetachedFromWindow stores it as a draft when objId is
                        // positive.
                        if (messageTextView.getText().length() > 0) {
                            dismiss();
                        } else {
                            Toast.makeText(mContext, "请输入文字", Toast.LENGTH_LONG).show();
                        }
                        return true;
                }
                return false;
            }
        });
        /**
         * 按键监听器，用来响应返回键事件
         * */
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Repeated events from a held back key are ignored; returning false lets the
                // dialog's own back handling run as well.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    dismiss();
                }
                return false;
            }
        });
        /**
         * 文本输入监听器，用来在软键盘输入事件产生时改变一些相关逻辑
         * */
        messageTextView.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This only shows a prompt, on every change while the length is 150 or more.
                if (s.length() >= 150) {
                    ToastUtils.show("最多输入150个字");
                }
                int length = messageTextView.getText().length();
                // The send button is shown only while the field holds at least one character,
                // whitespace included.
                tvSend.setVisibility(length > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void popEmoji() {
        expressionView.setVisibility(View.VISIBLE);
        // Emoji mode uses pan instead of the resize mode popKeyboard sets, and hides the keyboard
        // so the panel alone takes the bottom space.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        InputMethodHelper.hideKeyboardFromView(mContext, messageTextView);
        clickKeyBoard = false;
    }


    private void popKeyboard() {
        expressionView.setVisibility(View.GONE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//切换为键盘模式
        InputMethodHelper.toggleKeyboard(mContext, messageTextView);
        messageTextView.requestFocus();
        messageTextView.setFocusable(true);//setFocusable表示可以点击某个控件，requestFocus表示获取焦点，哪个控件获取了焦点就是针对哪个控件进行的一些操作
        clickKeyBoard = true;
    }


    /**
     * Drafts are keyed by objId as a decimal string, e.g. objId 42 uses key "42"; saveComment and
     * setObjId use the same key.
     */
    private void removeComment() {
        if (objId > 0) {
            StringCache.removeValue("" + objId);
        }
    }

    private void saveComment(String content) {
        if (objId > 0) {
            StringCache.putValue("" + objId, content);
        }
    }

    /**
     * The field is emptied before closing, so onDetachedFromWindow finds it empty and removes the
     * cached draft instead of saving the sent text.
     */
    private void sendMsg(String message) {
        mOnTextSendListener.onTextSend(message);
        InputMethodHelper.hideKeyboardFromView(mContext, messageTextView);
        messageTextView.setFocusable(false);//取消setFocusable状态
        messageTextView.clearFocus();
        messageTextView.setText("");
        dismiss();
    }

    /**
     * Full-width, content-height window pinned to the bottom with a transparent background, so
     * only the dialog layout's own views show.
     */
    private void setLayout() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        window.setAttributes(params);
        setCancelable(true);//是否可以通过按back键取消
        setCanceledOnTouchOutside(true);//是否可以通过点击对话框以外的区域取消
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // ｜界面的调整
    }

    /**
     * While the emoji panel is open, the switch icon takes the emoji icon's place, so the next tap
     * on it returns to the keyboard through onClick.
     */
    public void clickEmoji() {
        messageTextView.requestFocus();
        //点击图片切换
        ivSwitch.setVisibility(View.VISIBLE);
        ivExpression.setVisibility(View.GONE);
        popEmoji();
    }

    public void clickKeyBoard() {
        ivSwitch.setVisibility(View.GONE);
        ivExpression.setVisibility(View.VISIBLE);
        popKeyboard();
    }

    /**
     * Focus is cleared before the window goes away; the detach hook that follows decides between
     * saving and removing the draft.
     */
    @Override
    public void dismiss() {
        if (messageTextView.hasFocus()) {
            messageTextView.clearFocus();//输入框焦点
        }
        super.dismiss();
    }


    public String getText() {
        return messageTextView.getText().toString();
    }

    public boolean isShowEmoji() {
        return expressionView.getVisibility() == View.VISIBLE;
    }


    @Override
    public void onClick(View v) {
        if (mContext == null || mContext.isFinishing()) return;
        int id = v.getId();
        if (id == R.id.iv_expression) {//显示表情
            clickEmoji();

        } else if (id == R.id.iv_expression_switch) {//键盘弹起
            clickKeyBoard();
        }
    }

    /**
     * Runs on each dismissal: a non-empty field is cached under objId and an empty one removes its
     * entry, both only when objId is above 0.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Editable text = messageTextView.getText();
        if (TextUtils.isEmpty(text)) {
            removeComment();
        } else {
            saveComment(text.toString());
        }
    }

    /**
     * 设置输入内容
     */
    public void setContent(String message) {
        messageTextView.setText(message);
    }

    public void setHint(String hint) {
        messageTextView.setHint(hint);
    }

    /**
     * 设置缓存KEY
     */
    public void setObjId(int objId) {
        // A non-empty cached draft replaces the current field text; an empty or missing one leaves
        // it as is.
        this.objId = objId;
        String comment;
        if (messageTextView != null && objId > 0) {
            comment = StringCache.getValue("" + objId);
            if (!TextUtils.isEmpty(comment)) {
                messageTextView.setText(comment);
            }
        }
    }

    public void setSelection(int textLength) {
        messageTextView.setSelection(textLength);
    }

    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        mOnTextSendListener = onTextSendListener;
    }

    /**
     * 弹出键盘并获取焦点
     */
    public void showWithFocus() {
        // The delayed performClick runs the field's click listener, which switches to keyboard
        // mode and raises the keyboard; it is posted 100 ms after show starts the window.
        show();
        if (messageTextView != null && !messageTextView.hasFocus()) {
            messageTextView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    messageTextView.performClick();
                }
            }, 100);
        }
    }

    /**
     * onTextSend gets trimmed text from the send button and the IME send action, and untrimmed
     * text from the emoji panel; dismiss is called only when the backdrop view is tapped.
     */
    public interface OnTextSendListener {

        void onTextSend(String msg);

        void dismiss();

    }
}
