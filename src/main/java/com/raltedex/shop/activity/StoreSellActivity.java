/*
 * Shows the store-sell view for one user, identified by the user id and head image URL given to
 * start(). onCreate reads both extras, builds a StoreSellView from them and passes it with
 * fl_container to u.a. onInitContentView clears fitsSystemWindows on the content view and calls
 * b_2.a with the window and false. onResume asks the view to refresh each time the screen comes
 * back to the foreground.
 */
package com.raltedex.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.raltedex.live.R;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.shop.appview.store.StoreSellView;
import com.sd.lib.statusbar.b_2;
import com.sd.lib.utils.u;

public class StoreSellActivity extends BaseActivity {

    public static final String EXTRA_USER_ID = "EXTRA_USER_ID";
    public static final String EXTRA_HEAD_IMAGE = "EXTRA_HEAD_IMAGE";

    private String mUserId;
    private String mHeadUrl;
    private StoreSellView mSellView;

    public static void start(Activity activity, String userID, String headImage) {
        Intent intent = new Intent(activity, StoreSellActivity.class);
        intent.putExtra(EXTRA_USER_ID, userID);
        intent.putExtra(EXTRA_HEAD_IMAGE, headImage);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_sell);
        // Either extra may be missing, in which case getStringExtra gives null and that null goes
        // straight into StoreSellView.
        mUserId = getIntent().getStringExtra(EXTRA_USER_ID);
        mHeadUrl = getIntent().getStringExtra(EXTRA_HEAD_IMAGE);
        mSellView = new StoreSellView(this, null, mUserId, mHeadUrl);
        ViewGroup flContainer = (ViewGroup) findViewById(R.id.fl_container);
        u.a(flContainer, mSellView);
    }

    @Override
    protected void onInitContentView(View view) {
        super.onInitContentView(view);
        view.setFitsSystemWindows(false);
        Window window = getWindow();
        b_2.a(window, false);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the view refreshes on first display as well
        // as on every return to this screen.
        if (mSellView != null) mSellView.refresh();
    }
}
