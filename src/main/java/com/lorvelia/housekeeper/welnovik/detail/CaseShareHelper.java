/*
 * Configures the shared MSTShareHelper singleton for a case and then starts a share in one of
 * three modes. shareCase picks a mini-program page, its query parameters and a share-body tag from
 * the case's caseSource, while shareCaseDirectly sets only the tag. Both install a result
 * listener, store the tag with the case id, and only then dispatch on the type string, so the
 * singleton holds every setting before a share call runs.
 */
package com.lorvelia.housekeeper.welnovik.detail;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetail;
import com.lorvelia.module_share.MSShareToolkit;
import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.module_share.function.MSTMiniProgramHelper;
import com.lorvelia.module_share.listener.OnShareListener;

import common.ToastUtils;

public class CaseShareHelper {

    /**
     * Returns at once for a null case; type must be non-null, since a switch on a null String
     * throws NullPointerException. A caseSource outside 1 to 5 matches no branch, so no
     * mini-program is set and the tag passed on is null.
     */
    public static void shareCase(AppCompatActivity activity, TCaseDetail caseDetail, String type){
        if (caseDetail == null) return;
        // Replaces any earlier listener on the singleton; each callback skips the toast once the
        // activity is finishing and posts it through runOnUiThread, so the toast runs on the main
        // thread whichever thread reports the result.
        MSTShareHelper.getInstance().setShareListener(new OnShareListener() {
            @Override
            public void shareSuccess(MSTShareHelper.ShareType type) {
                if (!activity.isFinishing()) {
                    activity.runOnUiThread(() -> showSuccessToast());
                }
            }

            @Override
            public void shareFail(MSTShareHelper.ShareType type, int code, String message) {
                if (!activity.isFinishing()) {
                    activity.runOnUiThread(() -> showFailToast());
                }
            }

            private static void showSuccessToast() {
                ToastUtils.show("分享成功");
            }

            private static void showFailToast() {
                ToastUtils.show("分享失败");
            }
        });

        String shareBody = null;
        // Sources 2 and 3 send the same four parameters and differ only in page path, tag and the
        // report type 10 that source 3 adds; ids become strings by concatenation, so caseId 42
        // gives "42".
        if (caseDetail.caseSource == 2) {
            MSTMiniProgramHelper.Builder builder = new MSTMiniProgramHelper.Builder("pages/decorationCompany/decorateCase/decorateCase_detail/decorateCase_detail");

            MSTShareHelper.getInstance().setShareMiniProgram(builder
                    .addParams("scene_id", caseDetail.caseId + "")
                    .addParams("companyId", caseDetail.companyId + "")
                    .addParams("yid", "")
                    .addParams("to8to_from", "android"));

            shareBody = "companyCase";
        } else if (caseDetail.caseSource == 3) {
            MSTMiniProgramHelper.Builder builder = new MSTMiniProgramHelper.Builder("pages/3dcase/3dcase");

            MSTShareHelper.getInstance().setReportType(10).setShareMiniProgram(builder
                    .addParams("scene_id", caseDetail.caseId + "")
                    .addParams("companyId", caseDetail.companyId + "")
                    .addParams("yid", "")
                    .addParams("to8to_from", "android"));

            shareBody = "threedCase";
        } else if (caseDetail.caseSource == 4) {
            MSTMiniProgramHelper.Builder builder = new MSTMiniProgramHelper.Builder("pages/landingPage/designerDetail/designerDetail");

            // Source 4 passes only caseId, with no companyId.
            MSTShareHelper.getInstance().setShareMiniProgram(builder.addParams("caseId", caseDetail.caseId + ""));

            shareBody = "designerCase";
        } else if (caseDetail.caseSource == 1){
            MSTMiniProgramHelper.Builder builder = new MSTMiniProgramHelper.Builder("servicePackage/newDesinerCase/newDesinerCase");

            // Source 1 sends the id under sid and sets report type 3.
            MSTShareHelper.getInstance().setReportType(3).setShareMiniProgram(builder.addParams("sid", caseDetail.caseId+""));
            shareBody = "shejibenCase";
        } else if (caseDetail.caseSource == 5){
            MSTMiniProgramHelper.Builder builder = new MSTMiniProgramHelper.Builder("subPackage/case/designerDetail");
            // Source 5 sends the same id twice, as caseId and id, plus a fixed caseSource of "5".
            MSTShareHelper.getInstance().setShareMiniProgram(builder.addParams("caseId",caseDetail.caseId + "")
                    .addParams("id",caseDetail.caseId + "")
                    .addParams("caseSource","5"));

            shareBody = "to8toDesignerCase";
        }

        MSTShareHelper.getInstance().setShareBody(shareBody,String.valueOf(caseDetail.caseId));

        // circle and wx call toolkit methods that take no activity, all passes the activity to
        // share, and any other value ends the method with the configuration stored but no share
        // started.
        switch (type) {
            case "circle":
                MSShareToolkit.shareMomentsDirectly();
                break;
            case "wx":
                MSShareToolkit.shareWxDirectly();
                break;
            case "all":
                MSTShareHelper.getInstance().share(activity);
                break;
            default:
                break;
        }
    }

    /**
     * Unlike shareCase, it does not null-check caseDetail and sets no mini-program or report type;
     * it reuses only the tag mapping, and type must also be non-null here.
     */
    public static void shareCaseDirectly(TBaseUiActivity activity, String type, TCaseDetail caseDetail) {
        String shareBody = null;
        if (caseDetail.caseSource == 2) {
            shareBody = "companyCase";
        } else if (caseDetail.caseSource == 3) {
            shareBody = "threedCase";
        } else if (caseDetail.caseSource == 4) {
            shareBody = "designerCase";
        } else if (caseDetail.caseSource == 1){
            shareBody = "shejibenCase";
        } else if (caseDetail.caseSource == 5) {
            shareBody = "to8toDesignerCase";
        }


        MSTShareHelper.getInstance().setShareListener(new OnShareListener() {
            @Override
            public void shareSuccess(MSTShareHelper.ShareType type) {
                if (!activity.isFinishing()) {
                    activity.runOnUiThread(() -> showSuccessToast());
                }
            }

            @Override
            public void shareFail(MSTShareHelper.ShareType type, int code, String message) {
                if (!activity.isFinishing()) {
                    activity.runOnUiThread(() -> showFailToast());
                }
            }

            private static void showSuccessToast() {
                ToastUtils.show("分享成功");
            }

            private static void showFailToast() {
                ToastUtils.show("分享失败");
            }
        }).setShareBody(shareBody,String.valueOf(caseDetail.caseId));

        switch (type) {
            case "circle":
                MSShareToolkit.shareMomentsDirectly();
                break;
            case "wx":
                MSShareToolkit.shareWxDirectly();
                break;
            case "all":
                MSTShareHelper.getInstance().share(activity);
                break;
            default:
                break;
        }
    }
}
