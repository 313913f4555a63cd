/*
 * A short-video comment input bar. The user types text, inserts emoji keys from an expression
 * panel, and adds @-mentions picked in a friend-list activity. The IME send action passes the
 * text, the reply target, the root comment and the mentioned users to a SendCallback, then empties
 * the input. The reply target and root comment are shared state: setReplyTarget fills them and
 * resetReplyState clears them after each send. The activity-result observer is registered on
 * attach and removed on detach, so picker results are handled only while the bar is attached.
 */
package com.raltedex.module_small_video.appview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.module.chat.appview.ChatExpressionView;
import com.raltedex.live.module.common.event.ChatExpressionModel;
import com.raltedex.live.module.common.model.SMVCommentAtUserModel;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.smv.publish.act.SmvAtFriendActivity;
import com.raltedex.live.module.smv.publish.view.SMVCommentEditText;
import com.raltedex.module_small_video.model.SMVideoCommentModel;
import com.sd.lib.context.AppContext;
import com.sd.lib.eventact.callback.ActivityResultObserver;
import com.sd.lib.utils.CollectionUtil;
import com.sd.lib.utils.ViewPaddingUtil;
import com.sd.libcore.view.FControlView;
import com.obtenor.tmui.common.util.ToastUtil;

import java.util.List;

/**
 * Description: 短视频评论发送
 */
public class SMVCommentSendView extends FControlView implements TextWatcher,
        View.OnFocusChangeListener, TextView.OnEditorActionListener, ChatExpressionView.ExpressionCallback,
        SMVCommentEditText.OnCommentAtInputListener {

    //输入框
    private SMVCommentEditText commentInput;

    //被回复的评论
    private SMVideoCommentModel replyTarget;

    //所属的根评论，没有则为null
    private SMVideoCommentModel rootComment;

    // 输入框左边的@
    private ImageView atIcon;

    //切换表情和键盘的按钮
    private ImageView emojiIcon;

    //表情选择布局
    private ChatExpressionView expressionView;

    /**
     * Stays null until setSendCallback is called; getSendCallback then supplies a do-nothing
     * instance, so sendComment can call it without a null check.
     */
    private SendCallback sendCallback;

    /**
     * Used both to start the friend picker and to filter results in the observer below, which
     * ignores results with any other request code.
     */
    public static final int REQUEST_AT_FRIEND = 1967;
    /**
     * Registered with the host activity in onAttachedToWindow and unregistered in
     * onDetachedFromWindow.
     */
    private final ActivityResultObserver activityResultListener = new ActivityResultObserver() {
        @Override
        public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
            if (requestCode == REQUEST_AT_FRIEND) {
                handleAtFriendResult(data);
            }
        }
    };

    public SMVCommentSendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * 显示表情面板
     */
    private void showExpressionPanel() {
        // Opening the panel and hiding the keyboard together makes the panel take the keyboard's
        // place, and the icon switches to a keyboard image so the next tap means "back to
        // keyboard".
        ViewPaddingUtil.setVisible(expressionView, true);

        emojiIcon.setImageResource(R.drawable.chat_ic_send_bar_keyboard);

        hideKeyboard();
    }

    /**
     * 发送评论
     */
    private void sendComment() {
        String comment = getText();
        // Whitespace-only text such as "   " trims to empty, so only a toast is shown; when the
        // text passes, it is sent untrimmed.
        if (TextUtils.isEmpty(comment) || TextUtils.isEmpty(comment.trim())) {
            ToastUtil.show(getResources().getString(R.string.smv_comment_input_empty));
            return;
        }

        // Taken before clearInput runs, because clearInput also calls clearUserId on the input.
        List<SMVCommentAtUserModel> atUserList = commentInput.getAtUserList();
        // replyTarget and rootComment are null unless setReplyTarget stored them, which marks a
        // top-level comment to the callback.
        getSendCallback().onSend(replyTarget, rootComment, comment, atUserList);

        clearInput();
        // Clears both replyTarget and rootComment; the next setReplyTarget sets them again.
        resetReplyState();
    }

    /**
     * 显示输入面板
     */
    private void showInputKeyboard() {
        ViewPaddingUtil.setVisible(expressionView, false);

        showKeyboard();

        emojiIcon.setImageResource(R.drawable.smv_ic_emoji);
    }

    //------------ 初始化设置 start ------------

    private void initView() {
        // Must come before findViews, since the child ids only exist once this layout is inflated.
        setContentView(R.layout.smv_view_comment_send);

        findViews();
        // Relies on findViews having filled every field; a wrong id here would end in a
        // NullPointerException.
        bindListeners();
    }

    private void bindListeners() {
        // The three views registered with this class as click listener are told apart by id in
        // onClick.
        atIcon.setOnClickListener(this);
        emojiIcon.setOnClickListener(this);
        expressionView.setCallback(this);
        commentInput.setOnClickListener(this);
        commentInput.addTextChangedListener(this);
        commentInput.setOnFocusChangeListener(this);
        commentInput.setOnEditorActionListener(this);
        // Routes @-typing in the input to onAtInput, which opens the same picker as the @ icon.
        commentInput.setCallback(this);
    }

    private void findViews() {
        commentInput = (SMVCommentEditText) findViewById(R.id.smv_et_comment_input);
        atIcon = (ImageView) findViewById(R.id.smv_iv_comment_at);
        emojiIcon = (ImageView) findViewById(R.id.smv_iv_comment_emoji);
        expressionView = (ChatExpressionView) findViewById(R.id.view_emoji);
    }

    //------------ 初始化设置 end ------------

    //------------ input ------------

    /**
     * 跳转@好友列表页面
     */
    private void startAtFriendActivity() {
        // The picked friend comes back through activityResultListener and handleAtFriendResult.
        getActivity().startActivityForResult(new Intent(getActivity(), SmvAtFriendActivity.class), REQUEST_AT_FRIEND);
    }

    //------------ input end ------------

    //------------ emoji ------------

    /**
     * 切换表情和键盘
     */
    private void toggleExpressionPanel() {
        // The panel's own visibility is the only record of which mode is active; there is no
        // separate flag.
        if (expressionView.getVisibility() == View.VISIBLE) {
            //显示键盘
            showInputKeyboard();
        } else {
            //显示表情
            showExpressionPanel();
        }
    }

    //------------ emoji end ------------


    @Override
    public void onAtInput() {
        //去选择好友
        startAtFriendActivity();
    }


    /**
     * Lazily creates a no-op callback when none was set, so callers never receive null.
     */
    public SendCallback getSendCallback() {
        if (sendCallback == null) {
            sendCallback = new SendCallback() {
                @Override
                public void onSend(SMVideoCommentModel replyTarget, SMVideoCommentModel parentComment, String
                        content, List<SMVCommentAtUserModel> userList) {
                }
            };
        }
        return sendCallback;
    }

    //------------ get/set start ------------

    public String getText() {
        return commentInput.getContent().toString();
    }

    //------------ get/set end ------------

    //------------ event start ------------

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // From here until detach, the host activity's results reach activityResultListener.
        activityResultListener.register(getActivity());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Clicks on the input itself also hide the emoji panel and show the keyboard.
        if (id == R.id.smv_iv_comment_at) {
            //去选择好友
            startAtFriendActivity();
        } else if (id == R.id.smv_et_comment_input) {
            showInputKeyboard();
        } else if (id == R.id.smv_iv_comment_emoji) {
            //切换表情和键盘
            toggleExpressionPanel();
        }
    }

    /**
     * Removes the character before the cursor, or a whole emoji key when that character is "]".
     * For "ab[smile]" with the cursor at 9, the "[" found in "ab[smile" is at 2, so delete(2, 9)
     * leaves "ab" with the cursor at 2. With no "[", only the "]" goes. With the cursor at 0,
     * nothing changes.
     */
    @Override
    public void onClickDelete() {
        //删除表情和字符
        StringBuilder sb = new StringBuilder();
        sb.append(commentInput.getText());
        int pos = commentInput.getSelectionStart();
        if (pos > 0 && pos <= sb.length()) {
            int index = pos - 1;
            if (!String.valueOf(sb.charAt(index)).equals("]")) {
                sb.deleteCharAt(index);
                pos--;
            } else {
                String str = sb.toString();
                int startindex = str.substring(0, index).lastIndexOf("[");
                if (startindex < 0) {
                    //没有对应的"["，只删除"]"
                    startindex = index;
                }
                sb.delete(startindex, pos);
                pos = startindex;
            }
            // setText replaces the whole content and moves the cursor, so the computed position is
            // restored explicitly afterwards.
            commentInput.setText(sb);
            commentInput.setSelection(pos);
        }
    }

    @Override
    public void onClickExpression(ChatExpressionModel model) {
        // Inserts the expression key at the cursor and moves the cursor past it. With "hi", the
        // cursor at 2 and a key "[ok]", the text becomes "hi[ok]" with the cursor at 6.
        StringBuilder sb = new StringBuilder();
        sb.append(commentInput.getText());
        int pos = commentInput.getSelectionStart();
        sb.insert(pos, model.getKey());
        commentInput.setText(sb);
        pos += (model.getKey().length());
        commentInput.setSelection(pos);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops result delivery once the view leaves the window.
        activityResultListener.unregister();
    }

    //TextWatcher
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    //TextView.OnEditorActionListener
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the send action is consumed. Returning false for other actions lets the editor
        // handle them normally.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            sendComment();
            return true;
        }
        return false;
    }

    //View.OnFocusChangeListener
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Uses the application context's input method service; focus gained shows the soft
        // keyboard and focus lost hides it.
        if (hasFocus) {
            InputMethodManager imm = (InputMethodManager) AppContext.get()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm == null) {
                return;
            }
            imm.showSoftInput(commentInput, 0);
        } else {
            InputMethodManager imm = (InputMethodManager) AppContext.get()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm == null) {
                return;
            }
            imm.hideSoftInputFromWindow(commentInput.getWindowToken(), 0); //隐藏键盘

        }
    }

    //------------ event end ------------

    //------------ public start ------------

    /**
     * 重置回复对象为null，同时清除输入框内容
     */
    public void resetReplyState() {
        // Drops the reply state. The hint depends on setCanReplay: enabled shows the normal hint,
        // disabled shows the not-allowed hint.
        replyTarget = null;
        rootComment = null;
        if (commentInput.isEnabled()) {
            commentInput.setHint(R.string.smv_comment_send_edit_hint);
        } else {
            commentInput.setHint(R.string.smv_comment_send_not_enabled);
        }
        clearInput();
    }

    /**
     * 清空输入框
     */
    public void clearInput() {
        // Empties the text and calls clearUserId on the input, so earlier mentions don't carry
        // over into the next comment.
        commentInput.setText(null);
        commentInput.clearUserId();
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // Uses the input's window token, so the input must be attached for the hide to apply.
        imm.hideSoftInputFromWindow(commentInput.getWindowToken(),
                0);
    }

    /**
     * 显示键盘
     */
    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        //如果输入框不可获取焦点则改为可获取焦点
        if (!commentInput.isFocusable()) {
            commentInput.setFocusable(true);
            commentInput.setFocusableInTouchMode(true);
            //获取焦点
            commentInput.requestFocus();
            //处理点击时输入框不显示光标
            commentInput.setCursorVisible(true);
        }
        //强制显示键盘
        imm.showSoftInput(commentInput, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 是否可以回复评论
     */
    public void setCanReplay(boolean canReply) {
        // Also gates setReplyTarget and picks the hint chosen by resetReplyState.
        commentInput.setEnabled(canReply);
    }

    /**
     * 设置回复的评论信息
     *
     * @param target 被回复的评论
     * @param root   所属的根评论，没有则为null
     */
    public void setReplyTarget(SMVideoCommentModel target, SMVideoCommentModel root) {
        // When replies are disabled, the target is not stored and the hint stays unchanged.
        if (!commentInput.isEnabled()) {
            return;
        }
        this.replyTarget = target;
        this.rootComment = root;

        StringBuilder sb = new StringBuilder();
        sb.append("回复：");
        // target must not be null, because its nick name is read here for the "回复：" hint.
        sb.append(replyTarget.getNick_name());
        commentInput.setHint(sb);

        // If the input did not have focus, gaining it fires onFocusChange, which opens the soft
        // keyboard.
        commentInput.requestFocus();
    }

    public void setSendCallback(SendCallback sendCallback) {
        this.sendCallback = sendCallback;
    }

    //------------ public end ------------

    //------------ utils start ------------

    /**
     * 处理@好友结果
     */
    private void handleAtFriendResult(Intent data) {
        if (data == null) {
            return;
        }
        // A cancelled picker (null data) or a result without the "extra_key_friend" extra ends
        // here silently.
        UserModel userInfo = (UserModel) data.getSerializableExtra("extra_key_friend");
        if (userInfo == null) {
            return;
        }

        // A user who is already mentioned is rejected with a toast, so each user id appears once.
        if (containsUserId(commentInput.getUserIds(), userInfo.getUser_id())) {
            ToastUtil.show(getResources().getString(R.string.smv_publish_tips11));
            return;
        }
        try {

            // Switches from the emoji panel to the keyboard before inserting; any exception from
            // addAtSpan is printed and swallowed.
            showInputKeyboard();
            commentInput.addAtSpan("@", userInfo.getNick_name(), userInfo.getUser_id());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Linear scan; an empty list or an empty id always gives false.
     */
    private boolean containsUserId(List<String> list, String userId) {
        if (!CollectionUtil.isEmpty(list) && !TextUtils.isEmpty(userId)) {
            for (String item : list) {
                if (userId.equals(item)) {
                    return true;
                }
            }
        }
        return false;
    }
    //------------ utils end ------------

    public interface SendCallback {
        /**
         * replyTarget and rootComment are null for a top-level comment, and content is the
         * untrimmed input text.
         */
        void onSend(SMVideoCommentModel replyTarget, SMVideoCommentModel rootComment, String content,
                    List<SMVCommentAtUserModel> atUserList);
    }
}
