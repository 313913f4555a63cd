/*
 * A bottom interaction bar for one content object that shows like, collect and comment counts with
 * icons, a tap-only placeholder that turns into a real text input, and a send button that posts
 * comments. The caller binds an activity with bindActivity and feeds object data through
 * setObjectId or setObjectInformation. Taps check mObjectId and login state, call the LikeManager
 * singleton, update counters and icons in its callbacks, and forward to CommentInputListener
 * hooks. onGlobalLayout watches keyboard visibility to switch between the input row and the counts
 * row, and the @Subscribe methods keep counts in step with events for the same object id.
 * Lifecycle callbacks pause layout handling on stop, reopen the keyboard after a login made for
 * commenting, and detach listeners on destroy.
 */
package com.lorvelia.housekeeper.commentsdk.view;

import com.lorvelia.interaction.like.TAnimateLikeView;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.analysis.event.CollectEvent;
import com.lorvelia.housekeeper.base.analysis.event.CommentEvent;
import com.lorvelia.housekeeper.base.analysis.event.LikeEvent;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.entity.TCollected;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.base.ui.login.LoginCallback;
import com.lorvelia.housekeeper.base.ui.login.LoginCallback2;
import com.lorvelia.housekeeper.commentsdk.core.InteractionConfig;
import com.lorvelia.housekeeper.commentsdk.core.LikeManager;
import com.lorvelia.housekeeper.commentsdk.core.ResponseCallback;
import com.lorvelia.interaction.entity.Score;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.housekeeper.commentsdk.entity.TInterActionObjInfo;
import com.lorvelia.housekeeper.commentsdk.event.TCancelCollectInspirationEvent;
import com.lorvelia.housekeeper.commentsdk.event.TCollectInspirationResultEvent;
import com.lorvelia.housekeeper.commentsdk.event.TCommentCountEvent;
import com.lorvelia.housekeeper.commentsdk.event.TCommentLoginRemindEvent;
import com.lorvelia.housekeeper.commentsdk.event.TCommentPopEvent;
import com.lorvelia.housekeeper.commentsdk.event.TCommentSuccessEvent;
import com.lorvelia.housekeeper.commentsdk.event.TInteractionBarEvent;
import com.lorvelia.housekeeper.commentsdk.event.TLikeEvent;
import com.lorvelia.housekeeper.commentsdk.utils.CommentNumberUtils;
import com.lorvelia.housekeeper.commentsdk.utils.InteractionRandomWordsUtil;
import com.lorvelia.housekeeper.commentsdk.utils.KeyboardUtil;
import com.lorvelia.housekeeper.commentsdk.view.guide.CollectGuide;
import com.lorvelia.housekeeper.commentsdk.view.ToastUtil;
import com.lorvelia.retrofit.http.error.ApiError;
import com.lorvelia.supreme.sdk.utils.DensityUtils;
import com.lorvelia.supreme.sdk.utils.StringUtils;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * onCreate registers the global layout listener on the inflated rootView. The lifecycle callbacks
 * only start arriving once bindActivity adds this view as an observer.
 */
public class TCommentInputView extends FrameLayout implements ViewTreeObserver.OnGlobalLayoutListener, LifecycleObserver {


    /**
     * These codes are kept in mCurrentClick to remember which tap needed a login. The login
     * success callback checks for COMMENT and COLLECT.
     */
    private static final int COMMENT = 0;
    private static final int LIKE = 1;
    private static final int COLLECT = 2;
    private static final String TAG = TCommentInputView.class.getSimpleName();

    /**
     * Passed to onLike in place of mType when the like request fails with error code 30007, so the
     * listener can tell an existing like from a new one.
     */
    public static final String ALREADY_LIKE_TYPE = "已收藏";

    /**
     * Read by setIconAndBg to choose transparent backgrounds. It is set only by setTransparent.
     */
    private boolean isTransparent;

    private View rootView;
    private LinearLayout mInputContainer;
    private LinearLayout mInformationContainer;
    private TextView mInputTv;
    private ImageView mCollectIV;
    private ImageView mCommentIV;
    private EditText mInputEt;
    private TAnimateLikeView mLikeIV;
    private View vLine;
    private TextView mSend;
    /**
     * A value of -1 means no object is bound, and the collect, comment and input taps then return
     * at once. like and unLike compare it with a captured copy to drop responses for an object
     * that is no longer shown.
     */
    private int mObjectId = -1;
    /**
     * A value of -1 means a top-level comment. A TCommentPopEvent sets it to the replied comment's
     * id, a tap on the placeholder input resets it, and sendComment passes it as the parent.
     */
    private int mCommentPid = -1;
    /**
     * The module code sent with every like, collect, comment and status query. It is also matched
     * against cancel-collect events.
     */
    private String mType = "";
    private boolean mCollectStatus = false;
    private boolean mLikeStatus = false;
    private int mCommentCount;
    private int mCollectCount;
    private int mLikeCount;
    private CommentInputListener mCommentInputListener;
    private View likeLayout;
    private boolean mDarkTheme;
    private String mCollectCoverUrl;
    private FrameLayout rootContainer;
    private LikeManager mInteractionHelper;
    private TextWatcher textWatcher;
    private TextView tvLikeNum, tvCommentNum, tvCollectNum;
    /**
     * Keeps COMMENT or COLLECT from the last tap that hit a logged-out state. Its starting value
     * of -1 matches neither code, so the login callback then only re-queries the collect status.
     */
    private int mCurrentClick = -1;
    /**
     * Set by the login success callback when the pending tap was COMMENT. onResume reads it and
     * clears it after reopening the keyboard.
     */
    private boolean isLoginSuccessNeedKeyBoard = false;
    /**
     * Stays null until bindActivity is called. Click handlers, the text watcher, the delayed
     * runnables and onDestroyView all dereference it, so bind before the view is used.
     */
    private AppCompatActivity mActivity;

    /**
     * When true, the comment button always takes the default path that opens the comment list,
     * even if the listener asks to intercept.
     */
    private boolean isInterceptViewComment = false;

    /**
     * The no-argument constructor ties this Handler to the constructing thread's Looper.
     * onDestroyView removes every pending runnable.
     */
    private Handler mainHandler = new Handler();


    //ClickCode
    private String pageUid;
    /**
     * The analytics bundle attached to every point* report and passed to the comment list as
     * "eyeDataBundle". It may be null until setPointInfo runs.
     */
    private Bundle extinfo;
    private String typeKey;
    private String typeValue;
    private String idKey;
    /**
     * When true, onGlobalLayout lifts the window's root view by 18dp while the keyboard is up and
     * resets it to 0 when the keyboard is gone.
     */
    boolean autoAdjustKeyboard;

    //onStop 之后忽略全局布局变化
    private boolean bInputFragmentGoOnStop;

    /**
     * The registered observer is removed in onDestroyView through the same mActivity, so this
     * should be called once per activity.
     */
    public void bindActivity(AppCompatActivity activity) {
        this.mActivity = activity;
        mActivity.getLifecycle().addObserver(this);
    }

    /**
     * The switch only turns on and is never turned off, so keyboard lifting stays active for the
     * life of the view.
     */
    public void adjustKeyboardHeight() {
        autoAdjustKeyboard = true;

    }

    public void setInterceptViewComment(boolean interceptViewComment) {
        isInterceptViewComment = interceptViewComment;
    }

    public TCommentInputView(Context context) {
        this(context, null);
    }

    public TCommentInputView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All three constructors end here. The whole UI lives in the inflated rootView, which is added
     * as this FrameLayout's only child.
     */
    public TCommentInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onCreate(context);
        addView(rootView);
    }

    public FrameLayout getRootContainer() {
        return rootContainer;
    }

    /**
     * Looks up the views, wires every click handler and the text watcher, then installs the login
     * callback and the hint. It runs from the constructor, before any activity or object is bound.
     */
    public void onCreate(Context mContext) {
        mInteractionHelper = LikeManager.getInstance();
        EventBus.f().e(this);
        rootView = LayoutInflater.from(mContext).inflate(R.layout.fragment_comment_input_new, null);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        rootContainer = rootView.findViewById(R.id.input_fly_container);
        mInputContainer = rootView.findViewById(R.id.input_container);
        mInformationContainer = rootView.findViewById(R.id.information_container);
        mInputTv = rootView.findViewById(R.id.input);
        tvCommentNum = rootView.findViewById(R.id.tv_comment_num);
        tvCollectNum = rootView.findViewById(R.id.tv_collect_num);
        tvLikeNum = rootView.findViewById(R.id.tv_like_num);
        mCollectIV = rootView.findViewById(R.id.img_collect);
        mCommentIV = rootView.findViewById(R.id.img_comment);
        mInputEt = rootView.findViewById(R.id.editText);
        mLikeIV = rootView.findViewById(R.id.iv_like);
        mSend = rootView.findViewById(R.id.send);
        vLine = rootView.findViewById(R.id.v_line);
        likeLayout = rootView.findViewById(R.id.layout_like);
        // Collect tap flow: an intercepting listener only gets onCollectClick. Otherwise the
        // analytics event is reported, then either a cancel or a collect request is sent, or the
        // tap is remembered for after login.
        rootView.findViewById(R.id.collect_layout).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mObjectId == -1) return;
                //判断拦截事件
                if (mCommentInputListener != null && mCommentInputListener.isCollectIntercepted()) {
                    mCommentInputListener.onCollectClick(!mCollectStatus);
                } else {
                    // Installs this view's login callback again, because the callback slot on the
                    // login delegate is shared and another view may have replaced it.
                    initLoginListener();
                    if (mCommentInputListener != null) {
                        mCommentInputListener.onCollectClick(!mCollectStatus);
                    }
                    // The analytics event goes out before the login check, so it is reported even
                    // when the user is not logged in.
                    if (mCollectStatus) {
                        pointCancleCollect();
                    } else {
                        pointCollect();
                    }
                    if (LoginHelper.checkLogin(mActivity)) {
                        if (mCollectStatus) {
                            // On success this only notifies the listener. mCollectStatus and
                            // mCollectCount do not change here; onUnCollectEvent updates them when
                            // a matching cancel event arrives.
                            mInteractionHelper.cancelCollect(mObjectId, mType, new ResponseCallback<TBaseResponse>() {
                                @Override
                                public void onSuccess(TBaseResponse data) {
                                    if (mCommentInputListener != null) {
                                        mCommentInputListener.onCancelCollect(mObjectId, mType);
                                    }
                                }

                                @Override
                                public void onFailure(ApiError e) {
                                    if (InteractionConfig.debug) {
                                        Log.e(TAG, "cancel collect : " + e.getMessage());
                                    }
                                    ToastUtil.show(e.getMessage());
                                }
                            });
                        } else {
                            // setCollect takes no callback. This view's collect state changes only
                            // in collectInspirationResult.
                            setCollect();
                        }
                    } else {
                        // Not logged in: the login callback's onSuccess sees COLLECT and calls
                        // setCollect. It never cancels, even if the tap was meant to uncollect.
                        mCurrentClick = COLLECT;
                    }
                }
            }
        });
        rootView.findViewById(R.id.comment_layout).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mObjectId == -1) return;
                pointCommentClick();
                //判断拦截事件
                if (!isInterceptViewComment && mCommentInputListener != null && mCommentInputListener.shouldInterceptComment()) {
                    mCommentInputListener.onCommentClick();
                } else {
                    if (mCommentInputListener != null) {
                        mCommentInputListener.onCommentClick();
                    }
                    // The list opens without the keyboard, with position -1 and the current
                    // comment count. The analytics bundle and the optional type and id keys go
                    // along as extras.
                    Intent intent = new Intent(mActivity, TCommentListActivity.class);
                    intent.putExtra("objectId", mObjectId);
                    intent.putExtra("type", mType);
                    intent.putExtra("isShowKeyboard", false);
                    intent.putExtra("position", -1);
                    intent.putExtra("commentCount", mCommentCount);

                    // Runs before the bundle is attached, so an idKey entry still holding "-1" is
                    // replaced with the current mObjectId.
                    checkidkey();
                    intent.putExtra("eyeDataBundle", extinfo);

                    if (!StringUtils.isEmpty(typeKey)){
                        intent.putExtra("typeKey", typeKey);
                    }

                    if (!TextUtils.isEmpty(typeValue)){
                        intent.putExtra("typeValue", typeValue);
                    }

                    if (!TextUtils.isEmpty(idKey)){
                        intent.putExtra("idKey", idKey);
                    }

                    mActivity.startActivity(intent);
                }
            }
        });
        // setLikeStatus only starts the request. like and unLike flip mLikeStatus only in their
        // callbacks, so the check below reads the status from when the tap was handled.
        likeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setLikeStatus();
                if (mLikeStatus) {
                    pointUnLike();
                } else {
                    pointLike();
                }
            }
        });
        mInputTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input-click analytics event is reported before the mObjectId check, so it
                // also fires when no object is bound.
                pointClickInputEdt();
                if (mObjectId == -1) return;
                //判断拦截事件
                if (mCommentInputListener != null && mCommentInputListener.shouldInterceptComment()) {
                    mCommentInputListener.onInputClick();
                } else if (LoginHelper.checkLogin(mActivity)) {
                    if (mCommentInputListener != null) {
                        mCommentInputListener.onInputClick();
                    }
                    // Leaves reply mode. A draft typed as a reply is cleared so it is not sent as
                    // a top-level comment.
                    if (mCommentPid != -1) {
                        mCommentPid = -1;
                        mInputEt.setText("");
                    }
                    setHint();
                    mInputContainer.setVisibility(VISIBLE);
                    mInformationContainer.setVisibility(INVISIBLE);
                    // The input row is shown by hand here, and onGlobalLayout also shows it once
                    // the keyboard is detected.
                    KeyboardUtil.showKeyboard(mActivity, mInputEt);
                    // Focus is requested 200ms later and skipped if the activity is finishing.
                    // onDestroyView cancels the runnable if it has not run yet.
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mActivity.isFinishing()) {
                                return;
                            }
                            mInputEt.requestFocus();
                        }
                    }, 200);
                } else {
                    initLoginListener();
                    mCurrentClick = COMMENT;
                }
            }
        });

        // The placeholder can never take focus, so a tap always reaches its click listener instead
        // of opening a keyboard on it.
        mInputTv.setCursorVisible(false);
        mInputTv.setFocusable(false);
        mInputTv.setFocusableInTouchMode(false);

        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                if (mActivity.isFinishing()) {
                    return;
                }
                // The toast fires on every change while the text is 150 characters or longer.
                // sendComment rejects only text over 200 trimmed characters.
                if (s.length() >= 150) {
                    ToastUtil.show("最多输入150个字哦");
                }
                // The send button is colored as enabled once there is at least one character, even
                // if it is whitespace, which sendComment later trims away.
                if (s.length() >= 1) {
                    mSend.setTextColor(getResources().getColor(R.color.interaction_send_text_color));
                } else {
                    mSend.setTextColor(getResources().getColor(R.color.interaction_unsend_text_color));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        mInputEt.addTextChangedListener(textWatcher);
        mSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The trimmed text is passed as the body. sendComment checks the length of the
                // EditText's own trimmed text again.
                sendComment(mInputEt.getText().toString().trim());
                pointComment();
            }
        });

        initLoginListener();
        setHint();
        // In the constructor mActivity is still null, so this call does nothing. The guide appears
        // only when showCollectGuide is called after bindActivity.
        showCollectGuide();

        if (isTransparent) {
            setTransparent();
        }
    }

    /**
     * Replaces the single callback slot on the login delegate; whichever view installed it last
     * receives the result. Both outcomes reset the slot to null so the callback runs at most once.
     */
    public void initLoginListener() {
        LocationManager2.getInstance().getLoginDelegate().setLoginCallback(new LoginCallback2() {
            @Override
            public void onClose() {
                LocationManager2.getInstance().getLoginDelegate().setLoginCallback((LoginCallback) null);
            }

            @Override
            public void onSuccess() {

                LocationManager2.getInstance().getLoginDelegate().setLoginCallback((LoginCallback) null);
                // A pending collect tap is carried out. Any other login refreshes the collect
                // status, since it may differ for the newly logged-in user.
                if (mCurrentClick == COLLECT) {
                    setCollect();
                } else {
                    queryCollectStatus();
                }
                if (mCurrentClick == COMMENT) {
                    isLoginSuccessNeedKeyBoard = true;

                }
                // Every successful login through this callback is broadcast as a
                // TCommentLoginRemindEvent, whatever the pending tap was.
                EventBus.f().c(new TCommentLoginRemindEvent());
            }
        });
    }

    /**
     * Passes 0 as the last argument to CollectGuide for two named detail activities and 1 for
     * every other activity.
     */
    public void showCollectGuide() {
        if (mActivity != null) {
            String ac_name = mActivity.getClass().getSimpleName();
            if (ac_name != null && (ac_name.equals("TMCNVideoDetailActivity") || ac_name.equals("TPrettyDetailActivity"))) {
                CollectGuide.show(mActivity, mCollectIV, 0);
            } else {
                CollectGuide.show(mActivity, mCollectIV, 1);
            }
        }
    }

    /**
     * A collectStatus of 2 on the first list entry marks the object as not collected, and any
     * other value as collected. A null or empty list leaves the state as it was. mCollectCount is
     * not updated, so setCollectIcon may still show the plain icon.
     */
    public void queryCollectStatus() {
        LikeManager.getInstance().queryCollectStatus(mType, String.valueOf(mObjectId), new ResponseCallback<TBaseResponse<List<TInterActionObjInfo>>>() {
            @Override
            public void onSuccess(TBaseResponse<List<TInterActionObjInfo>> data) {
                if (data.data != null && data.data.size() > 0) {
                    if (data.data.get(0).collectStatus == 2) {
                        mCollectStatus = false;
                        setCollectIcon();
                    } else {
                        mCollectStatus = true;
                        setCollectIcon();
                    }
                }
            }

            @Override
            public void onFailure(ApiError e) {
                ToastUtil.show(e.getMessage());
            }
        });
    }

    /**
     * 设置 点赞状态
     */
    public void setLikeStatus() {

        if (mCommentInputListener != null) {
            if (mCommentInputListener.isLikeIntercepted()) {
                return;
            }
            mCommentInputListener.onLikeClick(!mLikeStatus);
        }

        //是否要登陆
        boolean login = !LoginHelper.checkLogin(mActivity);
        if (login){
            //登陆
            LocationManager2.getInstance().getLoginDelegate().setLoginCallback(new LoginCallback() {
                @Override
                public void onClose() {
                    LocationManager2.getInstance().getLoginDelegate().setLoginCallback((LoginCallback) null);

                }

                @Override
                public void onSuccess() {
                    LocationManager2.getInstance().getLoginDelegate().setLoginCallback((LoginCallback) null);
                    if (TUserManager.getInstance().getUser() != null) {
                        likeLayout.setClickable(false);
                        //已经登录
                        if (mLikeStatus) {
                            unLike();
                        } else {
                            like();
                        }
                    }
                }
            });
        }else {
            likeLayout.setClickable(false);
            if (mLikeStatus) {
                unLike();
            } else {
                like();
            }
        }

    }

    /**
     * Sends the collect request with the current object, module code and cover URL. The result
     * reaches this view as a TCollectInspirationResultEvent, not as a return value.
     */
    public void setCollect() {
        mInteractionHelper.collect(mActivity, mType, mObjectId, -1, mCollectCoverUrl, TCommentInputView.class.getName(), !mDarkTheme);
    }

    /**
     * Captures the object id so a late response is ignored. For example, if the view is bound to
     * 5, like is tapped, and setObjectInformation(8, ...) runs before the reply, onSuccess returns
     * early, and setObjectInformation has already made the button clickable again.
     */
    private void like() {
        final int objectId = mObjectId;
        TLikeEvent likeEvent = new TLikeEvent.Builder().position(itemPosition)
                .objectId(mObjectId).moduleCode(mType).create();
        mInteractionHelper.like(likeEvent, new ResponseCallback<TBaseResponse<Score>>() {
            @Override
            public void onSuccess(TBaseResponse<Score> data) {

                if (mObjectId != objectId) return;
                likeLayout.setClickable(true);
                // On success the state flips, the count rises by one, the icon animates, and a
                // TInteractionBarEvent with type 1 and love set to true is published with the new
                // count.
                mLikeStatus = !mLikeStatus;
                mLikeCount += 1;
                setText();
                setIconAndBg(true);
                TInteractionBarEvent event = new TInteractionBarEvent(mType, mObjectId, mLikeCount);
                event.setInteractionType(1);
                event.setLove(true);
                EventBus.f().d(event);
                if (mCommentInputListener != null) {
                    mCommentInputListener.onLike(mObjectId, mType);
                }
            }

            @Override
            public void onFailure(ApiError e) {
                if (InteractionConfig.debug) {
                    Log.e(TAG, "like : " + e.getMessage());
                }

                // Code 30007 is treated as an existing like: the icon is selected without
                // animation, the count stays the same, and the listener and the bar event are told
                // it is liked.
                if (e.getCode() == 30007) {
                    mLikeStatus = true;
                    mLikeIV.setSelected(true, false);
                    if (mCommentInputListener != null) {
                        mCommentInputListener.onLike(mObjectId, ALREADY_LIKE_TYPE);
                    }
                    TInteractionBarEvent event = new TInteractionBarEvent(mType, mObjectId, mLikeCount);
                    event.setInteractionType(1);
                    event.setLove(true);
                    EventBus.f().d(event);
                }
                ToastUtil.show(e.getMessage());
                likeLayout.setClickable(true);
            }
        });
    }

    /**
     * Mirrors like: the same stale-object check, then on success the state flips, the count drops
     * by one, there is no animation, and a bar event with love set to false is published.
     */
    public void unLike() {
        final int objectId = mObjectId;
        TLikeEvent likeEvent = new TLikeEvent.Builder().position(itemPosition)
                .objectId(mObjectId).moduleCode(mType).create();
        mInteractionHelper.unlike(likeEvent, new ResponseCallback<TBaseResponse>() {
            @Override
            public void onSuccess(TBaseResponse data) {
                if (mObjectId != objectId) return;
                mLikeStatus = !mLikeStatus;
                mLikeCount -= 1;
                setText();
                setIconAndBg(false);
                if (mCommentInputListener != null) {
                    mCommentInputListener.onUnlike(mObjectId, mType);
                }
                likeLayout.setClickable(true);
                TInteractionBarEvent event = new TInteractionBarEvent(mType, mObjectId, mLikeCount);
                event.setInteractionType(1);
                event.setLove(false);
                EventBus.f().d(event);
            }

            @Override
            public void onFailure(ApiError e) {
                if (InteractionConfig.debug) {
                    Log.e(TAG, "cancel like : " + e.getMessage());
                }
                ToastUtil.show(e.getMessage());
                likeLayout.setClickable(true);
            }
        });
    }

    /**
     * Colors are applied before the text, so the count labels always match the current theme.
     */
    public void setText() {
        setTextColor();
        setTextContent();
    }

    /**
     * A count above zero is shown through CommentNumberUtils.format, while zero or a negative
     * count shows the fixed label instead. For example, mLikeCount 0 shows the like label and
     * mLikeCount 12 shows the formatted 12.
     */
    public void setTextContent() {
        String number_like = "喜欢";
        String number_collect = "收藏";
        String number_comment = "评论";

        if (mLikeCount > 0) {
            number_like = "" + CommentNumberUtils.format(mLikeCount);
        }
        if (mCollectCount > 0) {
            number_collect = "" + CommentNumberUtils.format(mCollectCount);
        }
        if (mCommentCount > 0) {
            number_comment = "" + CommentNumberUtils.format(mCommentCount);
        }

        tvLikeNum.setText(number_like);
        tvCommentNum.setText(number_comment);
        tvCollectNum.setText(number_collect);
    }

    /**
     * Only the dark branch changes the placeholder's hint color. The light branch leaves it as the
     * layout set it.
     */
    public void setTextColor() {
        if (mDarkTheme) {
            mInputEt.setTextColor(Color.parseColor("#444444"));
            mInputTv.setHintTextColor(Color.parseColor("#50ffffff"));
            tvLikeNum.setTextColor(Color.WHITE);
            tvCollectNum.setTextColor(Color.WHITE);
            tvCommentNum.setTextColor(Color.WHITE);
        } else {
            int color_default = getResources().getColor(R.color.color_111);
            mInputEt.setTextColor(Color.parseColor("#444444"));
            tvLikeNum.setTextColor(color_default);
            tvCollectNum.setTextColor(color_default);
            tvCommentNum.setTextColor(color_default);
        }
    }

    /**
     * mType is set before delegating, so it changes even when the delegate returns early because
     * the views are missing.
     */
    public void setObjectId(int objectId, boolean collectStatus, int commentCount, int collectCount, int likeCount, String type, String collectCoverUrl) {
        this.mType = type;
        setObjectInformation(objectId, collectStatus, commentCount, collectCount, likeCount, type, collectCoverUrl);
        likeLayout.setClickable(true);
    }

    public void setCommentCount(int count) {
        this.mCommentCount = count;
        setText();
    }

    private void updateCommentText(boolean enable){
        if (enable){
            tvCommentNum.setVisibility(VISIBLE);
        }else {
            tvCommentNum.setVisibility(GONE);
        }
    }

    /**
     * Replaces all per-object state at once and clears any draft. mLikeStatus is left unchanged by
     * this overload, and the like icon is redrawn without animation.
     */
    public void setObjectInformation(int objectId, boolean collectStatus, int commentCount, int collectCount, int likeCount, String type, String collectCoverUrl) {

        //避免未初始化
        if (mInputEt == null || tvCollectNum == null || tvCommentNum == null){
            return;
        }


        mInputEt.setText("");  //清空输入框
        this.mObjectId = objectId;
        this.mCollectStatus = collectStatus;
        this.mCommentCount = commentCount;
        this.mCollectCount = collectCount;
        this.mLikeCount = likeCount;
        this.mType = type;
        this.mCollectCoverUrl = collectCoverUrl;
        setText();
        setIconAndBg(false);
        likeLayout.setClickable(true);
    }


    public void setLikeViewStatus(){

    }

    /**
     * Does nothing when the status already matches. plurs decides whether the count moves. For
     * example, with mLikeCount 3, the call (true, true) gives 4 with animation, and (true, false)
     * keeps 3.
     */
    public void changelikeStatus(boolean like, boolean plurs) {
        if (mLikeStatus == like) {
            return;
        }
        this.mLikeStatus = like;
        if (like && plurs){
            mLikeCount++;
        }else if (!like && plurs){
            mLikeCount--;
        }
        setText();
        setIconAndBg(true);
    }

    /**
     * The like status is set first, so the delegate's setIconAndBg draws the correct like icon.
     */
    public void setObjectInformation(int objectId, boolean collectStatus, int commentCount, int collectCount, int likeCount, boolean likestatus, String type, String collectCoverUrl) {
        this.mLikeStatus = likestatus;
        setObjectInformation(objectId, collectStatus, commentCount, collectCount, likeCount, type, collectCoverUrl);
    }

    /**
     * 评论成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void commentSuccess(TCommentSuccessEvent event) {
        if (event.getObjectId() != mObjectId) return;
        mCommentCount++;
        if (mCommentInputListener != null) {
            mCommentInputListener.onCommentCountChanged(mCommentCount);
        }
        setText();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void collectInspirationResult(TCollectInspirationResultEvent event) {
        if (event.getObjectId() != mObjectId) return;
        if (event.isCollectSuccess()) {
            if (!mCollectStatus) {
                mCollectStatus = true;
                mCollectCount++;
            }
            setCollectIcon();
            setText();
            if (mCommentInputListener != null) {
                mCommentInputListener.onCollect(mObjectId, mType);
            }
        } else if (event.getErrorCode() == 30002) {
            mCollectStatus = true;
            setCollectIcon();
            TCollected collected = new TCollected();
            collected.setCollect(1);
            EventBus.f().c(collected);
            ToastUtil.show(event.getErrorMessage());
        } else {
            ToastUtil.show(event.getErrorMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnCollectEvent(TCancelCollectInspirationEvent unCollectEvent) {
        if (unCollectEvent == null) {
            return;
        }
        if (unCollectEvent.cancleList == null || unCollectEvent.cancleList.isEmpty()) {
            return;
        }
        try {
            for (TCancelCollectInspirationEvent.Content content : unCollectEvent.cancleList) {
                if (content.moduleCode.equals(mType) && mObjectId == content.mObjectId) {
                    mCollectCount--;
                    mCollectStatus = false;
                    setCollectCount(mCollectCount, false);
                    setText();
                    break;
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void commentItemLike(TCommentPopEvent event) {
        mInputContainer.setVisibility(VISIBLE);
        mInformationContainer.setVisibility(INVISIBLE);
        if (mActivity != null) {
            KeyboardUtil.showKeyboard(mActivity, mInputEt);
        }
        if (mCommentPid != event.comment.commentId) {
            mCommentPid = event.comment.commentId;
            mInputEt.setText("");
        }
        mInputEt.setHint("回复 : " + event.comment.nickname);
    }

    @Override
    public void onGlobalLayout() {

        // Set between onStop and onResume, so layout changes while the activity is in the
        // background do not switch the rows.
        if (bInputFragmentGoOnStop) {
            return;
        }


        if (mActivity == null) {
            return;
        }


        if (mActivity.getWindow() == null || mActivity.getWindow().getDecorView() == null) {
            return;
        }
        Rect r = new Rect();
        //不可视区域高度超过屏幕高度的三分之一时，视为键盘显示
        View rootView = mActivity.getWindow().getDecorView().findViewById(android.R.id.content);
        rootView.getWindowVisibleDisplayFrame(r);
        int screenHeight = rootView.getRootView().getHeight();

        int heightDifference = screenHeight - (r.bottom - r.top);
        int resultHeight = screenHeight / 3;


        boolean isKeyboardShown = heightDifference > resultHeight;
        if (isKeyboardShown) {
            // The visibility checks make each switch happen once per keyboard transition, even
            // though global layout fires many times.
            if (mInputContainer.getVisibility() != VISIBLE) {

                if (autoAdjustKeyboard){
                    View rv = rootView.getRootView();
                    rv.setTranslationY(-DensityUtils.dp2px(18));
                }

                mInputContainer.setVisibility(VISIBLE);
                mInformationContainer.setVisibility(INVISIBLE);
                mInputEt.setFocusable(true);
                mInputEt.setFocusableInTouchMode(true);
                mInputEt.requestFocus();
                if (mCommentInputListener != null) {
                    mCommentInputListener.onKeyboardShown();
                }
            }
        } else {
            if (mInputContainer.getVisibility() != GONE) {
                mInputContainer.setVisibility(GONE);
                mInformationContainer.setVisibility(VISIBLE);
            }

            // The translation is reset on every layout pass while the keyboard is hidden, not only
            // on the transition.
            if (autoAdjustKeyboard){
                View rv = rootView.getRootView();
                rv.setTranslationY(0);
            }

        }
    }

    /**
     * Needs the EditText's trimmed text to be between 1 and 200 characters. The keyboard is hidden
     * before the login check, so a logged-out send just closes the keyboard and returns without a
     * message.
     */
    public void sendComment(String commentBody) {

        if (mInputEt.getText().toString().trim().length() <= 0) {
            return;
        }
        if (mInputEt.getText().toString().trim().length() > 200) {
            return;
        }
        if (mActivity != null) {
            KeyboardUtil.hideKeyboard(mActivity);
        }
        //是否要登陆
        boolean login = !LoginHelper.checkLogin(mActivity);
        if (login){
            return;
        }




        // mCommentPid selects a reply or a top-level comment. On success the draft is cleared and
        // two events are posted. The TInteractionBarEvent carries mCommentCount as it stands at
        // that moment, plus the body and, if present, the new comment id.
        mInteractionHelper.comment(commentBody, mObjectId, mType, mCommentPid, new ResponseCallback<TBaseResponse<Score>>() {
            @Override
            public void onSuccess(TBaseResponse<Score> data) {
                mInputEt.setText("");
                setHint();
                EventBus.f().c(new TCommentSuccessEvent(mType, mObjectId));
                TInteractionBarEvent event = new TInteractionBarEvent(mType, mObjectId, mCommentCount);
                event.setInteractionType(3);
                event.setReplyContent(commentBody);
                if (data.data != null) {
                    event.setCommentId(data.data.id);
                }
                EventBus.f().c(event);
                KeyboardUtil.closeKeyboard(mActivity);
                setText();
            }

            @Override
            public void onFailure(ApiError e) {
                ToastUtil.show(e.getMessage());
            }
        });
    }

    /**
     * The dark branch gives the input row a white background and paints vLine; the light branch
     * does not touch vLine. isTransparent turns the counts row, and in light mode the input row
     * too, transparent.
     */
    public void setIconAndBg(boolean likeAnima) {
        if (mDarkTheme) {
            mInputContainer.setBackgroundColor(Color.WHITE);
            mInformationContainer.setBackgroundColor(isTransparent ? Color.TRANSPARENT : Color.parseColor("#ff000000"));
            mInputTv.setBackground(getResources().getDrawable(R.drawable.bg_comment_input_f5f7fa_20));
            mCommentIV.setImageResource(R.mipmap.interaction__ic_comment_w);
            vLine.setBackgroundColor(isTransparent ? Color.TRANSPARENT : Color.parseColor("#ff000000"));
        } else {
            mInformationContainer.setBackgroundColor(isTransparent ? Color.TRANSPARENT : Color.WHITE);
            mInputContainer.setBackgroundColor(isTransparent ? Color.TRANSPARENT : Color.WHITE);
            mInputTv.setBackground(getResources().getDrawable(R.drawable.bg_comment_input_f5f7fa));
            mCommentIV.setImageResource(R.mipmap.interaction_ic_comment);
        }
        setCollectIcon();
        setLikeIcon(likeAnima);
    }

    /**
     * The collected icon needs both a true status and a count above zero. For example, status true
     * with count 0 still shows the plain icon for the theme.
     */
    private void setCollectIcon() {
        if (mCollectStatus && mCollectCount > 0) {
            mCollectIV.setImageResource(R.mipmap.interaction_ic_collect_p);
        } else {
            if (mDarkTheme) {
                mCollectIV.setImageResource(R.mipmap.interaction_ic_collect_w);
            } else {
                mCollectIV.setImageResource(R.mipmap.interaction_ic_collect_bttom_n);
            }
        }
    }

    /**
     * The animation flag applies only when selecting. Deselecting never animates and sets the
     * plain icon for the theme.
     */
    private void setLikeIcon(boolean anima) {
        if (mLikeStatus) {
            mLikeIV.setSelected(true, anima);
        } else {
            mLikeIV.setSelected(false, false);
            if (mDarkTheme) {
                mLikeIV.mDefaultLikeIv.setImageResource(R.mipmap.interaction_ic_like_bttom_w);
            } else {
                mLikeIV.mDefaultLikeIv.setImageResource(R.mipmap.interaction_ic_like_bttom_n);
            }
        }
    }

    /**
     * Keeps the keys in fields for the comment list intent, then builds a fresh bundle. If no
     * object is bound yet, idKey is stored as "-1", which checkidkey later swaps for the real id.
     */
    public void setPointInfo(String pageUid, String typeKey, String typeValue, String idKey) {
        this.pageUid = pageUid;
        this.typeKey = typeKey;
        this.typeValue = typeValue;
        this.idKey = idKey;
        setPointInfo(pageUid, typeKey, typeValue, idKey, null);
    }

    public void setPointInfo(Bundle bundle) {
        // This checks the new bundle. A null or empty bundle shows the toast and is ignored;
        // otherwise it replaces extinfo.
        if (bundle == null || bundle.isEmpty()) {
            ToastUtil.show("eyeData不能为空");
            return;
        }
        // pageUid, typeKey and idKey stay as they were, so checkidkey keeps using the idKey from
        // an earlier setPointInfo call.
        this.extinfo = bundle;
    }

    /**
     * A non-null bundle is stored and written to directly, and only missing keys are added. This
     * overload does not set the typeKey and typeValue fields read by the comment tap.
     */
    public void setPointInfo(String pageUid, String typeKey, String typeValue, String idKey, Bundle bundle) {
        this.pageUid = pageUid;
        this.extinfo = bundle;
        this.idKey = idKey;
        if (bundle == null) {
            extinfo = new Bundle();
            extinfo.putString(typeKey, typeValue);
            extinfo.putString(idKey, mObjectId + "");
        } else {
            if (!bundle.containsKey(typeKey)) {
                extinfo.putString(typeKey, typeValue);
            }
            if (!extinfo.containsKey(idKey)) {
                extinfo.putString(idKey, mObjectId + "");
            }
        }
    }

    /**
     * Replaces a "-1" id with the current mObjectId. A null extinfo makes getString throw, and the
     * exception is swallowed, so reports go ahead unchanged.
     */
    public void checkidkey() {
        try {
            if ("-1".equals(extinfo.getString(idKey))) {
                extinfo.putString(idKey, mObjectId + "");
            }
        } catch (Exception e) {

        }
    }

    //收藏
    public void pointCollect() {
        // Each point* method calls checkidkey first, so reports carry the current object id, and
        // then adds pageUid and the extinfo entries.
        checkidkey();
        CollectEvent.build("collect").setPageUid(pageUid).putAll(extinfo).report();
    }

    //取消收藏
    public void pointCancleCollect() {
        checkidkey();
        CollectEvent.build("cancelCollect").setPageUid(pageUid).putAll(extinfo).report();
    }

    //点击评论
    public void pointCommentClick() {
        checkidkey();
        // The two widget-click reports use different widget uids: the comment button and the input
        // placeholder.
        AppWidgetClickEvent.build().setPageUid(pageUid).setWidgetUid("comment_btn").putAll(extinfo).report();
    }

    //点击评论输入框
    public void pointClickInputEdt() {
        checkidkey();
        AppWidgetEvent.build("appWidgetClick").setWidgetUid("content_input_btn").setPageUid(pageUid).putAll(extinfo).report();
    }

    //评论
    public void pointComment() {
        checkidkey();
        CommentEvent.build().setPageUid(pageUid).putAll(extinfo).report();
    }

    //点赞
    public void pointLike() {
        checkidkey();
        LikeEvent.build("like").setPageUid(pageUid).putAll(extinfo).report();
    }

    //取消点赞
    public void pointUnLike() {
        checkidkey();
        LikeEvent.build("cancelLike").setPageUid(pageUid).putAll(extinfo).report();
    }

    //分享
    public void pointShare(String shareCode) {
    }

    /**
     * Switches to dark mode with transparent backgrounds and white text. It redraws the collect
     * icon but not the like icon's state or the counts text, so later setText or setIconAndBg
     * calls use the dark colors.
     */
    public void setTransparent() {
        isTransparent = true;
        if (getContext() == null) {
            return;
        }
        mDarkTheme = true;
        mInputEt.setTextColor(Color.WHITE);
        mInputContainer.setBackgroundColor(Color.TRANSPARENT);
        mInformationContainer.setBackgroundColor(Color.TRANSPARENT);
        rootContainer.setBackgroundColor(Color.TRANSPARENT);
        mInputTv.setBackground(getResources().getDrawable(R.drawable.bg_comment_input_alpha_04));
        mCommentIV.setImageResource(R.mipmap.interaction__ic_comment_w);
        mLikeIV.mDefaultLikeIv.setImageResource(R.mipmap.interaction_ic_like_bttom_w);
        vLine.setBackground(getResources().getDrawable(R.color.transparent));
        setCollectIcon();
        mInputTv.setTextColor(Color.WHITE);
        mInputEt.setTextColor(Color.WHITE);
        mInputTv.setHintTextColor(Color.parseColor("#50ffffff"));
    }

    /**
     * Redraws the text and icons for the chosen theme. An isTransparent value set earlier stays
     * and still clears the backgrounds.
     */
    public void setTheme(boolean darkTheme) {
        if (getContext() == null) {
            return;
        }
        mDarkTheme = darkTheme;
        setText();
        setIconAndBg(false);
    }

    public void setOnInformationListener(CommentInputListener listener) {
        this.mCommentInputListener = listener;
    }

    /**
     * Only the icon is redrawn. The counts text keeps its old value until the next setText.
     */
    public void setCollectCount(int count, boolean collectStatus) {
        this.mCollectCount = count;
        this.mCollectStatus = collectStatus;
        setCollectIcon();
    }

    public void setLikeCount(int count, boolean likeStatus) {
        this.mCollectCount = count;
        this.mCollectStatus = likeStatus;
        setCollectIcon();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCommentCount(TCommentCountEvent event) {
        if (mObjectId != event.mObjId) {
            return;
        }
        this.mCommentCount = event.count;
        setText();
    }

    /**
     * Sent as the position in every TLikeEvent this view builds.
     */
    public int itemPosition;

    /**
     * The random hint is chosen once and reused, so the same wording comes back after each send
     * and each exit from reply mode.
     */
    public void setHint() {
        if (hint == null) {
            hint = InteractionRandomWordsUtil.mInstance.getRandomCommentEditTextHindWords();
        }
        mInputEt.setHint(hint);
        mInputTv.setHint(hint);
    }

    public void closeKeyBroad() {
        if (mActivity != null) {
            KeyboardUtil.closeKeyboard(mActivity);
        }
    }

    String hint;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyView() {
        mActivity.getLifecycle().removeObserver(this);
        if (mInputEt != null) {
            if (textWatcher != null) {
                mInputEt.removeTextChangedListener(textWatcher);
            }
        }
        this.mInputEt = null;
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        LocationManager2.getInstance().getLoginDelegate().setLoginCallback((LoginCallback) null);
        mainHandler.removeCallbacksAndMessages(null);
        EventBus.f().g(this);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        bInputFragmentGoOnStop = false;
        if (isLoginSuccessNeedKeyBoard) {
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mActivity.isFinishing()) {
                        return;
                    }
                    KeyboardUtil.showKeyboard(mActivity, mInputEt);
                    isLoginSuccessNeedKeyBoard = false;
                }
            }, 100);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        bInputFragmentGoOnStop = true;
    }


}
