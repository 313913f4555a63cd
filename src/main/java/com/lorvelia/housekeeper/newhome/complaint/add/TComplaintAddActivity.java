/*
 * Hosts the complaint form for one project id passed as the "yid" extra. onCreate rejects a
 * missing or non-positive id; otherwise it adds TComplaintAddFragment and registers itself as its
 * success listener. On success the complaint list fragment for the same project is added into the
 * same container. Activity results are forwarded to the form, so image results from screens the
 * adapter opens reach it.
 */
package com.lorvelia.housekeeper.newhome.complaint.add;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.newhome.complaint.TComplaintFragment;

import app.toolkit.ToastUtils;

public class TComplaintAddActivity extends TBaseUiActivity implements TComplaintAddFragment.OnSuccessListener {
    private int mProjectId;
    private TComplaintAddFragment mFragment;

    public static void start(Context context, int projectId) {
        Intent intent = new Intent(context, TComplaintAddActivity.class);
        intent.putExtra("yid", projectId);
        context.startActivity(intent);
    }

    /**
     * Started for result with request code 105, so the caller's onActivityResult fires with that
     * code when this screen closes.
     */
    public static void start(Activity context, int projectId) {
        Intent intent = new Intent(context, TComplaintAddActivity.class);
        intent.putExtra("yid", projectId);
        context.startActivityForResult(intent, 105);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of screens started directly with the activity, such as the image viewer opened
        // by UploadImgAdapter, arrive here rather than in the fragment; this call passes them on.
        mFragment.onActivityResultOwn(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nh_activity_new_home_entry,true);
        mProjectId = getIntent().getIntExtra("yid", -1);
        // A missing "yid" reads as -1; any id at or below zero closes the screen before the
        // fragment is created.
        if (mProjectId <= 0) {
            ToastUtils.show("加载页面有误,请退出重试");
            finish();
            return;
        }
        mFragment = TComplaintAddFragment.newInstance(mProjectId);
        mFragment.setOnSuccessListener(this);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, mFragment).commit();

    }

    @Override
    public void onSuccess() {
        TComplaintFragment complaintFragment = TComplaintFragment.newInstance(mProjectId);
        // Uses add, not replace, so the form fragment stays in the container underneath the list.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, complaintFragment).commit();
    }
}
