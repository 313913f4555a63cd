/*
 * Runs one house-type diagnosis upload: the pictures in the TPublishDiagnoseParam are uploaded
 * first, and only their results are posted with the plan fields to add/house/plan. Every outcome
 * goes through notifyFinished, which writes the state into the param so that getState reads it
 * back; code 1 is success and 2 is failure. Upload and submit errors both end as 2 with the
 * server's message and code. On success, a toast is shown and a publish event is reported with the
 * question id and the param's fields.
 */
package com.lorvelia.housekeeper.ugc.pic.publish;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.publish.TPublishDiagnoseParam;
import com.lorvelia.api.entity.publish.TUploadPic;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.newask.bean.TDiagnosePublishResultBean;
import com.lorvelia.housekeeper.newask.ui.TAskHouseTypeDiagnosePublishActivity;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import netcallback.ApiCallback;
import netcallback.ResponseCallback;

import common.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 户型诊断上传任务：上传图片后提交方案
 */
public class TUploadDiagnoseTask extends BaseUploadTask {


    private final TPublishDiagnoseParam diagnoseParam;
    /**
     * Used both for the image upload helper and as the network group for the submit request.
     */
    private final Context context3;

    public TUploadDiagnoseTask(Context context, TPublishDiagnoseParam diagnoseParam2) {
        this.context3 = context;
        this.diagnoseParam = diagnoseParam2;
        // Also kept on the task entity, which the upload manager stores and restores.
        taskEntity.diagnoseParam = diagnoseParam2;
    }

    @Override
    public void notifyFinished(int what, String msg, int code) {
        // Stored before the base class is told, so anything reacting to the finish already sees
        // the new state through getState.
        diagnoseParam.setUploadState(what);
        super.notifyFinished(what, msg, code);
    }

    @Override
    public int getState() {
        return diagnoseParam.getUploadState();
    }


    @Override
    public void start() {
        uploadPics();
    }


    //上传相册图片
    private void uploadPics() {
        // Pictures are uploaded with the "ask" type; a failure here ends the task and submitPlan
        // is never called.
        new ImageUploadHelper(context3, "try2PublishDiagnose", "try2PublishDiagnose").uploadImages(diagnoseParam.getPicList(), "ask", new ApiCallback<List<TUploadPic>>() {

            @Override
            public void onError(ApiError error) {
                notifyFinished(2, error.getMessage(), error.getCode());
            }

            @Override
            public void onSuccess(List<TUploadPic> tUploadPics, int count) {
                submitPlan(tUploadPics);
            }
        });
    }


    /**
     * Maps an identification type to the event's author type string. The default label shares case
     * 0, so unlisted values and the break cases 2, 3, 5, 7, 8 and 9 all end in com_user; e.g. 7
     * gives com_user, 10 gives KOL and 14 gives cmp.
     */
    public String getAuthorType(int indentifyType) {

        switch (indentifyType) {
            default:
            case 0: //普通用户
                return "com_user";
            case 1:  //官方帐号
                return "official";
            case 2:
            case 3:
                break;
            case 4: //品牌认证
                return "brand";
            case 5:
                break;
            case 6:  //设计师
                return "t8t_designer";
            case 7:
                break;
            case 8:
                break;
            case 9:
                break;
            case 10: //KOL
                return "KOL";
            case 11:
                return "t8t_designer";
            case 12: //品牌方
                return "brand";
            case 13: //官方号
                return "official";
            case 14: //公司
                return "cmp";

        }

        return "com_user";
    }


    public void submitPlan(List<TUploadPic> pics) {
        // Raw map sent as the body; imgListInfo holds the upload results rather than the local
        // paths, and typeId is always 11.
        Map map = new HashMap();
        map.put("imgListInfo", pics);
        map.put("population", diagnoseParam.getResident());
        map.put("direction", diagnoseParam.getDesc());
        map.put("typeId", 11);
        map.put("cityName", diagnoseParam.getCityName());

        TUser user = TUserManager.getInstance().getUser();
        // accountId is omitted when no user is logged in; the success report below then sends a
        // plain user's author type and id 0.
        if (user != null)
            map.put("accountId", user.accountId);
        map.put("communityName", diagnoseParam.getCommunityName());
        map.put("cityId", diagnoseParam.getCityId());
        TCommonJavaC2PostRequest<TDiagnosePublishResultBean> request = new TCommonJavaC2PostRequest<TDiagnosePublishResultBean>(map, "add/house/plan", new TypeToken<TDiagnosePublishResultBean>() {
        }.getType()) {

            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };

        NetManager.getContextGroupManager(context3).addRequest(request, new ResponseCallback<TDiagnosePublishResultBean>() {

            @Override
            public void onSuccess(TDiagnosePublishResultBean bean) {

                // Finishes as success before the toast and the report, with -1 as the code since
                // there is no error.
                notifyFinished(1, "", -1);
                ToastUtils.show("提交成功");

                // The event fields come from the param through getParam; qa_value is the number of
                // pictures, e.g. 3 for three pictures.
                TUser author = TUserManager.getInstance().getUser();
                AppWidgetEvent.build("publish")
                        .setPageUid(TAskHouseTypeDiagnosePublishActivity.class.getCanonicalName())
                        .setWidgetUid("publish_btn")
                        .putString("qa_id", bean.getAskId()) //问题ID
                        .putString("qa_type", "户型诊断")  //问题类型
                        .putString("qa_title", getParam(TUploadDiagnoseTask.this).getDesc())//问题标题
                        .putString("user_city", getParam(TUploadDiagnoseTask.this).getCityName())
                        .putString("site_name", getParam(TUploadDiagnoseTask.this).getCommunityName())
                        .putString("qa_tag", getParam(TUploadDiagnoseTask.this).getResident())
                        .putInt("qa_value", getParam(TUploadDiagnoseTask.this).getPicList().size())
                        .putString("author_type", getAuthorType(author == null ? 0 : author.getIdentificationType()))

                        .putInt("author_id", author == null ? 0 : author.getIdentificationStatus())
                        .report();
            }

            @Override
            public void onError(ApiError error) {
                notifyFinished(2, error.getMessage(), error.getCode());

            }
        }).start();
    }

    /**
     * Static accessor used by the anonymous callback to reach the param.
     */
    static TPublishDiagnoseParam getParam(TUploadDiagnoseTask instance) {
        return instance.diagnoseParam;
    }
}
