/*
 * Collects a written reason and photos for refusing a payment and submits them as a complaint.
 * Both starters put yid and gcjd into the intent, and only the second starts for a result.
 * onCreate inflates the layout, then runs initData, which reads the uid, and then initView, which
 * sets the hint and the progress text. initParam reads yid and gcjd from the bundle the base
 * supplies, and onSubmit sends the entered text and photo list through RemitComplaintApi.
 */
package com.lorvelia.steward.ui.projectmanager;

import com.lorvelia.housekeeper.base.core.TUserManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorvelia.api.RemitComplaintApi;
import com.lorvelia.housekeeper.R;
import app.util.DebugLog;

import java.util.List;

public class TDisagreeRemitActivity extends BaseProjectActivity {
    private String yid, uid, gcjd;
    public boolean isForemanProject, isReturnMony;

    public static void startActivity(Context context, String yid, String gcjd) {
        Intent intent = new Intent(context, TDisagreeRemitActivity.class);
        intent.putExtra("yid", yid);
        intent.putExtra("gcjd", gcjd);
        context.startActivity(intent);
    }

    public static void startActivity(Activity context, String yid, String gcjd, int requestCode) {
        Intent intent = new Intent(context, TDisagreeRemitActivity.class);
        intent.putExtra("yid", yid);
        intent.putExtra("gcjd", gcjd);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disagree_remit);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        uid = TUserManager.getInstance().getuid();
    }

    @Override
    protected void initParam(Bundle savedInstanceState) {
        super.initParam(savedInstanceState);
        yid = savedInstanceState.getString("yid");
        // gcjd stays null when the bundle has no such key, and the complaint is then sent without
        // it.
        gcjd = savedInstanceState.containsKey("gcjd") ? savedInstanceState.getString("gcjd") : null;
    }


    @Override
    public void initView() {
        super.initView();
        editContent.setHint("请告诉我们您不同意付款的原因( 15~300字 )");
        setProgressDialog("正在提交投诉···");
    }


    @Override
    public void onSubmit(String content, List<String> photoList) {
        DebugLog.log("onSubmit >> ");
        RemitComplaintApi.disagreeRemit(uid, yid, content, photoList, gcjd, new BaseProjectCallback(this));
    }


    @Override
    public String getDialogHintText() {
        return "确定要提交投诉吗？";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs a page-view event on every resume, not only on first display.
        iEvent.onEvent("1_20250_9_10043");
    }

}
