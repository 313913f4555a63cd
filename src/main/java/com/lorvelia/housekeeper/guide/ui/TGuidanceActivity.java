/*
 * Hosts a single guide fragment chosen from the "ABTest" intent value, and ignores back presses.
 * On create, it asks AppLinkHelper for install parameters. If the returned channel contains a
 * fixed marker, it sets the launch source, routes to the main screen with a guidance flag, and
 * finishes itself 600 ms later. Otherwise the guide stays open.
 */
package com.lorvelia.housekeeper.guide.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.newucenter.own.tool.TSingleFragmentActivity;

import java.util.HashMap;

import app.openinstall.OpenInstallCallback;
import app.openinstall.AppLinkHelper;
import com.lorvelia.housekeeper.base.util.StatusBarUtils;
import com.lorvelia.tianeye.event.AppOpenEvent;

@Route(path = "/guide/main")
public class TGuidanceActivity extends TSingleFragmentActivity {

    public static final String pageEventA = "335#335001";
    public static final String ab_code = "[335#335003]";
    public static final String pageEventB = "335#335002";
    public static final String pageEventC = "335#335003";

    public static final String pageEventInPager = "351#351001";
    public static final String pageEventToMain002 = "351#351002";
    public static final String pageEventToMain003 = "351#351003";



    @Override
    protected int getLayoutResId() {
        // Status bar styling is applied as a side effect of supplying the layout id.
        StatusBarUtils.applyStatusBar(this);
        return R.layout.base_activity_single_fragment_no_actionbar;
    }

    @Override
    protected Fragment createFragment() {
        // Value 2 selects TGuidance3Fragment. Value 1 and any other value go to TGuidanceFragment,
        // which receives that value.
        int abTest = getIntentCompat().getIntValue("ABTest");
        Log.d("TGuidanceActivity", "createFragment() bbc>> with: abTest "+abTest);
        if (abTest == 1) {
            return TGuidanceFragment.newInstance(abTest);
        } else if (abTest == 2) {
            return TGuidance3Fragment.newInstance();
        }
        return TGuidanceFragment.newInstance(abTest);
    }

    @Override
    protected String getActionBarTitle() {
        return "消息";
    }

    @Override
    protected void initActionBar() {
    }

    /**
     * The empty body drops the back press, so the back key cannot close the guide.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppLinkHelper.fetchInstallParams(this, " TGuidanceActivity ", new OpenInstallCallback() {
            @Override
            public void onResult(HashMap<String, String> data, String oichannel, String schemeUrl) {
                Log.d("TGuidanceActivity", "onAppLink() bbc>> with: allDataMap = [" + data + "], oichannel = [" + oichannel + "], schemeUrl = [" + schemeUrl + "]");
                // TextUtils.isEmpty covers both null and empty channels, and any channel
                // containing the marker triggers the redirect.
                if (!TextUtils.isEmpty(oichannel) && oichannel.contains("cxjs_xttg_app")) {
                    AppOpenEvent.Companion.setLaunchFrom("23");
                    TRoute.obtain("/app/main").withBoolean("guidance", true).navigation();
                    // The activity finishes only after navigation has been requested, and only 600
                    // ms later.
                    new Handler().postDelayed(() -> {
                        finishActivity();
                    },600);
                }
            }
        });
    }

    private void finishActivity() {
        finish();
    }
}
