/*
 * Hosts the complaint list screen for one project: start() passes the project id as the "yid"
 * extra, and onCreate reads it back and adds a TComplaintFragment for that id into fl_container.
 */
package com.lorvelia.housekeeper.newhome.complaint;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;

import app.toolkit.ToastUtils;

public class TComplaintActivity extends TBaseUiActivity {
    public static void start(Activity context, int projectId) {
        Intent starter = new Intent(context, TComplaintActivity.class);
        starter.putExtra("yid", projectId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nh_activity_new_home_entry, true);
        int projectId = getIntent().getIntExtra("yid", -1);
        // A missing extra reads as -1, so an absent, zero or negative id shows an error toast and
        // closes the screen before any fragment is added.
        if (projectId <= 0) {
            ToastUtils.show("加载页面有误,请退出重试");
            finish();
            return;
        }
        setTitle("撤销投诉");
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, TComplaintFragment.newInstance(projectId)).commit();
    }
}
