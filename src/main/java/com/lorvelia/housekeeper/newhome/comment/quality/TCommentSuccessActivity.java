/*
 * Hosts the page shown after a comment is submitted. start launches it for a result with request
 * code 106, and onCreate puts a TCommentSuccessFragment into fl_container. finish always sets
 * result code 206, so the launching screen can react however the page is closed.
 */
package com.lorvelia.housekeeper.newhome.comment.quality;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.sdk.base.ui.NavigationBarConfigHolder;

public class TCommentSuccessActivity extends TBaseUiActivity implements com.lorvelia.housekeeper.base.android.IAndroidAdapterAPI {

    @Override
    public boolean hasHandlesAdapterAndroid15APISafeAreaStatusBar() {
        return true;
    }

    public static void start(Activity activity, String url, String msg, boolean isSatisfied) {

        Intent intent = new Intent(activity, TCommentSuccessActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("msg", msg);
        intent.putExtra("isSatisfied", isSatisfied);
        // The url, msg and isSatisfied extras are not read here; the fragment reads them back from
        // this activity's intent.
        activity.startActivityForResult(intent, 106);
    }

    /**
     * 关闭时设置结果码
     */
    @Override
    public void finish() {
        // Every exit goes through finish, whether by the back key or by the fragment, so 206 is
        // always set, and TQualityCommentActivity closes itself on 206.
        setResult(206);
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /** 修改当前页面的返回按钮 */
        NavigationBarConfigHolder.getInstance().getStyle().setBackButtonVisible(false);

        setContentView(R.layout.nh_activity_new_home_entry,true);
        // Without a launching intent no fragment is added, and the page stays empty.
        if (getIntent() == null) {
            return;
        }

        try {

            TCommentSuccessFragment fragment = TCommentSuccessFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
