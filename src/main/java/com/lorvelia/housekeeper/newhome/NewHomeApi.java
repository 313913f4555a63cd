/*
 * Sends the app's home-renovation backend calls: each method packs its arguments into a parameter
 * map under the server's key names and queues one request whose parsed reply goes to the caller's
 * ResponseCallback. Java-service calls use TBacklogJavaPostRequest or TCommonJavaPostRequest with
 * an endpoint path. The other calls use TNewHomePhpGetRequest or TNewHomePhpPostRequest with an
 * action name plus a model name such as "Item". Each request gets a Gson TypeToken describing the
 * reply type, and most are queued on a NetManager bound to the given Context, Fragment or
 * Activity. uploadHomeComment and submitComplaint can first upload local images and send their
 * request only from the upload callback, carrying the returned URLs.
 */
package com.lorvelia.housekeeper.newhome;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.TAllInOneWrapper;
import com.lorvelia.api.entity.newhome.TCheckResult;
import com.lorvelia.api.entity.newhome.TCommentList;
import com.lorvelia.api.entity.newhome.TCompactList;
import com.lorvelia.api.entity.newhome.TComplaintList;
import com.lorvelia.api.entity.newhome.TContractDetailData;
import com.lorvelia.api.entity.newhome.TDeleteComment;
import com.lorvelia.api.entity.newhome.TExtraFundItem;
import com.lorvelia.api.entity.newhome.TFundList;
import com.lorvelia.api.entity.newhome.TNewHomeIndexData;
import com.lorvelia.api.entity.newhome.TResponseMsg;
import com.lorvelia.api.entity.newhome.TSwitchConstructionList;
import com.lorvelia.api.entity.newhome.TVideoData;
import com.lorvelia.gallery.data.MediaData;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.housekeeper.base.sdk.net.more.TBacklogJavaPostRequest;
import com.lorvelia.housekeeper.base.sdk.net.more.TNewHomePhpGetRequest;
import com.lorvelia.api.entity.video.newversion.TQualityDiary;
import com.lorvelia.housekeeper.base.sdk.net.more.TNewHomePhpPostRequest;
import com.lorvelia.housekeeper.newhome.bean.Phone2UnionId;
import com.lorvelia.housekeeper.newhome.bean.RedConfigBean;
import com.lorvelia.housekeeper.newhome.bean.TCommentShowView;
import com.lorvelia.housekeeper.newhome.bean.TLiveBroadcastBean;
import com.lorvelia.housekeeper.newhome.bean.TMyHouseBean;
import com.lorvelia.housekeeper.newhome.bean.TMyHouseListBean;
import com.lorvelia.housekeeper.newhome.bean.TPendingCommentBean;
import com.lorvelia.housekeeper.newhome.bean.TProjectDetail;
import com.lorvelia.housekeeper.newhome.bean.TempResponseMsg;
import com.lorvelia.housekeeper.newhome.comment.publish.TNHUploadHomeCommentParam;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.upload.OnUploadCallbackImp;
import com.lorvelia.supreme.sdk.upload.TSDKUploadManage;
import com.lorvelia.supreme.sdk.upload.UploadResponse;
import com.lorvelia.tianeye.util.AppInfo;

import netcallback.ResponseCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Declares no fields, so no state is shared between calls; the first methods are static, and the
 * rest need an instance, which can be created per use since nothing is kept on it.
 */
public class NewHomeApi {
    /**
     * 领取优惠券
     *
     * @param context  上下文
     * @param type     优惠券类型
     * @param projectId 项目id
     * @param callback 返回数据回调
     */
    public static void receiveCoupon(Context context, int type, int projectId, @Nullable ResponseCallback<String> callback) {
        // Both values go as ints, and the reply is parsed as a plain String.
        Map<String, Object> params = new HashMap<>();
        params.put("couponType", type);
        params.put("projectId", projectId);
        NetManager.getContextManager(context).addRequest(new TBacklogJavaPostRequest(params,
                "user/decoration/coupon/receive", new TypeToken<String>() {
        }.getType()), callback).execute();
    }
    /**
     * 根据phone查询unionId
     * @param context   上下文
     * @param callback 返回数据回调
     */
    public static void queryUnionIdByPhone(Context context, @Nullable ResponseCallback<List<Phone2UnionId>> callback) {
        // The map is created before the phone check, but when the current user's phoneId is null
        // or empty the method returns without sending anything, and callback is never called, so a
        // caller waiting on it gets no reply.
        Map<String, Object> params = new HashMap<>();
        String phone = TUserManager.getInstance().getUnNullUser().phoneId;
        if (TextUtils.isEmpty(phone)){
            return;
        }
        // The endpoint takes a list, so the one phone is wrapped in a one-element list under
        // phoneIdList, and the reply is read as a list of Phone2UnionId.
        List<String> phoneList = new ArrayList<>();
        phoneList.add(phone);
        params.put("phoneIdList", phoneList);
        NetManager.getContextManager(context).addRequest(new TBacklogJavaPostRequest(params,
                "views/uc/UserWechat/queryUnionIdByPhoneId", new TypeToken<List<Phone2UnionId>>() {
        }.getType()), callback).execute();
    }
    /**
     * 上报微信通知操作
     * @param context   上下文
     */
    public static void operateWechatNotice(Context context,String phoneId,String unionId,String miniAppPageName,String triggerEventType,String noticeContent) {
        // All five strings are sent as given, null included; the request is fire-and-forget
        // because its own callback ignores both outcomes, so the caller learns nothing about
        // success or failure.
        Map<String, Object> params = new HashMap<>();
        params.put("phoneId", phoneId);
        params.put("unionId", unionId);
        params.put("miniAppPageName", miniAppPageName);
        params.put("triggerEventType", triggerEventType);
        params.put("noticeContent", noticeContent);
        NetManager.getContextManager(context).addRequest(new TBacklogJavaPostRequest(params,
                "views/uc/wechatInfoCollect/operateNotice", new TypeToken<String>() {
        }.getType()), new ResponseCallback<String>() {
            // Errors end here: nothing is logged, retried or passed on.
            @Override
            public void onError(ApiError error) {

            }

            @Override
            public void onSuccess(String data) {

            }
        }).execute();
    }
    /**
     * 分页获取动态列表
     * @param context  上下文
     * @param callback 返回数据回调
     */
    public static void queryHouseListPage(Context context, String projectId,int page,int size, @Nullable ResponseCallback<List<TMyHouseListBean>> callback) {
        // page and size are passed through without range checks, so the first page number and the
        // largest allowed size are up to the server.
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("page", page);
        params.put("size", size);
        NetManager.getContextManager(context).addRequest(new TBacklogJavaPostRequest(params,
                "dsp/fls/backlogService/dynamicQueryPage", new TypeToken<List<TMyHouseListBean>>() {
        }.getType()), callback).execute();
    }

    /**
     * 获取待办主信息
     * @param context  上下文
     * @param callback 返回数据回调
     */
    public static void queryBacklogMainInfo(Context context, String projectId, @Nullable ResponseCallback<TMyHouseBean> callback) {
        // Only projectId is sent; the reply is one TMyHouseBean, while queryHouseListPage pages
        // the dynamic list for the same projectId.
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        NetManager.getContextManager(context).addRequest(new TBacklogJavaPostRequest(params,
                "dsp/fls/backlogService/newBacklogMainInfo", new TypeToken<TMyHouseBean>() {
        }.getType()), callback).execute();
    }
    /**
     * 加载点评互动数据
     *
     * @param context  上下文
     * @param jdCode   jdCode
     * @param callback 返回数据回调
     */
    public static void loadCommentShowView(Context context, int jdCode, String projectId ,int action, ResponseCallback<TCommentShowView> callback) {
        // The action argument travels under the key ifAppendComment, and this call uses
        // TCommonJavaPostRequest rather than the backlog request used by its neighbours.
        Map<String, Object> params = new HashMap<>();
        params.put("jdCode", jdCode);
        params.put("projectId", projectId);
        params.put("ifAppendComment", action);
        NetManager.getContextManager(context).addRequest(new TCommonJavaPostRequest(params,
                "dcp/comment/appletOwner/subModelShow", new TypeToken<TCommentShowView>() {
        }.getType()), callback).execute();
    }
    /**
     * 按阶段获取点评媒体
     */
    public static void loadCommentMediaByStage(Context context,  String jdCode,String projectId,  @Nullable ResponseCallback<List<TCommentList.TCommentMedia>> callback) {
        // jdCode arrives as a String here, not an int as in loadCommentShowView, and is sent under
        // the key gcjd, the same key other methods use for their stage values.
        HashMap<String, Object> params = new HashMap<>();
        params.put("gcjd", jdCode);
        params.put("projectId",projectId);
        NetManager.getContextManager(context).addRequest(new TBacklogJavaPostRequest(params,
                "comment/shop/findByProjectStage", new TypeToken<List<TCommentList.TCommentMedia>>() {}.getType()), callback).execute();
    }
    /**
     * 获取点评RedConfig配置
     */
    public static void loadRedConfig(Context context,  ResponseCallback<RedConfigBean> callback) {
        // A null map is passed as the parameters, unlike loadUserProjects, which sends an empty
        // map.
        NetManager.getContextManager(context).addRequest(new TCommonJavaPostRequest(null,
                "dcs/comment/commentRedConfigEnter", new TypeToken<RedConfigBean>() {}.getType()), callback).execute();
    }

    /**
     * yid goes as an int to the ComplainList action on model Item, and the reply is parsed as a
     * TAllInOneWrapper around TComplaintList.
     */
    public void loadComplainList(Fragment fragment, int yid, ResponseCallback<TAllInOneWrapper<TComplaintList>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("yid", yid);

        NetManager.getFragmentManager(fragment).addRequest(new TNewHomePhpGetRequest("ComplainList", "Item",
                params, new TypeToken<TAllInOneWrapper<TComplaintList>>() {
        }.getType()), callback).execute();
    }

    /**
     * No parameters are sent (null map), and the reply is read as a String.
     */
    public void loadComplaintsRestMsg(Context context, @Nullable ResponseCallback<String> callback) {
        NetManager.getContextManager(context).addRequest(new TBacklogJavaPostRequest(null,
                "dsp/fls/ownerProject/getComplaintsRestMsg", new TypeToken<String>() {
        }.getType()), callback).execute();
    }

    /**
     * The Contract action is shared by several methods and told apart by act: "2" here, "3" in
     * confirmContract, "5" in sendContractAuthEmail, while loadContractCompact passes the caller's
     * act.
     */
    public void loadContractDetail(Activity activity, String contractId, ResponseCallback<TAllInOneWrapper<TContractDetailData>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("act", "2");
        params.put("contractId", contractId);

        NetManager.getContextManager(activity).addRequest(new TNewHomePhpGetRequest("Contract", "Item",
                        params, new TypeToken<TAllInOneWrapper<TContractDetailData>>() {
        }.getType()),
                callback).execute();
    }

    /**
     * The TypeToken is the raw TAllInOneWrapper, so its payload has no declared type and the
     * caller reads the content itself.
     */
    public void loadDecorationService(Fragment fragment, int yid, ResponseCallback<TAllInOneWrapper> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("yid", yid);

        NetManager.getFragmentManager(fragment).addRequest(new TNewHomePhpGetRequest("DecorationService", "Item",
                        params, new TypeToken<TAllInOneWrapper>() {
        }.getType()),
                callback).execute();
    }


    /**
     * The model string here is lowercase "item", as in loadAgreeToPayList, while most other PHP
     * calls pass "Item"; the string is handed to the request as written.
     */
    public void loadExtraFundList(Activity activity,
                                  String yid, ResponseCallback<TAllInOneWrapper<List<TExtraFundItem>>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("yid", yid);

        NetManager.getContextManager(activity).addRequest(new TNewHomePhpGetRequest("ConfirmFundList", "item",
                        params, new TypeToken<TAllInOneWrapper<List<TExtraFundItem>>>() {
        }.getType()),
                callback).execute();

    }

    /**
     * yid and agreeType both go as strings to AgreeToPayList.
     */
    public void loadAgreeToPayList(Activity activity,String yid,String agreeType,ResponseCallback<TAllInOneWrapper<TFundList>> callback ) {
        Map<String, Object> params = new HashMap<>();
        params.put("yid", yid);
        params.put("agreeType", agreeType);
        NetManager.getContextManager(activity).addRequest(new TNewHomePhpGetRequest("AgreeToPayList", "item",
                        params, new TypeToken<TAllInOneWrapper<TFundList>>() {
        }.getType()),
                callback).execute();

    }


    /**
     * yid is a String here, while many other fragment-bound methods send it as an int.
     */
    public void loadItemProgress(Fragment fragment, String yid, ResponseCallback<TAllInOneWrapper<TNewHomeIndexData>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("yid", yid);

        NetManager.getFragmentManager(fragment).addRequest(new TNewHomePhpGetRequest("GetItemProgress", "Item",
                        params, new TypeToken<TAllInOneWrapper<TNewHomeIndexData>>() {
        }.getType()),
                callback).execute();

    }

    /**
     * The act argument is sent under the key "code", not "act".
     */
    public void loadOwnerSignMsg(Context context, String act, @Nullable ResponseCallback<String> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", act);
        NetManager.getContextManager(context).addRequest(new TBacklogJavaPostRequest(params,
                "dsp/fls/ownerProject/getOwnerSignMsg", new TypeToken<String>() {
        }.getType()), callback).execute();
    }


    /**
     * This is the one method that uses NetManager.getActivityManager; projectId goes as an int.
     */
    public void loadOwnerStageList(Activity activity, int projectId, ResponseCallback<List<TPendingCommentBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        NetManager.getActivityManager(activity).addRequest(new TCommonJavaPostRequest(params,
                "dsp/fls/ownerProject/ownerStageList", new TypeToken<List<TPendingCommentBean>>() {
        }.getType()), callback).execute();
    }
    /**
     * 待办详情
     *
     * @param context  上下文
     * @param projectId 项目id
     * @param code     code
     * @param callback 返回数据回调
     */
    public void loadBacklogDetailList(Context context, String projectId, String code, @Nullable ResponseCallback<List<TProjectDetail>> callback) {
        // Both projectId and code go as strings, and the reply is a list of TProjectDetail.
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("code",code);
        NetManager.getContextManager(context).addRequest(new TBacklogJavaPostRequest(params,
                "dsp/fls/backlogService/backlogForDetailList", new TypeToken<List<TProjectDetail>>() {
        }.getType()), callback).execute();
    }

    /**
     * An empty but non-null map is sent as the parameters.
     */
    public void loadUserProjects(Fragment fragment, ResponseCallback<List<TSwitchConstructionList>> callback) {
        Map<String, Object> params = new HashMap<>();

        NetManager.getFragmentManager(fragment).addRequest(new TCommonJavaPostRequest(params,
                "dsp/fls/app/listUserProjects", new TypeToken<List<TSwitchConstructionList>>() {
        }.getType()), callback).execute();
    }

    /**
     * The same ZxbVideo action is used by loadZxbVideoStatus with act fixed at "1"; here act comes
     * from the caller and the reply is parsed straight into TVideoData, with no TAllInOneWrapper
     * around it.
     */
    public void loadZxbVideo(Activity activity, String act, String yid, ResponseCallback<TVideoData> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("act", act);
        params.put("yid", yid);

        NetManager.getContextManager(activity).addRequest(new TNewHomePhpGetRequest("ZxbVideo", "Item",
                        params, new TypeToken<TVideoData>() {
        }.getType()),
                callback).execute();
    }

    /**
     * type, act and yid are all sent as ints to the OwnerSkipTask action.
     */
    public void skipOwnerTask(Fragment fragment,  int type,int act, int yid, ResponseCallback<TAllInOneWrapper> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("act", act);
        params.put("yid", yid);
        params.put("type",type);
        NetManager.getFragmentManager(fragment).addRequest(new TNewHomePhpGetRequest("OwnerSkipTask", "Item",
                        params, new TypeToken<TAllInOneWrapper>() {
        }.getType()),
                callback).execute();
    }

    /**
     * The request goes through a freshly created NetManager.newGroupManager() instead of a manager
     * bound to a Context or Fragment; the reply is read as a String.
     */
    public void changeCurrentProject(Activity activity, String projectId, ResponseCallback<String> callback) {
        Map<String,Object> params = new HashMap<>();
        params.put("projectId", projectId);

        NetManager.newGroupManager()
                .addRequest(new TCommonJavaPostRequest(params,
                                "dsp/fls/app/changeNowProject", new TypeToken<String>() {
                        }.getType())
                        , callback)
                .execute();
    }

    public void submitCertificationAuth(Activity activity, String contractId, String param1,
                                        String phone, String param3,
                                        ResponseCallback<TResponseMsg> callback) {
        // Arguments map to keys as follows: param1 becomes authIdCard and phone becomes authPhone.
        // step is fixed at "2", while submitCertificationStep1 sends step "1" to the same
        // Certification action on model User for a contractId.
        Map<String, Object> params = new HashMap<>();
        params.put("contractId", contractId);
        params.put("authPhone", phone);
        params.put("authIdCard", param1);
        params.put("step", "2");
        // The bank-card key is added only for a non-empty param3, so both null and "" leave it
        // out.
        if (!TextUtils.isEmpty(param3)) {
            params.put("authBankcard", param3);
        }

        NetManager.getContextManager(activity).addRequest(new TNewHomePhpGetRequest("Certification", "User",
                        params, new TypeToken<TResponseMsg>() {
        }.getType()),
                callback).execute();
    }

    public void applyAcceptance(Activity activity, String yid, String date,
                                String time, List<Integer> stageList, ResponseCallback<TResponseMsg> callback) {
        // An IdentityHashMap keeps one "gcjd[]" entry for each stage, each key a new String.
        Map<String, Object> params = new IdentityHashMap<>();
        params.put("yid", yid);
        params.put("day", date);
        params.put("hourStag", time);

        // Each stage adds its own entry, so stages [3, 5] give two gcjd[] entries. An empty list
        // sends none, and a null list throws NullPointerException in this loop.
        for (Integer stage : stageList) {
            params.put(new String("gcjd[]"), stage);
        }

        NetManager.getContextManager(activity).addRequest(new TNewHomePhpGetRequest("applyAcceptance", "Item",
                        params, new TypeToken<TResponseMsg>() {
        }.getType()),
                callback).execute();
    }


    public void submitTaggedPhpRequest(Activity activity,
                                       List<Integer> mListTagId, String model, String yid, ResponseCallback<TResponseMsg> callback) {
        // An IdentityHashMap compares keys by reference. Each "tag_list[]" key is a new String,
        // so every tag keeps its own entry.
        Map<String, Object> params = new IdentityHashMap<>();
        // yid is first put into a separate HashMap and then copied into the identity map, so it
        // sits next to the tag entries; its literal key is added once.
        Map<String, Object> trueParam = new HashMap<>();
        trueParam.put("yid", yid);

        for (int i = 0; i < mListTagId.size(); i++) {
            // Each tag id becomes a string by concatenation with "", e.g. tag 12 is sent as "12".
            params.put(new String("tag_list[]"), "" + mListTagId.get(i));
        }

        for (Map.Entry<String, Object> entry : trueParam.entrySet()) {
            params.put(entry.getKey(), entry.getValue());
        }

        // The caller chooses the action name through model, so the same body serves more than one
        // PHP action on model Item.
        NetManager.getContextManager(activity)
                .addRequest(new TNewHomePhpGetRequest(model, "Item", params, new TypeToken<TResponseMsg>() {
                }.getType()), callback).execute();

    }

    public void sendContractAuthEmail(Activity activity, String contractId, String authEmail, ResponseCallback<TResponseMsg> callback) {
        Map<String, Object> params = new HashMap<>();
        // act "5" is sent together with authEmail and contractId on the shared Contract action.
        params.put("act", "5");
        params.put("authEmail", authEmail);
        params.put("contractId", contractId);

        NetManager.getContextManager(activity)
                .addRequest(new TNewHomePhpGetRequest("Contract", "Item",
                                params, new TypeToken<TResponseMsg>() {
                        }.getType()),
                        callback).execute();
    }

    public void confirmContract(Activity activity, String contractId, ResponseCallback<TResponseMsg> callback) {
        Map<String, Object> params = new HashMap<>();
        // act "3" with contractId on the Contract action; confirmRisk also sends act "3", but to
        // ConfirmRisk with the id under yid.
        params.put("act", "3");
        params.put("contractId", contractId);

        NetManager.getContextManager(activity)
                .addRequest(new TNewHomePhpGetRequest("Contract", "Item",
                                params, new TypeToken<TResponseMsg>() {
                        }.getType()),
                        callback).execute();
    }

    public void skipAcceptanceCheck(Fragment fragment, int contractId, int act, ResponseCallback<TAllInOneWrapper> callback) {
        // Argument names and keys differ: contractId is sent as yid and act as gcjd, both as ints.
        Map<String, Object> params = new HashMap<>();
        params.put("yid", contractId);
        params.put("gcjd", act);
        NetManager.getFragmentManager(fragment)
                .addRequest(new TNewHomePhpGetRequest("skipAcceptance", "Item",
                                params, new TypeToken<TAllInOneWrapper>() {
                        }.getType()),
                        callback).execute();
    }

    public void submitTask(Activity activity, String model, int action, int yid, String start, String end, String date, ResponseCallback<TResponseMsg> callback) {
        // yid and action are turned into strings, and action is sent under taskName.
        Map<String, Object> params = new HashMap<>();
        params.put("yid", "" + yid);
        params.put("taskName", "" + action);

        // requestDate is added only for a non-empty date, while requestStime and requestFtime are
        // always put, even when null.
        if (!TextUtils.isEmpty(date)) {
            params.put("requestDate", date);
        }

        params.put("requestStime", start);
        params.put("requestFtime", end);
        NetManager.getContextManager(activity)
                .addRequest(new TNewHomePhpGetRequest(model, "Item", params, new TypeToken<TResponseMsg>() {
                }.getType()), callback).execute();

    }

    public void submitVerifyWithPlId(Fragment fragment, int type, String act, int action, int yid, int plid, ResponseCallback<TAllInOneWrapper> callback) {
        // Arguments map to keys as follows: type is sent as yid and action as type, both as
        // strings, and plid as the int plId. The yid argument is used only for flag.
        Map<String, Object> params = new HashMap<>();
        params.put("yid", "" + type);
        params.put("act", act);
        params.put("type", "" + action);
        params.put("plId", plid);

        // flag is left out only when yid is exactly 500; any other value, e.g. 3, sends flag "3".
        // submitVerify and checkWorkerItem follow the same rule.
        if (yid!=500){
            params.put("flag", "" + yid);
        }

        NetManager.getFragmentManager(fragment)
                .addRequest(new TNewHomePhpGetRequest("verify", "Item", params, new TypeToken<TAllInOneWrapper>() {
                }.getType()), callback).execute();
    }

    /**
     * Builds one large map from param, then either posts it directly to
     * dcp/comment/appletOwner/addComment or first uploads local images and posts after the upload
     * succeeds. A later put replaces an earlier one for the same key, so the order of the blocks
     * below decides which pl_id, edit, id and urls are sent.
     */
    public void uploadHomeComment(Context context, TNHUploadHomeCommentParam param, ResponseCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        // source is fixed at 4 and bqInfo is always an empty string.
        params.put("source", 4);
        params.put("yid", param.yid);

        params.put("gcjd", param.type);
        params.put("pl_id", param.pl_id);

        params.put("demo", param.demo);
        params.put("bqInfo", "");
        params.put("zjfw", param.zjfw);

        params.put("gcjd", param.type);
        params.put("ip", AppInfo.getIpAddress());
        // recommend is sent only when positive, so 0 is left out here, while submitManagerComment
        // keeps 0.
        if (param.recommend > 0) {
            params.put("recommend", param.recommend);
        }
        params.put("appraise", param.appraise);
        params.put("fwtd",param.secondScore);
        params.put("videoId",param.videoId);
        // When companyId > 0, the pl_id put above is replaced by designatePlId, and edit and id
        // come from the designate fields.
        if (param.companyId > 0) {
            params.put("com_id", param.companyId);
            params.put("edit", param.designateEdit ? 1 : 0);
            params.put("pl_id", param.designatePlId);
            params.put("id", param.designateId);
        }


        // Runs after the companyId block: when param.edit is true it sets edit to 1 and id to
        // param.id over any designate values. When it is false, anonymous is added and any
        // designate edit and id stay.
        if (param.edit) {
            params.put("edit", 1);
            params.put("id", param.id);
        } else {
            params.put("anonymous", param.anonymous);

        }

        // This urls value is only the starting one; after a successful upload below it is
        // replaced.
        if (!TextUtils.isEmpty(param.imageUrls)) {
            params.put("urls", param.imageUrls);
        }


        // The stage type picks the key for firstScore: types 10 and 8 use sjsp, and every other
        // type uses sgzl.
        if (param.type == 10 || 8 == param.type) {
            params.put("sjsp", param.firstScore);
        } else {
            params.put("sgzl", param.firstScore);
        }

        // thirdScore is sent as sgjd for type 0 and as bjhl for types 10, 8 and 5; any other type
        // sends no thirdScore. For example, type 5 sends firstScore as sgzl and thirdScore as
        // bjhl.
        if (param.type == 0) {
            params.put("sgjd", param.thirdScore);
        } else if (param.type == 10 || param.type == 8 || param.type == 5) {
            params.put("bjhl", param.thirdScore);
        }

        //星级
        params.put("star", param.star);
        if (!TextUtils.isEmpty(param.subModelStar)) {
            //子模块星级
            params.put("subModelStar", param.subModelStar);
        }
        // For these three role scores any value of -1 or below means none is sent; 0 is still
        // sent.
        if (param.workScore > -1) {
            params.put("workScore", param.workScore);
        }
        if (param.managerScore > -1) {
            params.put("managerScore", param.managerScore);
        }
        if (param.designerScore > -1) {
            params.put("designerScore", param.designerScore);
        }

        // Collects the paths that will be uploaded as images, with video paths filtered out.
        List<String> waitUploadImages = new ArrayList<>();
        if (param.fileList != null && !param.fileList.isEmpty()) {
            String videoPath = "";
            // The filePath of the first mVideoData entry marks the video, so a file equal to it is
            // skipped even without an .mp4 name.
            if (param.mVideoData != null && !param.mVideoData.isEmpty()) {
                videoPath = param.mVideoData.get(0).filePath;
            }
            for (int i = 0; i < param.fileList.size(); i++) {
                String path = param.fileList.get(i);
                // The match is by substring and only for ".mp4" or ".MP4"; a null entry in
                // fileList throws NullPointerException here.
                if (path.contains(".mp4") || path.contains(".MP4") || TextUtils.equals(path, videoPath)) {
                    Log.d("CompressImageTask", "commit() bbc>> \u89c6\u9891\u4e0d\u5904\u7406>> " + path);
                } else {
                    waitUploadImages.add(path);
                }
            }
        }

        // With no image to upload, the comment is posted at once with whatever urls the map
        // already holds.
        if (!waitUploadImages.isEmpty()) {
            TSDKUploadManage.getInstance().getUploadFactory()
                    .uploadFilePath(context, "gongdiPic", waitUploadImages, new OnUploadCallbackImp() {
                        @Override
                        public void onUploadResponse(UploadResponse response, List<File> fileList,
                                                     List<String> pathList, List<String> successArr) {
                            super.onUploadResponse(response, fileList, pathList, successArr);
                            // The comment is posted only when every file uploaded, i.e. getCount
                            // equals getSuccessCount. A null response or a partial result, e.g. 2
                            // of 3, calls callback.onError with an upload-failure message, and
                            // nothing is posted.
                            if (response != null && response.getCount() == response.getSuccessCount()) {
                                if (params != null) {
                                    // Existing URLs stay first and the new ones are appended to
                                    // param.imageUrlsList itself, so param is changed; the whole
                                    // list is then JSON-encoded. For example, ["a"] plus uploaded
                                    // ["b","c"] sends ["a","b","c"].
                                    if (param.imageUrlsList != null && !param.imageUrlsList.isEmpty()) {
                                        List<String> imageList = new ArrayList<>(successArr);
                                        param.imageUrlsList.addAll(imageList);
                                        params.put("urls", new Gson().toJson(param.imageUrlsList));
                                    } else {
                                        // With no earlier URL list, only the uploaded URLs are
                                        // JSON-encoded, replacing the imageUrls value put before.
                                        params.put("urls", new Gson().toJson(successArr));
                                    }
                                }
                                // Same endpoint and request type as the no-upload branch, so both
                                // branches send the same map apart from urls.
                                NetManager.getContextManager(context).addRequest(new TCommonJavaPostRequest(params,
                                        "dcp/comment/appletOwner/addComment", new TypeToken<Object>() {
                                }.getType()), callback).execute();
                            } else {
                                callback.onError(new ApiError("\u56fe\u7247\u4e0a\u4f20\u5931\u8d25\u4e86\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5.."));
                            }
                        }
                    });
        } else {
            NetManager.getContextManager(context).addRequest(new TCommonJavaPostRequest(params,
                    "dcp/comment/appletOwner/addComment", new TypeToken<Object>() {
            }.getType()), callback).execute();
        }

    }

    public void submitVerify(Fragment fragment, int type, String act, int action, int yid, ResponseCallback<TAllInOneWrapper> callback) {
        // Same keys and the same 500 rule for flag as submitVerifyWithPlId, without plId.
        Map<String, Object> params = new HashMap<>();
        params.put("yid", "" + type);
        params.put("act", act);
        params.put("type", "" + action);
        if (yid!=500){
            params.put("flag", "" + yid);
        }

        NetManager.getFragmentManager(fragment)
                .addRequest(new TNewHomePhpGetRequest("verify", "Item", params, new TypeToken<TAllInOneWrapper>() {
                }.getType()), callback).execute();
    }

    public void submitComplaint(Fragment fragment, String yid, String remark,
                                List<String> tsObject, List<String> photoList, ResponseCallback<TResponseMsg> callback) {
        Map<String, Object> params = new HashMap<>();
        // model and action are put into the body as well as passed to the request constructor
        // below.
        params.put("model", "Item");
        params.put("action", "SubmitComplain");
        params.put("yid", yid);
        params.put("remark", remark);
        // Each object gets an indexed key, ts_object[0], ts_object[1] and so on, so a plain
        // HashMap is enough here, unlike the repeated keys in applyAcceptance.
        if (tsObject != null && tsObject.size() > 0) {
            for (int i = 0; i < tsObject.size(); i++) {
                params.put("ts_object[" + i + "]", tsObject.get(i));
            }
        }
        // These checks come after the map is built; for a null fragment or a fragment with no
        // context the method returns without calling callback.
        if (fragment==null){
            return;
        }
        if (fragment.getContext()==null){
            return;
        }
        // photoList is handed to the upload as given, and the complaint is sent only from inside
        // the upload callback.
        TSDKUploadManage.getInstance().getUploadFactory()
                .uploadFilePath(fragment.getContext(), "gongdiPic", photoList, new OnUploadCallbackImp() {
                    @Override
                    public void onUploadResponse(UploadResponse response, List<File> fileList,
                                                 List<String> pathList, List<String> successArr) {
                        super.onUploadResponse(response, fileList, pathList, successArr);
                        // The complaint needs isSuccess plus all files uploaded; otherwise
                        // callback.onError gets an upload-failure message and nothing is sent.
                        if (response!=null&&response.isSuccess()&&response.getSuccessCount()==response.getCount()){
                            if (params!=null){
                                if (successArr!=null){
                                    // urls goes in as a List, not as a JSON string as in
                                    // uploadHomeComment.
                                    params.put("urls",successArr);
                                }
                            }
                            // Sent as a PHP POST, through a fragment manager obtained at callback
                            // time.
                            NetManager.getFragmentManager(fragment)
                                    .addRequest(new TNewHomePhpPostRequest("SubmitComplain", "Item", params,
                                            new TypeToken<TResponseMsg>() {
                                            }.getType()), callback).execute();
                        }else {
                            callback.onError(new ApiError("\u56fe\u7247\u4e0a\u4f20\u5931\u8d25\u4e86\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5.."));
                        }

                    }
                });

    }

    public void checkVerify(Fragment fragment, int type, int action, ResponseCallback<TAllInOneWrapper> callback) {
        // type is sent as yid and action as type, both as ints.
        Map<String, Object> params = new HashMap<>();
        params.put("yid", type);
        params.put("type", action);

        NetManager.getFragmentManager(fragment).addRequest(new TNewHomePhpGetRequest("verifyCheck", "Item",
                        params, new TypeToken<TAllInOneWrapper>() {
        }.getType()),
                callback).execute();
    }

    public void submitManagerComment(Fragment fragment, int type, int action, String gc, String list, int yid, int star, int recommend, ResponseCallback<TResponseMsg> callback) {
        // Arguments map to keys as follows: type goes to yid, action to gcjd, gc to demo, list to
        // tags, and yid to satisfaction.
        HashMap<String, Object> params = new HashMap<>();
        params.put("yid", type);
        params.put("gcjd", action);
        params.put("demo", gc);
        params.put("tags", list);
        params.put("satisfaction", yid);
        params.put("star", star);

        // recommend is sent for 0 or more and left out for -1 or below.
        if (recommend > -1) {
            params.put("recommend", recommend);
        }


        NetManager.getFragmentManager(fragment).addRequest(new TNewHomePhpGetRequest("addManagerComment", "Item",
                        params, new TypeToken<TResponseMsg>() {
        }.getType()),
                callback).execute();
    }

    public void checkComplaint(Fragment fragment, int type, int action, int newStage, ResponseCallback<TAllInOneWrapper> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("yid", type);
        params.put("type", action);

        // tsid is sent only when newStage is not -1.
        if (newStage != -1) {
            params.put("tsid", newStage);
        }

        NetManager.getFragmentManager(fragment).addRequest(new TNewHomePhpGetRequest("CheckComplain", "Item",
                        params, new TypeToken<TAllInOneWrapper>() {
        }.getType()),
                callback).execute();
    }

    public void cancelComplaint(Context context, int type, int action, ResponseCallback<TAllInOneWrapper> callback) {
        Map<String, Object> params = new HashMap<>();
        // type is left out when action is -1, while yid is always sent.
        if (action != -1) {
            params.put("type", action);
        }

        params.put("yid", type);

        NetManager.getContextManager(context).addRequest(new TNewHomePhpGetRequest("CancelComplaint", "Item",
                        params, new TypeToken<TAllInOneWrapper>() {
        }.getType()),
                callback).execute();

    }

    public void verifyDisagreePay(Context context, int type, int signInfoId, ResponseCallback<TAllInOneWrapper> callback) {
        // Both ints are concatenated into strings before sending.
        Map<String, Object> params = new HashMap<>();
        params.put("type", "" + type);
        params.put("yid", "" + signInfoId);

        NetManager.getContextManager(context).addRequest(new TNewHomePhpGetRequest("VerifyDisagreePay", "Item",
                        params, new TypeToken<TAllInOneWrapper>() {
        }.getType()),
                callback).execute();
    }

    public void checkWorkerItem(Fragment fragment, String state, int yid, int type, int effectiveAmount, ResponseCallback<TAllInOneWrapper> callback) {
        // state is sent as buttonName. check is left out when effectiveAmount is 500. The action
        // is check on model workeritem.
        Map<String, Object> params = new HashMap<>();
        params.put("buttonName", state);
        params.put("yid", yid);
        params.put("type", type);

        if (effectiveAmount != 500) {
            params.put("check", effectiveAmount);
        }

        NetManager.getFragmentManager(fragment).addRequest(new TNewHomePhpGetRequest("check", "workeritem",
                        params, new TypeToken<TAllInOneWrapper>() {
        }.getType()),
                callback).execute();
    }

    public void verifyInsertZb(Fragment fragment, int type, ResponseCallback<TAllInOneWrapper> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);

        NetManager.getFragmentManager(fragment).addRequest(new TNewHomePhpGetRequest("VerifyInsertZb", "Item",
                        params, new TypeToken<TAllInOneWrapper>() {
        }.getType()),
                callback).execute();
    }

    public void checkAgreeToPay(Fragment fragment, int action, int fundInfo, ResponseCallback<TAllInOneWrapper> callback) {
        // action is sent as type and fundInfo as yid, both as ints; checkAgreeToPayActivity calls
        // the same action with a String yid.
        Map<String, Object> params = new HashMap<>();
        params.put("type", action);
        params.put("yid", fundInfo);

        NetManager.getFragmentManager(fragment).addRequest(new TNewHomePhpGetRequest("CheckAgreetopay", "Item",
                        params, new TypeToken<TAllInOneWrapper<TCheckResult>>() {
        }.getType()),
                callback).execute();
    }

    public void checkAgreeToPayActivity(Activity activity, int action, String fundInfo, ResponseCallback<TAllInOneWrapper<TCheckResult>> callback) {
        // Same CheckAgreetopay action as checkAgreeToPay, queued on the activity's context manager
        // with a typed TCheckResult reply.
        Map<String, Object> params = new HashMap<>();
        params.put("type", action);
        params.put("yid", fundInfo);

        NetManager.getContextManager(activity).addRequest(new TNewHomePhpGetRequest("CheckAgreetopay", "Item",
                        params, new TypeToken<TAllInOneWrapper<TCheckResult>>() {
        }.getType()),
                callback).execute();


    }

    public void applyForIndemnity(Fragment fragment, int yid, String operatorName, ResponseCallback<TAllInOneWrapper> callback) {

        // yid is sent as a string together with operatorName.
        HashMap<String, Object> params = new HashMap<>();

        params.put("yid", "" + yid);
        params.put("operatorName", operatorName);

        NetManager.getFragmentManager(fragment)
                .addRequest(new TNewHomePhpGetRequest("ApplyForIndemnity", "Item", params, new TypeToken<TAllInOneWrapper>() {
                }.getType()), callback).execute();

    }

    //完工质量验收
    public void queryQualityControlTask(Fragment fragment, int taskName, ResponseCallback<TAllInOneWrapper> callback) {
        // The taskName argument is sent under the key yid.
        Map<String, Object> params = new HashMap<>();
        params.put("yid", taskName);

        NetManager.getFragmentManager(fragment).addRequest(new TNewHomePhpGetRequest("QueryQualityControlTask", "Item",
                        params, new TypeToken<TAllInOneWrapper>() {
        }.getType()),
                callback).execute();
    }

    public void checkCommentNonGround(Context activity, String yid, String type, ResponseCallback<TAllInOneWrapper<Integer>> callback) {
        // The type argument goes as gcjd, and the reply is a TAllInOneWrapper around an Integer.
        Map<String, Object> params = new HashMap<>();
        params.put("yid", yid);
        params.put("gcjd", type);

        NetManager.getContextManager(activity).addRequest(new TNewHomePhpGetRequest("CheckCommentNonGround", "Item",
                        params, new TypeToken<TAllInOneWrapper<Integer>>() {
        }.getType()),
                callback).execute();
    }

    public void verifyControversy(Fragment fragment, int action, int effectiveAmount, ResponseCallback<TAllInOneWrapper> callback) {
        // action is sent as taskName and effectiveAmount as yid.
        Map<String, Object> params = new HashMap<>();
        params.put("taskName", action);
        params.put("yid", effectiveAmount);

        NetManager.getFragmentManager(fragment).addRequest(new TNewHomePhpGetRequest("VerifyControversy", "Item",
                        params, new TypeToken<TAllInOneWrapper>() {
        }.getType()),
                callback).execute();
    }

    public void finishConfirm(Fragment fragment, int yid, String act, String operatorName, ResponseCallback<TAllInOneWrapper> callback) {

        // yid is concatenated into a string, and act and operatorName are sent as given.
        HashMap<String, Object> params = new HashMap<>();
        params.put("yid", "" + yid);
        params.put("act", act);
        params.put("operatorName", operatorName);

        NetManager.getFragmentManager(fragment)
                .addRequest(new TNewHomePhpGetRequest("FinishConfirm", "Item", params, new TypeToken<TAllInOneWrapper>() {
                }.getType()), callback).execute();
    }

    /**
     * 校验用户是否能开启直播
     *
     * @param context   上下文
     * @param projectId 项目id
     * @param callback  返回数据回调
     */
    public void verifyLiveBroadcast(Context context, String projectId, @Nullable ResponseCallback<TLiveBroadcastBean> callback) {
        // Only projectId is sent, through the backlog Java post request, and the reply is a
        // TLiveBroadcastBean.
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        NetManager.getContextManager(context).addRequest(new TBacklogJavaPostRequest(params,
                "dsp/fls/ownerLiveBroadcastService/verifyLiveBroadcast", new TypeToken<TLiveBroadcastBean>() {
        }.getType()), callback).execute();

    }
    /**
     * 校验贷款支付
     *
     * @param fragment 页面
     * @param type     type
     * @param yid      yid
     * @param callback 返回数据回调
     */
    public void checkLoanPay(Fragment fragment,  int type, int yid, ResponseCallback<TAllInOneWrapper> callback) {
        // yid and type both go as ints to CheckLoanPay.
        Map<String, Object> params = new HashMap<>();
        params.put("yid", yid);
        params.put("type", type);
        NetManager.getFragmentManager(fragment).addRequest(new TNewHomePhpGetRequest("CheckLoanPay", "Item",
                        params, new TypeToken<TAllInOneWrapper>() {
        }.getType()),
                callback).execute();
    }

    public void submitCertificationStep1(Activity activity, String contractId,
                                         ResponseCallback<TempResponseMsg> callback) {
        // The first step of the Certification action; submitCertificationAuth sends step "2", and
        // this reply is parsed as TempResponseMsg rather than TResponseMsg.
        Map<String, Object> params = new HashMap<>();
        params.put("step", "1");
        params.put("contractId", contractId);

        NetManager.getContextManager(activity).addRequest(new TNewHomePhpGetRequest("Certification", "User",
                        params, new TypeToken<TempResponseMsg>() {
        }.getType()),
                callback).execute();
    }

    public void checkPaymentInfo(Fragment fragment, int yid, int type, int dataType, int newStage, ResponseCallback<TAllInOneWrapper> callback) {
        // type and yid become strings while dataType and newStage stay ints; newStage is always
        // sent, even -1, unlike the tsid rule in checkComplaint.
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type+"");
        params.put("dataType", dataType);
        params.put("newStage", newStage);
        params.put("yid", yid + "");
        NetManager.getFragmentManager(fragment)
                .addRequest(new TNewHomePhpGetRequest("CheckPaymentInfo", "Item", params, new TypeToken<TAllInOneWrapper>() {
                }.getType()), callback).execute();

    }

    public void loadZxbVideoStatus(Fragment fragment, ResponseCallback<TAllInOneWrapper> callback) {
        // act is fixed at "1" and no yid is sent.
        Map<String, Object> params = new HashMap<>();
        params.put("act", "1");

        NetManager.getFragmentManager(fragment).addRequest(new TNewHomePhpGetRequest("ZxbVideo", "Item",
                        params, new TypeToken<TAllInOneWrapper>() {
        }.getType()),
                callback).execute();
    }

    public void confirmRisk(Activity activity, String contractId, ResponseCallback<TResponseMsg> callback) {
        // contractId is sent under yid with act "3".
        Map<String, Object> params = new HashMap<>();
        params.put("act", "3");
        params.put("yid", contractId);

        NetManager.getContextManager(activity).addRequest(new TNewHomePhpGetRequest("ConfirmRisk", "Item",
                        params, new TypeToken<TResponseMsg>() {
        }.getType()),
                callback).execute();
    }

    public void confirmSdFund(Context activity, int type, int signInfoId, int stageSize, ResponseCallback<TAllInOneWrapper> callback) {
        // The mapping is shifted: type goes to yid, signInfoId to type, and stageSize to comid.
        Map<String, Object> params = new HashMap<>();
        params.put("yid", type);
        params.put("type", signInfoId);
        params.put("comid", stageSize);

        NetManager.getContextManager(activity).addRequest(new TNewHomePhpGetRequest("confirmSdFund", "Item",
                        params, new TypeToken<TAllInOneWrapper>() {
        }.getType()),
                callback).execute();
    }

    public void deleteComment(Fragment fragment, int plId, ResponseCallback<TDeleteComment> callback) {
        // plId goes as an int, and the reply is parsed as TDeleteComment with no wrapper.
        Map<String, Object> params = new HashMap<>();
        params.put("plId", plId);

        NetManager.getFragmentManager(fragment).addRequest(new TNewHomePhpGetRequest("DeleteComment", "Item",
                        params, new TypeToken<TDeleteComment>() {
        }.getType()),
                callback).execute();

    }

    public void submitContractSign(Activity activity, String contractId, String code, String operation, ResponseCallback<TResponseMsg> callback) {
        // The action string "ContractSigh" is used both in the body and in the constructor.
        // operation is sent as url and code as msgCode, with step fixed at "2".
        Map<String, Object> params = new HashMap<>();
        params.put("model", "Item");
        params.put("action", "ContractSigh");
        params.put("step", "2");
        params.put("msgCode", code);
        params.put("contractId", contractId);
        params.put("url", operation);

        NetManager.getContextManager(activity).addRequest(new TNewHomePhpPostRequest("ContractSigh", "Item",
                        params, new TypeToken<TResponseMsg>() {
        }.getType()),
                callback).execute();
    }

    public void loadAllComments(Fragment fragment, int yid, ResponseCallback<TCommentList> callback) {
        // yid goes as an int, and the reply is parsed directly into TCommentList.
        Map<String, Object> params = new HashMap<>();
        params.put("yid", yid);

        NetManager.getFragmentManager(fragment).addRequest(new TNewHomePhpGetRequest("getAllComment", "Item",
                        params, new TypeToken<TCommentList>() {
        }.getType()),
                callback).execute();

    }

    public void loadContractCompact(Fragment fragment, int act, int contractId, int yid, ResponseCallback<TAllInOneWrapper<TCompactList>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("act", act);
        params.put("yid", yid);
        // contractId is added only when positive, so 0 or a negative id leaves it out while act
        // and yid are always sent.
        if (contractId > 0) {
            params.put("contractId", contractId);
        }

        NetManager.getFragmentManager(fragment).addRequest(new TNewHomePhpGetRequest("Contract", "Item",
                        params, new TypeToken<TAllInOneWrapper<TCompactList>>() {
        }.getType()),
                callback).execute();

    }

    /** The project's quality records, newest first as the server keeps them (action chosen after the record screens). */
    public void loadQualityRecord(Activity activity, String yid, ResponseCallback<TAllInOneWrapper<List<TQualityDiary>>> callback) {
        // yid is sent as a string, and the reply is a TAllInOneWrapper around a list of
        // TQualityDiary.
        Map<String, Object> params = new HashMap<>();
        params.put("yid", yid);
        NetManager.getContextManager(activity).addRequest(new TNewHomePhpGetRequest("QualityRecord", "Item",
                        params, new TypeToken<TAllInOneWrapper<List<TQualityDiary>>>() {
        }.getType()),
                callback).execute();
    }
}
