/*
 * Guide screen with three buttons that appear one after another, at 0, 100 and 200 ms, through
 * Handler-posted runnables that make each visible and play the btn_show animation. A click records
 * which button was chosen in btnOnClick. Each click then slides btn1 right and btn3 left by the
 * splash_frame_but_marginLeft dimension over 300 ms. When btn3's slide ends, btn3's text is set
 * according to the choice and btn2 plays the btn_scalebig animation. Back opens TGuideActivity and
 * finishes when ActivityStackUtil.isExist reports none; otherwise it does the normal back.
 */
package com.lorvelia.steward.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.ui.guide.TGuideActivity;

public class TSplashSelectActivity extends BaseSplashActivity implements View.OnClickListener {
    /**
     * UI控件定义三个按钮
     */
    private TextView btn1, btn2, btn3;
    private AnimationSet animationSet;
    /**
     * Each button gets its own instance loaded from the same resource, so the three staggered
     * starts do not share one Animation object.
     */
    public Animation but1BigAnim;
    public Animation but2BigAnim;
    public Animation but3BigAnim;
    private Animation translateBtn1;
    private Animation translateBtn3;
    private Animation btnUpBig;

    //定义动画执行的Handler
    private Handler mHandler = new Handler();

    /**
     * Starts as Button1, so btn3's text follows the Button1 case until a click changes the choice.
     */
    private ButtonChoice btnOnClick = ButtonChoice.Button1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_select);
        actionBar.hide();
        initData();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        animationSet = new AnimationSet(false);
        but1BigAnim = AnimationUtils.loadAnimation(context, R.anim.btn_show);
        but2BigAnim = AnimationUtils.loadAnimation(context, R.anim.btn_show);
        but3BigAnim = AnimationUtils.loadAnimation(context, R.anim.btn_show);

        // Moves btn1 along X from 0 to the margin dimension; setFillAfter keeps it at the end
        // position after the 300 ms run.
        translateBtn1 = new TranslateAnimation(0, context.getResources().getDimension(R.dimen.splash_frame_but_marginLeft), 0, 0);
        translateBtn1.setDuration(300);
        translateBtn1.setFillAfter(true);

        // Same distance negated, so btn3 moves left while btn1 moves right.
        translateBtn3 = new TranslateAnimation(0, -context.getResources().getDimension(R.dimen.splash_frame_but_marginLeft), 0, 0);
        translateBtn3.setDuration(300);
        translateBtn3.setFillAfter(true);

        // Only btn3's slide has a listener; both slides start together with equal durations, so
        // its end also marks the end of btn1's slide.
        translateBtn3.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Button3 has no case here, so btn3 keeps its current text when the third button
                // was chosen.
                switch (btnOnClick) {
                    case Button1:
                        btn3.setText(getResources().getString(R.string.pre_decorate));
                        break;
                    case Button2:
                        btn3.setText(getResources().getString(R.string.is_decorate));
                        break;
                }

                btn2.startAnimation(btnUpBig);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Loaded after the listener is attached; that is enough because the listener reads
        // btnUpBig only when the slide ends.
        btnUpBig = AnimationUtils.loadAnimation(context, R.anim.btn_scalebig);
        findView(R.id.backBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onBackPressed(); //直接调用onBackPressed方法
            }
        });
        btn1 = (TextView) findView(R.id.guide_btn1);
        btn2 = (TextView) findView(R.id.guide_btn2);
        btn3 = (TextView) findView(R.id.guide_btn3);

        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);
        btn3.setOnClickListener(this);

        //使用Handler在不同的时间段执行动画
        mHandler.postDelayed(startBtn1Animation, 0);    //按钮1从0ms开始，按钮之间间隔100ms
        // Posting even with 0 ms delay runs the runnable after initView returns; by then btn1 to
        // btn3 have been found.
        mHandler.postDelayed(startBtn2Animation, 100);
        mHandler.postDelayed(startBtn3Animation, 200);
    }

    @Override
    public void onBackPressed() {
        // The guide screen is looked up by its class-name string.
        if (!ActivityStackUtil.isExist("TGuideActivity")) {
            TGuideActivity.start(this);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    //使用Handler在delay执行需要的Runnable实例，这里是执行按钮的动画效果
    Runnable startBtn1Animation = new Runnable() {
        @Override
        public void run() {
            // Made visible just before its entrance animation starts.
            btn1.setVisibility(View.VISIBLE);
            btn1.startAnimation(but1BigAnim);

        }
    };
    Runnable startBtn2Animation = new Runnable() {
        @Override
        public void run() {
            btn2.setVisibility(View.VISIBLE);
            btn2.startAnimation(but2BigAnim);
        }
    };
    Runnable startBtn3Animation = new Runnable() {
        @Override
        public void run() {
            btn3.setVisibility(View.VISIBLE);
            btn3.startAnimation(but3BigAnim);

        }
    };


    public static void start(Context context) {
        context.startActivity(new Intent(context, TSplashSelectActivity.class));
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Clicks from any other view leave the previous choice in place, but the slide animations
        // below still run.
        switch (v.getId()) {
            case R.id.guide_btn1:
                btnOnClick = ButtonChoice.Button1;
                break;
            case R.id.guide_btn2:
                btnOnClick = ButtonChoice.Button2;
                break;
            case R.id.guide_btn3:
                btnOnClick = ButtonChoice.Button3;
                break;
        }
        // Starting the slides on every click replays them; btn3's end then applies the text and
        // btn2's scale-up.
        btn1.startAnimation(translateBtn1);
        btn3.startAnimation(translateBtn3);
    }

    /**
     * Records which of the three guide buttons was pressed; the slide-end listener reads it.
     */
    public enum ButtonChoice {
        Button1,
        Button2,
        Button3,
    }
}
