/*
 * Opens the related-goods recommendation screen for a result under REQUEST_CODE. Its body comes
 * entirely from activity_store_recommend, and StoreRecommendHelper sets up its status bar.
 */
package com.raltedex.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.raltedex.live.R;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.common.helper.StoreRecommendHelper;

/**
 * 关联推荐商品
 */
public class StoreRecommendActivity extends BaseActivity {
    /**
     * Request code passed to startActivityForResult. The RECOMMEND_* constants are extra keys that
     * are neither read nor written inside this class.
     */
    public static final int REQUEST_CODE = 1;
    public static final String RECOMMEND_GOOD_ID = "recommend_good_id";
    public static final String RECOMMEND_GOOD_NAME = "recommend_good_name";
    public static final String RECOMMEND_IS_PODCAST = "recommend_is_podcast";

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, StoreRecommendActivity.class);

        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_recommend);

        StoreRecommendHelper.initStatusBar(this);
    }

}
