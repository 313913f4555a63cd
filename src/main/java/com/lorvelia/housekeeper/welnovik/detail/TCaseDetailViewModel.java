/*
 * Loads one decoration case for a detail screen and turns it into an ordered list of display items
 * that observers receive through LiveData. getCaseData is the entry point: it starts an ad load
 * and either the 3D request (source 3) or the 2D request. Each success path builds the item list,
 * stores the case in data, and then chains the collect count, recommendation and follow-status
 * requests, which read data or the current list value. Later updates re-post the same list object
 * with a different ResultState code, so observers tell changes apart by that code. Ads and case
 * data may arrive in either order, and whichever finishes second merges the ads into the list.
 * Every callback uses setValue, which LiveData only allows on the main thread.
 */
package com.lorvelia.housekeeper.welnovik.detail;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.ad.AdLoader;
import app.ad.MultiAdListener;

import app.core.InteractionComponents;
import zonepic.ZonePicGrouper;
import app.location.LocationManager2;
import app.screenshot.ScreenShotShare;
import app.util.toast.TsdkLogger;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.api.TFollowApi;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.ButtonConfig;
import com.lorvelia.housekeeper.base.entity.TFollowStatus;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowCommonItem;
import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpGetRequest;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.commentsdk.core.RequestCallback;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionHelper;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.housekeeper.commentsdk.entity.TInterActionObjInfo;
import com.lorvelia.housekeeper.welnovik.api.TCaseAPI;
import com.lorvelia.housekeeper.welnovik.entity.TActiveBean;
import com.lorvelia.housekeeper.welnovik.entity.TActiveBonusBean;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetail;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetailItemType;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetailThreeD;
import com.lorvelia.housekeeper.welnovik.entity.TFeedbackDialogBean;
import com.lorvelia.housekeeper.welnovik.util.CaseSourceUtils;

import common.CollectionUtils;

import netcallback.ApiCallback;
import netcallback.ResponseCallback;

import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds the state of one case detail screen, filled by the load callbacks. imageUrls, the two
 * activity lists and zonePicList are only appended to here, never cleared, so a second load on the
 * same instance adds to what the first load left.
 */
public class TCaseDetailViewModel extends ViewModel {
    /**
     * 案例数据
     */
    public TCaseDetail data;
    /**
     * 为true时不展示广告
     * */
    boolean isFromDSOIM = false;
    /**
     * 案例加载完成
     */
    public boolean listLoaded = false;
    /**
     * 推荐列表加载完成
     */
    public boolean recommendLoaded = false;
    /**
     * 案例浏览界面是否结束
     */
    public int bViewFinish;
    /**
     * Ads for the chosen position from the last ad load. Null until AdLoader reports back;
     * setAdData and setAdData3D copy them into the ad items.
     */
    public List<AdEntity> mMiddleAdEntities;

    /**
     * The single ad item placed at the end of every 2D item list. It is final, so setAdData can
     * fill its entities after the list is posted, and the next post shows them.
     */
    public final TCaseDetail.TCaseDetailAdItem adItem = new TCaseDetail.TCaseDetailAdItem();

    /**
     * Case source from the last getCaseData call; setAdData3D only inserts ads when it is 3.
     */
    private int caseSource;
    /**
     * Picture id to scroll to, set through setContentCoverId. The default -1 means none, and the
     * guard in setItemData then matches no picture.
     */
    private int contentCoverId = -1;
    //大图轮播列表
    public ArrayList<String> imageUrls = new ArrayList<>();
    //排序后的大图轮播列表
    public ArrayList<String> sortimageUrls = new ArrayList<>();
    //美化活动列表
    public List<TCaseDetail.BodyContentBean.ZoneDataBean> goPrettyActivityList = new ArrayList<>();
    //大图浏览列表
    public ArrayList<TCaseDetail.BodyContentBean.ZoneDataBean> goBigPicActivityList = new ArrayList<>();

    /**
     * Every 2D zone picture in body order, including those routed to the pretty activity list.
     * setItemData groups it into zonePicMap when it finishes.
     */
    public ArrayList<TCaseDetail.BodyContentBean.ZoneDataBean> zonePicList = new ArrayList<>();
    /**
     * setItemData replaces this map with the grouping result rather than merging into it.
     */
    public Map<String, List<TCaseDetail.BodyContentBean.ZoneDataBean>> zonePicMap = new HashMap<>();

    /**
     * First entry of the latest collect-count response, kept alongside the posted value.
     */
    private TInterActionObjInfo mCollectData;
    /**
     * Carries the item list, and the ResultState code tells which step posted it. 1 comes when a
     * case response arrives, before the list exists; 2 on failure; 4 when the list is first built;
     * 5 after recommendations are appended; 6 after ads are merged; and 7 after the follow status
     * changes.
     */
    private final MutableLiveData<ResultState<List<TCaseDetailItemType>>> mListLiveData =
            new MutableLiveData<>();
    /**
     * Comment count from getCommentNum; errors leave it unchanged.
     */
    private final MutableLiveData<Integer> mCommentNum = new MutableLiveData<>();
    /**
     * Collect info; receives the same object stored in mCollectData.
     */
    private final MutableLiveData<TInterActionObjInfo> mCollectNum = new MutableLiveData<>();
    /**
     * Recommended cases from setCompanyCase, posted only when the list is non-empty.
     */
    private final MutableLiveData<List<FlowCommonItem>> mRecommendData = new MutableLiveData<>();
    /**
     * For this and the bonus model, null is posted on failure, so observers can tell a failed
     * request from a successful one.
     */
    private final MutableLiveData<TActiveBean> mActiveLiveModel = new MutableLiveData<>();
    private final MutableLiveData<TActiveBonusBean> mActiveBonusLiveModel = new MutableLiveData<>();
    /**
     * Feedback prompt options from getFloatAskInfo. Null after a failed or empty response.
     */
    private final MutableLiveData<List<TFeedbackDialogBean.FeedbackContent>> mQuestionList = new MutableLiveData<>();
    /**
     * Holds code 1 or 2 from sendCaseToIM, without data.
     */
    private final MutableLiveData<ResultState<Object>> mSendCaseLiveData = new MutableLiveData<>();

    /**
     * 广告插入位置下标
     */
    int adIndex = 0;
    int commentIndex = 0;
    /**
     * Size of the list right after the recommendation header is added, which is where the
     * recommended cases would follow.
     */
    int companyRecommendIndex = 0;
    int recommendIndex = 0;
    /**
     * Item list index of the picture matching contentCoverId. Stays -1 if nothing matches; once
     * set, a later match does not overwrite it.
     */
    private int contentCoverPosition = -1;

    /**
     * Button configs from the last 2D case, re-applied in onResume. Only the 2D path sets them, so
     * they stay null for a 3D case.
     */
    private ButtonConfig config;
    private List<ButtonConfig> configList;

    /**
     * Gates the comment count, collect count and recommendation requests; overwritten on each
     * getCaseData call.
     */
    boolean showInteractionRecommend;
    boolean isCpcAD;

    /**
     * Sent as cityIds with the 2D request when non-empty. The 3D request reads CityUtils2 instead.
     */
    public String selectedCityId;
    public String currentViewRatio;

    /**
     * Cleared and refilled from each 3D response that has images.
     */
    public List<TCaseDetailThreeD.ImagesBean> threeDImagesBeanList = new ArrayList<>();

    /**
     * Fetches the collect info for the case and posts the first entry of the response. An empty or
     * failed response posts nothing, so observers keep their previous value.
     */
    private void getCollectNum(int caseId, int caseSource) {
        TInteractionHelper.getInstance().fetchInterActionObjectsAgain(getInteractionType(caseSource), "" + caseId, new RequestCallback<TBaseResponse<List<TInterActionObjInfo>>>() {
            @Override
            public void onError(ApiError error) {

            }

            @Override
            public void onSuccess(TBaseResponse<List<TInterActionObjInfo>> response) {
                if (response.data != null && response.data.size() > 0) {
                    mCollectData = response.data.get(0);
                    mCollectNum.setValue(mCollectData);
                }
            }
        });
    }

    /**
     * Fetches the interaction object to read its comment count. Errors and null results leave
     * mCommentNum unchanged.
     */
    private void getCommentNum(int caseId, int caseSource) {
        TInteractionHelper.fetchInterActionObject("" + caseId, getInteractionType(caseSource), new ApiCallback<TInterActionObjInfo>() {
            @Override
            public void onError(ApiError error) {
            }

            @Override
            public void onSuccess(TInterActionObjInfo interActionObjInfo) {
                if (interActionObjInfo != null) {
                    mCommentNum.setValue(interActionObjInfo.commentNum);
                }
            }
        });
    }

    /**
     * Requests cases similar to this one and, if any come back, hands them to setCompanyCase.
     * Designer sources key the case to the designer; all other sources key it to the company.
     */
    private void getCompanyCase(Context activity, int comId, int caseId, int desId, int caseSource, String houseTagId, String style, String budget, int area,String areaTag) {
        Map<String, Object> map = new HashMap<>();

        // The map is filled after the request is built but before start() sends it.
        TCommonJavaC2PostRequest<List<FlowCommonItem>> recommendRequest = new TCommonJavaC2PostRequest<List<FlowCommonItem>>(map,"css/recommend/case/list/v3/flow", new TypeToken<List<FlowCommonItem>>() { }.getType()){
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };
        map.put("caseId","" + caseId);
        if (CaseSourceUtils.isDesignerSource(caseSource)){
            map.put("designerId","" + desId);
        }else {
            map.put("companyId","" + comId);
        }
        map.put("caseSource","" + caseSource);
        // 3D cases (source 3) send the house tag under houseType; other sources use houseTag.
        map.put(caseSource == 3 ? "houseType" : "houseTag",houseTagId);
        map.put("styleTag",style);
        map.put("caseId", caseId + "");
        map.put("uid", TUserManager.getInstance().getuid());

        // Budget and area tag are optional. Null or empty values are left out, which is how the 3D
        // path omits them.
        if (!TextUtils.isEmpty(budget)) {
            map.put("budgetTag", budget);
        }
        if (!TextUtils.isEmpty(areaTag)) {
            map.put("areaTag", areaTag);
        }
        // 面积有效时才传给服务端
        if (area >= 0){
            // Callers pass -1 when the area is unknown or could not be parsed, so that value never
            // reaches the request.
            map.put("area",area);
        }

        NetManager.getContextManager(activity).requestWithIndex(recommendRequest, new ApiCallback<List<FlowCommonItem>>() {
            @Override
            public void onSuccess(List<FlowCommonItem> recommendData, int firstPos) {
                // A null or empty result does nothing, so no recommendation header is added.
                if (recommendData != null && recommendData.size() > 0) {
                    setCompanyCase(recommendData);
                }
            }

            @Override
            public void onError(ApiError error) {
            }
        }).start();
    }

    /**
     * The interaction APIs identify the case by the source name from CaseSourceUtils, not by the
     * numeric source.
     */
    private String getInteractionType(int caseSource) {
        return CaseSourceUtils.getSourceName(caseSource);
    }

    /**
     * Loads the activity icon status for the article and posts it, or posts null on error. The
     * article id is sent as a string and the source as a number.
     */
    public void getActiveData(Context context, int articleId, int caseSource) {

        Map<String, Object> map = new HashMap<>();
        map.put("articleId", "" + articleId);
        map.put("caseSource", caseSource);

        TCommonJavaC2PostRequest<TActiveBean> request = new TCommonJavaC2PostRequest<TActiveBean>(map, "mps/showcase/iconstatus", new TypeToken<TActiveBean>() {
        }.getType()) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };
        NetManager.getContextManager(context).requestWithIndex(request, new ApiCallback<TActiveBean>() {
            @Override
            public void onSuccess(TActiveBean beans, int firstPos) {
                mActiveLiveModel.setValue(beans);
            }

            @Override
            public void onError(ApiError error) {
                mActiveLiveModel.setValue(null);
            }
        }).start();
    }

    /**
     * Posts to the report-event endpoint for the article and publishes the returned bonus info, or
     * null on error.
     */
    public void getActiveBonusData(Context context, int articleId, int caseSource) {

        Map<String, Object> map = new HashMap<>();
        map.put("articleId", "" + articleId);
        map.put("caseSource", caseSource);

        TCommonJavaC2PostRequest<TActiveBonusBean> request = new TCommonJavaC2PostRequest<TActiveBonusBean>(map, "mps/showcase/reportEvent", new TypeToken<TActiveBonusBean>() {
        }.getType()) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };
        NetManager.getContextManager(context).requestWithIndex(request, new ApiCallback<TActiveBonusBean>() {
            @Override
            public void onSuccess(TActiveBonusBean bean, int firstPos) {
                mActiveBonusLiveModel.setValue(bean);
            }

            @Override
            public void onError(ApiError error) {
                mActiveBonusLiveModel.setValue(null);
            }
        }).start();
    }

    /**
     * Loads a 3D case, builds its item list through set3DItemData, and then chains the collect
     * count, recommendations and follow status. These chained steps read the data field that
     * set3DItemData assigns, so they must stay after that call.
     */
    private void get3DCaseDetailData(TBaseUiActivity activity, int caseId, int caseSource) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", "" + caseId);
        params.put("group", 1);
        params.put("city", CityUtils2.getSelectedCityId());
        params.put("position", "A005");
        // The host comes from the supreme.host.api system property, with a fixed default when the
        // property is unset.
        String caseAPI = System.getProperty("supreme.host.api", "https://api.example") + "/openapi/v1/design/detail";

        TCommonPhpGetRequest<TCaseDetailThreeD> request =
                new TCommonPhpGetRequest<TCaseDetailThreeD>(caseAPI, params, new TypeToken<TCaseDetailThreeD>() {}.getType());

        NetManager.getFragmentActivityManager(activity).request(request, new ResponseCallback<TCaseDetailThreeD>() {

            @Override
            public void onError(ApiError error) {
                // Screenshot sharing is released on failure and registered only on success.
                ScreenShotShare.release();
                mListLiveData.setValue(new ResultState<>(2, error.getMessage()));
            }

            @Override
            public void onSuccess(TCaseDetailThreeD result) {
                // Code 1 is posted with no data first. The ad callback skips merging while data is
                // null, so ads arriving in this window are only stored and are picked up when the
                // list is built.
                mListLiveData.setValue(new ResultState<>(1));
                if (result != null) {
                    set3DItemData(result, caseId);
                    if (showInteractionRecommend) {
                        getCollectNum(caseId, caseSource);
                    }

                    if (showInteractionRecommend) {
                        TBaseUiActivity activity1 = activity;
                        TCaseDetail model = data;
                        // 3D cases have no budget, area or area tag here. Passing null and -1
                        // makes getCompanyCase leave those keys out. Only the first style tag is
                        // sent, or an empty string when there is none.
                        getCompanyCase(activity1, model.companyId, model.caseId, model.designerId, model.caseSource, model.houseTag, model.styleTag != null &&
                                model.styleTag.size() > 0 ? model.styleTag.get(0) : "",
                                null,-1,null);
                    }

                    getFollowStatus(activity,caseSource);

                } else {
                    mListLiveData.setValue(new ResultState<>(2, "获取案例出错~"));
                }

                //获取成功时注册截屏分享
                if (result!=null) {
                    ScreenShotShare.registerWithInt(activity, activity, "threedCase", caseId);
                }
            }
        }).start();
    }

    /**
     * Loads ads for one position. If the item list is already built, the ads are merged into it
     * and the same list is re-posted with code 6; otherwise they are only stored in
     * mMiddleAdEntities.
     */
    private void getAdData(Activity activity, String adPosition) {
        AdLoader.loadAds(activity, new MultiAdListener() {
            @Override
            public void onMultiAdLoaded(Map<String, List<AdEntity>> map) {
                mMiddleAdEntities = map.get(adPosition);

                if (mListLiveData.getValue() != null && mListLiveData.getValue().data != null) {
                    List<TCaseDetailItemType> items = mListLiveData.getValue().data;
                    // Both merges run for every source: setAdData fills the shared 2D ad item, and
                    // setAdData3D returns early unless the source is 3.
                    setAdData();
                    setAdData3D(items);
                    mListLiveData.setValue(new ResultState<>(6, items));
                }
            }
        }, adPosition);
    }

    /**
     * Entry point for a screen. It stores the flags the callbacks read, then starts the ad load,
     * the case request and, when enabled, the comment count. These requests run side by side, so
     * their callbacks may arrive in any order.
     */
    public void getCaseData(TBaseUiActivity activity, int caseId, int caseSource, boolean showInteractionRecommend, boolean from3DShare) {
        this.showInteractionRecommend = showInteractionRecommend;
        this.caseSource = caseSource;


        // Sources 1 and 4 share one ad position; every other source uses the second.
        if (caseSource == 1 || caseSource ==4){
            getAdData(activity,"20c4896499b2dd38");
        }else {
            getAdData(activity,"79a3e6041b46823d");
        }
        // Source 3 is the 3D case, which has its own endpoint and response shape.
        if (caseSource == 3) {
            get3DCaseDetailData(activity, caseId, caseSource);
        } else {
            getNewCaseDetailData(activity, caseId, caseSource, from3DShare);
        }

        if (showInteractionRecommend) {
            getCommentNum(caseId, caseSource);
        }
    }

    /**
     * Fetches whether the user follows the case's designer or company, stores it in
     * data.hasFollowDesigner, and re-posts the list with code 7. It returns early when the user is
     * logged out or no case is loaded yet, so it must run after setItemData or set3DItemData.
     */
    public void getFollowStatus(Activity activity, int caseSource) {
        if (!TUserManager.getInstance().isLogined()) {
            return;
        }
        if (data == null) {
            return;
        }
        // Sources accepted by CaseSourceUtils.isTsj are followed by designer id; all others by
        // company id.
        String doingId = String.valueOf(CaseSourceUtils.isTsj(caseSource) ? data.designerId : data.companyId);
        //获取关注状态
        TFollowApi.requestFollowStatus(activity, TUserManager.getInstance().getuid(), doingId, new ApiCallback<List<TFollowStatus>>() {
            @Override
            public void onSuccess(List<TFollowStatus> itemList, int firstPos) {
                // Only the first status entry is used. An empty result, or a list value not yet
                // posted, leaves data unchanged.
                if (mListLiveData != null && mListLiveData.getValue() != null && itemList != null && !itemList.isEmpty()) {
                    List<TCaseDetailItemType> items = mListLiveData.getValue().data;
                    data.hasFollowDesigner = itemList.get(0).status;
                    mListLiveData.setValue(new ResultState<>(7, items));
                }
            }

            @Override
            public void onError(ApiError error) {
            }
        });
    }

    /**
     * Loads a 2D case and builds the list through setItemData. It then chains the collect count,
     * the recommendations (skipped when opened from a 3D share), the follow status and the button
     * configs.
     */
    private void getNewCaseDetailData(TBaseUiActivity activity, int caseId, int caseSource, boolean from3DShare) {
        TsdkLogger.debugTagged("CaseDebug", "========================================请求开始========================================");
        TsdkLogger.debugTagged("CaseDebug", "=======================================================================================");
        TsdkLogger.debugTagged("CaseDebug", "=======================================================================================");
        TsdkLogger.debugTagged("CaseDebug", "==========开始请求2D案例=============");
        String uid = TUserManager.getInstance().getuid();
        Map<String, Object> params = new HashMap<>();
        String caseAPI = "css/agg/single/detail/v2";

        params.put("caseId", caseId + "");
        params.put("uid", uid);
        params.put("positionSource", 1);
        params.put("caseSource", caseSource);
        // Latitude and longitude are sent only when a cached location exists; no fresh fix is
        // requested here.
        if (LocationManager2.getInstance(TBaseModuleApplication.getContext()).getCachedLocation() != null) {
            params.put("lat", LocationManager2.getInstance(TBaseModuleApplication.getContext()).getCachedLocation().getLatitude());
            params.put("lng", LocationManager2.getInstance(TBaseModuleApplication.getContext()).getCachedLocation().getLongitude());
        }
        if (!TextUtils.isEmpty(selectedCityId)){
            params.put("cityIds", selectedCityId);
        }
        TCommonJavaC2PostRequest<TCaseDetail> request = new TCommonJavaC2PostRequest<TCaseDetail>( params,caseAPI, new TypeToken<TCaseDetail>() {
        }.getType()) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };

        NetManager.getFragmentActivityManager(activity).request(request, new ResponseCallback<TCaseDetail>() {
            @Override
            public void onError(ApiError error) {
                ScreenShotShare.release();
                mListLiveData.setValue(new ResultState<>(2, error.getMessage()));
            }

            @Override
            public void onSuccess(TCaseDetail result) {
                TsdkLogger.debugTagged("CaseDebug", "==========案例结果返回=============");
                // As in the 3D path, code 1 is posted before setItemData posts the built list with
                // code 4.
                mListLiveData.setValue(new ResultState<>(1));
                if (result != null) {
                    setItemData(result);
                    if (showInteractionRecommend) {
                        getCollectNum(caseId, caseSource);
                    }
                    if (showInteractionRecommend && !from3DShare) {
                        int area = -1;
                        // Strips every non-digit from the area text, so "89㎡" becomes 89. A null
                        // area, or one with no digits, throws; the exception is caught and area
                        // stays -1, so the area is not sent.
                        try {
                            Pattern p = Pattern.compile("[^0-9]");
                            Matcher m = p.matcher(result.area);
                            area = Integer.parseInt(m.replaceAll("").trim());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        TsdkLogger.debugTagged("CaseDebug", "==========请求推荐列表=============");
                        TBaseUiActivity activity1 = activity;
                        TCaseDetail model = result;
                        getCompanyCase(activity1, model.companyId, model.caseId, model.designerId, model.caseSource, model.houseTag, model.styleTag != null &&
                                model.styleTag.size() > 0 ? model.styleTag.get(0) : "",
                                model.budgetTag,area,model.areaTag);
                    }
                    TsdkLogger.debugTagged("CaseDebug", "==========关注状态=============");
                    getFollowStatus(activity, caseSource);
                    // Button configs are saved so onResume can restore them on the shared
                    // InteractionComponents instance.
                    config = result.getButtonConfig();
                    configList = result.getButtonConfigList();

                    InteractionComponents.getInstance().setButtonConfigs(config, configList);
                } else {
                    mListLiveData.setValue(new ResultState<>(2, "案例不存在~"));
                }

                //获取成功时注册截屏分享
                if (result!=null) {
                    // Maps sources 1 to 5 to their screenshot share names; any other source
                    // registers with a null name.
                    String name = result.caseSource==2?"companyCase":
                            result.caseSource==3?"threedCase":
                                    result.caseSource==4?"designerCase":
                                            result.caseSource==1?"shejibenCase"
                                            :result.caseSource==5?"to8toDesignerCase":null;
                    ScreenShotShare.registerWithInt(activity, activity, name, result.caseId);
                }
            }
        }).start();
    }

    /**
     * Meaningful only after setItemData has run. It is -1 until then, or when no picture matched.
     */
    public int getContentCoverPosition() {
        return contentCoverPosition;
    }

    public MutableLiveData<List<FlowCommonItem>> getRecommendData() {
        return mRecommendData;
    }

    public MutableLiveData<ResultState<List<TCaseDetailItemType>>> getListLiveData() {
        return mListLiveData;
    }

    public MutableLiveData<Integer> getCommentNum() {
        return mCommentNum;
    }

    public MutableLiveData<TInterActionObjInfo> getCollectNum() {
        return mCollectNum;
    }

    public MutableLiveData<TActiveBean> getActiveLiveModel() {
        return mActiveLiveModel;
    }

    public MutableLiveData<TActiveBonusBean> getActiveBonusLiveModel() {
        return mActiveBonusLiveModel;
    }

    /**
     * Converts a 3D response into a TCaseDetail and an item list. The list holds the banner, the
     * header, an optional description, an optional floor plan, the 3D images, the upload notice,
     * the designer card when a designer exists, and the share item, with an ad inserted before the
     * share item.
     */
    private void set3DItemData(TCaseDetailThreeD threeD, int caseId) {

        // The custom image URLs of every 3D image go into imageUrls before the floor plan, so the
        // floor plan comes last in that list.
        if (ObjectUtil.isNotEmpty(threeD) && ObjectUtil.isNotEmpty(threeD.images)) {
            threeDImagesBeanList.clear();
            threeDImagesBeanList.addAll(threeD.images);
            for (TCaseDetailThreeD.ImagesBean imagesBean : threeD.images) {
                if (ObjectUtil.isNotEmpty(imagesBean.zdyImgs)) {
                    for (TCaseDetailThreeD.ImagesBean.ZdyImageBean zdyImgBean : imagesBean.zdyImgs) {
                        imageUrls.add(zdyImgBean.pic);
                    }
                }
            }

        }
        List<TCaseDetailItemType> list = new ArrayList<>();

        // A new TCaseDetail is built from scratch. This local shadows the data field until it is
        // assigned below.
        TCaseDetail data = new TCaseDetail();


        data.shareData = threeD.shareData;
        data.activityStatus = threeD.activityStatus;
        data.caseSource = 3;
        data.threeDUrl = threeD.roam_url;

        data.caseId = caseId;
        data.title = threeD.title;
        data.thumb = threeD.thumb;
        data.shareUrl = threeD.shareLink;
        data.city = threeD.city;
        data.houseType = threeD.struct;
        data.houseTag = threeD.struct;

        data.styleTag = threeD.styleTag;

        // An empty or "0" area becomes null; otherwise the unit is appended, so "120" becomes
        // "120㎡".
        data.area = TextUtils.isEmpty(threeD.area) || "0".equals(threeD.area) ? null : threeD.area + "㎡";

        if (threeD.style != null && threeD.style.size() > 0)
            data.style = threeD.style.get(0);

        data.preface = threeD.desc;
        data.createTime = threeD.publishtime;
        data.budget = threeD.project_cost;
        data.type = threeD.project_cost_type;
        // Company fields are copied only for a company with a positive id; otherwise they keep the
        // new object's defaults.
        if (threeD.company != null && threeD.company.id > 0) {
            data.shortName = threeD.company.shortName;
            data.companyName = threeD.company.name;
            data.companyAvatar = threeD.company.logo;
            data.designerNum = threeD.company.designer_num;
            data.caseNum = threeD.company.case_num;
            data.companyId = threeD.company.id;
            data.axnPhone = threeD.company.axnPhone;
            data.shopTreasure = String.valueOf(threeD.company.shopTreasure);
            data.virtualTrumpet = threeD.company.virtualTrumpet;
            data.serviceInfoList = threeD.company.tags;
            data.activityInfoList = threeD.company.activityIcon;
            data.customerIds = threeD.company.customerIds;
            data.chainLabelInfos = threeD.company.chainLabelInfos;
            data.operationLabels = threeD.company.operationLabels;

            data.authStatus = threeD.company.authStatus;

            data.evaluationNum = threeD.company.evaluationNum;
            data.evaluationLevel = threeD.company.evaluationLevel;
            data.authStatus = threeD.company.authStatus;
            data.floatingWindow = threeD.company.floatingWindow;
            data.designerBtn = threeD.company.designerBtn;
            data.recentServiceNum = threeD.company.recentServiceNum;
            data.reservationsNum = threeD.company.calledNum;
            data.isSameCity = threeD.company.isSameCity;

        }
        if (threeD.designer != null && threeD.designer.id > 0) {
            data.designerId = threeD.designer.id;
            data.authorAvatar = threeD.designer.avatar;
            data.authorName = threeD.designer.name;
            data.jobsName = threeD.designer.title;
            data.editRecommendNum = threeD.designer.editRecommendNum;
            // A work experience that is not a number leaves workExper at its default instead of
            // failing the load.
            try {
                data.workExper = Integer.parseInt(threeD.designer.workExper);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        if (threeD.images != null && !threeD.images.isEmpty()) {
            data.images = threeD.images;
        }
        // Assigned before the list is posted, because the chained requests in the 3D callback read
        // this field.
        this.data = data;

        TCaseDetail.TCaseDetailBannerPreviewItem bannerPreviewItem = new TCaseDetail.TCaseDetailBannerPreviewItem();
        bannerPreviewItem.data = data;
        list.add(bannerPreviewItem);

        //标题信息项
        TCaseDetail.TCaseDetailHeadItem headItem = new TCaseDetail.TCaseDetailHeadItem();
        headItem.data = data;
        list.add(headItem);

        //方案说明
        if (!TextUtils.isEmpty(data.preface)) {
            TCaseDetail.BodyContentBean.ZoneDataBean zoneDataBean = new TCaseDetail.BodyContentBean.ZoneDataBean();
            zoneDataBean.zoneName = "方案说明";
            zoneDataBean.isShowTitle = true;
            zoneDataBean.description = data.preface;
            list.add(zoneDataBean);
        }

        //户型图
        if (!TextUtils.isEmpty(threeD.planform_img)) {
            List<TCaseDetail.BodyContentBean> bodyContent = new ArrayList<>();
            TCaseDetail.BodyContentBean zoneBean = new TCaseDetail.BodyContentBean();
            zoneBean.zoneName = "户型图";
            TCaseDetail.BodyContentBean.ZoneDataBean zoneDataBean = new TCaseDetail.BodyContentBean.ZoneDataBean();
            zoneDataBean.cover = threeD.planform_img;
            zoneDataBean.webpThumb = threeD.planform_img;
            zoneDataBean.index = 0;
            zoneDataBean.isShowTitle = true;
            List<TCaseDetail.BodyContentBean.ZoneDataBean> zoneDataBeanList = new ArrayList<>();
            zoneDataBeanList.add(zoneDataBean);
            zoneBean.zoneData = zoneDataBeanList;
            bodyContent.add(zoneBean);
            data.bodyContent = bodyContent;
            imageUrls.add(threeD.planform_img);

            if (zoneDataBean.oldAid > 0) {
                goPrettyActivityList.add(zoneDataBean);
            } else {
                goBigPicActivityList.add(zoneDataBean);
            }
            list.add(zoneDataBean);
        }

        // The 3D image beans are item types themselves and are appended as they are.
        if (threeD.images != null && threeD.images.size() > 0) {
            list.addAll(threeD.images);
        }

        //案例信息声明
        TCaseDetail.TCaseDetailTagItem tagItem = new TCaseDetail.TCaseDetailTagItem();
        tagItem.tag = "声明：上述内容由装修公司自行上传";
        list.add(tagItem);

        //设计师信息
        if (data.designerId > 0) {
            TCaseDetail.TCaseDetailDesignerItem designerItem = new TCaseDetail.TCaseDetailDesignerItem();
            designerItem.data = data;
            list.add(designerItem);
        }

        //分享信息
        TCaseDetail.TCaseDetailShareItem shareItem = new TCaseDetail.TCaseDetailShareItem();
        list.add(shareItem);

        // Points at the share item, the last entry, so setAdData3D inserts the ad just before it.
        // For example, banner, head, notice, share gives size 4 and adIndex 3; after the insertion
        // the share item moves to index 4.
        adIndex = list.size() -1;
        setAdData3D(list);

        mListLiveData.setValue(new ResultState<>(4, list));
    }

    /**
     * Builds the 2D item list from banner, header and the shared ad item. In between, it walks
     * every zone of the body content to number the pictures and route them to the picture lists
     * and zonePicMap; the pictures themselves are not added to the item list.
     */
    private void setItemData(TCaseDetail data) {
        data.isCaseTypeV11 = true;
        List<TCaseDetailItemType> list = new ArrayList<>();

        TCaseDetail.TCaseDetailBannerPreviewItem bannerPreviewItem = new TCaseDetail.TCaseDetailBannerPreviewItem();
        bannerPreviewItem.data = data;
        list.add(bannerPreviewItem);

        this.data = data;

        //标题信息项
        TCaseDetail.TCaseDetailHeadItem headItem = new TCaseDetail.TCaseDetailHeadItem();
        headItem.data = data;
        list.add(headItem);

        //方案说明
        if (!TextUtils.isEmpty(data.preface)) {
            TCaseDetail.BodyContentBean.ZoneDataBean zoneDataBean = new TCaseDetail.BodyContentBean.ZoneDataBean();
            zoneDataBean.zoneName = "方案说明";
            zoneDataBean.isShowTitle = true;
            zoneDataBean.description = data.preface;
            zoneDataBean.keyWords = data.keyWords;
        }
        if (data.bodyContent != null) {
            List<String> zoneUrls = new ArrayList<>();
            for (TCaseDetail.BodyContentBean bodyContentBean : data.bodyContent) {
                if (bodyContentBean != null) {
                    List<TCaseDetail.BodyContentBean.ZoneDataBean> zoneDataBeanLs = bodyContentBean.zoneData;
                    if (zoneDataBeanLs != null && zoneDataBeanLs.size() > 0) {
                        for (int i = 0; i < bodyContentBean.zoneData.size(); i++) {
                            TCaseDetail.BodyContentBean.ZoneDataBean zoneDataBean = bodyContentBean.zoneData.get(i);
                            // index counts pictures across all zones. With zones of 2 and 3
                            // pictures, the second zone's pictures get 2, 3 and 4.
                            zoneDataBean.index = zoneUrls.size();
                            // Only the first picture of each zone shows the zone title.
                            if (i == 0) {
                                zoneDataBean.isShowTitle = true;
                            }
                            // picType为4时用图片类型名作为区域名
                            zoneDataBean.zoneName = bodyContentBean.picType == 4 ? bodyContentBean.picTypeName : bodyContentBean.zoneName;
                            // Pictures with a positive oldAid go to the pretty activity list. The
                            // others add their cover to imageUrls and join the big picture list.
                            if (zoneDataBean.oldAid > 0) {
                                goPrettyActivityList.add(zoneDataBean);
                            } else {
                                imageUrls.add(zoneDataBean.cover);
                                goBigPicActivityList.add(zoneDataBean);
                            }
                            zoneUrls.add(zoneDataBean.cover);
                            int index = list.size();
                            zoneDataBean.picPosition = index;
                            // Matches the requested cover by oldAid or pid. The
                            // contentCoverPosition < 0 check keeps the first match.
                            if (contentCoverId >= 0 && contentCoverPosition < 0 && (zoneDataBean.oldAid == contentCoverId || zoneDataBean.pid == contentCoverId)) {
                                contentCoverPosition = index;
                            }

                            zonePicList.add(zoneDataBean);
                        }
                    }
                }
            }
        }

                zonePicMap = ZonePicGrouper.groupZonePics(zonePicList);

        // The ad item is always in the 2D list, even before ads load; setAdData fills it once
        // entities exist.
        list.add(adItem);

        setAdData();

        mListLiveData.setValue(new ResultState<>(4, list));
    }

    /**
     * Copies the loaded ads into the shared 2D ad item unless setFromDSOIM(true) turned ads off. A
     * null or empty ad list leaves any earlier entities in place.
     */
    private void setAdData() {
        //为true时不设置广告
        if (!isFromDSOIM){
            if (mMiddleAdEntities != null && !mMiddleAdEntities.isEmpty()) {
                adItem.mMiddleAdEntities=mMiddleAdEntities;
            }
        }

    }

    /**
     * Inserts a new ad item at adIndex for 3D cases only. It needs ads to be on, the list to reach
     * adIndex, the item there not to be an ad already, and ads to have loaded. The instanceof
     * check stops the later call from getAdData from adding a second ad.
     */
    private void setAdData3D(List<TCaseDetailItemType> list) {
        if (caseSource != 3 || isFromDSOIM) {
            return;
        }

        if (list.size() > adIndex) {
            if (!(list.get(adIndex) instanceof TCaseDetail.TCaseDetailAdItem)) {
                if (mMiddleAdEntities != null && mMiddleAdEntities.size() > 0) {
                    TCaseDetail.TCaseDetailAdItem adItem = new TCaseDetail.TCaseDetailAdItem();
                    adItem.mMiddleAdEntities=mMiddleAdEntities;
                    list.add(adIndex, adItem);
                    TsdkLogger.debugTagged("CaseDebug", "==========添加广告数据=============");
                }

            }
        }
    }

    /**
     * Appends the recommendation header to the current list and re-posts it with code 5. The
     * recommended cases themselves are published separately through mRecommendData. Nothing
     * happens if no list value has been posted yet.
     */
    private void setCompanyCase(List<FlowCommonItem> recommendData) {
        if (mListLiveData.getValue() != null) {
            List<TCaseDetailItemType> list = mListLiveData.getValue().data;
            if (recommendData.size() > 0) {
                TCaseDetail.TCaseDetailModuleItem moduleItem = new TCaseDetail.TCaseDetailModuleItem();
                CaseSourceUtils.isDesignerSource(data.caseSource);
                moduleItem.module = "你也可以看看这些案例";
                moduleItem.showMore = true;
                list.add(moduleItem);
                companyRecommendIndex = list.size();
                TsdkLogger.debugTagged("CaseDebug", "==========setValue(NOTIFY_RECOMMEND)=============");
                mListLiveData.setValue(new ResultState<>(5, list));
            }

            if (!CollectionUtils.isEmpty(recommendData)) {
                mRecommendData.setValue(recommendData);
            }
        }

    }

    /**
     * Loads the feedback prompt options and posts the content of the first prompt matching the
     * case's source: type 11 for sources 2 and 3, type 12 for source 5. Content is taken only when
     * data.isShowIMFlag() is true. No match posts an empty list, while an empty or failed response
     * posts null.
     */
    public void getFloatAskInfo(TCaseDetail data) {
        HashMap<String, Object> params = new HashMap<>();

        String caseAPI = "css/detail/feedback/pop";

        TCommonJavaC2PostRequest<List<TFeedbackDialogBean>> request =
                new TCommonJavaC2PostRequest<List<TFeedbackDialogBean>>(caseAPI, params, new TypeToken<List<TFeedbackDialogBean>>() {
                }.getType()) {
                    @Override
                    public MediaType getPostMediaType() {
                        return MediaType.JSON;
                    }
                };
        NetManager.getContextManager(TBaseModuleApplication.getContext()).request(request, new ResponseCallback<List<TFeedbackDialogBean>>() {
            @Override
            public void onError(ApiError error) {
                TsdkLogger.errorTagged("TCaseDetailViewModel", "getFloatAskInfo : " + error.getMessage());
                mQuestionList.setValue(null);
            }

            @Override
            public void onSuccess(List<TFeedbackDialogBean> result) {
                if (!ObjectUtil.isEmpty(result)) {
                    List<TFeedbackDialogBean.FeedbackContent> list = new ArrayList<>();

                    for (TFeedbackDialogBean dialogBean : result) {
                        if (!data.isShowIMFlag()) {
                            continue;
                        }

                        if (data.caseSource == 2 && dialogBean.type == 11) {
                            list.addAll(dialogBean.content);
                            break;
                        }

                        if (data.caseSource == 5 && dialogBean.type == 12) {
                            list.addAll(dialogBean.content);
                            break;
                        }

                        if (data.caseSource == 3 && dialogBean.type == 11) {
                            list.addAll(dialogBean.content);
                            break;
                        }
                    }
                    mQuestionList.setValue(list);
                } else {
                    mQuestionList.setValue(null);
                }
            }
        }).start();
    }

    public MutableLiveData<List<TFeedbackDialogBean.FeedbackContent>> getQuestionData() {
        return mQuestionList;
    }

    /**
     * Sends the case to a group chat and posts code 1 on success or 2 on failure, with no payload.
     */
    public void sendCaseToIM(Context context, int caseId, int desId, String desContent) {
        TCaseAPI.sendCaseToGroup(context, caseId, desId, desContent, new ResponseCallback<Object>() {
            @Override
            public void onError(ApiError error) {
                mSendCaseLiveData.setValue(new ResultState<>(2));
            }

            @Override
            public void onSuccess(Object result) {
                mSendCaseLiveData.setValue(new ResultState<>(1));
            }
        });
    }

    public MutableLiveData<ResultState<Object>> getSendCaseLiveData() {
        return mSendCaseLiveData;
    }

    /**
     * Restores this screen's button configs on the shared InteractionComponents instance. Both are
     * null until a 2D case has loaded.
     */
    public void onResume() {
        InteractionComponents.getInstance().setButtonConfigs(config, configList);
    }

    /**
     * Must be called before the case loads to take effect, because setItemData reads it while
     * building the list.
     */
    public void setContentCoverId(int mCoverId) {
        this.contentCoverId = mCoverId;
    }

    /**
     * Returns the covers of the given pictures in the given order; an empty input gives an empty
     * list.
     */
    public ArrayList<String> getSortBigPics(List<TCaseDetail.BodyContentBean.ZoneDataBean> zoneDataBeans) {
        ArrayList<String> arrayList = new ArrayList<>();
        for (TCaseDetail.BodyContentBean.ZoneDataBean zoneDataBean : zoneDataBeans) {
            arrayList.add(zoneDataBean.cover);
        }
        return arrayList;
    }

    /**
     * When true, setAdData and setAdData3D skip ads. It needs to be set before the loads to keep
     * ads out of the first list.
     */
    public void setFromDSOIM(boolean fromDSOIM) {
        isFromDSOIM = fromDSOIM;
    }

    /**
     * Wraps a value posted through LiveData together with its step code. As an inner class, each
     * instance keeps a reference to the view model.
     */
    public class ResultState<T> {
        public T data;
        public String message;
        int code;

        public ResultState(int code, T data) {
            this.code = code;
            this.data = data;
        }

        ResultState(int code) {
            this.code = code;
        }

        /**
         * Used for failures. When T is not String, a String argument selects this constructor over
         * the data one.
         */
        public ResultState(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }
}
