package com.lorvelia.steward.ui.projectmanager.apply;

import com.lorvelia.housekeeper.base.core.TUserManager;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.util.AppUtils;

/**
 * 功能：装修需求单报名
 */
public class TSendDecorateRequireActivity extends WebApplyActivity {

    /**
     *
     * @param context
     * @param url
     * @param title
     * @param ptag
     * @param clickNumber 用来统计的事件标识
     */
    public static void start(Context context, String url, String title, String ptag, String clickNumber) {
        // Starts the sign-up page with the URL, title, ptag and clickNumber extras; clickNumber
        // may be null, in which case no event is sent on success.
        Intent intent = new Intent();
        intent.setClass(context, TSendDecorateRequireActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("url",url);
        intent.putExtra("ptag",ptag);
        intent.putExtra("clickNumber",clickNumber);
        context.startActivity(intent);
    }

    @Override
    public WebApplyJSInterface.JumpAction createJumpAction() {
        return new WebApplyJSInterface.JumpAction() {
            @Override
            public void onApplySuccess(Context context, final String projectId, String title, String content) {
                // The dialog is not cancelable (last argument false), so the only way out is its
                // button, which always closes this screen.
                AppUtils.showCancelableDialog(TSendDecorateRequireActivity.this,
                        title,
                        content,
                        TSendDecorateRequireActivity.this.getString(R.string.common_i_konw),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only report the statistics event when the caller passed an event
                                // id.
                                if (clickNumber != null) {
                                    iEvent.onEvent(clickNumber);
                                }
                                TUser user = TUserManager.getInstance().getUser();
                                // The local user's project count and current project are updated
                                // before saving, so other screens see the new project without a
                                // reload.
                                user.setProjectNum(user.getProjectNum() + 1);
                                user.setProjectId(projectId);
                                TUserManager.getInstance().invalidateUser(TUserManager.getInstance().getUser());
                                Intent intent = new Intent();
                                intent.putExtra("project", projectId);
                                // Callers started for a result get the new project id under
                                // "project".
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            }
                        },
                        false);
            }

            @Override
            public void onApplyError(Context context, String projectId, String title, String content) {
                // After a failed sign-up the page is reloaded so the form shows the server's
                // current state.
                AppUtils.showCancelableDialog(TSendDecorateRequireActivity.this,
                        title,
                        content,
                        TSendDecorateRequireActivity.this.getString(R.string.common_i_konw),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                reloadWebView();
                            }
                        },
                        false);
            }

            @Override
            public void onApplyToOwner(Context context, String projectId, String title, String content) {
                AppUtils.showCancelableDialog(TSendDecorateRequireActivity.this,
                        title,
                        content,
                        TSendDecorateRequireActivity.this.getString(R.string.common_i_konw),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                reloadWebView();
                            }
                        },
                        false);
            }

        };
    }
    @Override
    public boolean showWebTitle() {
        // This screen uses its own title and hides the title from the web page.
        return false;
    }
}
