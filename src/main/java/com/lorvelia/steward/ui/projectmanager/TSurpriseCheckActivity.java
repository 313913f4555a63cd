/*
 * Reuses TSupervisorActivity's date and slot screen to reserve a surprise check, with its own
 * layout and confirmation text. Its start methods put no fromType, so the parent's start event is
 * skipped. onSubmitSupervisor sends the reserveSurpriseCheck request, and SurpriseCallback passes
 * the status to this class's own netReserveResponse, which logs no success event.
 */
package com.lorvelia.steward.ui.projectmanager;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.ReserveApi;
import com.lorvelia.api.entity.project.TSupervisorEntity;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.request.ActivityResponseHandler;
import com.lorvelia.housekeeper.base.util.DialogUtil;

/**
 * Description 突击检查Activity
 */
public class TSurpriseCheckActivity extends TSupervisorActivity {
    /**
     * 打开页面
     */
    public static void startActivity(Context context, String yid, String gcjd) {
        Intent intent = new Intent(context, TSurpriseCheckActivity.class);
        intent.putExtra("yid", yid);
        intent.putExtra("gcjd", gcjd);
        context.startActivity(intent);
    }

    /**
     * 打开页面有返回值
     */
    public static void startActivity(Activity activity, String yid, String gcjd, int requestCode) {
        Intent intent = new Intent(activity, TSurpriseCheckActivity.class);
        intent.putExtra("yid", yid);
        intent.putExtra("gcjd", gcjd);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * super builds reserveTimes and the progress dialog first. The new message is set before any
     * tap can read it.
     */
    @Override
    public void initData() {
        super.initData();
        setAffirmDialogMsg("确定预约突击检查吗？");
    }

    @Override
    protected void onSubmitSupervisor(String uid, String yid, String gcjd, String yyrq, String yysd) {
        // Uses showProgressDialog to replace the parent's message. The gcjd argument is ignored
        // and the literals "9" and "0" are sent in its place.
        showProgressDialog("正在预约突击检查···");
        ReserveApi.reserveSurpriseCheck(uid, yid, "9", yyrq, yysd, "0", new SurpriseCallback(this));
    }

    /**
     * Read by the parent's onCreate for setContentView.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_surprise_check;
    }

    /**
     * Private, so it does not override the parent's method of the same name. Only SurpriseCallback
     * reaches it. Status 1 sets RESULT_OK and finishes; other statuses besides 0 do nothing.
     */
    private void netReserveResponse(int code) {
        switch (code) {
            case 0:
                toast("预约质检突击检查失败");
                break;
            case 1:
                DialogUtil.showMessageDialog(this, "预约成功", "确定", "", new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface eDialog, int eWhich) {
                        VdsAgent.onClick(this, eDialog, eWhich);
                        setResult(RESULT_OK);
                        finish();
                    }
                });
                break;
        }
    }

    private static class SurpriseCallback extends ActivityResponseHandler<TSurpriseCheckActivity, TSupervisorEntity> {

        public SurpriseCallback(TSurpriseCheckActivity activity) {
            super(activity, false);
        }

        @Override
        public void onActivityResponse(TSurpriseCheckActivity activity, TDataResult<TSupervisorEntity> response) {
            super.onActivityResponse(activity, response);
            // A NumberFormatException from the status lookup is printed and swallowed. The screen
            // stays open with no message.
            try {
                activity.netReserveResponse(response.getData().getStatus());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void netFinish(TSurpriseCheckActivity activity) {
            super.netFinish(activity);
            // dismissProgressDialog checks isShowing before dismissing.
            activity.dismissProgressDialog();
        }
    }
}
