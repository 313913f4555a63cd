/*
 * Generic web sign-up screen built on WebApplyActivity, whose page results arrive through
 * WebApplyJSInterface as JumpAction calls. On success it records the new project on the cached
 * user at once and then offers to open the site-detail page or to close. An owner result offers
 * the project list instead. An error shows a dialog that reloads the page. Every button on the
 * success and owner dialogs finishes the activity.
 */
package com.lorvelia.steward.ui.projectmanager.apply;

import com.lorvelia.housekeeper.base.core.TUserManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.R;
import form.ProjectRouter;
import com.lorvelia.housekeeper.newhome.project.decoraterequire.TDecorateRequireActivity;
import com.lorvelia.housekeeper.base.util.AppUtils;

/**
 * 功能：报名
 */
public class TSendRequireCommonActivity extends WebApplyActivity {

    /**
     *
     * @param context
     * @param url
     * @param title
     * @param ptag
     */
    public static void start(Context context, String url, String title, String ptag) {
        // Starts without a result, so the success path returns no data to the launching screen and
        // simply finishes.
        Intent intent = new Intent();
        intent.setClass(context, TSendRequireCommonActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("ptag", ptag);
        context.startActivity(intent);
    }

    @Override
    public WebApplyJSInterface.JumpAction createJumpAction() {
        return new WebApplyJSInterface.JumpAction() {
            @Override
            public void onApplySuccess(Context context, final String projectId, String title, String content) {
                // The update runs before the dialog, so the count and project id change whichever
                // button is pressed. user is final so the listener can build the URL from it.
                final TUser user = TUserManager.getInstance().getUser();
                user.setProjectNum(user.getProjectNum() + 1);
                user.setProjectId(projectId);
                TUserManager.getInstance().invalidateUser(user);
                AppUtils.showConfirmDialog(TSendRequireCommonActivity.this,
                        title,
                        content,
                        getString(R.string.common_see),
                        getString(R.string.common_not_see),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // getProjectId returns the projectId just set above. For example,
                                // uid 12, live id 5 and project 99 give a URL ending
                                // "&uid=12&live_id=5&yid=99".
                                String url = "http://mobileapi.example/index.php?module=Owner&action=Decorationcontrolv_3_7&appostype=1&version=2.5&uid="
                                        + user.getUserId() + "&live_id=" + user.getLiveId() + "&yid=" + user.getProjectId();
                                TDecorateRequireActivity.startActivity(TSendRequireCommonActivity.this,
                                        url, "工地详情", user.getProjectId());
                                // Finishes after opening the detail page, so back navigation does
                                // not return to the sign-up form.
                                finish();
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Declining only closes the screen. The user update above has
                                // already happened.
                                finish();
                            }
                        },
                        false);
            }

            @Override
            public void onApplyError(Context context, String projectId, String title, String content) {
                //报名失败后都得刷新一下
                AppUtils.showCancelableDialog(TSendRequireCommonActivity.this,
                        title,
                        content,
                        context.getResources().getString(R.string.common_comfirm),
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
                AppUtils.showConfirmDialog(TSendRequireCommonActivity.this,
                        title,
                        content,
                        getString(R.string.common_see),
                        getString(R.string.common_not_see),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Opens the project list and then closes this screen.
                                ProjectRouter.openProjectList(TSendRequireCommonActivity.this);
                                finish();
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        },
                        false);
            }

        };
    }

    @Override
    public boolean showWebTitle() {
        // Always false, so the web title is hidden.
        return false;
    }

}
