/*
 * Loads and assembles the data for a company detail page and publishes it through two LiveData
 * channels. loadDetailHead fetches the header first, stores it and reports the visit. It then
 * either tags the page as without cooperation or starts the first-page request, whose sections
 * wrapperFirstResult appends in a fixed order to the shared mDataList. Each post carries a status,
 * that list and a string tag naming the step, so observers filter by tag. Live-list results use a
 * separate channel.
 */
package com.lorvelia.housekeeper.company.detail;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import company.data.ResultCallback;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.company.application.TCompanyViewModel;
import com.lorvelia.housekeeper.company.data.request.TCompanyJavaPostRequest;
import com.lorvelia.housekeeper.company.entity.detail.PlatformAcEvent;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyAcEvent;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyBanner;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyDetailHead;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyFirstPagerData;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyGuarantee;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyHeader;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyHonor;
import com.lorvelia.housekeeper.company.entity.detail.TCompanySafeguard;
import com.lorvelia.housekeeper.company.entity.detail.TDetailComment;
import com.lorvelia.housekeeper.company.entity.detail.TDetailDiscount2;
import com.lorvelia.housekeeper.company.entity.detail.TDetailSpecialService;
import com.lorvelia.housekeeper.company.entity.detail.TNotifactionBean;
import com.lorvelia.housekeeper.company.entity.vm.TDataResource;
import com.lorvelia.housekeeper.company.planb.entity.TDetailTeam;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.tianeye.Tianeye;

import app.util.toast.TsdkLogger;

import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 装饰公司详情页面的 viewmodel
 */
public class TCompanyDetailViewModel extends TCompanyViewModel {

    /**
     * 分页内容首页
     */
    public static String FIRST = "first";
    /**
     * 分页内容的头部信息
     */
    public static String HEAD = "head";

    public static String SECOND = "second";
    /**
     * 倒计时广告
     */
    public static String COUNTDOWN_AD = "countdown_ad";
    /**
     * 无合作页面数据
     */
    public static String WITHOUT_COOPERATION = "no_head";

    /**
     * Tag for live-list posts; these go only to mDataOnlyLiveData, never to mDataLiveData.
     */
    public static String LIVE = "live";

    /**
     * 数据
     */
    public List<MultiItemEntity> mDataList = new ArrayList<>();

    /**
     * Main channel: status 1 is posted on success paths and 2 on failure paths, tagged HEAD, FIRST
     * or WITHOUT_COOPERATION; a null header instead posts TDataResource.error.
     */
    public MutableLiveData<TDataResource<List<MultiItemEntity>>> mDataLiveData = new MutableLiveData<>();

    /**
     * Carries only LIVE posts, so a live-list refresh does not reach observers of the header and
     * first-page tags.
     */
    public MutableLiveData<TDataResource<List<MultiItemEntity>>> mDataOnlyLiveData = new MutableLiveData<>();

    /**
     * Set by wrapperHead on every header response, including null; observers read it after a
     * WITHOUT_COOPERATION post.
     */
    public TCompanyHeader tCompanyHeader;

    private final CompanyDetailRepository mDetailRepository;


    /**
     * 优惠的位置
     */
    public int discountPosition;

    /**
     * Null until loadLiveData gets a response; each outcome then replaces it with a new list,
     * empty when nothing came back.
     */
    public ArrayList<TCompanyDetailHead.LiveItem> mLiveItems;


    public static int AD_POSITION = 1;


    public TCompanyDetailViewModel(@NonNull Application application) {
        super(application);
        mDetailRepository = new CompanyDetailRepository();
    }

    public MutableLiveData<TDataResource<List<MultiItemEntity>>> getDataLiveData() {
        return mDataLiveData;
    }

    public MutableLiveData<TDataResource<List<MultiItemEntity>>> getDataOnlyLiveData() {
        return mDataOnlyLiveData;
    }

    /**
     * 加载头部header信息
     */
    public void loadDetailHead(int companyId) {
        // The first-page request starts only once the header is known to be non-null and not
        // marked as without cooperation.
        mDetailRepository.loadHeader(companyId, new ResultCallback<TCompanyHeader>() {
            @Override
            public void onSuccess(TCompanyHeader result) {
                wrapperHead(result);
                // Runs before the null check, so the visit is reported even when the header is
                // null.
                postCpc(companyId);

                // A null header has already posted the error from wrapperHead, so stop here.
                if (result == null) {
                    return;
                }
                Log.e("aaa",result.toString());
                // The branches are exclusive: a page without cooperation never requests first-page
                // data and is signalled only by the WITHOUT_COOPERATION tag.
                if (result.withoutCooperation()) {
                    mDataLiveData.setValue(new TDataResource<>(1, mDataList, WITHOUT_COOPERATION));
                } else {
                    loadDetailFirstData(companyId);
                    // Posted right after the first-page request is sent, so HEAD normally reaches
                    // observers before FIRST, while the list may still be empty.
                    mDataLiveData.setValue(new TDataResource<>(1, mDataList, HEAD));
                }
            }

            @Override
            public void onFail(String message) {
                TsdkLogger.error("company> head " + message);
                // Failure keeps the current list, so observers still get whatever was built
                // earlier.
                mDataLiveData.setValue(new TDataResource<List<MultiItemEntity>>(2, mDataList, HEAD));
            }
        });
    }

    public void loadLiveData(int companyId) {
        mDetailRepository.loadLiveList(companyId, new ResultCallback<ArrayList<TCompanyDetailHead.LiveItem>>() {
            @Override
            public void onSuccess(ArrayList<TCompanyDetailHead.LiveItem> result) {
                // Success and failure both leave mLiveItems non-null and post LIVE with status 1,
                // so status cannot tell a failed load from an empty one.
                if (result != null) {
                    mLiveItems = new ArrayList<>();
                    mLiveItems.clear();
                    mLiveItems.addAll(result);
                } else {
                    mLiveItems = new ArrayList<>();
                }
                mDataOnlyLiveData.setValue(new TDataResource<>(1, mDataList, LIVE));

            }

            @Override
            public void onFail(String message) {
                mLiveItems = new ArrayList<>();
                mDataOnlyLiveData.setValue(new TDataResource<>(1, mDataList, LIVE));
                TsdkLogger.error("company> loadLiveData " + message);
            }
        });
    }

    /**
     * 获取分页内容数据
     */
    private void loadDetailFirstData(int companyId) {
        mDetailRepository.loadFirstPager(companyId, new ResultCallback<TCompanyFirstPagerData>() {

            @Override
            public void onSuccess(TCompanyFirstPagerData result) {
                // A null first page posts nothing, so observers waiting on FIRST get no update in
                // that case.
                if (result != null) {
                    wrapperFirstResult(result);
                    mDataLiveData.setValue(new TDataResource<>(1, mDataList, FIRST));
                }
            }

            @Override
            public void onFail(String message) {
                // Unlike the header failure, this post carries a null list.
                mDataLiveData.setValue(new TDataResource<List<MultiItemEntity>>(2, null, FIRST));
            }

        });
    }


    /**
     * Appends sections in a fixed order: platform banner, company discounts, safeguard, special
     * service, honors, then design team and comments. The first five appear only with content; the
     * last two are always added. mDataList is never cleared here, so each call adds to what is
     * already there.
     */
    private void wrapperFirstResult(TCompanyFirstPagerData result) {
        // 1.1、平台活动和公司优惠
        List<PlatformAcEvent> platformAcEvents = result.platformActivities;
        if (platformAcEvents != null && platformAcEvents.size() > 0) {
            // Index the banner will take, read before the add: 0 on an empty list, 2 after two
            // earlier entries.
            discountPosition = mDataList.size();
            mDataList.add(new TCompanyBanner(result.platformActivities));
        }

        TCompanyAcEvent companyAcEvent = result.companyActivities;
        if (companyAcEvent != null) {
            ArrayList<TCompanyAcEvent.AcEvent> activities = result.companyActivities.getActivities();
            ArrayList<TCompanyAcEvent.Discount> discounts = result.companyActivities.getDiscounts();

            // One discount entry is added when either list is non-empty, for example three
            // activities and a null discount list.
            if ((activities != null && activities.size() > 0) || (discounts != null && discounts.size() > 0)) {
                mDataList.add(new TDetailDiscount2(result.companyActivities));
            }
        }


        // 2、安全保障
        TCompanySafeguard safeguard = result.safeguard;
        // Shown only when the safeguard is flagged visible, not merely when it exists.
        if (safeguard != null && safeguard.isShowSafeguard()) {
            mDataList.add(new TCompanyGuarantee(result.safeguard));
        }

        //专属服务
        if (ObjectUtil.isNotEmpty(result.getSpecialService())) {
            mDataList.add(new TDetailSpecialService(result.getSpecialService()));
        }

        // 3、公司荣誉与奖励
        List<TCompanyFirstPagerData.Ranking> rankings = result.rankingList;
        if (rankings != null && rankings.size() > 0) {
            mDataList.add(new TCompanyHonor(result.rankingList));
        }

        // 4、装修团队
        TDetailTeam designers = ObjectUtil.isNotEmpty(result.designers) && ObjectUtil.isNotEmpty(result.designers.rows) ? result.designers : new TDetailTeam();
        //标记这条数据是设计师信息
        designers.isDesigner = true;
        // With no designer rows an empty TDetailTeam is used, so the team entry always exists and
        // still carries the flag and route.
        designers.route = result.designerRoute;
        mDataList.add(designers);


        // 6、测评
        TDetailComment comments = ObjectUtil.isNotEmpty(result.comments) && ObjectUtil.isNotEmpty(result.comments.commentList) ? result.comments : new TDetailComment();
        comments.route = result.commentRoute;
        // The filter is copied only when not empty; otherwise the comment object keeps its own
        // value.
        if (ObjectUtil.isNotEmpty(result.commentFilter)) {
            comments.commentFilter = result.commentFilter;
        }
        mDataList.add(comments);
    }

    /**
     * A null header posts an error, then skips the name and city setup; the caller then stops.
     */
    private void wrapperHead(TCompanyHeader result) {
        // Stored before the null check, so a null response also replaces any earlier header.
        tCompanyHeader = result;
        // 0、头信息为空时发出错误
        if (result == null) {
            // Only the error post happens here; the caller must still return on null itself.
            mDataLiveData.setValue(TDataResource.<List<MultiItemEntity>>error("没有数据", null));
        }

        // Name and city go to the shared CompanyDetailParams only when the second header block
        // exists; otherwise earlier values stay.
        if (tCompanyHeader != null && tCompanyHeader.headV4BlockTwoVO != null) {
            CompanyDetailParams.getInstance().setCompanyName(tCompanyHeader.headV4BlockTwoVO.companyName);

            String name = tCompanyHeader.cityName;

            // Drops one trailing 市, so 上海市 becomes 上海; empty or null names pass through unchanged.
            if (!TextUtils.isEmpty(name) && name.endsWith("市")) {
                name = name.substring(0, name.length() - 1);
            }

            CompanyDetailParams.getInstance().setCityName(name);
        }

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Clears the shared list when the ViewModel ends.
        mDataList.clear();
    }

    /**
     * 上报公司详情访问
     */
    public void postCpc(int companyId) {
        // Sends the visit report; the response is only logged and nothing here waits on it.
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);


        int source = 0;
        // 上一页面为 TDecorationTabFragment 时作为有效访问,否则不作为有效访问
        if (!TextUtils.isEmpty(Tianeye.getPageRoot().getPreviousPageNode().getPageId())
                && Tianeye.getPageRoot().getPreviousPageNode().getPageId().contains("TDecorationTabFragment")) {
            // Source is 1 only when the previous page id contains TDecorationTabFragment; any
            // other page, or an empty id, sends 0.
            source = 1;
        }
        params.put("source", source);


        TCompanyJavaPostRequest mRequest = new TCompanyJavaPostRequest(params, "dcs/companyinfo/appDetail/v4/makeUp", new TypeToken<String>() {
        }.getType());
        NetManager
                .newGroupManager()
                .addRequest(mRequest, new ResponseCallback<String>() {
                    @Override
                    public void onError(ApiError error) {
                        TsdkLogger.debug(error.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        TsdkLogger.debug(response + "");
                    }
                })
                .execute();
    }

    /**
     * 设置直播预告提醒
     */
    public void requestNotifLive(int liveTrailerId, int isRemind, ResponseCallback callback) {
        // Sends the reminder setting for one live trailer; the response, parsed as
        // TNotifactionBean.Result, goes to the caller's callback for both success and error.
        Map<String, Object> params = new HashMap<>();
        params.put("liveTrailerId", liveTrailerId);
        params.put("isRemind", isRemind);


        TCompanyJavaPostRequest mRequest = new TCompanyJavaPostRequest(params, "lms/trailer/remindForUser", new TypeToken<TNotifactionBean.Result>() {
        }.getType());
        NetManager
                .newGroupManager()
                .addRequest(mRequest, callback)
                .execute();
    }
}
