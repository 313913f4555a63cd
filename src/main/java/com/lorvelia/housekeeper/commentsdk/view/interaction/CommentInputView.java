/*
 * Drives the comment bar under a piece of content. It has a read-only input text and a row showing
 * like, collect and comment counts. When a logged-in user taps the input, it swaps in an editable
 * EditText with a send button and opens the keyboard. Sending goes through
 * TInteractionHelper.submitScore; on success the box is cleared and TCommentSuccessEvent and
 * TInteractionBarEvent are posted on the event bus. Event subscriptions are live only between
 * attach and detach, and the detached flag stops text and delayed-focus callbacks after detach.
 * Colors and icons follow darkMode and transparentBackground, set by setDarkMode or
 * applyTransparentStyle.
 */
package com.lorvelia.housekeeper.commentsdk.view.interaction;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvelia.supreme.sdk.net.ApiError;

import app.inspiration.InputMethodHelper;
import app.inspiration.ResourceTextResolver;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.entity.TCollected;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.base.util.EventReportHelper;
import com.lorvelia.housekeeper.commentsdk.core.RequestCallback;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionHelper;
import com.lorvelia.interaction.entity.Score;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.housekeeper.commentsdk.event.TCommentPopEvent;
import com.lorvelia.housekeeper.commentsdk.event.TCommentSuccessEvent;
import com.lorvelia.housekeeper.commentsdk.utils.InteractionRandomWordsUtil;
import com.lorvelia.interaction.event.TCollectInspirationResultEvent;
import com.lorvelia.interaction.event.TInteractionBarEvent;

import common.DensityUtil;

import org.greenrobot.eventbus.ThreadMode;

import common.ToastUtils;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

/**
 *  评论输入框及喜欢、收藏、评论计数的显示控制
 */

public class CommentInputView implements View.OnClickListener, TInputInteractionView.Attachable{

    private final Context context;
    private final TextView sendButton;
    private final TextView inputTextView;
    private final EditText editText;
    private final LinearLayout inputContainer;
    private TextWatcher textWatcher;
    /**
     * Set by setCollected or by a successful or 30002 collect result. Together with collectCount >
     * 0, it selects the highlighted collect icon.
     */
    private boolean collected = false;
    private final View divider;
    private String hintWords;
    private boolean liked = false;
    private int likeCount;
    private int collectCount;
    private int commentCount;
    /**
     * Id of the comment being replied to, or -1 for a top-level comment, and passed to
     * submitScore. It starts at 0, so the first input tap also clears the text and sets it to -1.
     */
    private int replyCommentId;
    /**
     * At -1, a tap on the input only reports the click. Otherwise it is compared with event object
     * ids so events for other content are ignored.
     */
    private int objectId;
    private boolean darkMode;
    private boolean transparentBackground;
    /**
     * Checked by the text watcher and the delayed focus runnable so they do nothing once detach
     * has run.
     */
    private boolean detached;
    private TLikeView likeView;
    private TCollectView collectView;
    private TCommentView commentView;
    /**
     * Built without a Looper argument, so it posts to the looper of the thread that constructs
     * this view.
     */
    private final Handler handler = new Handler();
    private InteractionCallback callback;
    private final TInteractionHelper interactionHelper;
    private Activity activity;
    private InputListener listener;
    private EventReportHelper inputHelper;
    /**
     * Numeric string parsed in sendComment; an empty value sends 0.
     */
    private String userId;
    private final LinearLayout informationContainer;
    private String objectName;

    public CommentInputView(Context context, View root, TInteractionHelper helper){
        this.context = context;
        this.interactionHelper = helper;
        // Null when the context is not an Activity. Login-gated paths then return early, and
        // keyboard calls are skipped where guarded.
        this.activity = context instanceof Activity ? (Activity) context : null;
        divider = root.findViewById(R.id.v_line);
        sendButton = root.findViewById(R.id.send);
        editText = root.findViewById(R.id.editText);
        inputContainer = root.findViewById(R.id.input_container);
        informationContainer = root.findViewById(R.id.information_container);
        inputTextView = root.findViewById(R.id.input);
        // The input text acts as a button. It never takes focus or shows a cursor, so taps reach
        // onClick, which opens the real EditText instead.
        inputTextView.setOnClickListener(this);
        inputTextView.setCursorVisible(false);
        inputTextView.setFocusable(false);
        inputTextView.setFocusableInTouchMode(false);
        setupListeners();
        updateHint();
    }

    private void setupListeners(){
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (detached) return;
                // Shows the toast on every change while the length is 150 or more; it does not cut
                // the text. sendComment itself accepts up to 200 trimmed characters.
                if (s.length() >= 150) {
                    ToastUtils.show("最多输入150个字哦");
                }
                // Uses the untrimmed length. Spaces alone turn the send color on, but sendComment
                // rejects them after trimming.
                if (s.length() >= 1) {
                    sendButton.setTextColor(context.getResources().getColor(R.color.interaction_send_text_color));
                } else {
                    sendButton.setTextColor(context.getResources().getColor(R.color.interaction_unsend_text_color));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        editText.addTextChangedListener(textWatcher);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 发送评论
                sendComment(editText.getText().toString().trim());
                // Runs after sendComment whether or not that call actually submitted anything.
                inputHelper.reportComment();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.input) {
            onInputClicked();
        }
    }

    private void onInputClicked() {
        // Reported before any check, so taps with objectId -1 or without login are counted too.
        inputHelper.reportWidgetClick();
        if(objectId == -1) return;
        // While the callback's current type is 5, the tap is handed to the callback and the input
        // is not opened.
        if(callback != null && callback.getInteractionType() == 5) {
            callback.onInteraction(5, false);
            return;
        }
        // Without an activity, or when checkLogin returns false, the listener is told to dismiss
        // the input and nothing opens.
        if( activity == null || !LoginHelper.checkLogin(activity)) {
            if(listener != null) {
                listener.onInputDismiss();
            }
            return;
        }
        if( callback != null) {
            callback.onInteraction(5, false);
        }
        // Leaving reply mode clears the reply draft and returns to a top-level comment. A
        // top-level draft (-1) is kept between taps.
        if(replyCommentId != -1) {
            editText.setText("");
            replyCommentId = -1;
        }
        updateHint();
        inputContainer.setVisibility(View.VISIBLE);
        informationContainer.setVisibility(View.INVISIBLE);
        InputMethodHelper.showKeyboard(activity, editText);
        // Focus is requested 200 ms after the keyboard is asked for, and is skipped if the view
        // was detached in between.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (detached) return;
                editText.requestFocus();//让输入框获取焦点
            }
        }, 200);
    }

    private void updateLikeIcon(boolean anim) {
        // Liked shows the selected state, animated when asked. Unliked always clears without
        // animation, then picks the white or normal icon from darkMode.
        if (liked) {
            likeView.setSelectedState(true, anim);
            return;
        }
        likeView.setSelectedState(false, false);
        if (darkMode) {
            likeView.setImageRes(R.mipmap.interaction_ic_like_bttom_w);
        } else {
            likeView.setImageRes(R.mipmap.interaction_ic_like_bttom_n);
        }
    }

    @Override
    public void attach() {
        detached = false;
        EventDispatcher.getDefault().register(this);
        // Removing before adding leaves exactly one watcher even if attach runs twice without
        // detach.
        editText.removeTextChangedListener(textWatcher);
        editText.addTextChangedListener(textWatcher);
    }

    @Override
    public void detach() {
        detached = true;
        EventDispatcher.getDefault().unregister(this);
        if(editText != null && textWatcher != null) {
            editText.removeTextChangedListener(textWatcher);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void collectInspirationResult(TCollectInspirationResultEvent event) {
        // Results for other objects are ignored.
        if(event.getObjectId() != objectId) {
            return;
        }
        if(event.isCollectSuccess()) {
            // The count rises only on the first success. For example, collected false with count 4
            // becomes true with 5, and a repeated event leaves 5.
            if(!collected) {
                collected = true;
                collectCount++;
            }
            updateCollectIcon();
            refreshCounts();
            if(callback != null) {
                callback.onInteractionResult(2, true,objectId,objectName, 0);
            }
        } else {
            // Error code 30002 marks the item collected without changing collectCount. It posts a
            // TCollected with collect set to 1 and shows the server message. Any other error only
            // shows the message.
            if (event.getErrorCode() == 30002) {
                collected = true;
                updateCollectIcon();
                TCollected collectedEvent = new TCollected();
                collectedEvent.setCollect(1);
                EventDispatcher.getDefault().post(collectedEvent);
                ToastUtils.show(event.getErrorMessage());
            } else {
                ToastUtils.show(event.getErrorMessage());
            }
        }
    }

    public void showKeyboard(){
        InputMethodHelper.showKeyboard(activity, editText);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void commentItemLike(TCommentPopEvent event) {
        inputContainer.setVisibility(View.VISIBLE);
        informationContainer.setVisibility(View.INVISIBLE);
        if (activity != null) {
            InputMethodHelper.showKeyboard(activity, editText);
        }
        // The draft is cleared only when switching to a different comment, so reopening a reply to
        // the same comment keeps the typed text.
        if(replyCommentId != event.comment.commentId) {
            replyCommentId = event.comment.commentId;
            editText.setText("");
        }
        // The reply hint stays until updateHint restores the cached random words.
        editText.setHint("回复" + " : " + event.comment.nickname);
    }

    public void sendComment(String content) {
        // Checks the EditText's trimmed text, not the content argument. Lengths 1 to 200 go on,
        // and anything else returns silently.
        if(editText.getText().toString().trim().length() <= 0 || editText.getText().toString().trim().length() > 200) return;
        // The keyboard is hidden before the login check, so it closes even when sending is
        // refused.
        if (activity != null)  InputMethodHelper.hideKeyboardIfShowing(activity);
        // 判断是否登录
        if( activity == null || !LoginHelper.checkLogin(activity)) {
            return;
        }
        int userId = 0;
        if (!TextUtils.isEmpty(this.userId)) {
            // A non-numeric userId makes Integer.parseInt throw NumberFormatException, which this
            // method does not catch.
            userId = Integer.parseInt(this.userId);
        }
        interactionHelper.submitScore(content, objectId, objectName,replyCommentId, userId, new RequestCallback<TBaseResponse<Score>>() {
            @Override
            public void onSuccess(TBaseResponse<Score> result) {
                // On success the box is emptied, the random hint returns, and the success and bar
                // events go out before the keyboard is hidden and counts are redrawn.
                editText.setText("");
                updateHint();
                EventDispatcher.getDefault().post(new TCommentSuccessEvent(objectName,objectId));
                TInteractionBarEvent event = new TInteractionBarEvent(objectName,objectId,commentCount);
                event.setInteractionType(3);
                event.setReplyContent(content);
                Score score = result.data;
                // The comment id is set only when the response carries a Score.
                if(score != null) {
                    event.setCommentId(score.id);
                }
                EventDispatcher.getDefault().post(event);
                if(activity != null) {
                    InputMethodHelper.hideKeyboardForFocus(activity);
                }
                refreshCounts();
            }
            // On error nothing changes, so the typed text stays in the box.
            @Override
            public void onError(ApiError apiError) {

            }
        });

    }

    /***
     * 更新收藏与未收藏图标
     */
    public void updateCollectIcon() {
        // Highlighted only when collected and the count is positive. Collected with a count of 0
        // shows the normal or white icon.
        if (collected && collectCount > 0) {
            collectView.setImageResource(R.mipmap.interaction_ic_collect_p);
            return;
        }
        if (darkMode) {
            collectView.setImageResource(R.mipmap.interaction_ic_collect_w);
            return;
        }
        collectView.setImageResource(R.mipmap.interaction_ic_collect_bttom_n);
    }


    public void updateHint() {
      // Random words are picked once and cached, so every later call, including after a reply
      // hint, shows the same text.
      if (this.hintWords == null) {
          this.hintWords = InteractionRandomWordsUtil.mInstance.getRandomCommentEditTextHindWords();
      }
      editText.setHint(hintWords);
      inputTextView.setHint(hintWords);
    }

    public void applyTheme(boolean anim) {
        if(darkMode) {
            inputContainer.setBackgroundColor(Color.WHITE);
            // transparentBackground replaces the black or white fills with transparent ones. The
            // light branch leaves the divider unchanged.
            informationContainer.setBackgroundColor(transparentBackground ? Color.TRANSPARENT : Color.BLACK);
            inputTextView.setBackground(context.getResources().getDrawable(R.drawable.bg_comment_input_f5f7fa_20));
            commentView.setImageRes(R.mipmap.interaction__ic_comment_w);
            divider.setBackgroundColor(transparentBackground ? Color.TRANSPARENT : Color.BLACK);
        } else {
            informationContainer.setBackgroundColor(transparentBackground ? Color.TRANSPARENT : Color.WHITE);
            inputContainer.setBackgroundColor(transparentBackground ? Color.TRANSPARENT : Color.WHITE);
            inputTextView.setBackground(context.getResources().getDrawable(R.drawable.bg_comment_input_f5f7fa));
            commentView.setImageRes(R.mipmap.interaction_ic_comment);
        }
        // Icons are refreshed after the backgrounds so they match the current darkMode.
        updateCollectIcon();
        updateLikeIcon(anim);
    }

    public void setListener(InputListener listener) {
        this.listener = listener;
    }

    public interface  InputListener {
        void onInputDismiss();
    }

    public void refreshCounts(){
        updateTextColors();
        updateCountTexts();
    }

    public void updateTextColors() {
        if(darkMode) {
            // EditText text color is the same in both modes. The input hint color is set only in
            // dark mode.
            editText.setTextColor(Color.parseColor("#444444"));
            inputTextView.setHintTextColor(Color.parseColor("#50ffffff"));
            likeView.setTextColor(Color.WHITE);
            collectView.setTextColor(Color.WHITE);
            commentView.setTextColor(Color.WHITE);
        } else {
            int color = context.getResources().getColor(R.color.tmui_color_main_text);
            editText.setTextColor(Color.parseColor("#444444"));
            likeView.setTextColor(color);
            collectView.setTextColor(color);
            commentView.setTextColor(color);
        }
    }

    public void updateCountTexts() {
        // Positive counts are formatted by ResourceTextResolver. Zero or negative counts show the
        // fixed label instead.
        String likeCountText = likeCount > 0 ? "" + ResourceTextResolver.resolveText(likeCount) : "喜欢";
        String collectCountText = collectCount > 0 ? "" + ResourceTextResolver.resolveText(collectCount) : "收藏";
        String commentCountText = commentCount > 0 ? "" + ResourceTextResolver.resolveText(commentCount) : "评论";
        likeView.setText(likeCountText);
        commentView.setText(commentCountText);
        collectView.setText(collectCountText);
    }

    public void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
        // Colors and texts are redrawn first, then backgrounds and icons, without animating the
        // like icon.
        refreshCounts();
        applyTheme(false);
    }

    public void applyTransparentStyle() {
        // Sets darkMode and transparentBackground so a later applyTheme keeps the transparent
        // fills. Of the icons, only the collect one is refreshed here.
        this.darkMode = true;
        this.transparentBackground = true;
        editText.setTextColor(Color.WHITE);
        inputContainer.setBackgroundColor(Color.TRANSPARENT);
        informationContainer.setBackgroundColor(Color.TRANSPARENT);
        divider.setBackground(context.getResources().getDrawable(R.color.transparent));
        editText.setTextColor(Color.WHITE);
        inputTextView.setBackground(context.getResources().getDrawable(R.drawable.bg_comment_input_alpha_04));
        inputTextView.setTextColor(Color.WHITE);
        inputTextView.setHintTextColor(Color.parseColor("#50ffffff"));
        updateCollectIcon();
    }

    public void setCollected(boolean collected) {
        // Only stores the flag; updateCollectIcon or applyTheme must run for the icon to change.
        this.collected = collected;
    }

    public void onLayoutChanged(int currHeight, int lastHeight, boolean anim, View nestView) {

        // A growing height is taken as the keyboard opening. A smaller or equal height, for
        // example 900 then 900, goes down the closing path.
        if (currHeight > lastHeight) {
            // 软键盘弹起时
            if( inputContainer.getVisibility() != View.VISIBLE) {
                if(anim) {
                    // Lifts the nest view 18 dp when animating; the closing path resets it to 0.
                    nestView.setTranslationY(- DensityUtil.dp2px(18));
                }
                inputContainer.setVisibility(View.VISIBLE);
                informationContainer.setVisibility(View.INVISIBLE);
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
                if(callback != null) {
                    callback.onInputOpened();
                }
            }
            return;
        }
        // 软件盘收起的时候
        if( inputContainer.getVisibility() != View.GONE) {
            inputContainer.setVisibility(View.GONE);
            informationContainer.setVisibility(View.VISIBLE);
        }
        // The translation is reset even when the input was already gone.
        if(anim) {
            nestView.setTranslationY(0);
        }
    }

}
