/*
 * Shows a call-invite banner that slides down over the activity that last resumed, driven by
 * invite and hang-up messages received through EventBus. init must run first: it records the
 * Application, starts tracking the resumed activity, reads the slide offsets, inflates the banner
 * once and subscribes to events. An invite is stored with initData and shown with show, which adds
 * the banner to that activity's WindowManager and plays the enter slide. Taps, an upward swipe or
 * a hang-up play the exit slide, which removes the view and clears the invite. The single shared
 * instance uses mIsShowing, callInviteMsg and mShowAfterExit to coordinate overlapping show and
 * dismiss calls.
 */
package com.lorvelia.im.custom.notify;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvelia.im.R;
import com.lorvelia.im.custom.message.call.TCallHangupMsg;
import com.lorvelia.im.custom.message.call.TCallInviteMsg;
import com.lorvelia.im.repository.api.TImDesignApi;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import io.rong.eventbus.EventBus;
import io.rong.imkit.model.Event;
import io.rong.imlib.model.MessageContent;

import java.lang.ref.SoftReference;

public class NotifyViewManager {

    private final static String TAG = "NotifyViewManager>>>>>";
    /**
     * Shown when the invite carries no text of its own; see setText.
     */
    private final static String DEFAULT_TIP = "业主正在邀请你进行方案 在线讲解，请前往查看";
    private final long mAnimationTime = 1200L;

    private Application mApplication;
    /**
     * Start of the enter slide and end of the exit slide; initDimension stores the resource value
     * negated.
     */
    private int mNotifyTranslationY = 0;
    private int mNotifyMargin = 0;
    private TextView mNotifyTitleTv;

    private boolean mIsShowing = false;
    /**
     * Set when show is called while the exit slide runs; the exit's end handler then shows the
     * banner again with the stored invite.
     */
    private boolean mShowAfterExit = false;
    private ClickListener clickListener;
    private ObjectAnimator mAnimatorYEnter;
    private ObjectAnimator mAnimatorYExit;
    /**
     * Holds the most recently resumed activity. The other lifecycle callbacks leave it unchanged,
     * and the soft reference can be cleared under memory pressure.
     */
    private SoftReference<Activity> mCurActivityRef;

    private MediaPlayer mMediaPlayer;
    private TCallInviteMsg callInviteMsg;

    //弹框
    private WindowManager mWindowManager = null;
    private View mRootView = null;

    private void animatorYEnter() {
        if (mRootView == null) return;
        if (mAnimatorYEnter == null) {
            // Built once and reused, so the start and end offsets are fixed at first use;
            // initDimension must have run before this.
            mAnimatorYEnter = ObjectAnimator.ofFloat(mRootView, "translationY", mNotifyTranslationY, mNotifyMargin);
            mAnimatorYEnter.setDuration(mAnimationTime);
            mAnimatorYEnter.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animator) {
                    mIsShowing = true;
                    mRootView.setVisibility(View.VISIBLE);
                }
            });
        }
        // A second call while the slide runs is ignored rather than restarting it.
        if (mAnimatorYEnter.isRunning()) return;
        mAnimatorYEnter.start();
    }

    private void animatorYExit() {
        if (mAnimatorYExit == null && mRootView != null) {
            mAnimatorYExit = ObjectAnimator.ofFloat(mRootView, "translationY", mNotifyMargin, mNotifyTranslationY);
            mAnimatorYExit.setDuration(mAnimationTime);
            mAnimatorYExit.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animator) {
                    // Keeps the banner marked as showing for the whole exit slide, which lets show
                    // detect an exit in progress and defer itself.
                    mIsShowing = true;
                    mRootView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // Clears the invite before removal, so getCallInviteMsg is null once the
                    // banner is gone, unless an invite arrived during the exit.
                    TCallInviteMsg pendingMsg = mShowAfterExit ? callInviteMsg : null;
                    mShowAfterExit = false;
                    resetData();
                    try {
                        mRootView.setVisibility(View.GONE);
                        // After removal, the next show adds the banner again through
                        // initWindowManager; if removal throws, the error is only logged.
                        mWindowManager.removeView(mRootView);
                        mWindowManager = null;
                    } catch (Exception e) {
                        Log.d(TAG, "animatorYExit ERROR: " + e.getMessage());
                    }
                    if (pendingMsg != null) {
                        initData(pendingMsg).show();
                    }
                }
            });
        }
        // Starting only a stopped animator keeps a repeated dismiss from restarting the slide
        // halfway.
        if (!mAnimatorYExit.isRunning()) {
            mAnimatorYExit.start();
        }
        // Releases any held player and clears the field, so a later exit does not release it
        // twice.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    private SpannableString getImageSpanStr(String content) {
        if (content == null || TextUtils.isEmpty(content)) return null;
        SpannableString spannableString = new SpannableString(content);
        ImageSpan imageSpan = new ImageSpan(mApplication, R.drawable.white_arrow_right, ImageSpan.ALIGN_BOTTOM);
        // The last character is drawn as the arrow image instead of text. setText appends two
        // spaces, so "abc" becomes "abc  " with length 5, the span covers index 4, and one space
        // remains before the arrow.
        spannableString.setSpan(imageSpan, content.length() - 1, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /* 双重检查锁单例 */
    private static volatile NotifyViewManager instance;

    /**
     * volatile makes a thread that skips the lock see a fully constructed instance. The inner
     * check stops two threads that both saw null from creating two instances.
     */
    public static NotifyViewManager getInstance() {
        if (instance == null) {
            synchronized (NotifyViewManager.class) {
                if (instance == null) {
                    instance = new NotifyViewManager();
                }
            }
        }
        return instance;
    }

    private void initDimension() {
        mNotifyTranslationY = -mApplication.getResources().getDimensionPixelOffset(R.dimen.notify_translationY);
        mNotifyMargin = mApplication.getResources().getDimensionPixelOffset(R.dimen.notify_margin);
    }

    private void initView() {
        // Inflates only once, so later calls, including the one in show, return at once. A failed
        // inflate leaves mRootView null, and show then only reports the show event.
        if (mRootView == null) {
            try {
                mRootView = LayoutInflater.from(mApplication).inflate(R.layout.im_call_invite_notify_view, null);
                mRootView.setOnTouchListener(new View.OnTouchListener() {
                    float startY = 0;

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            startY = event.getY();
                        } else if (event.getAction() == MotionEvent.ACTION_UP && startY > event.getY()) {
                            // An upward swipe, where the finger lifts higher than it went down,
                            // dismisses the banner and rejects the call through TImDesignApi
                            // without notifying clickListener.
                            animatorYExit();
                            //直接拒绝
                            TImDesignApi.designRejectCall(callInviteMsg.getCallId());
                        }
                        return false;
                    }
                });
                mNotifyTitleTv = mRootView.findViewById(R.id.tv_notify_title);
                ImageView mAgreeIv = mRootView.findViewById(R.id.iv_agree);
                ImageView mRejectIv = mRootView.findViewById(R.id.iv_reject);
                // Tapping the title and tapping the agree icon both accept the invite; they differ
                // only in the title reported with the click event.
                mNotifyTitleTv.setOnClickListener(view -> {
                    Log.d(TAG, "click agree call...");
                    // callInviteMsg is still set here, since animatorYExit clears it only when the
                    // exit slide ends.
                    animatorYExit();
                    if (clickListener != null) {
                        clickListener.onClickAgree(callInviteMsg);
                    }
                    AppWidgetClickEvent.build()
                            .setWidgetUid("message_invite_pop")
                            .setWidgetTitle("查看")
                            .report();
                });
                mAgreeIv.setOnClickListener(view -> {
                    Log.d(TAG, "click title agree call...");
                    animatorYExit();
                    if (clickListener != null) {
                        clickListener.onClickAgree(callInviteMsg);
                    }
                    AppWidgetClickEvent.build()
                            .setWidgetUid("message_invite_pop")
                            .setWidgetTitle("接收")
                            .report();
                });
                mRejectIv.setOnClickListener(view -> {
                    Log.d(TAG, "reject call...");
                    animatorYExit();
                    if (clickListener != null) clickListener.onClickReject();
                    TImDesignApi.designRejectCall(callInviteMsg.getCallId());
                    AppWidgetClickEvent.build()
                            .setWidgetUid("message_invite_pop")
                            .setWidgetTitle("拒绝")
                            .report();
                });
            } catch (Exception e) {
                Log.d(TAG, "init error ..." + e.getMessage());
            }
        }
    }

    private void initWindowManager() {
        // Uses the last resumed activity. If none has resumed yet or the reference was cleared,
        // the call throws inside the try and the manager ends up null, so show stops before
        // drawing.
        try {
            // 把布局设置到系统窗体上
            mWindowManager = (WindowManager) mCurActivityRef.get().getSystemService(Context.WINDOW_SERVICE);
            if (mWindowManager == null) return;
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            // The banner takes no key focus, and touches outside it pass to the activity below.
            lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            lp.format = PixelFormat.RGBA_8888;
            lp.x = 0;
            lp.y = mNotifyTranslationY;
            Point point = new Point();
            mWindowManager.getDefaultDisplay().getSize(point);
            // Width uses the shorter screen side, so it is the same in either orientation: on a
            // 1080 by 2340 screen with a 40 px margin, the banner is 1040 px wide.
            lp.width = Math.min(point.x, point.y) - mNotifyMargin;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.format = PixelFormat.TRANSPARENT;
            mWindowManager.addView(mRootView, lp);
        } catch (Exception e) {
            mWindowManager = null;
            Log.d(TAG, "initWindowManager ERROR: " + e.getMessage());
        }
    }

    private void registerActivityLifecycleCallbacks() {
        mApplication.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Stores the activity so the next show attaches the banner to whatever is on
                // screen.
                mCurActivityRef = new SoftReference<>(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {

            }
        });
    }

    private void resetData() {
        mIsShowing = false;
        callInviteMsg = null;
    }

    private void sound() {
    }

    /**
     * Must run before any show, since show relies on mApplication, the offsets, the inflated view
     * and the tracked activity set up here.
     */
    public void init(Application application) {
        mApplication = application;
        registerActivityLifecycleCallbacks();
        initDimension();
        initView();
        //注册消息监听
        EventBus.getDefault().register(this);
    }

    public synchronized void dismiss() {
        // Ignored while nothing is showing, so a hang-up that arrives with no banner has no
        // effect.
        if (!mIsShowing || mRootView == null) return;
        animatorYExit();
    }

    public synchronized void show() {
        initView();
        // When already showing, only the show event is reported. The invite passed to initData
        // still replaces the current one. During the exit slide, it is shown once the exit ends.
        if (mIsShowing || mRootView == null) {
            // mIsShowing stays true during the exit slide, so an invite that arrives then is
            // queued rather than reported as shown.
            if (mAnimatorYExit != null && mAnimatorYExit.isRunning()) {
                mShowAfterExit = true;
                return;
            }
            AppWidgetShowEvent.build().setWidgetUid("message_invite_pop")
                    .setWidgetTitle("邀请讲解")
                    .report();
            return;
        }
        initWindowManager();
        // No window to draw in; the invite stays stored and mIsShowing stays false.
        if (mWindowManager == null) return;
        setText();
        sound();
        animatorYEnter();

        AppWidgetShowEvent.build()
                .setWidgetUid("message_invite_pop")
                .setWidgetTitle("邀请讲解")
                .report();
    }

    public synchronized boolean isShowing() {
        return mIsShowing;
    }

    //收到消息
    public void onEventMainThread(Event.OReceiveStatusMessageEvent event) {
        //收消息
        Log.d(TAG, "OnReceiveMessageEvent...");
        // By the EventBus naming convention this handler runs on the main thread. An invite
        // replaces any stored one before show, and a hang-up dismisses the banner whichever call
        // it ends.
        if (event != null && event.getMessage() != null) {
            MessageContent messageContent = event.getMessage().getContent();
            if (messageContent instanceof TCallInviteMsg) {
                TCallInviteMsg callInviteMsg = (TCallInviteMsg) event.getMessage().getContent();
                NotifyViewManager.getInstance()
                        .initData(callInviteMsg)
                        .show();
            } else if (messageContent instanceof TCallHangupMsg) {
                //挂断了通话
                NotifyViewManager.getInstance().dismiss();
            }
        }
    }

    public synchronized TCallInviteMsg getCallInviteMsg() {
        return callInviteMsg;
    }

    /**
     * Returns this so the call can chain into show.
     */
    public synchronized NotifyViewManager initData(TCallInviteMsg callInviteMsg) {
        this.callInviteMsg = callInviteMsg;
        return this;
    }

    public void setText() {
        if (mNotifyTitleTv == null) return;
        String content;
        // Falls back to DEFAULT_TIP when there is no invite or its text is null or empty.
        if (callInviteMsg != null && !TextUtils.isEmpty(callInviteMsg.getInviteMsg())) {
            content = callInviteMsg.getInviteMsg();
        } else {
            content = DEFAULT_TIP;
        }
        mNotifyTitleTv.setText(getImageSpanStr(content + "  "));
        Log.d(TAG, "show msg: " + content);
    }

    public interface ClickListener {
        /**
         * 同意接受通话事件
         */
        void onClickAgree(TCallInviteMsg callInviteMsg);

        /**
         * 拒绝接受通话事件
         */
        void onClickReject();
    }

    public void setClickListener(ClickListener listener) {
        this.clickListener = listener;
    }
}
