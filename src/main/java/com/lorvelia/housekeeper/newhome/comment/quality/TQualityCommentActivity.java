/*
 * Hosts the quality-comment form. start packs the project id, phase type, supervisor details and
 * NPS flag into an intent and launches for request code 103. onCreate reads them back, builds a
 * TQualityCommentFragment and adds it only when the ids are valid. When the success page opened
 * later returns 206, this activity posts refresh events, returns 210 to its own caller and closes.
 */
package com.lorvelia.housekeeper.newhome.comment.quality;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.util.IntentCompat;

import app.model.ActionConfig;

import app.toolkit.ToastUtils;

import app.lib.event.bus.EventDispatcher;

/**
 * The route can also launch this page, and then the phase may arrive as gcjd instead of type,
 * which onCreate accepts.
 */
@Route(path = "/myhome/comment/supervisor")
public class TQualityCommentActivity extends TBaseUiActivity implements com.lorvelia.housekeeper.base.android.IAndroidAdapterAPI {

    private TQualityCommentFragment mFragment;

    public static void start(Fragment fragment, int yid, int gcjd, String name, String code,
                             String url, String title, String phasecode,boolean showPlatformNps) {
        Intent intent = new Intent(fragment.getContext(), TQualityCommentActivity.class);
        intent.putExtra("yid", yid);
        intent.putExtra("type", gcjd);
        intent.putExtra("name", name);
        intent.putExtra("code", code);
        intent.putExtra("userurl", url);
        intent.putExtra("title", title);
        intent.putExtra("phaseCode", phasecode);
        intent.putExtra("showPlatformNps",showPlatformNps);
        fragment.startActivityForResult(intent, 103);
    }

    @Override
    public boolean hasHandlesAdapterAndroid15APISafeAreaStatusBar() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 206 is the code TCommentSuccessActivity sets on every finish, so this runs however the
        // success page is closed. Only resultCode is compared, and any other code leaves this
        // screen open.
        if (resultCode == 206) {
            EventDispatcher.getDefault().post(10);
            EventDispatcher.getDefault().post(new ActionConfig(16));
            setResult(210);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nh_activity_new_home_entry,true);
        IntentCompat intentCompat = new IntentCompat(getIntent());
        if (intentCompat != null) {
            // -1 is the fallback for a missing extra; a projectId of 0 or less, or a type still -1
            // after the gcjd fallback, aborts below.
            int projectId = intentCompat.getIntOrDefault("yid", -1);
            int type = intentCompat.getIntOrDefault("type", -1);
            //兼容  gcjd和type
            if(type == -1){
                type = intentCompat.getIntOrDefault("gcjd", -1);
            }
            mFragment = TQualityCommentFragment.newInstance(projectId, type,
                    intentCompat.getString("name"), intentCompat.getString("code"),
                    intentCompat.getString("userurl"), intentCompat.getString("title"),
                    intentCompat.getString("phaseCode"),intentCompat.getBooleanExtra("showPlatformNps",false));

            // The fragment is not added once finish() is requested, so no transaction runs on
            // a finishing activity.
            if (projectId <=0 || type == -1) {
                ToastUtils.show("加载页面有误,请退出重试");
                finish();
                return;
            }
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, mFragment).commit();
        }
    }
}
