/*
 * Shows a lucky-gift win as up to three digit images over a background, then animates a rotation
 * on the background and a shrink on the whole view. showAward splits the winning number into
 * hundreds, tens and units and shows the digits from the highest non-zero place down, each mapped
 * to an image by the AwardModel. Both animations are loaded once and are not restarted while
 * already running, so a quick series of awards only updates the digits. getPoper lazily builds a
 * poper from the activity, passing this view to its b(), and detaching clears both animations.
 */
package com.raltedex.module_live.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.raltedex.live.R;
import com.raltedex.module_live.model.AwardModel;

public class RoomGiftLuckyView extends RoomView
{
    private ImageView winningBgView;
    private ImageView luckyImageView1;
    private ImageView luckyImageView2;
    private ImageView luckyImageView3;

    private com.sd.lib.poper.b_2 popper;

    private Animation rotateAnimation;
    private Animation shrinkAnimation;
    /**
     * True between the shrink animation's start and end callbacks; used to keep a running shrink
     * from being restarted.
     */
    private boolean shrinkRunning;

    private void bindViews()
    {
        winningBgView = (ImageView) findViewById(R.id.iv_gift_winning_bg);
        luckyImageView1 = (ImageView) findViewById(R.id.iv_gift_lucky_1);
        luckyImageView2 = (ImageView) findViewById(R.id.iv_gift_lucky_2);
        luckyImageView3 = (ImageView) findViewById(R.id.iv_gift_lucky_3);
    }

    public RoomGiftLuckyView(Context context)
    {
        super(context, null);
        init();
    }

    public RoomGiftLuckyView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    /**
     * Both constructors inflate the same layout and bind the digit views, so the views exist
     * before showAward can be called.
     */
    private void init()
    {
        setContentView(R.layout.view_room_gift_lucky);
        bindViews();
    }

    /**
     * Created once with the activity and given this view through b(); later calls return the same
     * instance.
     */
    public com.sd.lib.poper.b_2 getPoper()
    {
        if (popper == null)
        {
            popper = new com.sd.lib.poper.b_2(getActivity());
            popper.b(this);
        }
        return popper;
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Clears the shrink on this view and the rotation on the background so neither keeps
        // running after detach.
        clearAnimation();
        winningBgView.clearAnimation();
    }

    /**
     * 展示中奖动画
     */
    public void showAward(AwardModel awardModel)
    {
        // A null award leaves the view exactly as it was.
        if (awardModel == null)
        {
            return;
        }

        // All digits are hidden first so a shorter number does not leave digits from a previous
        // award visible.
        luckyImageView1.setVisibility(View.GONE);
        luckyImageView2.setVisibility(View.GONE);
        luckyImageView3.setVisibility(View.GONE);


        // Example: 205 gives bn 2, sn 0 and gn 5.
        int num = awardModel.getWinning_num();
        //百位数
        int bn = num / 100;
        //十位数
        int sn = (num % 100) / 10;
        //个位数
        int gn = num % 10;

        // Digits show from the highest non-zero place down: 205 shows 2, 0 and 5 in all three
        // views, 45 shows 4 and 5 in views 2 and 3, 7 shows only in view 3, and 0 shows none while
        // the animation still runs.
        if (bn > 0)
        {
            luckyImageView1.setVisibility(View.VISIBLE);
            luckyImageView1.setImageResource(awardModel.getWinningRes(bn));
            luckyImageView2.setVisibility(View.VISIBLE);
            luckyImageView2.setImageResource(awardModel.getWinningRes(sn));
            luckyImageView3.setVisibility(View.VISIBLE);
            luckyImageView3.setImageResource(awardModel.getWinningRes(gn));
        } else if (sn > 0)
        {
            luckyImageView2.setVisibility(View.VISIBLE);
            luckyImageView2.setImageResource(awardModel.getWinningRes(sn));
            luckyImageView3.setVisibility(View.VISIBLE);
            luckyImageView3.setImageResource(awardModel.getWinningRes(gn));
        } else if (gn > 0)
        {
            luckyImageView3.setVisibility(View.VISIBLE);
            luckyImageView3.setImageResource(awardModel.getWinningRes(gn));
        }

        startLuckyAnimation();
    }

    /**
     * 开始中奖显示动画
     */
    private void startLuckyAnimation()
    {
        // The rotation is loaded only on the first call; it is started whenever the background has
        // no animation, so a running rotation is not restarted by later awards.
        if (rotateAnimation == null)
        {
            rotateAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_img_rotate);
            rotateAnimation.setAnimationListener(new Animation.AnimationListener()
            {
                @Override
                public void onAnimationStart(Animation arg0)
                {
                }

                @Override
                public void onAnimationRepeat(Animation arg0)
                {
                }

                @Override
                public void onAnimationEnd(Animation arg0)
                {
                }
            });
            //线性插值器
            LinearInterpolator interpolator = new LinearInterpolator();
            // A linear interpolator keeps the rotation turning at a constant rate instead of
            // easing in and out.
            rotateAnimation.setInterpolator(interpolator);
        }
        if (winningBgView.getAnimation() == null)
        {
            winningBgView.startAnimation(rotateAnimation);
        }

        // Loaded once; its listener keeps shrinkRunning in step with the animation so overlapping
        // awards do not restart it.
        if (shrinkAnimation == null)
        {
            shrinkAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_img_small);
            shrinkAnimation.setAnimationListener(new Animation.AnimationListener()
            {
                @Override
                public void onAnimationStart(Animation arg0)
                {
                    shrinkRunning = true;
                }

                @Override
                public void onAnimationRepeat(Animation arg0)
                {

                }

                @Override
                public void onAnimationEnd(Animation arg0)
                {
                    shrinkRunning = false;
                }
            });
        }

        // A shrink already in progress is left to finish; otherwise it starts again on the whole
        // view.
        if (!shrinkRunning)
        {
            startAnimation(shrinkAnimation);
        }
    }
}
