/*
 * Loads one case's detail and publishes it as an ordered list of typed rows through LiveData, each
 * value wrapped in a Resource2 that carries a status code. getCaseData is the entry point: it
 * starts an ad load and then either a 2D detail POST or a 3D detail GET, and each success path
 * then starts the recommendation, collect-count and follow-status requests. Those later callbacks
 * take the list instance that was already published, change it in place (an ad row, a
 * recommendation header, a follow flag) and republish it under a new status code.
 * setContentCoverId and selectedCityId must be set before getCaseData so that the 2D request and
 * list building can use them. The other public methods each issue one request and feed their own
 * LiveData.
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

import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;

import common.CollectionUtils;

import netcallback.ApiCallback;
import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;



public class TCaseDetailViewModelNew extends ViewModel {
    /**
     * The detail being shown. setItemData stores the 2D response here, and set3DItemData stores a
     * TCaseDetail it builds from the 3D response. getFollowStatus, setCompanyCase and the 3D
     * recommendation request read it, so it is null until a detail request succeeds.
     */
    public TCaseDetail data;
    /**
     * The one ad row owned by this view model. handlerAd adds it to a list only when this field is
     * still null. Later ad loads only replace its entity list, so repeated ad callbacks never add
     * a second ad row.
     */
    private TCaseDetail.TCaseDetailAdItem adItem;
    /**
     * -1 means no target. When it is 0 or more, setItemData looks for the first zone picture whose
     * oldAid or pid equals it.
     */
    private int contentCoverId = -1;
    /**
     * Stays -1 until setItemData finds the picture that matches contentCoverId. After that it
     * holds that picture's picPosition, and later matches do not overwrite it.
     */
    private int contentCoverPosition = -1;
    /**
     * Status codes posted here: 1 when a detail response arrives, before any list; 2 on failure,
     * with a message; 4 for a newly built list; 5 after the recommendation header is appended; 6
     * after ad entities are attached; 7 after the follow status changes. Codes 5, 6 and 7
     * republish the same list object that code 4 published.
     */
    private final MutableLiveData<Resource2<List<TCaseDetailItemType>>> mListLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> mCommentNum = new MutableLiveData<>();
    private final MutableLiveData<TInterActionObjInfo> mCollectNum = new MutableLiveData<>();
    private final MutableLiveData<List<FlowCommonItem>> mRecommendData = new MutableLiveData<>();
    private final MutableLiveData<TActiveBean> mActiveLiveModel = new MutableLiveData<>();
    private final MutableLiveData<TActiveBonusBean> mActiveBonusLiveModel = new MutableLiveData<>();
    private final MutableLiveData<List<TFeedbackDialogBean.FeedbackContent>> mQuestionList = new MutableLiveData<>();
    /**
     * Set on every getCaseData call. It gates the comment-count, collect-count and recommendation
     * requests that follow.
     */
    boolean showInteractionRecommend;
    boolean isCpcAD;
    private TInterActionObjInfo mCollectData;
    /**
     * The button config from the last 2D detail response. It stays null on the 3D path, because
     * only getNewCaseDetailData assigns it.
     */
    private ButtonConfig config;
    /**
     * Carries only a status: 1 after sendCaseToIM succeeds, 2 after it fails. Neither value has
     * data or a message.
     */
    private final MutableLiveData<Resource2<Object>> mSendCaseLiveData = new MutableLiveData<>();

    /**
     * Pushes this case's button config onto the shared InteractionComponents instance again each
     * time the screen resumes. Before any 2D detail has loaded, the value pushed is null.
     */
    public void onResume() {
        InteractionComponents.getInstance().setButtonConfig(config);
    }

    /**
     * A non-static inner class, so each instance is tied to this view model. status is
     * package-private, so observers read the code directly, and each constructor fills either data
     * or message, never both.
     */
    public class Resource2<T> {
        public T data;
        public String message;
        int status;

        Resource2(int l) {
            status = l;
        }

        public Resource2(int l, T data) {
            status = l;
            this.data = data;
        }

        public Resource2(int l, String s) {
            status = l;
            message = s;
        }
    }

    public MutableLiveData<Resource2<List<TCaseDetailItemType>>> getListLiveData() {
        return mListLiveData;
    }

    public MutableLiveData<Resource2<Object>> getSendCaseLiveData() {
        return mSendCaseLiveData;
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
    public MutableLiveData<List<TFeedbackDialogBean.FeedbackContent>> getQuestionData() {
        return mQuestionList;
    }

    /**
     * The list index where setAdData inserts an ad row. Only the 3D path sets it, to the index of
     * the share row, so the ad lands just before that row.
     */
    int adIndex = 0;
    int commentIndex = 0;
    /**
     * Set to the list size right after the recommendation header is appended, which is the first
     * index after that header.
     */
    int companyRecommendIndex = 0;
    int recommendIndex = 0;
    /**
     * When true, setAdData returns at once, so the 3D list gets no ad row. The 2D path goes
     * through handlerAd, which does not check this flag.
     */
    boolean isFromDSOIM = false;
    /**
     * The ad entities for the slot requested in getAdData. They stay null until the ad callback
     * runs, and can become null if the result map has no entry for that slot.
     */
    public List<AdEntity> mMiddleAdEntities;

    public void setFromDSOIM(boolean fromDSOIM) {
        isFromDSOIM = fromDSOIM;
    }

    /**
     * Converts the numeric case source into the source name that the interaction helper APIs
     * expect.
     */
    private String getInteractionType(int mCaseType) {
        return CaseSourceUtils.getSourceName(mCaseType);
    }

    public MutableLiveData<List<FlowCommonItem>> getRecommendData() {
        return mRecommendData;
    }

    public int bViewFinish;
    public boolean listLoaded = false;
    public boolean recommendLoaded = false;
    public String currentViewRatio;
    /**
     * Sent as cityIds in the 2D detail request, and only when it is non-empty. The 3D request
     * takes its city from CityUtils2 instead.
     */
    public String selectedCityId;

    /**
     * Both load paths only append to these lists, never replace them. In the 2D body loop, a
     * picture goes into imageUrls only when it has no oldAid jump target.
     */
    public ArrayList<String> imageUrls = new ArrayList<>();
    public ArrayList<String> sortimageUrls = new ArrayList<>();
    public List<TCaseDetail.BodyContentBean.ZoneDataBean> goPrettyActivityList = new ArrayList<>();
    public ArrayList<TCaseDetail.BodyContentBean.ZoneDataBean> goBigPicActivityList = new ArrayList<>();
    public ArrayList<TCaseDetail.BodyContentBean.ZoneDataBean> zonePicList = new ArrayList<>();
    public Map<String, List<TCaseDetail.BodyContentBean.ZoneDataBean>> zonePicMap = new HashMap<>();
    /**
     * The 3D path clears this list before copying the response's images into it, so it always
     * holds the most recent 3D response.
     */
    public List<TCaseDetailThreeD.ImagesBean> threeDImagesBeanList = new ArrayList<>();

    /**
     * Returns the cover URLs in the same order as the zone beans passed in, one entry per bean and
     * without filtering. For example, three beans give a list of three covers, including any null
     * ones.
     */
    public ArrayList<String> getSortBigPics(List<TCaseDetail.BodyContentBean.ZoneDataBean> zonePicList) {
        ArrayList<String> nowList = new ArrayList<>();
        for (TCaseDetail.BodyContentBean.ZoneDataBean zoneDataBean : zonePicList) {
            nowList.add(zoneDataBean.cover);
        }
        return nowList;
    }

    /**
     * Must be called before the 2D detail response is handled, because setItemData only looks for
     * the cover while it builds the list.
     */
    public void setContentCoverId(int removedCoverId) {
        contentCoverId = removedCoverId;
    }


    public int getContentCoverPosition() {
        return contentCoverPosition;
    }

    /**
     * Picks the ad slot by case type: types 1 and 4 use the first slot, and every other type uses
     * the second. Type 3 goes through the 3D request and every other type through the 2D one. The
     * comment count is requested at once, without waiting for the detail, while collect counts and
     * recommendations are started from the detail callbacks.
     */
    public void getCaseData(TBaseUiActivity activity, int caseId, int caseType, boolean showInteractionRecommend, boolean getFirstRecommend) {
        this.showInteractionRecommend = showInteractionRecommend;
        if (caseType == 1 || caseType == 4) {
            getAdData(activity, "20c4896499b2dd38");
        } else {
            getAdData(activity, "79a3e6041b46823d");
        }
        if (caseType == 3) {
            get3DCaseDetailData(activity, caseId, caseType);
        } else {
            getNewCaseDetailData(activity, caseId, caseType, getFirstRecommend);
        }
        if (showInteractionRecommend) {
            getCommentNum(caseId, caseType);
        }
    }

    /**
     * Requests similar cases. Designer sources send designerId, and all other sources send
     * companyId. Case type 3 sends the house type under "houseType", and every other type uses
     * "houseTag". Empty budget or area tags are left out, and area is sent only when it is 0 or
     * more, so the -1 used for a failed parse or for the 3D path is never sent.
     */
    private void getCompanyCase(Context context, int companyId, int caseId, int designerId, int caseType, String houseType, String style, String budget, int area, String areaTag) {
        Map<String, Object> params = new HashMap<>();
        params.put("caseId", caseId + "");
        if (CaseSourceUtils.isDesignerSource(caseType)) {
            params.put("designerId", designerId + "");
        } else {
            params.put("companyId", companyId + "");
        }
        params.put("caseSource", caseType + "");
        params.put(caseType == 3 ? "houseType" : "houseTag", houseType);
        params.put("styleTag", style);
        params.put("caseId", caseId + "");
        params.put("uid", TUserManager.getInstance().getuid());
        if (!TextUtils.isEmpty(budget)) {
            params.put("budgetTag", budget);
        }
        if (!TextUtils.isEmpty(areaTag)) {
            params.put("areaTag", areaTag);
        }
        if (area >= 0) {
            params.put("area", area);
        }


        // Posted as a JSON body through the context-bound manager. Failures are ignored, and a
        // null or empty result leaves the list unchanged.
        NetManager.getContextManager(context).sendWithCode(new TCommonJavaC2PostRequest<List<FlowCommonItem>>(params, "css/recommend/case/list/v3/flow", new TypeToken<List<FlowCommonItem>>() {
        }.getType()) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        }, new ApiCallback<List<FlowCommonItem>>() {
            @Override
            public void onSuccess(List<FlowCommonItem> bean, int status) {
                if (bean != null && bean.size() > 0) {
                    setCompanyCase(bean);
                }
            }

            @Override
            public void onError(ApiError error) {

            }
        }).execute();
    }

    /**
     * The ad result and the detail list can arrive in either order. If no list has been published
     * yet, only the entities are stored, and handlerAd or setAdData picks them up when the list is
     * built. Otherwise the current list gets the entities and is republished with status 6.
     */
    private void getAdData(final Activity activity, final String slotId) {
        AdLoader.loadAds(activity, new MultiAdListener() {
            @Override
            public void onMultiAdLoaded(Map<String, List<AdEntity>> map) {
                mMiddleAdEntities = map.get(slotId);
                if (mListLiveData.getValue() != null && mListLiveData.getValue().data != null) {
                    List<TCaseDetailItemType> list = mListLiveData.getValue().data;
                    handlerAd(list);
                    mListLiveData.setValue(new Resource2<>(6, list));
                }
            }
        }, slotId);
    }

    /**
     * Does nothing unless the user is logged in and data is set, so it only works after a detail
     * response has been stored. For sources where isTsj is true the target is the designer id; for
     * all others it is the company id.
     */
    public void getFollowStatus(Activity activity, int caseType) {
        if (!TUserManager.getInstance().isLogined()) {
            return;
        }
        if (data == null) {
            return;
        }
        String targetId = CaseSourceUtils.isTsj(caseType) ? data.designerId + "" : data.companyId + "";
        TFollowApi.requestFollowStatus(activity, TUserManager.getInstance().getuid(), targetId, new ApiCallback<List<TFollowStatus>>() {
            @Override
            public void onError(ApiError error) {

            }

            @Override
            public void onSuccess(List<TFollowStatus> data, int status) {
                // Reads only the first status entry. An empty result leaves the list untouched.
                if (mListLiveData != null && mListLiveData.getValue() != null && !data.isEmpty()) {
                    List<TCaseDetailItemType> list = mListLiveData.getValue().data;
                    // The qualified this is needed because the callback parameter named data hides
                    // the view model's field.
                    TCaseDetailViewModelNew.this.data.hasFollowDesigner = data.get(0).status;
                    mListLiveData.setValue(new Resource2<>(7, list));
                }
            }
        });
    }

    /**
     * An empty or null list is left alone, so no ad row is added before there is content. The ad
     * row goes at the end of the list, and its entities are set only when ads have already loaded.
     */
    private void handlerAd(List<TCaseDetailItemType> mList) {
        if (mList == null || mList.isEmpty()) return;
        if (adItem == null) {
            adItem = new TCaseDetail.TCaseDetailAdItem();
            mList.add(adItem);
        }
        if (mMiddleAdEntities != null && !mMiddleAdEntities.isEmpty()) {
            adItem.mMiddleAdEntities = mMiddleAdEntities;
        }
    }

    /**
     * Stores and publishes only the first interaction info entry. An empty response or an error
     * keeps the previous value.
     */
    private void getCollectNum(int caseId, int caseType) {
        TInteractionHelper.getInstance().fetchInterActionObjectsAgain(getInteractionType(caseType), caseId + "", new RequestCallback<TBaseResponse<List<TInterActionObjInfo>>>() {
            @Override
            public void onSuccess(final TBaseResponse<List<TInterActionObjInfo>> response) {
                if (response.data != null && response.data.size() > 0) {
                    mCollectData = response.data.get(0);
                    mCollectNum.setValue(mCollectData);
                }
            }

            @Override
            public void onError(ApiError error) {
            }
        });
    }

    /**
     * Uses the content of the first feedback entry that matches the case source: sources 2 and 3
     * take type 11, and source 5 takes type 12, after which the loop stops. For example, source 5
     * with entries of type 11 then 12 skips the first and takes the second. If isShowIMFlag is
     * false, every entry is skipped and an empty list is published. Null is published only on
     * error or when the response is empty.
     */
    public void getFloatAskInfo(TCaseDetail caseDetail) {
        Map<String, Object> params = new HashMap<>();
        TCommonJavaC2PostRequest<List<TFeedbackDialogBean>> request =
                new TCommonJavaC2PostRequest<List<TFeedbackDialogBean>>("css/detail/feedback/pop", params, new TypeToken<List<TFeedbackDialogBean>>() {
                }.getType()) {
                    @Override
                    public MediaType getPostMediaType() {
                        return MediaType.JSON;
                    }
                };

        NetManager.newGroupManager().send(request, new ResponseCallback<List<TFeedbackDialogBean>>() {
            @Override
            public void onError(ApiError apiError) {
                TsdkLogger.errorTagged("TCaseDetailViewModel", "getFloatAskInfo : " + apiError.getMessage());
                mQuestionList.setValue(null);
            }

            @Override
            public void onSuccess(List<TFeedbackDialogBean> result) {
                if (!ObjectUtil.isEmpty(result)) {
                    List<TFeedbackDialogBean.FeedbackContent> list = new ArrayList<>();
                    for (TFeedbackDialogBean it : result) {
                        if (!caseDetail.isShowIMFlag()) {
                            continue;
                        }
                        boolean hit = false;
                        if (caseDetail.caseSource == 2 && it.type == 11) {
                            list.addAll(it.content);
                            hit = true;
                        } else if (caseDetail.caseSource == 5 && it.type == 12) {
                            list.addAll(it.content);
                            hit = true;
                        } else if (caseDetail.caseSource == 3 && it.type == 11) {
                            list.addAll(it.content);
                            hit = true;
                        }
                        if (hit) {
                            break;
                        }
                    }
                    mQuestionList.setValue(list);
                } else {
                    mQuestionList.setValue(null);
                }
            }
        }).execute();
    }

    /**
     * Publishes only the comment count. A null result or an error leaves the previous value.
     */
    private void getCommentNum(int caseId, int caseType) {
        TInteractionHelper.getInstance();
        TInteractionHelper.fetchInterActionObject(caseId + "", getInteractionType(caseType), new ApiCallback<TInterActionObjInfo>() {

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
     * Publishes null on error, so observers see failure and "no data" as the same value.
     */
    public void getActiveData(Context activity, final int articleId, int caseSource) {

        Map<String, Object> params = new HashMap<>();
        params.put("articleId", articleId + "");
        params.put("caseSource", caseSource);
        TCommonJavaC2PostRequest<TActiveBean> request = new
                TCommonJavaC2PostRequest<TActiveBean>(params, "mps/showcase/iconstatus",
                new TypeToken<TActiveBean>() {
                }.getType()) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };

        NetManager.getContextManager(activity).sendWithCode(request, new ApiCallback<TActiveBean>() {
            @Override
            public void onSuccess(TActiveBean bean, int code) {
                mActiveLiveModel.setValue(bean);
            }

            @Override
            public void onError(ApiError error) {
                mActiveLiveModel.setValue(null);
            }
        }).execute();
    }

    /**
     * Same request shape as getActiveData, sent to the event-report endpoint. A failure also
     * publishes null.
     */
    public void getActiveBonusData(Context activity, final int articleId, int caseSource) {

        Map<String, Object> params = new HashMap<>();
        params.put("articleId", articleId + "");
        params.put("caseSource", caseSource);
        TCommonJavaC2PostRequest<TActiveBonusBean> request = new
                TCommonJavaC2PostRequest<TActiveBonusBean>(params, "mps/showcase/reportEvent",
                new TypeToken<TActiveBonusBean>() {
                }.getType()) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };

        NetManager.getContextManager(activity).sendWithCode(request, new ApiCallback<TActiveBonusBean>() {
            @Override
            public void onSuccess(TActiveBonusBean bean, int code) {
                mActiveBonusLiveModel.setValue(bean);
            }

            @Override
            public void onError(ApiError error) {
                mActiveBonusLiveModel.setValue(null);
            }
        }).execute();
    }

    /**
     * Sends the uid, the case id and source, a fixed positionSource of 1, the cached location when
     * one exists, and the selected city when it is set. The callback runs through the
     * activity-bound manager.
     */
    private void getNewCaseDetailData(final TBaseUiActivity activity, final int caseId, final int caseType, final boolean getFirstRecommend) {
        TsdkLogger.debugTagged("CaseDebug", "========================================请求开始========================================");
        TsdkLogger.debugTagged("CaseDebug", "=======================================================================================");
        TsdkLogger.debugTagged("CaseDebug", "=======================================================================================");
        TsdkLogger.debugTagged("CaseDebug", "==========开始请求2D案例=============");
        String uid = TUserManager.getInstance().getuid();
        Map<String, Object> params = new HashMap<>();
        params.put("caseId", caseId + "");
        params.put("uid", uid);
        params.put("positionSource", 1);
        params.put("caseSource", caseType);
        // Coordinates are added only when a cached location is available. No fresh location fix is
        // requested here.
        if (LocationManager2.getInstance(TBaseModuleApplication.getContext()).getCachedLocation() != null) {
            params.put("lat", LocationManager2.getInstance(TBaseModuleApplication.getContext()).getCachedLocation().getLatitude());
            params.put("lng", LocationManager2.getInstance(TBaseModuleApplication.getContext()).getCachedLocation().getLongitude());
        }

        if (!TextUtils.isEmpty(selectedCityId)) {
            params.put("cityIds", selectedCityId);
        }
        TCommonJavaC2PostRequest<TCaseDetail> request = new
                TCommonJavaC2PostRequest<TCaseDetail>(params, "css/agg/single/detail/v2",
                new TypeToken<TCaseDetail>() {
                }.getType()) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };

        NetManager.getFragmentActivityManager(activity).send(request, new ResponseCallback<TCaseDetail>() {
            @Override
            public void onSuccess(TCaseDetail bean) {
                TsdkLogger.debugTagged("CaseDebug", "==========案例结果返回=============");
                // Status 1 is posted before the bean is checked, so observers always see it ahead
                // of either the list (4) or the error (2).
                mListLiveData.setValue(new Resource2<>(1));
                if (bean != null) {
                    // setItemData must run first, because it stores data, and getFollowStatus and
                    // the recommendation request below depend on that.
                    setItemData(bean);

                    if (showInteractionRecommend) {
                        getCollectNum(caseId, caseType);
                    }
                    // When getFirstRecommend is true, the recommendation request is skipped, while
                    // the collect count is still fetched.
                    if (showInteractionRecommend && !getFirstRecommend) {
                        int area = -1;
                        try {
                            // Removes every non-digit and parses the rest; for example "120㎡"
                            // gives 120. A null area, an empty result or an overflowing number
                            // throws, is caught, and leaves area at -1, so getCompanyCase then
                            // omits the area parameter.
                            String result = Pattern.compile("[^0-9]").matcher(bean.area).replaceAll("").trim();
                            area = Integer.parseInt(result);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        TsdkLogger.debugTagged("CaseDebug", "==========请求推荐列表=============");

                        // Only the first style tag is sent. A missing or empty tag list sends an
                        // empty string.
                        getCompanyCase(activity, bean.companyId, bean.caseId, bean.designerId, bean.caseSource,
                                bean.houseTag, bean.styleTag != null && bean.styleTag.size() > 0 ? bean.styleTag.get(0) : "", bean.budgetTag, area, bean.areaTag);
                    }
                    TsdkLogger.debugTagged("CaseDebug", "==========关注状态=============");
                    getFollowStatus(activity, caseType);

                    // Stored so that onResume can apply this config again later, and also applied
                    // immediately.
                    config = bean.getButtonConfig();

                    InteractionComponents.getInstance().setButtonConfig(bean.getButtonConfig());

                } else {
                    mListLiveData.setValue(new Resource2<>(2, "案例不存在~"));
                }

                if (bean != null) {
                    // Maps sources 1 through 5 to screenshot-share keys. Any other source
                    // registers with a null key.
                    String caseTypeKey = null;
                    if (bean.caseSource == 2) {
                        caseTypeKey = "companyCase";
                    } else if (bean.caseSource == 3) {
                        caseTypeKey = "threedCase";
                    } else if (bean.caseSource == 4) {
                        caseTypeKey = "designerCase";
                    } else if (bean.caseSource == 1) {
                        caseTypeKey = "shejibenCase";
                    } else if (bean.caseSource == 5) {
                        caseTypeKey = "to8toDesignerCase";
                    }
                    ScreenShotShare.registerWithInt(activity, activity, caseTypeKey, bean.caseId);
                }
            }

            @Override
            public void onError(ApiError error) {
                // On failure, screenshot sharing is released and the error message is published
                // with status 2.
                ScreenShotShare.release();
                mListLiveData.setValue(new Resource2<>(2, error.getMessage()));
            }
        }).execute();
    }

    /**
     * 请求3D案例
     */
    private void get3DCaseDetailData(final TBaseUiActivity activity, final int threeDCaseId, final int threeDCaseType) {
        // Uses the openapi host from the supreme.host.openapi system property, or a default host,
        // and sends the case id with a fixed group, city and position code as query parameters.
        Map<String, Object> params = new HashMap<>();
        params.put("id", threeDCaseId + "");
        params.put("group", 1);
        params.put("city", CityUtils2.getSelectedCityId());
        params.put("position", "A005");
        TCommonPhpGetRequest<TCaseDetailThreeD> request = new TCommonPhpGetRequest<>(System.getProperty("supreme.host.openapi", "https://openapi.example/") + "openapi/v1/design/detail", params,
                new TypeToken<TCaseDetailThreeD>() {
                }.getType());
        NetManager.getFragmentActivityManager(activity).send(request, new ResponseCallback<TCaseDetailThreeD>() {
            @Override
            public void onSuccess(TCaseDetailThreeD bean) {
                mListLiveData.setValue(new Resource2<>(1));
                if (bean != null) {
                    set3DItemData(bean, threeDCaseId);
                    if (showInteractionRecommend) {
                        getCollectNum(threeDCaseId, threeDCaseType);
                    }
                    if (showInteractionRecommend) {
                        // Reads the data field that set3DItemData has just set. Budget, area and
                        // areaTag are passed empty or -1, so only the house and style filters
                        // apply.
                        getCompanyCase(activity, data.companyId, data.caseId, data.designerId, data.caseSource,
                                data.houseTag, data.styleTag != null && data.styleTag.size() > 0 ? data.styleTag.get(0) : "", null, -1, null);
                    }
                    getFollowStatus(activity, threeDCaseType);
                } else {
                    mListLiveData.setValue(new Resource2<>(2, "获取案例出错~"));
                }

                if (bean != null) {
                    ScreenShotShare.registerWithInt(activity, activity, "threedCase", threeDCaseId);
                }
            }

            @Override
            public void onError(ApiError error) {
                ScreenShotShare.release();
                mListLiveData.setValue(new Resource2<>(2, error.getMessage()));
            }
        }).execute();
    }

    /**
     * 设置3D详情需要的数据
     */
    private void set3DItemData(TCaseDetailThreeD bean, int threeDCaseId) {//bean中是接口数据
        // Replaces threeDImagesBeanList with the response images and appends the URL of every
        // custom image inside them to imageUrls.
        if (ObjectUtil.isNotEmpty(bean) && ObjectUtil.isNotEmpty(bean.images)) {
            threeDImagesBeanList.clear();
            threeDImagesBeanList.addAll(bean.images);
            for (TCaseDetailThreeD.ImagesBean imagesBean : bean.images) {
                if (ObjectUtil.isNotEmpty(imagesBean.zdyImgs)) {
                    for (TCaseDetailThreeD.ImagesBean.ZdyImageBean zdyImgBean : imagesBean.zdyImgs) {
                        imageUrls.add(zdyImgBean.pic);
                    }
                }
            }
        }
        // Turns the 3D response into a TCaseDetail so that the same row types and follow-up
        // requests as the 2D path can use it. caseSource is forced to 3.
        List<TCaseDetailItemType> mList = new ArrayList<>();
        //把3D接口数据转换为案例详情数据
        TCaseDetail itemData = new TCaseDetail();
        itemData.shareData = bean.shareData;
        itemData.activityStatus = bean.activityStatus;
        itemData.caseSource = 3;
        itemData.threeDUrl = bean.roam_url;
        itemData.caseId = threeDCaseId;
        itemData.title = bean.title;
        itemData.thumb = bean.thumb;
        itemData.shareUrl = bean.shareLink;
        itemData.city = bean.city;
        itemData.houseTag = itemData.houseType = bean.struct;
        itemData.styleTag = bean.styleTag;
        // An empty area or "0" becomes null; any other value gets the unit added, so "120" becomes
        // "120㎡".
        itemData.area = TextUtils.isEmpty(bean.area) || "0".equals(bean.area) ? null : bean.area + "㎡";
        if (bean.style != null && bean.style.size() > 0) {
            itemData.style = bean.style.get(0);
        }
        itemData.preface = bean.desc;
        itemData.createTime = bean.publishtime;
        itemData.budget = bean.project_cost;
        itemData.type = bean.project_cost_type;

        // Company fields are copied only when the company has a positive id, which keeps companyId
        // at its default otherwise.
        if (bean.company != null && bean.company.id > 0) {
            itemData.shortName = bean.company.shortName;
            itemData.companyName = bean.company.name;
            itemData.companyAvatar = bean.company.logo;
            itemData.designerNum = bean.company.designer_num;
            itemData.caseNum = bean.company.case_num;
            itemData.companyId = bean.company.id;
            itemData.axnPhone = bean.company.axnPhone;
            itemData.shopTreasure = String.valueOf(bean.company.shopTreasure);
            itemData.virtualTrumpet = bean.company.virtualTrumpet;
            itemData.serviceInfoList = bean.company.tags;
            itemData.activityInfoList = bean.company.activityIcon;
            itemData.customerIds = bean.company.customerIds;
            itemData.chainLabelInfos = bean.company.chainLabelInfos;
            itemData.operationLabels = bean.company.operationLabels;
            itemData.authStatus = bean.company.authStatus;
            itemData.evaluationNum = bean.company.evaluationNum;
            itemData.evaluationLevel = bean.company.evaluationLevel;
            itemData.authStatus = bean.company.authStatus;
            itemData.floatingWindow = bean.company.floatingWindow;
            itemData.designerBtn = bean.company.designerBtn;
            itemData.recentServiceNum = bean.company.recentServiceNum;
            itemData.reservationsNum = bean.company.calledNum;
            itemData.isSameCity = bean.company.isSameCity;
        }
        // Designer fields are copied only when the designer has a positive id. designerId then
        // decides whether a designer row is added below.
        if (bean.designer != null && bean.designer.id > 0) {
            itemData.designerId = bean.designer.id;
            itemData.authorAvatar = bean.designer.avatar;
            itemData.authorName = bean.designer.name;
            itemData.jobsName = bean.designer.title;
            itemData.editRecommendNum = bean.designer.editRecommendNum;
            try {
                // A work-experience value that does not parse as an integer is logged, and the
                // field keeps its default.
                itemData.workExper = Integer.parseInt(bean.designer.workExper);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        if (bean.images != null && !bean.images.isEmpty()) {
            itemData.images = bean.images;
        }

        // Assigned before the list is published, so getFollowStatus and getCompanyCase in the
        // calling callback can read it.
        data = itemData;

        // Row order: banner, head, the 3D image groups, the designer row (only with a designer),
        // then share. The ad row is later inserted just before the share row.
        TCaseDetail.TCaseDetailBannerPreviewItem bannerItem = new TCaseDetail.TCaseDetailBannerPreviewItem();
        bannerItem.data = itemData;
        mList.add(bannerItem); // 大bannner

        TCaseDetail.TCaseDetailHeadItem headItem = new TCaseDetail.TCaseDetailHeadItem();
        headItem.data = itemData;
        mList.add(headItem); // 头部信息

        //方案说明
        if (!TextUtils.isEmpty(itemData.preface)) {
            TCaseDetail.BodyContentBean.ZoneDataBean zoneDataBean = new TCaseDetail.BodyContentBean.ZoneDataBean();
            zoneDataBean.zoneName = "方案说明";
            zoneDataBean.isShowTitle = true;
            zoneDataBean.description = itemData.preface;
        }
        //户型图
        if (!TextUtils.isEmpty(bean.planform_img)) {
            // The floor plan becomes a single body zone with one picture at index 0, and its URL
            // is also added to imageUrls.
            List<TCaseDetail.BodyContentBean> bodyContent = new ArrayList<>();
            TCaseDetail.BodyContentBean bodyContentItem = new TCaseDetail.BodyContentBean();
            bodyContentItem.zoneName = "户型图";
            TCaseDetail.BodyContentBean.ZoneDataBean zoneDataBean = new TCaseDetail.BodyContentBean.ZoneDataBean();
            zoneDataBean.webpThumb = bean.planform_img;
            zoneDataBean.cover = bean.planform_img;
            zoneDataBean.index = 0;
            zoneDataBean.isShowTitle = true;
            List<TCaseDetail.BodyContentBean.ZoneDataBean> zoneData = new ArrayList<>();
            zoneData.add(zoneDataBean);
            bodyContentItem.zoneData = zoneData;
            bodyContent.add(bodyContentItem);
            itemData.bodyContent = bodyContent;
            imageUrls.add(bean.planform_img);

            if (zoneDataBean.oldAid > 0) {
                goPrettyActivityList.add(zoneDataBean);
            } else {
                goBigPicActivityList.add(zoneDataBean);
            }
        }
        //3D图册集合
        if (bean.images != null && bean.images.size() > 0) {
            // The ImagesBean objects themselves are added as list rows, through an unchecked cast
            // of the response list.
            mList.addAll((Collection<? extends TCaseDetailItemType>) bean.images);
        }
        if (itemData.designerId > 0) {
            TCaseDetail.TCaseDetailDesignerItem designerItem = new TCaseDetail.TCaseDetailDesignerItem();
            designerItem.data = itemData;
            mList.add(designerItem); // 作者信息
        }
        mList.add(new TCaseDetail.TCaseDetailShareItem());

        // Points at the share row. For example, banner, head, two image groups, designer and share
        // give a size of 6 and an adIndex of 5, so the ad inserted at 5 pushes the share row to 6.
        adIndex = mList.size() - 1;
        setAdData(mList);
        mListLiveData.setValue(new Resource2<>(4, mList));
    }

    /**
     * 设置广告数据
     */
    private void setAdData(List<TCaseDetailItemType> mList) {
        if (isFromDSOIM) return;

        // Inserts an ad only when a row exists at adIndex that is not already an ad and ad
        // entities have loaded. Otherwise the list stays as it is, and the later ad callback's
        // handlerAd appends an ad row at the end instead.
        if (mList.size() > adIndex && !(mList.get(adIndex) instanceof TCaseDetail.TCaseDetailAdItem)) {
            if (mMiddleAdEntities == null || mMiddleAdEntities.isEmpty()) {
                return;
            }
            TCaseDetail.TCaseDetailAdItem adItem = new TCaseDetail.TCaseDetailAdItem();
            adItem.mMiddleAdEntities = mMiddleAdEntities;
            mList.add(adIndex, adItem);
            TsdkLogger.debugTagged("CaseDebug", "==========添加广告数据=============");
        }
    }


    /**
     * 设置案例详情数据
     */
    private void setItemData(TCaseDetail bean) {
        // Builds the 2D list with the banner and head rows. The body pictures are indexed and
        // sorted into the picture lists here, but they are not added as rows.
        List<TCaseDetailItemType> mList = new ArrayList<>();
        TCaseDetail.TCaseDetailBannerPreviewItem bannerPreviewItem = new TCaseDetail.TCaseDetailBannerPreviewItem();
        bannerPreviewItem.data = bean;
        mList.add(bannerPreviewItem); // 大bannner
        TsdkLogger.debugTagged("CaseDebug", "==========添加Banner数据=============");
        this.data = bean;
        TCaseDetail.TCaseDetailHeadItem headItem = new TCaseDetail.TCaseDetailHeadItem();
        headItem.data = bean;
        mList.add(headItem); // 头部信息
        TsdkLogger.debugTagged("CaseDebug", "==========添加头部数据=============");

        //方案说明
        if (!TextUtils.isEmpty(bean.preface)) {
            TCaseDetail.BodyContentBean.ZoneDataBean zoneDataBean = new TCaseDetail.BodyContentBean.ZoneDataBean();
            zoneDataBean.zoneName = "方案说明";
            zoneDataBean.isShowTitle = true;
            zoneDataBean.description = bean.preface;
            zoneDataBean.keyWords = bean.keyWords;

            TsdkLogger.debugTagged("CaseDebug", "==========添加前言数据=============");
        }
        // Flattens every zone's pictures in order. Null zones and zones without pictures are
        // skipped.
        if (bean.bodyContent != null) {
            List<String> pics = new ArrayList();
            //noinspection ForLoopReplaceableByForEach,ForLoopReplaceableByForEach
            for (int i = 0, len = bean.bodyContent.size(); i < len; i++) {
                TCaseDetail.BodyContentBean bodyContentBean = bean.bodyContent.get(i);
                if (bodyContentBean != null && bodyContentBean.zoneData != null && bodyContentBean.zoneData.size() > 0) {
                    //noinspection ForLoopReplaceableByForEach
                    for (int j = 0, jLen = bodyContentBean.zoneData.size(); j < jLen; j++) {
                        TCaseDetail.BodyContentBean.ZoneDataBean zoneDataBean = bodyContentBean.zoneData.get(j);
                        // A running picture count across all zones; for example, zones with 3 and
                        // 2 pictures give indexes 0 to 2 and 3 to 4.
                        zoneDataBean.index = pics.size();
                        // Only the first picture of each zone is marked to show the zone title.
                        if (j == 0) {
                            zoneDataBean.isShowTitle = true;
                        }
                        // Zones with picType 4 are titled by picTypeName instead of zoneName.
                        zoneDataBean.zoneName = (bodyContentBean.picType == 4 ? bodyContentBean.picTypeName : bodyContentBean.zoneName);
                        // Pictures with an oldAid jump target go to goPrettyActivityList. All
                        // others go to imageUrls and goBigPicActivityList, which only open the
                        // large-image view.
                        if (zoneDataBean.oldAid > 0) {
                            goPrettyActivityList.add(zoneDataBean);
                        } else {
                            imageUrls.add(zoneDataBean.cover);
                            goBigPicActivityList.add(zoneDataBean); // 没有跳转，只能看大图
                        }
                        pics.add(zoneDataBean.cover);
                        /*
                          这里不能-1
                         */
                        int index = mList.size();
                        zoneDataBean.picPosition = index;
                        // The search stops recording after the first match, because
                        // contentCoverPosition is no longer negative once it is set.
                        if (contentCoverId >= 0 && contentCoverPosition < 0) {
                            if (zoneDataBean.oldAid == contentCoverId || zoneDataBean.pid == contentCoverId) {
                                contentCoverPosition = index;
                            }
                        }
                        zonePicList.add(zoneDataBean);
                    }
                }
            }
        }
        // Rebuilt from the whole of zonePicList after each load, so it reflects every picture that
        // has been appended so far.
        zonePicMap = ZonePicGrouper.groupZonePics(zonePicList);

        // The ad row is appended before the first publish, and its entities are filled in only if
        // the ads have already arrived.
        handlerAd(mList);
        mListLiveData.setValue(new Resource2<>(4, mList));

    }

    /**
     * Does nothing until a list has been published. It appends a recommendation header row and
     * republishes the list with status 5, and the recommended cases themselves go out separately
     * through mRecommendData.
     */
    private void setCompanyCase(List<FlowCommonItem> bean) {
        if (mListLiveData.getValue() != null) {
            List<TCaseDetailItemType> list = mListLiveData.getValue().data;

            if (bean.size() > 0) {
                TCaseDetail.TCaseDetailModuleItem item = new TCaseDetail.TCaseDetailModuleItem();
                CaseSourceUtils.isDesignerSource(data.caseSource);
                item.module = "你也可以看看这些案例";
                item.showMore = true;

                list.add(item); // 推荐案例标题
                companyRecommendIndex = list.size();
                TsdkLogger.debugTagged("CaseDebug", "==========setValue(NOTIFY_RECOMMEND)=============");
                mListLiveData.setValue(new Resource2<>(5, list));
            }

            if (!CollectionUtils.isEmpty(bean)) {
                mRecommendData.setValue(bean);

            }
        }
    }


    /**
     * Reports only success or failure through mSendCaseLiveData. The response body is not kept.
     */
    public void sendCaseToIM(Context context, int caseId, int groupId, String desc) {
        TCaseAPI.sendCaseToGroup(context, caseId, groupId, desc, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object bean) {
                mSendCaseLiveData.setValue(new Resource2<>(1));
            }

            @Override
            public void onError(ApiError error) {
                mSendCaseLiveData.setValue(new Resource2<>(2));
            }
        });
    }
}
