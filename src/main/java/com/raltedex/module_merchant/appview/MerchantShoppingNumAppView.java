/*
 * Shows a queued shopping message as a sliding banner with an icon and text, then hides it after a
 * countdown. onReceiveMsg queues only messages whose d() returns 102. consumeQueue takes one
 * message, fills the banner, makes the view visible and slides numLayout in. When the animation
 * ends, the looper is started with hideRunnable, which hides the view and stops the looper on its
 * fourth run.
 */
package com.raltedex.module_merchant.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raltedex.live.R;
import com.raltedex.module_live.appview.RoomLooperMainView;
import com.raltedex.module_merchant.model.custommsg.MerchantCustomMsgShopping;

import java.util.LinkedList;

public class MerchantShoppingNumAppView extends RoomLooperMainView<com.sd.lib.im.msg.b_2>
{

    private View     numLayout;
    private ImageView  iconView;
    private TextView   descView;
    private final com.sd.lib.looper.b_2 looper2 = new com.sd.lib.looper.d.a_2();
    /**
     * Countdown in milliseconds, reset to 3000 after each hide. Starting at 3000 it goes to 2000,
     * 1000 and 0, and the next run hides the view, so four runs pass before the banner hides.
     */
    private long remainingMillis = 3000;
    // 每秒执行一次，倒计时结束后隐藏并停止循环
    private Runnable hideRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            if (remainingMillis <= 0)
            {
                setVisibility(View.GONE);
                looper2.stop();
                remainingMillis = 3000;
            } else
            {
                remainingMillis -= 1000;
            }
        }
    };

    public MerchantShoppingNumAppView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initLayout();
    }

    private void initLayout()
    {
        setContentView(R.layout.merchant_appview_shopping_num);
        findViews();
    }

    private void findViews()
    {
        // Hidden at start, so nothing shows before the first message.
        setVisibility(View.GONE);
        numLayout = findViewById(R.id.ll_merchant_num);
        iconView = findViewById(R.id.iv_icon);
        descView = findViewById(R.id.tv_dec);
    }

    private void startLooper()
    {
        // A message shown while the countdown runs doesn't restart it; the banner hides when the
        // running countdown ends.
        if (!looper2.isStarted())
        {
            looper2.b(1000L);
            looper2.b(hideRunnable);
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // The looper is stopped on detach, so hideRunnable doesn't keep running for a view that is
        // no longer attached.
        looper2.stop();
    }

    @Override
    public void onReceiveMsg(com.sd.lib.im.msg.b_2 message)
    {
        super.onReceiveMsg(message);
        if (message.d() == 102)
        {
            enqueue(message);
        }
    }

    @Override
    protected void consumeQueue(LinkedList<com.sd.lib.im.msg.b_2> linkedList)
    {
        if (linkedList.size() > 0)
        {
            com.sd.lib.im.msg.b_2 msg = linkedList.poll();
            // Messages that reach the queue must carry MerchantCustomMsgShopping data, or the cast
            // throws.
            MerchantCustomMsgShopping numMsg = (MerchantCustomMsgShopping) msg.getData();
            descView.setText(numMsg.getDesc());
            Glide.with(getContext())
                    .load(numMsg.getIcon())
                    .into(iconView);
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_in_from_left);
            animation.setAnimationListener(new Animation.AnimationListener()
            {
                @Override
                public void onAnimationEnd(Animation arg0)
                {
                    startLooper();
                }

                @Override
                public void onAnimationRepeat(Animation arg0)
                {

                }

                @Override
                public void onAnimationStart(Animation arg0)
                {

                }
            });
            setVisibility(View.VISIBLE);
            numLayout.startAnimation(animation);
        }
    }
}
