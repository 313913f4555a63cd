/*
 * Shows a start-up ad, then moves on to the main screen. onCreate takes the first start_diagram
 * banner from the cached init model, loads its image with Glide and sets a countdown from its
 * ad_time. onResume restarts a runnable that ticks once per second on mTimeHandler, updating the
 * skip label, and calls startSkip when it reaches zero. Tapping the image opens the banner's
 * target and pauses the countdown; tapping skip leaves at once; onDestroy drops any pending tick.
 */
package com.raltedex.module_init.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raltedex.live.R;
import com.raltedex.live.model.LiveBannerModel;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.common.image.ImageOptions;
import com.raltedex.module_init.model.InitActModel;
import com.sd.lib.context.AppContext;
import com.sd.lib.utils.CollectionUtil;
import com.live.common.cache.InitActModelCache;
import core.app.init.business.InitActBusiness;

import java.util.List;

public class AdImgActivity extends BaseActivity implements View.OnClickListener {
    private ImageView iv_ad_img;
    private TextView tv_skip;

    private LiveBannerModel mBannerModel;
    private Handler mTimeHandler = new Handler();
    /**
     * Seconds left. It stays 0 if initData returns early, so the first tick skips straight to the
     * main screen.
     */
    private int mRemainTime;

    private Runnable mTimeRunnable = new Runnable() {
        @Override
        public void run() {
            // With ad_time 3 the label reads 3, 2, 1 at one-second steps. The fourth tick finds 0,
            // shows the bare text and skips.
            if (mRemainTime <= 0) {
                String text = getBaseContext().getString(R.string.ad_img_text_1);
                tv_skip.setText(text);
                startSkip();
            } else {
                String text = mRemainTime + " " + getBaseContext().getString(R.string.ad_img_text_1);
                tv_skip.setText(text);
                mRemainTime = mRemainTime - 1;
                // Reposts itself, forming one chain that ends only when the count hits 0 or
                // callbacks are removed.
                mTimeHandler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_ad_img);
        setFullScreen(true);
        initView();
        initListener();
        initData();
    }

    private void initView() {
        iv_ad_img = (ImageView) findViewById(R.id.iv_ad_img);
        tv_skip = (TextView) findViewById(R.id.tv_skip);
    }

    private void initListener() {
        iv_ad_img.setOnClickListener(this);
        tv_skip.setOnClickListener(this);
    }

    private void initData() {
        InitActModel initModel = InitActModelCache.get();
        if (initModel == null) {
            return;
        }
        List<LiveBannerModel> banners = initModel.getStart_diagram();
        if (CollectionUtil.isEmpty(banners)) {
            return;
        }
        // Only the first banner is shown; any others are ignored.
        mBannerModel = banners.get(0);
        if (mBannerModel == null) {
            return;
        }
        String image = mBannerModel.getImage();
        if (TextUtils.isEmpty(image)) {
            return;
        }
        Glide.with(AppContext.get())
                .load(image)
                .apply(new ImageOptions())
                .a(iv_ad_img);

        mRemainTime = mBannerModel.getAd_time(); // 显示时间（单位秒）
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Removing first keeps a single chain on each resume; two chains would count down twice as
        // fast.
        mTimeHandler.removeCallbacks(mTimeRunnable);
        mTimeHandler.post(mTimeRunnable);
    }

    @Override
    public void onClick(View v) {
        if (v == iv_ad_img) {
            // parseType builds the target intent. If it returns null the tap does nothing and the
            // countdown keeps running.
            Intent intent = mBannerModel.parseType(this);
            if (intent != null) {
                // Pauses the countdown so the main screen doesn't open over the ad target. On
                // return, onResume resumes from the remaining seconds.
                mTimeHandler.removeCallbacks(mTimeRunnable);
                startActivity(intent);
            }
        } else if (v == tv_skip) {
            startSkip();
        }
    }

    private void startSkip() {
        // Drops the image listener so a later tap cannot open the ad after skipping has begun.
        iv_ad_img.setOnClickListener(null);
        InitActBusiness.startMainActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any queued tick so it never runs after the activity is destroyed.
        mTimeHandler.removeCallbacks(mTimeRunnable);
    }

}
