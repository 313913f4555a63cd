/*
 * Shows one gift message at a time as a banner: offerMsg binds the message and starts the enter
 * animation, whose end starts the number animation, whose end waits HIDE_DELAY before hideTask
 * starts the exit animation, whose end hides the view again. The flags playing, numberAnimating
 * and hideScheduled are shared by these steps, and canPlay and offerMsg read them to decide
 * whether a new message is accepted. While the banner waits to hide, an equal message with a
 * larger show count replaces the current one and replays only the number animation, not the whole
 * sequence. Award details from a CustomMsgGift appear either as a small text or through a
 * RoomGiftLuckyView anchored to the large award layout.
 */
package com.raltedex.live.view;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.appview.IGiftPlayView;
import com.raltedex.live.appview.MsgPlayView;
import com.raltedex.live.common.AreaApi;
import com.raltedex.live.dialog.LiveUserInfoDialog;
import com.raltedex.live.model.custommsg.CustomMsgGift;
import com.raltedex.live.model.custommsg.ILiveGiftMsg;
import com.raltedex.live.module.common.image.ImageLoader;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.module_live.appview.RoomGiftLuckyView;
import com.raltedex.module_live.model.AwardModel;
import com.sd.lib.animator.b_2;
import com.sd.lib.animator.listener.a_2;
import com.sd.lib.utils.extend.g;
import com.sd.lib.utils.s;
import com.sd.lib.utils.u;

/**
 * 房间礼物播放view
 */
public class LiveGiftPlayView extends LinearLayout implements MsgPlayView<ILiveGiftMsg>, IGiftPlayView
{
    /**
     * Durations passed to setDuration for the enter, exit and number animators, which set how long
     * each stage of the banner sequence lasts.
     */
    private static final long ENTER_DURATION = 300;
    private static final long EXIT_DURATION = 200;
    private static final long NUMBER_DURATION = 600;

    /**
     * Delay handed to hideTask after the number animation ends; an equal message with a larger
     * count that arrives within it extends the banner instead of being refused.
     */
    private static final long HIDE_DELAY = 2000;

    /**
     * Set in playEnterAnimation and cleared only in resetView, so it stays true through the enter,
     * number, wait and exit stages.
     */
    private boolean playing = false;
    private boolean numberAnimating = false; //数量变化的动画是否执行中
    /**
     * Set by scheduleHide and cleared by cancelHide and by hideTask; canPlay and offerMsg treat a
     * playing view with this flag set as open to a matching message.
     */
    private boolean hideScheduled = false; //是否正在等待隐藏

    private ImageView headImage;
    private TextView nicknameText;
    private TextView contentText;
    private ImageView giftImage;
    private View giftNumberLayout;
    private TextView giftNumberText;

    private TextView smallLuckyText;
    private FrameLayout largeLuckyLayout;
    private RoomGiftLuckyView luckyView;

    /**
     * Seeded from the message's show count in setMsg and incremented on each repeat of the number
     * animation before the text is refreshed.
     */
    private int shownCount;// 已显示数量

    private ILiveGiftMsg currentMsg; //当前消息

    private b_2 enterAnimator;
    private b_2 numberAnimator;
    private b_2 exitAnimator;

    /**
     * Runs when the hide delay passes; hideScheduled is cleared first, so canPlay and offerMsg
     * stop treating the view as waiting before the exit starts.
     */
    private g hideTask = new g()
    {
        @Override
        public void run()
        {
            hideScheduled = false;
            playExitAnimation();
        }
    };

    public LiveGiftPlayView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public LiveGiftPlayView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    public LiveGiftPlayView(Context context)
    {
        super(context);
        initView();
    }

    private void initView()
    {
        // Inflates the layout as children of this view, so the findViewById calls below must come
        // after it.
        LayoutInflater.from(getContext()).inflate(R.layout.view_live_gift_play, this, true);

        headImage = (ImageView) findViewById(R.id.iv_head_image);
        nicknameText = (TextView) findViewById(R.id.tv_nickname);
        contentText = (TextView) findViewById(R.id.tv_content);
        giftImage = (ImageView) findViewById(R.id.iv_gift);
        giftNumberLayout = findViewById(R.id.ll_gift_number);
        giftNumberText = (TextView) findViewById(R.id.tv_gift_number);
        largeLuckyLayout = (FrameLayout) findViewById(R.id.fl_gift_large_lucky);
        smallLuckyText = (TextView) findViewById(R.id.tv_room_gift_small_lucky);

        headImage.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showUserInfo();
            }
        });

        // Starts hidden until a message is played.
        setVisibility(INVISIBLE);

        luckyView = new RoomGiftLuckyView(getContext());
        // The lucky view is created in code, not inflated, and is anchored to the large award
        // frame.
        luckyView.getPoper().setAnchor(largeLuckyLayout);
    }

    private void resetView()
    {
        // Returns the view to its initial hidden state; clearing playing lets the next offerMsg
        // start a fresh enter animation instead of being refused.
        setVisibility(INVISIBLE);
        u.j(this);
        playing = false;
    }

    @Override
    public void cancelAnimations()
    {
        if (enterAnimator != null)
        {
            enterAnimator.cancel();
        }
        if (numberAnimator != null)
        {
            numberAnimator.cancel();
        }
        if (exitAnimator != null)
        {
            exitAnimator.cancel();
        }
        cancelHide();
        resetView();
    }

    @Override
    public void playEnterAnimation()
    {
        // A second call while a message is showing is ignored, so the sequence cannot restart from
        // the middle.
        if (playing)
        {
            return;
        }
        playing = true;

        // Built on first use and reused; its end listener leads straight into the number
        // animation.
        if (enterAnimator == null)
        {
            enterAnimator = new com.sd.lib.animator.g(this)
                    .k(-u.f(this), 0f)
                    .setDuration(ENTER_DURATION)
                    .setInterpolator(new AccelerateInterpolator())
                    .b(new com.sd.lib.animator.listener.g.b_2(), new a_2()
                    {
                        @Override
                        public void onAnimationEnd(Animator animation)
                        {
                            super.onAnimationEnd(animation);
                            playNumberAnimation();
                        }
                    })
                    .Y();
        }
        enterAnimator.start();
    }

    @Override
    public void playNumberAnimation()
    {
        // Guards against a restart mid-animation; cancelHide then stops a pending exit, which
        // matters when offerMsg replays the count during the hide wait.
        if (numberAnimating)
        {
            return;
        }
        numberAnimating = true;
        cancelHide();

        if (numberAnimator == null)
        {
            // Scale keyframes: the number starts at double size, shrinks to 0.2, then bounces
            // through 0.6 and 1.2 before resting at 1; both scale calls get the same values.
            float[] scale = new float[]{2f, 1f, 0.2f, 0.6f, 1f, 1.2f, 1f};
            numberAnimator = new com.sd.lib.animator.g(giftNumberLayout)
                    .e(scale)
                    .setDuration(NUMBER_DURATION)
                    .setInterpolator(new DecelerateInterpolator())
                    .c0()
                    .c(scale)
                    .b(new a_2()
                    {
                        @Override
                        public void onAnimationEnd(Animator animation)
                        {
                            super.onAnimationEnd(animation);
                            // Clearing the flag before scheduleHide keeps a later replay from
                            // offerMsg from being blocked by the guard above.
                            numberAnimating = false;
                            scheduleHide();
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation)
                        {
                            super.onAnimationRepeat(animation);
                            // Each repeat shows one more than before; for example, a show count of
                            // 3 displays 3 at start and 4 after the first repeat.
                            shownCount++;
                            updateNumberText();
                        }

                        @Override
                        public void onAnimationStart(Animator animation)
                        {
                            super.onAnimationStart(animation);
                            // Shows the count as set by setMsg before any repeat adds to it.
                            updateNumberText();
                        }
                    })
                    .Y();
        }
        numberAnimator.start();
    }

    private void scheduleHide()
    {
        // Passes HIDE_DELAY (2000) to hideTask and records the wait, so canPlay reports the view
        // as available.
        hideTask.a(HIDE_DELAY);
        hideScheduled = true;
    }

    private void cancelHide()
    {
        // Paired with scheduleHide; the flag must be cleared here or offerMsg would still accept
        // replays after the wait has been dropped.
        hideTask.a();
        hideScheduled = false;
    }

    private void updateNumberText()
    {
        giftNumberText.setText(String.valueOf(shownCount));
    }

    @Override
    public void playExitAnimation()
    {
        // Built once; its end listener calls resetView, which ends the sequence in the normal
        // case.
        if (exitAnimator == null)
        {
            exitAnimator = new com.sd.lib.animator.g(this)
                    .l(0f, -u.b(this))
                    .setDuration(EXIT_DURATION)
                    .setInterpolator(new AccelerateInterpolator())
                    .Z()
                    .j(1f, 0f)
                    .setDuration(EXIT_DURATION)
                    .setInterpolator(new AccelerateInterpolator())
                    .b(new a_2()
                    {
                        @Override
                        public void onAnimationEnd(Animator animation)
                        {
                            super.onAnimationEnd(animation);
                            resetView();
                        }
                    })
                    .Y();
        }
        exitAnimator.start();
    }

    @Override
    public boolean isPlaying()
    {
        return playing;
    }

    @Override
    public ILiveGiftMsg getMsg()
    {
        return currentMsg;
    }

    @Override
    public boolean canPlay()
    {
        // Same as !playing || hideScheduled: true when idle or waiting to hide, false during the
        // enter, number and exit animations.
        return !playing || (playing && hideScheduled);
    }

    @Override
    public void setMsg(ILiveGiftMsg msg)
    {
        // Marks the message as taken before binding it; shownCount is set to the message's own
        // show count, so a replay counts from the new value and not the old one.
        msg.setTaked(true);
        bindMsg(msg);
        currentMsg = msg;
        shownCount = msg.getShowNum();
    }

    @Override
    public boolean offerMsg(ILiveGiftMsg msg)
    {
        boolean offered = true;

        if (playing)
        {
            // currentMsg is non-null here because setMsg runs before playEnterAnimation sets
            // playing. Example: a message at count 3 is waiting to hide; an equal message with
            // count 5 is taken and the number replays from 5, while one with count 3, or one that
            // arrives mid-animation, is refused and false is returned.
            if (hideScheduled && currentMsg.equals(msg) && msg.getShowNum() > shownCount)
            {
                setMsg(msg);
                playNumberAnimation();
            } else
            {
                offered = false;
            }
        } else
        {
            setMsg(msg);
            playEnterAnimation();
        }
        return offered;
    }

    @Override
    public void bindMsg(ILiveGiftMsg msg)
    {
        // Only a CustomMsgGift carries the sender, icon and award used below; any other message
        // leaves the views unchanged.
        if (msg == null || !(msg instanceof CustomMsgGift))
        {
            return;
        }
        CustomMsgGift data = (CustomMsgGift) msg;
        UserModel model = data.getSender();
        // All fields, the award included, are bound only when a sender is present.
        if (model != null)
        {
            nicknameText.setText(model.getNick_name());
            contentText.setText(data.getDesc());
            ImageLoader.loadCircle(model.getHead_image()).into(headImage);
            ImageLoader.load(data.getIcon()).into(giftImage);
            showAward(data);
        }
    }

    @Override
    public boolean isCurrentMsg(ILiveGiftMsg msg)
    {
        // msg must not be null; while no message is set this returns false, by the equals
        // contract.
        return msg.equals(currentMsg);
    }

    protected void showUserInfo()
    {
        // Assumes the context is an Activity; does nothing before a message or for one without a sender.
        if (currentMsg != null && currentMsg.getMsgSender() != null)
        {
            new LiveUserInfoDialog((Activity) getContext(), currentMsg.getMsgSender().getUser_id()).show();
        }
    }

    /**
     * 显示获奖信息
     *
     * @param msg
     */
    public void showAward(final CustomMsgGift msg)
    {
        // Resets both award displays first, so a message without an award shows neither the small
        // text nor the popup.
        luckyView.getPoper().setPopEnabled(false);
        smallLuckyText.setVisibility(View.GONE);
        AwardModel model = msg.getAward();
        if (model == null)
        {
            return;
        }
        AreaApi.reset(null);
        //小奖
        if (model.getWinning_type() == 1)
        {
            // Winning type 1 shows the multiplier in the small text; for example, a winning number
            // of 10 gives 中10倍大奖.
            smallLuckyText.setVisibility(View.VISIBLE);
            s.a(smallLuckyText, "中" + String.valueOf(model.getWinning_num()) + "倍大奖", "");
        } else if (model.getWinning_type() == 2)
        {
            //大奖
            luckyView.getPoper().setPopEnabled(true);
            // Winning type 2 enables the popup and hands the whole award to the lucky view; any
            // other type shows nothing.
            luckyView.setVisibility(View.VISIBLE);
            if (luckyView != null)
            {
                luckyView.showAward(model);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Stops the animators and the pending hide when the view leaves the window, so no callback
        // runs against a detached view.
        cancelAnimations();
    }
}
