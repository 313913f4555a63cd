/*
 * Chat input bar that switches between a text mode, where the input field shows, and a voice mode,
 * where the record text shows. It also chooses between a more button and a send button depending
 * on whether the field holds text. Each mode method passes views to u.m in pairs with opposite
 * visibility constants, so one view of each pair is shown and its partner hidden; showTextInput,
 * refreshState, showExpressionPanel and the voice methods combine these pairs differently. Clicks
 * go through onClick, which switches mode and then reports to SendBarCallback, and every text edit
 * goes through afterTextChanged to refreshSendButton.
 */
package com.raltedex.live.module.chat.appview;

import android.Manifest;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.module.chat.R;
import com.raltedex.live.module.common.permission.RecordAudioPermissionRequester;
import com.sd.lib.utils.j;
import com.sd.lib.utils.u;
import com.sd.libcore.view.FAppView;

import java.util.List;

public class ChatSendBarView extends FAppView implements TextWatcher {
    private ImageView keyboardButton;
    private ImageView voiceButton;

    /**
     * In text mode the input field is shown and the record text is hidden; in voice mode it is the
     * other way round.
     */
    public EditText inputEdit;
    public TextView recordText;

    private ImageView hideExpressionButton;
    private ImageView showExpressionButton;
    private ImageView moreButton;

    private TextView sendButton;

    /**
     * Created on the first call to getEditTextSpanHandler and reused after that.
     */
    private com.sd.lib.span.g.a_2 editTextSpanHandler;

    /**
     * When false, showVoiceButton and showKeyboardButton do nothing, so neither button reappears
     * after setVoiceModeEnable(false) has hidden them.
     */
    private boolean voiceModeEnabled;

    private SendBarCallback callback;

    public ChatSendBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContentView(R.layout.chat_view_chat_send_bar);

        keyboardButton = (ImageView) findViewById(R.id.iv_keyboard);
        voiceButton = (ImageView) findViewById(R.id.iv_voice);

        inputEdit = (EditText) findViewById(R.id.et_content);
        recordText = (TextView) findViewById(R.id.tv_record);

        hideExpressionButton = (ImageView) findViewById(R.id.iv_hide_expression);
        showExpressionButton = (ImageView) findViewById(R.id.iv_show_expression);

        sendButton = (TextView) findViewById(R.id.tv_send);

        moreButton = (ImageView) findViewById(R.id.iv_more);

        keyboardButton.setOnClickListener(this);
        voiceButton.setOnClickListener(this);

        hideExpressionButton.setOnClickListener(this);
        showExpressionButton.setOnClickListener(this);

        moreButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);

        inputEdit.addTextChangedListener(this);

        // Enter never reaches the field. On key down a space is appended instead of a newline, and
        // both down and up are consumed by returning true.
        inputEdit.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        inputEdit.append(" ");
                    }
                    return true;
                }
                return false;
            }
        });
        // Every touch on the field, including move and up, switches back to text mode before the
        // callback decides. With no callback the touch is not consumed, so the field handles it
        // itself.
        inputEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                showTextInput();

                if (callback != null) {
                    return callback.onInputTouch();
                }
                return false;
            }
        });

        // Called last so every view above has been found when refreshState changes them. It leaves
        // the bar in text mode with the voice button shown.
        setVoiceModeEnable(true);
    }

    /**
     * 显示键盘输入模式
     */
    private void showTextInput() {
        showVoiceButton();
        showInputEdit();
        showExpandExpressionButton();
        refreshSendButton();
        showKeyboard();
    }

    /**
     * 点击更多后的状态
     */
    private void showKeyboardInput() {
        showVoiceButton();
        showInputEdit();
        showExpandExpressionButton();

        // Unlike showTextInput, the more button is shown and send is hidden even when the field
        // holds text.
        showMoreButton();
        showKeyboard();
    }

    /**
     * 显示输入框
     */
    private void showInputEdit() {
        u.m(inputEdit, View.VISIBLE);
        u.m(recordText, View.GONE);
    }

    /**
     * 显示录音按钮
     */
    private void showRecordText() {
        u.m(recordText, View.VISIBLE);
        u.m(inputEdit, View.GONE);
    }

    /**
     * 显示语音模式
     */
    private void showVoiceRecord() {
        showKeyboardButton();
        showRecordText();

        // Voice mode shows the more button and hides send whatever has been typed, because the
        // input field is gone.
        showExpandExpressionButton();
        showMoreButton();
        showKeyboard();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit re-runs the send/more choice. For example, typing the first character shows
        // send, and deleting the last one brings back more.
        refreshSendButton();
    }

    protected void showVoiceButton() {
        if (voiceModeEnabled) {
            u.m(voiceButton, View.VISIBLE);
            u.m(keyboardButton, View.GONE);
        }
    }

    protected void refreshSendButton() {
        // The length is taken from the raw text, so a field holding only spaces, such as those
        // added by Enter, still counts as content and shows send.
        if (getInputContent().length() > 0) {
            showSendButton();
        } else {
            showMoreButton();
        }
    }

    protected void showMoreButton() {
        u.m(moreButton, View.VISIBLE);
        // INVISIBLE keeps the hidden button's space in the layout, unlike the GONE used for the
        // other pairs.
        u.m(sendButton, View.INVISIBLE);
    }

    protected void showSendButton() {
        u.m(sendButton, View.VISIBLE);
        u.m(moreButton, View.INVISIBLE);
    }

    public com.sd.lib.span.g.a_2 getEditTextSpanHandler() {
        if (editTextSpanHandler == null) {
            editTextSpanHandler = new com.sd.lib.span.g.a_2(inputEdit);
        }
        return editTextSpanHandler;
    }

    public String getInputContent() {
        return inputEdit.getText().toString();
    }

    public void hideKeyboard() {
        j.c(inputEdit);
    }

    /**
     * 刷新状态为正常状态
     */
    public void refreshState() {
        showVoiceButton();
        showInputEdit();
        showExpandExpressionButton();
        refreshSendButton();
        showKeyboard();
    }

    protected void showCollapseExpressionButton() {
        u.m(hideExpressionButton, View.VISIBLE);
        u.m(showExpressionButton, View.GONE);
    }

    protected void showExpandExpressionButton() {
        u.m(showExpressionButton, View.VISIBLE);
        u.m(hideExpressionButton, View.GONE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == keyboardButton) {
            showTextInput();

            callback.onKeyboardClick();
        } else if (v == voiceButton) {
            // If the permission is already held, voice mode starts at once. Otherwise only
            // onGranted is overridden, so the switch and onVoiceStart happen only once the
            // requester reports the grant.
            if (com.yanzhenjie.permission.AndPermission.hasPermissions(getContext(), Manifest.permission.RECORD_AUDIO)) {
                showVoiceRecord();

                callback.onVoiceStart();
            } else {
                new RecordAudioPermissionRequester() {
                    @Override
                    protected void onGranted(List<String> permissions) {
                        showVoiceRecord();
                        callback.onVoiceStart();
                    }
                }.request();
            }
        } else if (v == showExpressionButton) {
            showExpressionPanel();

            callback.onShowExpressionClick();
        } else if (v == hideExpressionButton) {
            showTextInput();

            callback.onHideExpressionClick();
        } else if (v == moreButton) {
            showKeyboardInput();

            callback.onMoreClick();
        } else if (v == sendButton) {
            // The text is passed as it stands, and the field is not cleared here.
            callback.onSend(getInputContent());
        }
    }

    public void setCallback(SendBarCallback callback) {
        this.callback = callback;
    }

    public void setVoiceModeEnable(boolean voiceModeEnabled) {
        this.voiceModeEnabled = voiceModeEnabled;

        // refreshState runs with the new flag already stored. When enabling, this shows the voice
        // button; when disabling, it leaves both buttons as they are and the lines below hide
        // them.
        refreshState();

        if (!voiceModeEnabled) {
            u.m(voiceButton, View.GONE);
            u.m(keyboardButton, View.GONE);
        }
    }

    public void showKeyboard() {
        j.a(inputEdit);
    }

    public void showExpressionPanel() {
        // Same steps as refreshState, except the expression pair shows the collapse button instead
        // of the expand button.
        showVoiceButton();
        showInputEdit();
        showCollapseExpressionButton();
        refreshSendButton();
        showKeyboard();
    }

    protected void showKeyboardButton() {
        if (voiceModeEnabled) {
            u.m(keyboardButton, View.VISIBLE);
            u.m(voiceButton, View.GONE);
        }
    }

    public interface SendBarCallback {
        /**
         * 切换到键盘输入模式
         */
        void onKeyboardClick();

        /**
         * 发送
         */
        void onSend(String content);

        /**
         * 点击更多
         */
        void onMoreClick();

        /**
         * 隐藏表情键盘
         */
        void onHideExpressionClick();

        /**
         * 点击输入框
         *
         * @return true-拦截输入框的触摸事件
         */
        boolean onInputTouch();

        /**
         * 切换到语音输入模式
         */
        void onVoiceStart();

        /**
         * 显示表情键盘
         */
        void onShowExpressionClick();
    }
}
