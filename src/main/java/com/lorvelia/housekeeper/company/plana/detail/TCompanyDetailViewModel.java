/*
 * Loads a company detail page in stages and builds one flat list of typed items for an adapter,
 * along with tab labels and a map from list positions to tabs. Loading starts at loadDetailHead,
 * and HeadLoadCallback then picks a path. For cooperating, registered companies, the calculator
 * fetch, the first-stage detail, the second-stage diaries and comments, and the recommendations
 * follow one another through callbacks. The wrappers only fill section fields; sortData turns
 * those fields into list items when the final recommendation request ends, and then appends the
 * warning item. Each stage publishes the same mDataList instance through mDataLiveData, tagged
 * with the stage's name, while marquee items and calculator replacements use their own LiveData.
 */
package com.lorvelia.housekeeper.company.plana.detail;

import android.app.Application;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import company.data.ResultCallback;

import app.ad.AdLoadCallback;
import app.ad.AdLoader;
import app.util.toast.TsdkLogger;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.database.entity.TLocation;
import com.lorvelia.housekeeper.abtest.ABConfigCache;
import com.lorvelia.housekeeper.ad.bean.TNewAdEntity;
import com.lorvelia.housekeeper.base.entity.TAiKeywordAndNumList;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.company.application.TCompanyViewModel;
import com.lorvelia.housekeeper.company.decoration.entity.DetailMarqueeItem;
import com.lorvelia.housekeeper.company.detail.CompanyDetailParams;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyDetailHead;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyDetailService;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyTitleHead;
import com.lorvelia.housekeeper.company.entity.detail.TDetailAd;
import com.lorvelia.housekeeper.company.entity.detail.TDetailCase;
import com.lorvelia.housekeeper.company.entity.detail.TDetailCountdownAD;
import com.lorvelia.housekeeper.company.entity.detail.TDetailDiscount;
import com.lorvelia.housekeeper.company.entity.detail.TDetailMeasures;
import com.lorvelia.housekeeper.company.entity.detail.TDetailSite;
import com.lorvelia.housekeeper.company.entity.detail.TDetailTechnology;
import com.lorvelia.housekeeper.company.entity.detail.TDetailWarn;
import com.lorvelia.housekeeper.company.entity.vm.TDataResource;
import com.lorvelia.housekeeper.company.plana.entity.detail.TCompanyDetail;
import com.lorvelia.housekeeper.company.plana.entity.detail.TDetailCalculateUtil;
import com.lorvelia.housekeeper.company.plana.entity.detail.TDetailComment;
import com.lorvelia.housekeeper.company.plana.entity.detail.TDetailDiary;
import com.lorvelia.housekeeper.company.plana.entity.detail.TDetailPersonalAct;
import com.lorvelia.housekeeper.company.plana.entity.detail.TDetailRecommendCompany;
import com.lorvelia.housekeeper.company.plana.entity.detail.TDetailTeam;

import java.util.ArrayList;
import java.util.List;

public class TCompanyDetailViewModel extends TCompanyViewModel {

    /**
     * These tags travel with each published TDataResource, so observers can tell which loading
     * stage or item kind an update comes from.
     */
    public static String HEAD = "head";
    public static String FIRST = "first";
    public static String SECOND = "second";
    public static String MARQUEE = "marquee";
    public static String COUNTDOWN_AD = "countdown_ad";
    public static String WITHOUT_COOPERATION_HEAD = "no_head";
    public static String WITHOUT_COOPERATION_RECOMMEND = "no_recommend";
    private final CompanyDetailApi mDetailRepository = new CompanyDetailApi();
    /**
     * One warning item is reused across assemblies: wrapperSecondResult removes it and wrapperWarn
     * appends it again at the end.
     */
    private final TDetailWarn detailWarn = new TDetailWarn();
    private MutableLiveData<Boolean> refreshKeyData = new MutableLiveData<>();
    /**
     * This is the single list of adapter items. Every stage mutates it in place and publishes this
     * same instance, so an observer holding it also sees later changes.
     */
    public List<MultiItemEntity> mDataList = new ArrayList<>();
    /**
     * Tab labels in display order; index 0 is the home tab added by wrapperHead.
     */
    public List<String> tabList = new ArrayList<>();
    public MutableLiveData<TDataResource<List<MultiItemEntity>>> mDataLiveData = new MutableLiveData<>();
    public MutableLiveData<TDataResource<List<DetailMarqueeItem>>> mMarqueeData = new MutableLiveData<>();
    public MutableLiveData<TDataResource<Integer>> mCalculateUtilIndexData = new MutableLiveData<>();
    public TCompanyDetailHead mDetailHead;
    public TCompanyDetail mDetail = new TCompanyDetail();
    public TAiKeywordAndNumList aiCommentKey;
    /**
     * Maps the list index where a section starts to the index of its tab in tabList.
     */
    public SparseArray<Integer> tabLayoutPosition = new SparseArray<>();
    /**
     * On the non-cooperation path, this is the index of the first recommended company, one past
     * the recommendation header item.
     */
    public int recommendTitlePosition;
    public boolean hasActivityAndService;
    TCompanyTitleHead mDetailTitleHead = null;
    private TCompanyDetailService service;
    private TDetailCase cases;
    private TDetailPersonalAct personalAct;
    private TDetailDiary diaries;
    private TDetailTeam designer;
    private TDetailTeam worker;
    private TDetailTechnology technology;
    private TDetailComment comments;
    private TDetailDiscount detailDiscount;
    private TDetailCalculateUtil mCalculateUtil;//计算器
    private TDetailRecommendCompany recommendData;
    private TDetailMeasures measures;
    private TDetailSite site;

    public TCompanyDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Both getters return 0 until a head has been wrapped; loadRecommendData sends these ids.
     */
    private int getCompanyId() {
        if (mDetailHead == null) {
            return 0;
        }
        return mDetailHead.companyId;
    }

    private int getCustomerId() {
        if (mDetailHead == null) {
            return 0;
        }
        return mDetailHead.customerId;
    }

    /**
     * Routes 0 to 4 map to the five tab labels. Any other route yields an empty string, which
     * getTabIndexByRoute treats as no match.
     */
    private String getTabNameByRoute(int route) {
        if (route == 0) {
            return "主页";
        } else if (route == 1) {
            return "优惠";
        } else if (route == 2) {
            return "案例";
        } else if (route == 3) {
            return "评价";
        } else if (route == 4) {
            return "团队";
        }
        return "";
    }

    private void loadCountdownAd(int companyId) {
        mDetailRepository.fetchCountdownAds(companyId, new ResultCallback<ArrayList<TDetailCountdownAD>>() {
            @Override
            public void onSuccess(ArrayList<TDetailCountdownAD> tDetailCountdownADS) {
                // Only the first ad of each position type is kept, and a slot already set on the
                // head is never replaced. For example, with types [1, 1, 2], the first type-1 ad
                // fills the top slot and the type-2 ad fills the center slot. Failures publish
                // nothing.
                if (mDetailHead != null && tDetailCountdownADS != null) {
                    for (TDetailCountdownAD countdownAD : tDetailCountdownADS) {
                        if (countdownAD.positionType == 1 && mDetailHead.mTopCountdownAD == null) {
                            mDetailHead.mTopCountdownAD = countdownAD;
                        }
                        if (countdownAD.positionType == 2 && mDetailHead.mCenterCountdownAD == null) {
                            mDetailHead.mCenterCountdownAD = countdownAD;
                        }
                    }
                    mDataLiveData.setValue(new TDataResource<>(1, mDataList, COUNTDOWN_AD));
                }
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    public void loadCalculateData(int companyId, ResultCallback<String> callback) {
        mDetailRepository.fetchRenovationCost(companyId, new ResultCallback<TDetailCalculateUtil>() {
            @Override
            public void onSuccess(TDetailCalculateUtil calculateUtil) {
                // A result is used only when it exists and has ifShow set. The head's staff id,
                // company id and name are copied onto it, which relies on the head having been
                // wrapped first.
                if (calculateUtil != null && calculateUtil.ifShow) {
                    calculateUtil.phoneStaffId = mDetailHead.phoneStaffId;
                    calculateUtil.companyId = mDetailHead.companyId;
                    calculateUtil.companyName = mDetailHead.companyName;
                    // If a previous calculator item sits in the list at an index above 0, the new
                    // one takes its place and that index is published. For example, an old item at
                    // 4 is removed, the new one is inserted at 4, and 4 is sent. Otherwise the
                    // result is only stored, and sortData adds it later.
                    int index = mDataList.indexOf(mCalculateUtil);
                    if (mCalculateUtil != null && index > 0 && mDataList.remove(mCalculateUtil)) {
                        mDataList.add(index, calculateUtil);
                        mCalculateUtilIndexData.setValue(TDataResource.success(index));
                    }
                    mCalculateUtil = calculateUtil;
                }
                // The callback is signalled on any successful response, even a hidden or null
                // result, so the next stage always proceeds.
                if (callback != null) {
                    callback.onSuccess("ok");
                }
            }

            @Override
            public void onFail(String error) {
                if (callback != null) {
                    callback.onFail(error);
                }
            }
        });
        // Comment keywords are fetched alongside the calculator and only stored. sortData attaches
        // them to the comment section if they have arrived by then.
        mDetailRepository.fetchCommentKeywords(companyId, new ResultCallback<TAiKeywordAndNumList>() {
            @Override
            public void onSuccess(TAiKeywordAndNumList tAiKeywordAndNumList) {
                aiCommentKey = tAiKeywordAndNumList;
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    private void loadDetailFirstData(int companyId) {
        mDetailRepository.fetchCompanyDetail(companyId, new ResultCallback<TCompanyDetail>() {
            @Override
            public void onSuccess(TCompanyDetail companyDetail) {
                // The second stage is requested before this result is wrapped. The wrappers only
                // fill section fields, and the list items are built later in sortData once the
                // recommendation request ends.
                requestSecondData(companyId);
                wrapperFirstResult(companyDetail);
                mDataLiveData.setValue(new TDataResource<>(1, mDataList, FIRST));
            }

            @Override
            public void onFail(String error) {
                TsdkLogger.error("company> first " + error);
                // On failure the FIRST update carries no list, and the chain still continues into
                // the second stage.
                mDataLiveData.setValue(new TDataResource<>(2, null, FIRST));
                requestSecondData(companyId);
            }

        });
    }

    private void loadDetailSecondData(int companyId) {
        mDetailRepository.fetchDiaryAndEvaluations(companyId, new ResultCallback<TCompanyDetail>() {
            @Override
            public void onSuccess(TCompanyDetail detail) {
                wrapperSecondResult(detail);
                // Whether this succeeds or fails, the chain ends with the final recommendation
                // request.
                requestRecommendData(true);
            }

            @Override
            public void onFail(String error) {
                TsdkLogger.error("company> second " + error);
                requestRecommendData(true);
            }

        });
    }

    private void loadRecommendData(boolean isLast) {
        mDetailRepository.fetchRecommendCompanies(getCompanyId(), getCustomerId(), new ResultCallback<TDetailRecommendCompany>() {
            @Override
            public void onSuccess(TDetailRecommendCompany tDetailRecommendCompany) {
                // On the non-cooperation path a null result publishes nothing. On the final path a
                // null result is stored, so sortData skips the recommendation section.
                if (tDetailRecommendCompany == null && !isLast) {
                    return;
                }
                // On the final path the list is assembled now, refreshKeyData fires, and SECOND is
                // published.
                if (isLast) {
                    recommendData = tDetailRecommendCompany;
                    sortData();
                    refreshKeyData.setValue(true);
                    mDataLiveData.setValue(new TDataResource<>(1, mDataList, SECOND));
                } else {
                    // The header item goes first, and recommendTitlePosition records the index
                    // just after it. For example, with 3 items the header lands at 3 and the
                    // position is 4, which is the first company's index.
                    if (tDetailRecommendCompany.mCompanyList != null && tDetailRecommendCompany.mCompanyList.size() > 0) {
                        mDataList.add(tDetailRecommendCompany);
                        recommendTitlePosition = mDataList.size();
                        mDataList.addAll(tDetailRecommendCompany.mCompanyList);
                    }
                    mDataLiveData.setValue(new TDataResource<>(1, mDataList, WITHOUT_COOPERATION_RECOMMEND));
                }
            }

            @Override
            public void onFail(String error) {
                TsdkLogger.error("company> RecommendData " + error);
                // A failed final request still assembles the list from the sections gathered so
                // far. The other path publishes with an empty tag.
                if (isLast) {
                    sortData();
                    refreshKeyData.setValue(true);
                    mDataLiveData.setValue(new TDataResource<>(1, mDataList, SECOND));
                } else {
                    mDataLiveData.setValue(new TDataResource<>(1, mDataList, ""));
                }
            }
        });
    }

    void loadWithoutCooperationData() {
        // The ad request and the recommendation request start together and can finish in either
        // order. The title position shift below keeps recommendTitlePosition in step when the
        // recommendations arrive first.
        AdLoader.loadAds(getApplication().getApplicationContext(), new AdLoadCallback() {
            @Override
            public void onAdLoaded(List<TNewAdEntity> tNewAdEntities) {
                if (tNewAdEntities == null || tNewAdEntities.isEmpty()) {
                    return;
                }

                TDetailAd ad = new TDetailAd();
                // Only the first loaded ad is used, and only when it carries an ad entity.
                ad.mAdEntity = tNewAdEntities.get(0).getAdEntity();

                if (ad.mAdEntity != null) {
                    // Inserts at index 2 when the list is long enough. That shifts later items,
                    // so the recorded title position moves with them, and no update is
                    // published here.
                    if (mDataList.size() > 2) {
                        mDataList.add(2, ad);
                        recommendTitlePosition = recommendTitlePosition >= 2 ? recommendTitlePosition + 1 : recommendTitlePosition;
                    } else {
                        mDataList.add(ad);
                        // With two items or fewer, the ad is appended and published at once.
                        mDataLiveData.setValue(new TDataResource<>(1, mDataList, WITHOUT_COOPERATION_RECOMMEND));
                    }
                }
            }

            @Override
            public void onAdError(Error error) {
            }
        },"e51c223edd948fe2");
        loadRecommendData(false);
    }

    void requestCountdownAd(int companyId) {
        loadCountdownAd(companyId);
    }

    void requestFirstData(int companyId) {
        loadDetailFirstData(companyId);
    }

    /**
     * 请求第二部分数据
     */
    private void requestSecondData(int companyId) {
        loadDetailSecondData(companyId);
    }

    /**
     * 请求第三部分数据
     */
    void requestRecommendData(boolean isLast) {
        loadRecommendData(isLast);
    }

    /**
     * Appends the stored sections after the head items in a fixed order. Discount, cases, comments
     * and designers each also add a tab and record their start index in tabLayoutPosition, while
     * the other sections sit under the preceding tab. Example: with a title item at 0, the head at
     * 1, no discount or calculator, and only cases and comments, cases start at 2 as tab 1 and
     * comments start at 3 as tab 2.
     */
    private void sortData() {
        // The tab index is read before the label is added, so it equals the new tab's position.
        int indexPosition = tabList.size();
        if (detailDiscount != null) {
            tabLayoutPosition.put(mDataList.size(), indexPosition);
            tabList.add(getTabNameByRoute(1));
            mDataList.add(detailDiscount);
        }

        if (mCalculateUtil != null) {
            mDataList.add(mCalculateUtil);
        }

        if (cases != null) {
            tabLayoutPosition.put(mDataList.size(), tabList.size());
            mDataList.add(cases);
            tabList.add(getTabNameByRoute(2));
            // The case total here, and the designer total below, are copied into the head's
            // comment info.
            if (this.mDetailHead.getNewCommentInfo() != null) {
                this.mDetailHead.getNewCommentInfo().caseNum = cases.total;
            }
        }

        if (comments != null && comments.rows != null && !comments.rows.isEmpty()) {
            // Head data is copied onto the comment section only when the head has a question list.
            // Keywords are attached only when they are non-empty.
            if (mDetailHead != null && mDetailHead.questionList != null) {
                comments.questionList = mDetailHead.questionList;
                comments.phoneStaffId = mDetailHead.phoneStaffId;
                comments.companyId = mDetailHead.companyId;
                comments.companyName = mDetailHead.companyName;
                comments.hasIM = mDetailHead.hasIM();
                if (aiCommentKey!=null&&aiCommentKey.keywordAndNumList!=null&&!aiCommentKey.keywordAndNumList.isEmpty()) {
                    comments.aiCommentKey = aiCommentKey.keywordAndNumList;
                    comments.aiKeywordAndNumList = aiCommentKey;
                }
                comments.commentInfoBean = mDetailHead.getNewCommentInfo();
            }
            tabLayoutPosition.put(mDataList.size(), tabList.size());
            mDataList.add(comments);
            tabList.add(getTabNameByRoute(3));
        }

        if (designer != null) {
            tabLayoutPosition.put(mDataList.size(), tabList.size());
            mDataList.add(designer);
            if (mDetailHead.getNewCommentInfo() != null) {
                mDetailHead.getNewCommentInfo().desNum = designer.total;
            }
            tabList.add(getTabNameByRoute(4));
        }

        if (worker!=null){
            mDataList.add(worker);
        }

        if (diaries != null&& ObjectUtil.isNotEmpty(diaries.rows)) {
            mDataList.add(diaries);
        }

        if (personalAct != null) {
            mDataList.add(personalAct);
        }

        if (site != null) {
            mDataList.add(site);
        }

        if (technology != null) {
            mDataList.add(technology);
            site = this.mDetail.scenes;
        }

        // Recommendations come last before the warning: the header item, followed by each company.
        if (recommendData != null && ObjectUtil.isNotEmpty(recommendData.mCompanyList)) {
            mDataList.add(recommendData);
            mDataList.addAll(recommendData.mCompanyList);
        }

        // The warning item always ends the assembled list.
        wrapperWarn();

    }

    /**
     * Requires a non-null mDetailHead, which HeadLoadCallback ensures by stopping on a null head.
     * Each section is kept only when it has rows or entries; otherwise its field is left
     * unchanged.
     */
    private void wrapperFirstResult(TCompanyDetail cd) {
        if (mDetailHead.bizServiceList != null && !mDetailHead.bizServiceList.isEmpty()) {
            service = new TCompanyDetailService(mDetailHead.bizServiceList);
            service.specialServiceNum = mDetailHead.specialServiceNum;
        }

        if (cd.activities != null && !cd.activities.isEmpty()) {
            detailDiscount = new TDetailDiscount(cd.activities);
        }

        if (cd.cases != null) {
            // Style tag counts are copied onto the cases even when the cases are then dropped for
            // having no rows.
            if (ObjectUtil.isNotEmpty(cd.styleTagCountList)) {
                cd.cases.styleTagCountList = cd.styleTagCountList;
            }
            if (cd.cases.rows != null && !cd.cases.rows.isEmpty()) {
                cases = cd.cases;
            }
        }

        if (cd.companyDynamics != null) {
            if (cd.companyDynamics.rows != null && !cd.companyDynamics.rows.isEmpty()) {
                personalAct = cd.companyDynamics;
            }
        }

        // Designers and workers share one type, and isDesigner tells them apart. Both are kept
        // only for cooperating companies.
        if (cd.designers != null && mDetailHead.isCooperate()) {
            if (cd.designers.rows != null && !cd.designers.rows.isEmpty()) {
                cd.designers.isDesigner = true;
                designer = cd.designers;
            }
        }

        if(cd.measures != null && !cd.measures.isEmpty()){
            measures = new TDetailMeasures(cd.measures);
        }

        if (cd.workers != null && mDetailHead.isCooperate()) {
            if (cd.workers.rows != null && !cd.workers.rows.isEmpty()) {
                cd.workers.isDesigner = false;
                worker = cd.workers;
            }
        }
    }

    /**
     * Clears the tab labels but not the list, then adds the head items at the current end of
     * mDataList, each mapped to tab 0. Style B shows only the head; otherwise, cooperating
     * companies get a title item just before it. A null head publishes an error resource here, and
     * HeadLoadCallback then publishes its own status-2 update.
     */
    void wrapperHead(TCompanyDetailHead head) {
        tabList.clear();
        mDetailHead = head;
        if (mDetailHead == null) {
            mDataLiveData.setValue(TDataResource.error("没有数据", null));
        } else {
            CompanyDetailParams.getInstance().setCompanyName(mDetailHead.companyName);
            if (this.mDetailHead.isPageStyleB()) {
                // Each branch records a different AB event code against the detail activity.
                ABConfigCache.addEventCode(TCompanyDetailActivity.class.getCanonicalName(), "cmp_ab_code_20250427_2");
                tabLayoutPosition.put(mDataList.size(), 0);
                mDataList.add(mDetailHead);
            } else {
                ABConfigCache.addEventCode(TCompanyDetailActivity.class.getCanonicalName(), "cmp_ab_code_20250427_1");
                if (!mDetailHead.withoutCooperation()) {
                    tabLayoutPosition.put(mDataList.size(), 0);
                    mDetailTitleHead = new TCompanyTitleHead(mDetailHead);
                    tabLayoutPosition.put(mDataList.size(), 0);
                    mDataList.add(mDetailTitleHead);
                }
                tabLayoutPosition.put(mDataList.size(), 0);
                mDataList.add(mDetailHead);
            }
            tabList.add(getTabNameByRoute(0));

            if (mDetailHead != null && mDetailHead.getNewCommentInfo() != null) {
                mDetailHead.getNewCommentInfo().setCompanyInfo(mDetailHead.companyName,
                        mDetailHead.companyLogo, mDetailHead.evaluationNum);
            }
        }

    }

    /**
     * The warning item is removed here so that wrapperWarn's later append does not leave a second
     * copy in the list.
     */
    private void wrapperSecondResult(TCompanyDetail cd) {
        mDataList.remove(detailWarn);
        if (ObjectUtil.isNotEmpty(cd.newDiaries)) {
            diaries = cd.newDiaries;
        }
        // Signed comments are preferred only when there are more than two. For example, a total of
        // 3 uses them, while a total of 2 falls back to the regular comments when present. Either
        // way, the shared comment filter is copied on.
        if (cd.signingComments != null && cd.signingComments.total > 2) {
            cd.signingComments.commentFilter = cd.commentFilter;
            cd.signingComments.isSign = true;
            comments = cd.signingComments;
        } else {
            if (cd.comments != null) {
                cd.comments.commentFilter = cd.commentFilter;
                comments = cd.comments;
            }
        }

        if (cd.techs != null && mDetailHead.isCooperate()) {
            if (cd.techs.rows != null && !cd.techs.rows.isEmpty()) {
                technology = cd.techs;
            }
        }

        // 施工现场
        if (cd.newSites != null && !cd.newSites.isEmpty() && mDetailHead.isCooperate()) {
            if (cd.scenes == null) {
                cd.scenes = new TDetailSite();
            }
            cd.scenes.total = cd.newSites.size();
            cd.scenes.rows = cd.newSites;
            site = cd.scenes;
        }
    }

    private void wrapperWarn() {
        // The warning text is set only for unregistered companies; the item itself is appended
        // either way.
        if (mDetailHead.isUnregistered()) {
            detailWarn.setWarnText("\u571f\u5df4\u5154\u63d0\u793a\uff1a\u672c\u9875\u9762\u4fe1\u606f\u6765\u6e90\u4e8e\u88c5\u4fee\u516c\u53f8\u516c\u5f00\u53d1\u5e03\u7684\u4fe1\u606f\u6216\u767e\u5ea6\u3001\u5de5\u5546\u4fe1\u606f\u67e5\u8be2\u7f51\u7ad9\u7b49\u6b63\u89c4\u7f51\u7ad9\u3002");
        }
        mDataList.add(detailWarn);
    }

    /**
     * Returns one past the discount item, or one past the head when no discount is in the list.
     * For example, a head at 1 with no discount gives 2. With neither present, indexOf gives -1
     * and the result is 0.
     */
    private int getCalcIndex() {
        int index = detailDiscount != null ? mDataList.indexOf(detailDiscount) : 0;
        if (index == -1 || index == 0) {
            index = mDataList.indexOf(mDetailHead);
        }
        index++;
        return index;
    }

    public MutableLiveData<TDataResource<List<MultiItemEntity>>> getDataLiveData() {
        return mDataLiveData;
    }

    public MutableLiveData<Boolean> getRefreshKeyData() {
        return refreshKeyData;
    }

    public TDetailCalculateUtil getCalculateUtil() {
        return mCalculateUtil;
    }


    /**
     * 获取顶部tab标题的对应position
     */
    public int getHeadTitlePosition() {
        // Without a title item the result is 0. If the item exists but is no longer in the list,
        // indexOf yields -1.
        return mDetailTitleHead == null ? 0 : mDataList.indexOf(mDetailTitleHead);
    }

    /**
     * 根据路由，获取展示的index
     */
    public int getTabIndexByRoute(int position) {
        // Resolves a route to its label and returns that label's index in tabList. For example,
        // with tabs for routes 0, 2 and 3, route 3 gives 2. An unknown route, an absent tab or an
        // empty tab list all give 0.
        if (ObjectUtil.isEmpty(tabList)) {
            return 0;
        }
        String curName = getTabNameByRoute(position);
        if (ObjectUtil.isEmpty(curName)) {
            return 0;
        }
        int count = tabList.size();
        for (int i = 0; i < count; i++) {
            String text = tabList.get(i);
            if (curName.equals(text)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 首次加载，分两个阶段，每个阶段可以加载多个接口
     */
    public void loadDetailHead(int companyId, String cityName, TLocation location, TCompanyDetailHead head) {
        // Latitude and longitude stay null without a location. The optional head is passed to the
        // repository along with a HeadLoadCallback, which drives the rest of loading.
        String longitude = null;
        String latitude = null;
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
        mDetailRepository.fetchHead(companyId, cityName, latitude, longitude,
                new HeadLoadCallback(this, companyId), head);
    }

    public void loadMarqueeData(int companyId) {
        // Company id 0 sends no request. A failure still publishes, with null items and the same
        // status, so observers get an update either way.
        if (companyId == 0){
            return;
        }
        mDetailRepository.fetchMarqueeItems(companyId, new ResultCallback<ArrayList<DetailMarqueeItem>>() {
            @Override
            public void onSuccess(ArrayList<DetailMarqueeItem> marqueeItems) {
                mMarqueeData.setValue(new TDataResource<>(1, marqueeItems, MARQUEE));
            }

            @Override
            public void onFail(String error) {
                mMarqueeData.setValue(new TDataResource<>(1, null, MARQUEE));
                TsdkLogger.error("company> loadMarqueeData " + error);
            }
        });
    }

    /**
     * Adds a copy of each mapping shifted by index while keeping the original key. For a positive
     * index, walking keys from highest to lowest means each new, larger key lands above the keys
     * still to be visited. For example, {0:0, 3:1} with index 2 becomes {0:0, 2:0, 3:1, 5:1}.
     */
    public void notifyItemPosition(int index) {
        int size = tabLayoutPosition.size() - 1;
        for (int i = size; i >= 0; i--) {
            int key = tabLayoutPosition.keyAt(i);
            tabLayoutPosition.put(key + index, tabLayoutPosition.get(key));
        }
    }

    @Override
    protected void onCleared() {
        // Only the item list is cleared; the tab labels and the position map keep their contents.
        super.onCleared();
        mDataList.clear();
    }
}
