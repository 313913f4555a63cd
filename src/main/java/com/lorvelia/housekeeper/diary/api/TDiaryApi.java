/*
 * Static wrappers for the diary feature's server calls. Most methods put their arguments into a
 * map, wrap the map and an endpoint path in a post request, and hand it to the context's
 * NetManager, which reports back through the caller's callback. A few requests override the media
 * type to JSON, and the others keep the request class's default. Image upload goes through the
 * upload manager instead, and wrapUploadResponse turns its result into TUploadPic items that carry
 * their original URLs. Creating and editing a book map a TLive to the same keys and leave out
 * fields that are empty or unset.
 */
package com.lorvelia.housekeeper.diary.api;

import app.util.toast.TsdkLogger;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.entity.locale.TLive;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.DiaryPublishTemplateWrapper;
import com.lorvelia.housekeeper.base.entity.TDiaryBookRecommend;
import com.lorvelia.housekeeper.base.entity.TDiaryDetail;
import com.lorvelia.housekeeper.base.entity.TDiaryDetailWrapper;
import com.lorvelia.housekeeper.base.entity.TLocaleDetail;
import com.lorvelia.housekeeper.base.entity.TLocaleDirectory;
import com.lorvelia.housekeeper.base.entity.TProvince;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.base.util.CollectionUtils;
import com.lorvelia.housekeeper.company.decoration.entity.TFilterConfigs;
import com.lorvelia.housekeeper.diary.entity.DiaryBookProductList;
import com.lorvelia.housekeeper.diary.entity.DiaryDetailInfo;
import com.lorvelia.housekeeper.diary.entity.StageInfo;
import com.lorvelia.housekeeper.diary.entity.TDiaryBook;
import com.lorvelia.housekeeper.diary.entity.TDiaryBookDetailForList;
import com.lorvelia.housekeeper.diary.entity.TDiaryBookListWrapper;
import com.lorvelia.housekeeper.base.entity.TProjectInfo;
import com.lorvelia.housekeeper.diary.entity.TRandomCover;
import com.lorvelia.housekeeper.diary.entity.TQualityBean;
import com.lorvelia.api.entity.publish.TUploadPic;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.upload.OnUploadCallbackImp;
import com.lorvelia.supreme.sdk.upload.TSDKUploadManage;
import com.lorvelia.supreme.sdk.upload.UploadBean;
import com.lorvelia.supreme.sdk.upload.UploadResponse;

import netcallback.ApiCallback;
import netcallback.ResponseCallback;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 接口统一定义类
 */
public final class TDiaryApi {
    /**
     * 获取省市配置
     */
    public static void getCityConfig(Context context, final ApiCallback<List<TProvince>> callback) {
        //进行相应的组装请求
        TCommonJavaC2PostRequest uploadImgRequest = new TCommonJavaC2PostRequest(null,
                "city/config/get");
        // The request is built with a null parameter map, unlike the calls that pass an empty
        // HashMap.
        NetManager.getContextManager(context)
                .request(uploadImgRequest, callback);
    }

    /**
     * 获取默认封面
     */
    public static void getRandomCover(Context context, ResponseCallback<TRandomCover> callback) {
        TCommonJavaC2PostRequest uploadImgRequest = new TCommonJavaC2PostRequest(null,
                "dir/diarybook/cover");
        NetManager.getContextManager(context)
                .request(uploadImgRequest, callback);
    }

    /**
     * description:获取日记阶段信息配置
     */
    public static void getStageInfoConfig(Context context, ResponseCallback<List<StageInfo>> callback) {
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(null,
                "views/diary/stageInfo/config") {
            // This override switches only this request to a JSON body; requests built without it
            // keep the class default.
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };
        NetManager.getContextManager(context)
                .request(request, callback);
    }

    /**
     * description:日记本描述标题示例
     */
    public static void getExampleTitles(Context context, ResponseCallback<List<String>> callback) {
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(null,
                "diarybook/example/title");
        NetManager.getContextManager(context)
                .request(request, callback);
    }

    /**
     * 获取日记本卡片列表
     * dir/diaryBook/cardList
     */
    public static void getBookCardList(Context context, String id, ResponseCallback<List<TLocaleDetail.BookInfoBean>> callback) {
        Map<String, Object> paramMap = new HashMap<>();
        // The id goes in as the String passed, under the key id, and is sent with a JSON body like
        // the stage config call.
        paramMap.put("id", id);
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(paramMap,
                "dir/diaryBook/cardList") {
            @Override
            public MediaType getPostMediaType() {

                return MediaType.JSON;
            }
        };
        NetManager.getContextManager(context)
                .request(request, callback);
    }

    /**
     * 更新催更信息
     * dir/urge/update
     */
    public static void updateUrge(Context context, int id, ResponseCallback<String> callback) {
        Map<String, Object> paramMap = new HashMap<>();
        // Here id is an Integer, while most lookups in this class take a String id.
        paramMap.put("id", id);
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(paramMap,
                "dir/urge/update");
        NetManager.getContextManager(context)
                .request(request, callback);

    }

    /**
     * 图片上传
     */
    public static void uploadDiaryPics(final Context mContext, List<String> filePathList, final ApiCallback<List<TUploadPic>> callback) {

        // Files are uploaded under the "diary" category, and the result comes through the upload
        // callbacks below rather than through NetManager.
        TSDKUploadManage.getInstance().getUploadFactory().uploadFilePath(mContext, "diary", filePathList, new OnUploadCallbackImp() {

            @Override
            public void onUploadError(ApiError error) {
                // The base handler runs first, then the caller gets the same error, and then the
                // failure is logged.
                super.onUploadError(error);
                callback.onError(error);
                TsdkLogger.infoTagged("uploadDiaryBookPic", "uploadImageToOss onUploadError ");
            }

            @Override
            public void onUploadResponse(UploadResponse response, List<File> sourceFile, List<String> originFileUrlList, List<String> bothFileUrlList) {
                super.onUploadResponse(response, sourceFile, originFileUrlList, bothFileUrlList);
                // A new list is filled by wrapUploadResponse. If the response has no upload beans
                // the list stays empty, and onSuccess is still called with it and the response's
                // count.
                List<TUploadPic> tUploadPicList = new ArrayList<>();
                TsdkLogger.infoTagged("uploadDiaryBookPic", "uploadImageToOss onUploadResponse");
                wrapUploadResponse(response, tUploadPicList, originFileUrlList);
                callback.onSuccess(tUploadPicList, response.getCount());

            }
        });
    }

    /**
     * wrap UploadResponse
     */
    public static void wrapUploadResponse(UploadResponse response, List<TUploadPic> tUploadPicList, List<String> originFileUrlList) {
        // Nothing is added when the response is null or its bean list is empty as
        // CollectionUtils.isEmpty2 judges it. The list passed in is filled in place and belongs to
        // the caller.
        if (response != null && !CollectionUtils.isEmpty2(response.getUploadBeans())) {
            for (UploadBean uploadBean : response.getUploadBeans()) {
                // Each bean becomes one TUploadPic built from its cloud path, height and width, in
                // bean order.
                TUploadPic tUploadPic = new TUploadPic(uploadBean.getCloudFilePath(), uploadBean.getHeight(), uploadBean.getWidht());
                tUploadPicList.add(tUploadPic);
            }
            if (!CollectionUtils.isEmpty2(originFileUrlList) && !CollectionUtils.isEmpty2(tUploadPicList)) {
                //补齐urlList信息
                int size = tUploadPicList.size();
                int urlSize = originFileUrlList.size();
                // URLs are matched to pictures by index and extra URLs are skipped. For example, 3
                // pictures with 2 URLs fill the first two, and the third is left as it was built.
                for (int i = 0; i < urlSize; i++) {
                    if (i < size) {
                        tUploadPicList.get(i).setUrl(originFileUrlList.get(i));
                    }
                }

                TsdkLogger.infoTagged("uploadDiaryBookPic", "wrapperResponse>>>>>" + tUploadPicList);
            } else {
                TsdkLogger.infoTagged("uploadDiaryBookPic", "uploadImageToOss onUploadResponse>>> urls/picList is null");
            }
        } else {
            TsdkLogger.infoTagged("uploadDiaryBookPic", "uploadImageToOss onUploadResponse>>>response/uploadBeans is null");
        }

    }

    /**
     * 创建一个日记本，一创建就得到一个日记本Id
     * views/diarybook/create
     */
    public static void createDiaryBook(Context context, TLive tLive, ResponseCallback<Integer> callback) {

        // A null TLive returns without calling the callback, so no success or error reply will
        // ever arrive for that call.
        if (tLive == null) {
            return;
        }
        Map<String, Object> paramMap = new HashMap<>();
        // platform and publishSource are fixed values sent on every create; edit does not send
        // them.
        paramMap.put("platform", 3);
        paramMap.put("publishSource", 0);
        // From here on a field is only added when it is present: empty strings, null objects and
        // non-positive cover sizes are left out of the map.
        if (!TextUtils.isEmpty(tLive.cityId)) {

            paramMap.put("cityId", tLive.cityId);
        }
        if (!TextUtils.isEmpty(tLive.cityName)) {

            paramMap.put("cityName", tLive.cityName);
        }

        if (!TextUtils.isEmpty(tLive.liveName)) {

            paramMap.put("title", tLive.liveName);
        }
        // Area is sent only if it parses to a positive integer; any other area is left out.
        if (!TextUtils.isEmpty(tLive.area) && isPositiveArea(tLive.area)) {

            paramMap.put("area", tLive.area);
        }
        if (tLive.homeType != null) {

            // Only the type id is sent for house type, style and company; community and company
            // also send their display value.
            paramMap.put("houseType", tLive.homeType.getTypeId());
        }
        if (tLive.community != null) {

            paramMap.put("communityName", tLive.community.getValue());
            paramMap.put("communityId", tLive.community.getTypeId());
        }
        if (tLive.style1 != null) {

            paramMap.put("styleId", tLive.style1.getTypeId());
        }
        if (tLive.company != null) {

            paramMap.put("companyId", tLive.company.getTypeId());
            paramMap.put("companyName", tLive.company.getValue());
        }
        if (!TextUtils.isEmpty(tLive.budget)) {

            paramMap.put("budget", tLive.budget);
        }
        if (!TextUtils.isEmpty(tLive.projectId)) {

            paramMap.put("projectId", tLive.projectId);
        }
        if (tLive.coverWidth > 0) {

            // Cover sizes are sent as strings, so a width of 750 goes as "750".
            paramMap.put("coverWidth", tLive.coverWidth + "");
        }
        if (tLive.coverHeight > 0) {

            paramMap.put("coverHeight", tLive.coverHeight + "");
        }
        if (!TextUtils.isEmpty(tLive.cover)) {

            paramMap.put("coverUrl", tLive.cover);
        }

        // Unlike edit, no book id is sent; according to the method's own doc the server assigns
        // one, and it comes back as the Integer result.
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(paramMap, "views/diarybook/create");
        NetManager.getContextManager(context)
                .request(request, callback);

    }

    /**
     * 删除单个日记
     * views/diary/deleteForUser
     */
    public static void deleteDiary(Context context, String diaryId, final ResponseCallback<String> callback) {
        Map<String, Object> map = new HashMap<>();
        // The single id is wrapped in a one-element array because the endpoint takes an idList.
        map.put("idList", new String[]{diaryId});
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(map, "views/diary/deleteForUser");
        NetManager.getContextManager(context)
                .request(request, callback);
    }

    /**
     * 删除日记本
     * views/diarybook/deleteForUser
     */
    public static void deleteDiaryBook(Context context, String id, final ResponseCallback<String> callback) {
        String[] deleteIdList = new String[]{id};
        // This delegates to the batch delete with a one-element array, so both share one endpoint
        // and one callback path.
        deleteDiaryBooks(context, deleteIdList, callback);
    }

    /**
     * 删除用户日记本
     * views/diarybook/deleteForUser
     *
     * @param idList   日记本id列表
     */
    public static void deleteDiaryBooks(Context context, String[] idList, final ResponseCallback<String> callback) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("idList", idList);

        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(paramMap, "views/diarybook/deleteForUser");
        NetManager.getContextManager(context)
                .request(request, callback);
    }

    /**
     * 记录自己日记本的浏览记录
     * dir/app/viewReport
     */
    public static void reportDiaryView(Context context, int id, long timeInterval, int lastViewDiaryId, int lastViewSecondStageId, int allViewed, final ResponseCallback<String> callback) {
        Map<String, Object> paramMap = new HashMap<>();
        // All five values are always sent, zeros included; unlike create and edit, no field here
        // is left out.
        paramMap.put("diaryBookId", id);
        paramMap.put("timeInterval", timeInterval);
        paramMap.put("lastViewDiaryId", lastViewDiaryId);
        paramMap.put("lastViewSecondStageId", lastViewSecondStageId);
        paramMap.put("allViewed", allViewed);
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(paramMap, "dir/app/viewReport");
        NetManager.getContextManager(context)
                .request(request, callback);
    }

    /**
     * 编辑日记本
     * views/diarybook/edit
     * 日记本更新
     */
    public static void editDiaryBook(Context context, TLive tLive, ResponseCallback<Integer> callback) {

        if (tLive == null) {
            return;
        }
        Map<String, Object> paramMap = new HashMap<>();
        // The book's own id comes first so the server knows which book to update. The other fields
        // follow the same presence rules and keys as createDiaryBook.
        paramMap.put("id", tLive.liveId);
        if (!TextUtils.isEmpty(tLive.cityId)) {

            paramMap.put("cityId", tLive.cityId);
        }
        if (!TextUtils.isEmpty(tLive.cityName)) {

            paramMap.put("cityName", tLive.cityName);
        }

        if (!TextUtils.isEmpty(tLive.liveName)) {

            paramMap.put("title", tLive.liveName);
        }
        // Non-numeric area is left out here as well.
        if (!TextUtils.isEmpty(tLive.area) && isPositiveArea(tLive.area)) {

            paramMap.put("area", tLive.area);
        }
        if (tLive.homeType != null) {

            paramMap.put("houseType", tLive.homeType.getTypeId());
        }
        if (tLive.community != null) {

            paramMap.put("communityName", tLive.community.getValue());
            paramMap.put("communityId", tLive.community.getTypeId());
        }
        if (tLive.style1 != null) {

            paramMap.put("styleId", tLive.style1.getTypeId());
        }
        if (tLive.company != null) {

            paramMap.put("companyId", tLive.company.getTypeId());
            paramMap.put("companyName", tLive.company.getValue());
        }
        if (!TextUtils.isEmpty(tLive.budget)) {
            paramMap.put("budget", tLive.budget);
        }
        if (!TextUtils.isEmpty(tLive.projectId)) {
            paramMap.put("projectId", tLive.projectId);
        }
        if (tLive.coverWidth > 0) {
            paramMap.put("coverWidth", tLive.coverWidth + "");
        }
        if (tLive.coverHeight > 0) {
            paramMap.put("coverHeight", tLive.coverHeight + "");
        }
        if (!TextUtils.isEmpty(tLive.cover)) {
            paramMap.put("coverUrl", tLive.cover);
        }

        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(paramMap, "views/diarybook/edit");
        NetManager.getContextManager(context)
                .request(request, callback);

    }

    /**
     * description:企业空间陪伴日记列表
     * diarybook/company/channel/page
     */
    public static void getCompanyChannelPage(Context context, String companyId, int pageNumber, int pageSize, int selectStageId, int orderType, ResponseCallback<TDiaryBookListWrapper> responseCallback) {
        Map<String, Object> paramMap = new HashMap<>();
        // Some values go under server names that differ from the parameter names: selectStageId
        // goes as firstStageId and orderType as sortType.
        paramMap.put("page", pageNumber);
        paramMap.put("size", pageSize);
        paramMap.put("companyId", companyId);
        paramMap.put("firstStageId", selectStageId);
        paramMap.put("sortType", orderType);
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(paramMap, "diarybook/company/channel/page");
        NetManager.getContextManager(context)
                .request(request, responseCallback);
    }

    public static void getCompanyChannelOptions(Context context, ResponseCallback<TFilterConfigs> responseCallback) {
        HashMap<String, Object> paramMap = new HashMap<>();
        // An empty map is sent here, not null.
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(paramMap, "diarybook/company/channel/options");

        NetManager.getContextManager(context)
                .request(request, responseCallback);
    }

    /**
     * 日记本详情页互动量统计
     * dir/detail/interactionCount
     */
    public static void getInteractionCount(Context context, String id, ResponseCallback<TLocaleDetail.InteractionData> callback) {
        Map<String, Object> countMap = new HashMap<>();
        countMap.put("id", id);
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(countMap,
                "dir/detail/interactionCount");
        NetManager.getContextManager(context)
                .request(request, callback);

    }

    /**
     * 根据公司id去获取公司名称和公司简介信息接口
     */
    public static void getCompanyPortions(Context context, String companyIds, ResponseCallback<List<TLocaleDetail.CompanyInfo>> callback) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("companyIds", companyIds);
        // This uses TCommonJavaPostRequest, not the C2 request used everywhere else in this class.
        // companyIds is passed through as one string, just as it was given.
        TCommonJavaPostRequest request = new TCommonJavaPostRequest(paramMap, "dcs/companyListData/selectCompanyPortionByDecId");
        NetManager.getContextManager(context)
                .request(request, callback);
    }

    /**
     * 自己看自己的共享详情页 by---id
     * views/eas/diarybook/detail
     *
     * @param ownerId 作者id
     */
    public static void getDiaryBookDetailForOwner(Context context, String id, String ownerId, ResponseCallback<TLocaleDetail> callback) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("id", id);
        paramMap.put("ownerId", ownerId);
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(paramMap, "views/eas/diarybook/detail");
        NetManager.getContextManager(context)
                .request(request, callback);

    }

    /**
     * A book with its diaries as the older site pages read it (the same request as
     * {@link #getDiaryBookDetailForOwner}).
     */
    public static void getLocaleDetail(Context context, String id, String ownerId, ResponseCallback<com.lorvelia.api.entity.locale.TLocaleDetail> callback) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("id", id);
        paramMap.put("ownerId", ownerId);
        // Only the callback type differs from getDiaryBookDetailForOwner, so the same response is
        // parsed into the com.lorvelia.api TLocaleDetail.
        NetManager.getContextManager(context)
                .request(new TCommonJavaC2PostRequest(paramMap, "views/eas/diarybook/detail"), callback);
    }

    /**
     * 获取日记本详情的时候需要传递id过去
     * dir/diarybook/detail/info
     */
    public static void getDiaryBookDetail(Context context, String id, ResponseCallback<TLocaleDetail> callback) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("id", id);
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(paramMap, "dir/diarybook/detail/info");
        NetManager.getContextManager(context)
                .request(request, callback);
    }


    /**
     * 获取一个日记下面的所有列表信息
     */
    public static void getDiaryList(final Context context, int diaryBookId, final ResponseCallback<TDiaryDetailWrapper> callback) {

        Map<String, Object> map = new HashMap<>();
        // The book id goes under the key id, as an int.
        map.put("id", diaryBookId);
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(map, "dir/detail/diaryList");
        NetManager.getContextManager(context)
                .request(request, callback);

    }


    /**
     * 获取自己的所有日记本
     */
    /**
     * views/project/quality/list
     * 获取项目的质检记录
     */
    public static void getQualityList(Context context, String projectId, ApiCallback<List<TQualityBean>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        // The TypeToken hands the request the full List<TQualityBean> type to parse into, which a
        // plain class literal cannot express because of generic erasure.
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(map, "views/project/quality/list",
                new TypeToken<List<TQualityBean>>() {
                }.getType());
        NetManager.getContextManager(context).request(request, callback);
    }

    public static void getDiaryBooks(Context context, ApiCallback<List<TDiaryBook>> callback) {
        // A null sort means no sort key is added to the request.
        getPersonalDiaryBooks(context, null, callback);
    }

    /**
     * 获取自己的所有日记本
     */
    public static void getPersonalDiaryBooks(Context context, String sort, final ApiCallback<List<TDiaryBook>> callback) {

        Map<String, Object> map = new HashMap<>();
        // The user id comes from TUserManager's current user rather than from a parameter, and it
        // is put in the map as returned, without any check.
        String uid = TUserManager.getInstance().getuid();
        map.put("userId", uid);
        if (!TextUtils.isEmpty(sort)) {
            map.put("sort", sort);
        }

        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(map, "views/diarybook/personal/list");
        NetManager.getContextManager(context)
                .request(request, callback);

    }


    /**
     * views/diaryBook/product/list
     * 获取日记本配品推荐产品
     */
    public static void getDiaryBookProducts(Context context, String id, ResponseCallback<DiaryBookProductList> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("diaryBookId", id);
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(map,
                "views/diaryBook/product/list");
        NetManager.getContextManager(context)
                .request(request, callback);

    }

    /**
     * views/eas/diary/detail
     */
    public static void getDiaryDetailForOwner(Context context, String id, ResponseCallback<DiaryDetailInfo> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // An empty anonymous subclass; it overrides nothing, so the request behaves like a plain
        // instance.
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(map, "views/eas/diary/detail") {
        };
        NetManager.getContextManager(context)
                .request(request, callback);

    }

    /**
     * dir/diary/info
     * 获取日记的详细信息
     */
    public static void getDiaryInfo(Context context, String id, ResponseCallback<DiaryDetailInfo> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(map, "dir/diary/info");
        NetManager.getContextManager(context)
                .request(request, callback);
    }


    /**
     * dir/detail/diaryPage
     * 获取日记本下面的分页所有列表
     */
    public static void getDiaryPage(Context context, String snapshotId, int id, String dealerId, String offset, String range, int[] typeId, ResponseCallback<TDiaryDetailWrapper> callback) {
        Map<String, Object> countMap = new HashMap<>();
        // Keys do not match the parameter names: dealerId is sent as diaryId, offset as
        // firstStageId, range as offset, and the int array typeId as range. Callers must pass
        // arguments in this order to reach the intended keys.
        countMap.put("snapshotId", snapshotId);
        countMap.put("diaryBookId", id);
        countMap.put("diaryId", dealerId);
        countMap.put("firstStageId", offset);
        countMap.put("offset", range);
        countMap.put("range", typeId);
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(countMap, "dir/detail/diaryPage");
        NetManager.getContextManager(context)
                .request(request, callback);
    }

    /**
     * views/diary/publish/template
     * 发布日记的模板
     */
    public static void getPublishTemplates(Context context, ResponseCallback<List<DiaryPublishTemplateWrapper>> callback) {
        // An empty map is sent, with the request's default media type.
        Map<String, Object> map = new HashMap<>();
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(map,
                "views/diary/publish/template");
        NetManager.getContextManager(context)
                .request(request, callback);
    }


    /**
     * views/app/top/diaryBook/list
     * 获取首页推荐日记本
     */
    public static void getRecommendDiaryBooks(Context context, ApiCallback<List<TDiaryBookRecommend>> callback) {

        // Built with a null map, like the other parameterless config lookups.
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(null,
                "views/app/top/diaryBook/list");
        NetManager.getContextManager(context)
                .request(request, callback);
    }

    /**
     * 获取单个日记列表
     * views/single/diary/list
     */
    public static void getSingleDiaryList(Context context, int page, int size, String wholeCode, ApiCallback<List<TDiaryDetail>> callback) {
        Map<String, Object> paramMap = new HashMap<>();
        // All three values are sent as given, so a null wholeCode is still put under its key.
        paramMap.put("size", size);
        paramMap.put("page", page);
        paramMap.put("wholeCode", wholeCode);

        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(paramMap,
                "views/single/diary/list");
        NetManager.getContextManager(context)
                .request(request, callback);
    }

    /**
     * views/diarybook/app/guessLike
     * 搜索结果或者找段落页面猜你喜欢更多
     */
    public static void getGuessLikeDiaryBooks(Context context, String styleId, String companyId, int cityId, String id, ResponseCallback<List<TDiaryBookDetailForList>> callback) {
        Map<String, Object> paramMap = new HashMap<>();
        // An empty style or company id is sent as "0" rather than left out, while id is put as
        // given; for example, a null styleId becomes "0".
        if (TextUtils.isEmpty(styleId)) {
            styleId = "0";
        }
        if (TextUtils.isEmpty(companyId)) {
            companyId = "0";
        }
        paramMap.put("companyId", companyId);
        paramMap.put("styleId", styleId);
        paramMap.put("id", id);
        // cityId is sent as an int under diaryBookCityId, and the request body is switched to JSON
        // below.
        paramMap.put("diaryBookCityId", cityId);

        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(paramMap, "views/diarybook/app/guessLike") {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };
        NetManager.getContextManager(context)
                .request(request, callback);
    }



    /**
     * dir/detail/directory
     * 日记本名录
     *
     * @param id        日记本id
     */
    public static void getDiaryDirectory(Context context, int id, String snapshotId, ResponseCallback<TLocaleDirectory> callback) {
        Map<String, Object> paramMap = new HashMap<>();
        // snapshotId is put even when it is null or empty, and the book id goes as an int under
        // id.
        paramMap.put("snapshotId", snapshotId);
        paramMap.put("id", id);
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(paramMap, "dir/detail/directory");
        NetManager.getContextManager(context)
                .request(request, callback);
    }


    /**
     * description:企业空间陪伴日记列表
     * diarybook/company/channel/list
     */
    public static void getCompanyChannelList(Context context, String companyId, int pageNumber, int pageSize, ApiCallback<List<TDiaryDetail>> callback) {
        Map<String, Object> paramMap = new HashMap<>();
        // Same paging keys as getCompanyChannelPage, but with no stage or sort filter, and the
        // result is parsed as a plain diary list.
        paramMap.put("page", pageNumber);
        paramMap.put("size", pageSize);
        paramMap.put("companyId", companyId);
                TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(paramMap, "diarybook/company/channel/list");

        NetManager.getContextManager(context)
                .request(request, callback);
    }

    /**
     * /dir/diarybook/project
     */
    public static void getDiaryBookProjects(Context context, ApiCallback<List<TProjectInfo>> callback) {
        // Built with a TypeToken for the same reason as getQualityList: the request needs the
        // generic list type to parse into.
        Type t = new TypeToken<List<TProjectInfo>>() {
        }.getType();
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(null, "dir/diarybook/project", t);
        NetManager.getContextManager(context)
                .request(request, callback);
    }

    /**
     * True only for strings that Integer.parseInt accepts with a value above zero. "120" passes,
     * while "0", "-5", "85.5" and "abc" fail, and an out-of-range value such as "99999999999" also
     * fails because parseInt throws.
     */
    private static boolean isPositiveArea(String area) {
        try {
            return Integer.parseInt(area) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }


}
