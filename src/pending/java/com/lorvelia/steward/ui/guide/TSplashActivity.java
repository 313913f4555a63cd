/*
 * Runs an animated guide screen where the user picks one of three buttons, then opens the next
 * setup screen for that choice. Clicking a button stores the choice in forwardType and plays
 * slide-out animations. Each animation's listener starts the next one: slide-out, then background
 * leave, then the launch of TStyleActivity or TStageActivity. When the child returns result 2000,
 * the reverse animations replay and re-enable the buttons. The skip button instead writes default
 * choices onto the user and opens TMainActivity directly.
 */
package com.lorvelia.steward.ui.guide;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.TMainActivity;
import com.lorvelia.steward.ui.splash.TStageActivity;
import com.lorvelia.steward.ui.splash.TStyleActivity;
import com.lorvelia.steward.util.r;

import java.util.ArrayList;
import java.util.List;

public class TSplashActivity extends a_2 implements View.OnClickListener {

    private static final String TAG="TSplashActivity";

    private FrameLayout bg,txt,but1,but2,but3;
    private TextView textView;
    private ImageView img;
    /**
     * Created with the instance on the main thread, so the button-reveal runnables posted to it
     * run on the UI thread and can touch views.
     */
    private Handler mHandler = new Handler();
    /**
     * Defaults to 0, which equals PRE_DECORATE, until a button click sets it; ForwardAnimListener
     * and NavigateListener read it later, after the click's animations.
     */
    private int forwardType;
    /**
     * REQUEST_CODE tags every child launch from startActivity, and RESULT_CODE is the result a
     * child returns to come back here and choose again.
     */
    private final int REQUEST_CODE=1000;
    private final int RESULT_CODE=2000;
    /**
     * These three values only mark which button was chosen and are compared in switch statements,
     * so they must stay distinct.
     */
    private final int PRE_DECORATE = 0;
    private final int IS_DECORATE = 1;
    private final int DECORATED = 2;
    private ProgressDialog progressBar;

    /**
     * This is static, so it outlives the instance. It is set by startForActivitResult and
     * cleared by start, so only a launch for a result passes it on to the next screen.
     */
    private static boolean dontgotomain=false;
    public static void start(Context c){

        dontgotomain=false;
        c.startActivity(new Intent(c , TSplashActivity.class));
    }

    public static void startForActivitResult(Activity c,int requestCode){

        // The flag is set after the launch call, but it is only read in startActivity, which runs
        // after the whole animation chain on the new screen.
        c.startActivityForResult(new Intent(c,TSplashActivity.class),requestCode);
        dontgotomain=true;
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getSupportActionBar().hide();
        initView();
        startActivityAnimation();
        // Listeners are attached right after the first animations start, before any frame is
        // drawn, so the end of imgShowAnim still reaches ButtonsRevealListener.
        registerAnimLister();
        // Only the message is set here; nothing in this class shows or hides this dialog.
        progressBar = new ProgressDialog(context);
        progressBar.setMessage("保存中...");
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sent on every resume, including each return from a child screen, not only on first
        // display.
        iEvent.onEvent("1_20250_2_10004");
    }


    @Override
    public void initView() {
        findView(R.id.backBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onBackPressed();
            }
        });

        bg = (FrameLayout)findViewById(R.id.splash_frame);
        img = (ImageView)findViewById(R.id.splash_img);
        txt = (FrameLayout)findViewById(R.id.frame_txt);
        but1 = (FrameLayout)findViewById(R.id.frame_btn01);
        but2 = (FrameLayout)findViewById(R.id.frame_btn02);
        but3 = (FrameLayout)findViewById(R.id.frame_btn03);
        but1.setOnClickListener(this);
        but2.setOnClickListener(this);
        but3.setOnClickListener(this);
        textView = (TextView)findView(R.id.btn_txt02);
        findView(R.id.skip).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                statisticser.a("skip_progress",context);
                skip();

            }
        });

    }

    /**
     * Fills in default choices instead of asking the user: two style filters, a home type and
     * progress id 1. It applies each to the user object and also passes the same values to the r.a
     * overloads, then opens TMainActivity. It does not check dontgotomain.
     */
    public void skip(){
        TUser muser = r.a(context);
        List<TBaseFilter> styles = new ArrayList<>();
        TBaseFilter t = new TBaseFilter("13","简约");
        TBaseFilter t1 = new TBaseFilter("15","现代");
        styles.add(t);
        styles.add(t1);
        r.a(new Gson(),styles);
        muser.setStyles(styles);

        TBaseFilter type = new TBaseFilter("2","二居");
        r.a(new Gson(),type);
        muser.setHomeType(type);
        r.a(1);
        muser.setProgressId(1);

        r.a(true);
        r.a(context,muser);
        TMainActivity.start(context);
        // RESULT_OK lets a caller that used startForActivitResult see the same result as when a
        // child finishes the full flow.
        setResult(RESULT_OK);
        finish();

    }

    private void startActivityAnimation(){

        img.startAnimation(imgShowAnim);
        txt.startAnimation(txtAppearAnim);
    }

    private void  stopActivityAnimation(){

        // Only but1RightAnim has a listener, so its end drives the next step; but3LeftAnim plays
        // alongside it with no callback.
        but1.startAnimation(but1RightAnim);
        but3.startAnimation(but3LeftAnim);
    }

    /**
     * 动画结束,进行页面的跳转
     */
    private void startActivity(Class<?> clx,String progressId){

        Intent i =new Intent(context,clx);
        i.putExtra("progressId",progressId);
        // The extra is added only when the flag is true, so the receiver sees either no extra or
        // true, never false.
        if(dontgotomain)
        i.putExtra("dontgotomain",dontgotomain);

        i.putExtra("progressId",progressId);
        startActivityForResult(i, REQUEST_CODE);
        // Passing zero for both disables the window transition, because bg_leaveAnim has already
        // animated the exit.
        overridePendingTransition(0,0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result of 2000 for this request replays the entrance in reverse. bg_enterAnim ends in
        // DecorateAnimListener, and butScanSmallAnim ends in ClickableRestoreListener, which
        // re-enables the buttons.
        if(REQUEST_CODE == requestCode && RESULT_CODE == resultCode){
            bg.startAnimation(bg_enterAnim);
            but2.startAnimation(butScanSmallAnim);
            txt.startAnimation(txtAppearAnim);
        }
        else if(resultCode == RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void registerAnimLister() {
        imgShowAnim.setAnimationListener(new ButtonsRevealListener());
        but1RightAnim.setAnimationListener(new ForwardAnimListener());
        bg_leaveAnim.setAnimationListener(new NavigateListener());
        bg_enterAnim.setAnimationListener(new DecorateAnimListener());
        butScanSmallAnim.setAnimationListener(new ClickableRestoreListener());
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);

        // but1 maps to PRE_DECORATE, but2 to IS_DECORATE and but3 to DECORATED; only these three
        // views register this listener.
        switch (v.getId()){
            case R.id.frame_btn01:
                forwardType = PRE_DECORATE;
                break;
            case R.id.frame_btn03:
                forwardType = DECORATED;
                break;
            case R.id.frame_btn02:
                forwardType = IS_DECORATE;
                break;
        }

        // Every click starts the slide-outs. Further clicks are blocked only once
        // ForwardAnimListener.onAnimationStart runs.
        stopActivityAnimation();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public class ForwardAnimListener implements Animation.AnimationListener{

        @Override
        public void onAnimationStart(Animation animation) {
            // Buttons stay unclickable until butScanSmallAnim ends, which happens only after a
            // child returns result 2000.
            but1.setClickable(false);
            but2.setClickable(false);
            but3.setClickable(false);
        }

        @Override
        public void onAnimationEnd(Animation animation) {

            bg.startAnimation(bg_leaveAnim);
            but2.startAnimation(butScanBigAnim);
            // IS_DECORATE leaves the label as it is; DecorateAnimListener sets the is_decorate
            // text when the user comes back.
            switch (forwardType){
                case PRE_DECORATE:
                    textView.setText(getResources().getString(R.string.pre_decorate));
                    break;
                case DECORATED:
                    textView.setText(getResources().getString(R.string.decorated));
                    break;
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    public class NavigateListener implements Animation.AnimationListener{

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {

            // The progressId extra depends on the choice: "1" for PRE_DECORATE, "8" for DECORATED,
            // both to TStyleActivity, and an empty string for IS_DECORATE to TStageActivity.
            switch (forwardType){

                case PRE_DECORATE:
                    startActivity(TStyleActivity.class,"1");
                    break;

                case IS_DECORATE:
                    startActivity(TStageActivity.class,"");
                    break;

                case DECORATED:
                    startActivity(TStyleActivity.class,"8");
                    break;
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    public class DecorateAnimListener implements Animation.AnimationListener{

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {

            // These undo the slide-outs from stopActivityAnimation, bringing but1 and but3 back
            // into place.
            but1.startAnimation(but1LeftAnim);
            but3.startAnimation(but3RightAnim);
            textView.setText(getResources().getString(R.string.is_decorate));
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    public class ClickableRestoreListener implements  Animation.AnimationListener{

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {

            // Restores the clicks blocked in ForwardAnimListener.onAnimationStart, so a new choice
            // can be made.
            but1.setClickable(true);
            but2.setClickable(true);
            but3.setClickable(true);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    public class ButtonsRevealListener implements Animation.AnimationListener {

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {

            // Staggers the reveal after the image finishes: but1 starts at once, but2 after 100 ms
            // and but3 after 200 ms.
            mHandler.postDelayed(startBtn1Animation, 0);
            mHandler.postDelayed(startBtn2Animation, 100);
            mHandler.postDelayed(startBtn3Animation, 200);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    Runnable startBtn1Animation = new Runnable() {

        @Override
        public void run() {
            // Visibility is set just before the scale-in so the button appears as its animation
            // begins. The same applies to but2 and but3 below.
            but1.setVisibility(View.VISIBLE);
            but1.startAnimation(but1BigAnim);
        }
    };

    Runnable startBtn2Animation = new Runnable() {

        @Override
        public void run() {
            but2.setVisibility(View.VISIBLE);
            but2.startAnimation(but2BigAnim);
        }
    };

    Runnable startBtn3Animation = new Runnable() {

        @Override
        public void run() {
            but3.setVisibility(View.VISIBLE);
            but3.startAnimation(but3BigAnim);
        }
    };

}
