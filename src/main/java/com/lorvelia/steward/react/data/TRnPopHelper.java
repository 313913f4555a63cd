/*
 * Drives a bottom control panel whose buttons come from React Native, plus a full-screen zoomable
 * image viewer. Calls that arrive through TOnRnPopOpenListener become Handler messages: 1 builds
 * the buttons, 2 opens the panel, 3 shows an image and 4 closes the image. All view work therefore
 * runs on the thread that built this helper. initData fills two button rows from the shared
 * TRnPopData, and a tap on a button closes the panel and passes that button's name to the React
 * Native callback. The panel opens and closes by sliding mPopLayout while the background fades,
 * and mPopStatus and mPopAnimIng keep the two animations from overlapping.
 */
package com.lorvelia.steward.react.data;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.react.bridge.Callback;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.gallery.photoview.PhotoView;
import com.lorvelia.clickstream.ClickStreamTracker;
import com.lorvelia.housekeeper.R;
import imageload.ImageLoader;
import com.lorvelia.clickstream.StreamFactory;
import app.util.DebugLog;

import java.util.List;

/**
 * RN下方控制休眠求功能
 */
public class TRnPopHelper implements View.OnClickListener, TOnRnPopOpenListener {

    //下方RN空白区域
    private RelativeLayout mPopBackground;
    /**
     * The panel that slides: showPop moves it up by mMoveSize and hidePop returns it to
     * translationY 0.
     */
    private LinearLayout mPopLayout;
    //下方RN控制区域
    private LinearLayout mPopLayoutBottomMain;
    //标志位,popLayout打开、关闭动画执行中
    private boolean mPopAnimIng;
    //标志位,popLayout打开、关闭动作状态
    private boolean mPopStatus;
    //控制 RN 下方控制区域 上下移动距离
    private int mMoveSize;
    /**
     * Receives the message codes posted by the listener callbacks. It is built in the constructor
     * with no Looper given, so it handles messages on the constructing thread's Looper.
     */
    private UIHandler mHandler;
    private LayoutInflater mInflater;


    private ClickStreamTracker clickStreamTracker;
    private LinearLayout mPopLayoutBottomSecond;
    private Context mContext;
    /**
     * Set by the first button tap and cleared only when a hide animation ends, so taps made before
     * then are ignored.
     */
    private boolean isOnOff;
    //大图控制区域
    private LinearLayout mLayoutGestureImageView;
    /**
     * Container inside the image viewer that holds one PhotoView at a time.
     */
    private RelativeLayout mLayoutContent;

    public TRnPopHelper(Context mContext, LinearLayout mLayoutGestureImageView, LinearLayout mPopLayout, RelativeLayout mPopBackground, TextView mTitle, LinearLayout mPopLayoutBottomMain, LinearLayout mPopLayoutBottomSecond) {
        this.mContext = mContext;
        this.mLayoutGestureImageView = mLayoutGestureImageView;
        this.mHandler = new UIHandler(this);
        this.mPopLayout = mPopLayout;
        this.mPopBackground = mPopBackground;
        this.mPopLayoutBottomMain = mPopLayoutBottomMain;
        this.mPopLayoutBottomSecond = mPopLayoutBottomSecond;
        //初始化下方休眠RN
        this.mPopBackground.setAlpha(0f);
        this.mPopBackground.setVisibility(View.GONE);
        this.mInflater = LayoutInflater.from(mContext);
        this.clickStreamTracker = StreamFactory.getManager(mContext).getRecorder();
        //RN下方控制区域 上下移动距离
        this.mMoveSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 349, mContext.getResources().getDisplayMetrics());

        //中间展示标题 点击关闭RN
        mTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                hidePop();
            }
        });
        //空白区域 点击关闭RN
        this.mPopBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                hidePop();
            }
        });
        // Registers this helper so the React Native side can reach onOpen, onHide, onInitData and
        // onOpenGestureImageView.
        ReactNativeDataHelper.getInstance().getRnPopOpenListener().setTOnRnPopOpenListener(this);
        // The viewer's back control posts code 4, which is the same path onHide takes: it closes
        // the image and reports back to React Native.
        mLayoutGestureImageView.findViewById(R.id.layout_back).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Message message = new Message();
                message.what = 4;
                mHandler.sendMessage(message);
            }
        });
        this.mLayoutContent = (RelativeLayout) mLayoutGestureImageView.findViewById(R.id.layout_content);
    }

    /**
     * 显示控制按纽RN
     */
    public void showPop() {
        // Runs only when the panel is closed and no animation is playing, so repeated calls during
        // opening do nothing.
        if (!mPopStatus && !mPopAnimIng) {
            AnimatorSet set = new AnimatorSet();
            // Each animator is given only an end value, so it starts from the view's current alpha
            // or translation.
            set.playTogether(
                    ObjectAnimator.ofFloat(mPopBackground, "alpha", 1f),
                    ObjectAnimator.ofFloat(mPopLayout, "translationY", -mMoveSize)
            );
            set.setDuration(250);
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    mPopAnimIng = false;
                    mPopStatus = true;
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // The background is made visible here because it is GONE or INVISIBLE while
                    // the panel is closed, and otherwise the fade would not be seen.
                    mPopBackground.setVisibility(View.VISIBLE);
                    mPopAnimIng = true;
                }
            });
            set.start();
        }
    }

    /**
     * 隐藏控制按纽RN
     */
    public void hidePop() {
        // Runs only when the panel is open and idle; a call made during the opening animation is
        // dropped, not queued.
        if (mPopStatus && !mPopAnimIng) {
            DebugLog.log("hidePop mPopStatus >>> ");
            AnimatorSet set = new AnimatorSet();
            set.playTogether(
                    ObjectAnimator.ofFloat(mPopBackground, "alpha", 0f),
                    ObjectAnimator.ofFloat(mPopLayout, "translationY", 0f)
            );
            set.setDuration(250);
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // INVISIBLE hides the background and stops it taking taps while keeping its
                    // layout space; showPop makes it visible again.
                    mPopBackground.setVisibility(View.INVISIBLE);
                    mPopAnimIng = false;
                    mPopStatus = false;
                    // Clearing isOnOff here is what lets onClick accept button taps again.
                    isOnOff = false;
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    mPopAnimIng = true;
                }
            });
            set.start();
        }
    }

    /**
     * Maps a button name from React Native to a bundled drawable. Any name not listed gives 0, and
     * initData then falls back to the button's image path. The name must not be null, because a
     * switch on a null String throws NullPointerException.
     */
    private int getImgSrc(String name) {
        int id = R.drawable.rn_main_pop_qrzj;
        switch (name) {
            case "contractList":
                id = R.drawable.rn_main_pop_htgl;
                break;
            case "switchItems":
                id = R.drawable.rn_main_pop_qh;
                break;
            case "itemDetail":
                id = R.drawable.rn_main_pop_gd;
                break;
            case "addComplaint":
                id = R.drawable.rn_main_pop_ss;
                break;
            case "lookComment":
                id = R.drawable.rn_main_pop_pjgs;
                break;
            case "comment_JG":
                id = R.drawable.rn_main_pop_pjgz;
                break;
            case "getMissItems":
                id = R.drawable.rn_main_pop_zhgd;
                break;
            case "cancelComplaint":
                id = R.drawable.rn_main_pop_hfdjj;
                break;
            case "endComplaint":
                id = R.drawable.rn_main_pop_ts;
                break;
            case "editPhone":
                id = R.drawable.rn_main_pop_xgdh;
                break;
            case "yuyueJianLiSudden":
                id = R.drawable.rn_main_pop_tjjc;
                break;
            case "pmatList":
                id = R.drawable.rn_main_pop_zzgl;
                break;
            case "zxbVideo":
                id = R.drawable.rn_main_pop_zxb;
                break;
            case "help":
                id = R.drawable.rn_main_pop_bz;
                break;
            // Both fund confirmations share one icon.
            case "confirmSdFund":
            case "confirmDwFund":
                id = R.drawable.rn_main_pop_qrzj;
                break;
            case "applyTask":
                id = R.drawable.rn_main_pop_yyys;
                break;
            case "agreePay":
                id = R.drawable.rn_main_pop_tyfk;
                break;
            case "disagreePay":
                id = R.drawable.rn_main_pop_tzdjj;
                break;
            default:
                id = 0;
                break;
        }

        return id;
    }

    /**
     * Spacer view placed at both ends of each button row.
     */
    private LinearLayout getMarginLayout() {
        return (LinearLayout) mInflater.inflate(R.layout.rn_pop_bottom_margin, null);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Only the first tap is handled until the hidePop animation finishes and clears the flag.
        if (!isOnOff) {
            isOnOff = true;
            // The tag is the TRnPop name set in initData, so React Native learns which button was
            // pressed.
            String tag = (String) v.getTag();
            hidePop();
            // The callback is read at tap time, so the one React Native last stored is the one
            // invoked; if none is stored, only the panel closes.
            Callback rnPopCallBack = ReactNativeDataHelper.getInstance().getReactNativeData().getRnPopCallBack();
            if (rnPopCallBack != null) {
                rnPopCallBack.invoke(tag);
            }
            DebugLog.log("onClick tag >> " + tag);
        }
    }

    /**
     * Posts code 2 so that showPop runs on the handler's thread and not on the caller's.
     */
    @Override
    public void onOpen() {
        Message message = new Message();
        message.what = 2;
        mHandler.sendMessage(message);
    }

    /**
     * Posts code 4, which closes the image viewer through hideGestureImageView and not the button
     * panel.
     */
    @Override
    public void onHide() {
        Message message = new Message();
        message.what = 4;
        mHandler.sendMessage(message);
    }

    /**
     * Rebuilds both rows from the current TRnPopData each time code 1 arrives, and leaves the rows
     * unchanged when no data is stored. When the data exists, both button lists must be non-null.
     */
    private void initData() {
        if (ReactNativeDataHelper.getInstance().getReactNativeData().getRnPopData() != null) {

            TRnPopData data = ReactNativeDataHelper.getInstance().getReactNativeData().getRnPopData();
            List<TRnPop> mainButtons = data.getMainButtons();
            List<TRnPop> secondButtons = data.getSecondButtons();
            // Old buttons are removed first so that repeated builds don't stack duplicates.
            mPopLayoutBottomMain.removeAllViews();
            mPopLayoutBottomSecond.removeAllViews();
            // Each row is laid out as spacer, buttons, spacer, so an empty list leaves a row
            // holding only its two spacers.
            mPopLayoutBottomMain.addView(getMarginLayout());
            mPopLayoutBottomSecond.addView(getMarginLayout());
            for (int i = 0; i < mainButtons.size(); i++) {
                TRnPop pop = mainButtons.get(i);
                LinearLayout layout = (LinearLayout) mInflater.inflate(R.layout.rn_pop_bottom, null);
                layout.setTag(pop.getName());
                TextView txt = (TextView) layout.findViewById(R.id.txt_);
                ImageView img = (ImageView) layout.findViewById(R.id.img_);
                txt.setText(pop.getText());
                // A known name sets the local drawable as the background. Otherwise a non-empty
                // path is loaded into the image, and with neither the icon stays blank.
                if (getImgSrc(pop.getName()) != 0) {
                    img.setBackgroundResource(getImgSrc(pop.getName()));
                } else {
                    if (!TextUtils.isEmpty(pop.getPath()))
                        ImageLoader.with(img).load(pop.getPath()).into(img);
                }
                // Every button shares this helper's onClick, which tells the buttons apart by
                // their tag.
                layout.setOnClickListener(this);
                mPopLayoutBottomMain.addView(layout);
            }

            for (int i = 0; i < secondButtons.size(); i++) {
                TRnPop pop = secondButtons.get(i);
                LinearLayout layout = (LinearLayout) mInflater.inflate(R.layout.rn_pop_bottom, null);
                layout.setTag(pop.getName());
                TextView txt = (TextView) layout.findViewById(R.id.txt_);
                ImageView img = (ImageView) layout.findViewById(R.id.img_);
                txt.setText(pop.getText());
                if (getImgSrc(pop.getName()) != 0) {
                    img.setBackgroundResource(getImgSrc(pop.getName()));
                } else {
                    if (!TextUtils.isEmpty(pop.getPath()))
                        ImageLoader.with(img).load(pop.getPath()).into(img);
                }
                layout.setOnClickListener(this);
                mPopLayoutBottomSecond.addView(layout);
            }
            mPopLayoutBottomMain.addView(getMarginLayout());
            mPopLayoutBottomSecond.addView(getMarginLayout());
        }
    }

    /**
     * Posts code 1 so the rows are rebuilt on the handler's thread.
     */
    @Override
    public void onInitData() {
        Message message = new Message();
        message.what = 1;
        mHandler.sendMessage(message);
    }

    /**
     * The URL travels in the message Bundle under "path", and the handler drops the message if the
     * URL is empty.
     */
    @Override
    public void onOpenGestureImageView(String url) {
        Message message = new Message();
        message.what = 3;
        Bundle data = new Bundle();
        data.putString("path", url);
        message.setData(data);
        mHandler.sendMessage(message);
    }

    /**
     * Each call replaces the content with a fresh match-parent PhotoView, so any earlier image and
     * its zoom state are discarded.
     */
    private void showGestureImageView(String url) {
        mLayoutGestureImageView.setVisibility(View.VISIBLE);
        mLayoutContent.removeAllViews();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        PhotoView gestureImageView = new PhotoView(mContext);
        gestureImageView.setLayoutParams(params);
        mLayoutContent.addView(gestureImageView);
        ImageLoader.with(gestureImageView).load(url).into(gestureImageView);
        DebugLog.log("showGestureImageView >> " + gestureImageView.getVisibility());
    }

    /**
     * Answers React Native's back request: false after closing a viewer that was showing, true
     * when the viewer was already hidden. If no callback is stored, the viewer still closes.
     */
    private void hideGestureImageView() {
        if (mLayoutGestureImageView.getVisibility() == View.VISIBLE) {
            if (ReactNativeDataHelper.getInstance().getReactNativeData().getRnPopBigPicBackCallBack() != null)
                ReactNativeDataHelper.getInstance().getReactNativeData().getRnPopBigPicBackCallBack().invoke(false);
            mLayoutGestureImageView.setVisibility(View.INVISIBLE);
        } else {
            if (ReactNativeDataHelper.getInstance().getReactNativeData().getRnPopBigPicBackCallBack() != null)
                ReactNativeDataHelper.getInstance().getReactNativeData().getRnPopBigPicBackCallBack().invoke(true);
        }

    }

    /**
     * Static nested class that holds the helper explicitly; message codes other than 1 to 4 are
     * ignored.
     */
    public static class UIHandler extends Handler {
        private TRnPopHelper helper;

        public UIHandler(TRnPopHelper helper) {
            this.helper = helper;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                helper.initData();
            } else if (msg.what == 2) {
                helper.showPop();
            } else if (msg.what == 3) {
                String url = (String) msg.getData().get("path");
                if (!TextUtils.isEmpty(url)) {
                    helper.showGestureImageView(url);
                }
            } else if (msg.what == 4) {
                helper.hideGestureImageView();
            }
        }
    }


}
