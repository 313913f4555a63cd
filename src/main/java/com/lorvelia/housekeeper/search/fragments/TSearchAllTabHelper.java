/*
 * Fills a shared FrameLayout with at most one header for the all-results search tab and reports
 * analytics events for it. Every public handle method returns early on null input, a null
 * container or context, or a container that already has a child, so the first header added wins
 * and later calls do nothing until the container is emptied. Show events are reported once per
 * data object by a flag stored on that object, while click events report on every click. Events
 * reported from the handle methods carry a fixed page uid and the search keyword given to the
 * constructor.
 */
package com.lorvelia.housekeeper.search.fragments;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.aroute.TRouteTable;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.company.decoration.entity.TCompanyList;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyDetailHead;
import com.lorvelia.housekeeper.search.TSearchResultAllHeaderBrandView;
import com.lorvelia.housekeeper.search.TSearchResultAllHeaderCompanyView;
import com.lorvelia.housekeeper.search.TSearchResultAllHeaderRecommendView;
import com.lorvelia.housekeeper.search.TSearchResultAllHeaderStrategyView;
import com.lorvelia.housekeeper.search.bean.TSearchAllStrategyBean;
import com.lorvelia.housekeeper.search.bean.TSearchResultInspectionDetail;
import com.lorvelia.housekeeper.search.bean.TSearchResultRecommend;
import com.lorvelia.housekeeper.search.model.TSearchResultAllModel;
import com.lorvelia.housekeeper.search.view.TSearchResultAllHeaderServicesView;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.List;

public class TSearchAllTabHelper {


    /**
     * Context and container may be null; each handle method then skips building a header instead
     * of failing.
     */
    private final Context mContext;
    private final FrameLayout mStrategyView;
    private final String mKey;
    private final String searchMethod;
    /**
     * Fully qualified class name string used as the page uid on the events built by the handle
     * methods.
     */
    private final String fragmentSearchResultAllPageUid = "com.lorvelia.housekeeper.search.fragments.TSearchResultAllFragment";

    public TSearchAllTabHelper(Context context, FrameLayout strategyView, String key, String method) {
        this.mContext = context;
        this.mStrategyView = strategyView;
        this.mKey = key;
        this.searchMethod=method;
    }

    /**
     * Same brand_banner event shape as the overload below, but with the page uid, labels, value,
     * type and keyword all passed in by the caller instead of read from a merchant.
     */
    private void reportBrandMerchantHeader(String event,String pageUid,String widgetTitle,String widgetSubtitle,String widgetValue,String widgetType,String searchKeyword) {
        AppWidgetEvent.build(event)
                .setPageUid(pageUid)
                .setWidgetUid("brand_banner")
                .setWidgetTitle(widgetTitle)
                .setWidgetSubTitle(widgetSubtitle)
                .putString("widget_value", widgetValue)
                .putString("widget_type", widgetType)
                .putString("search_key_word", searchKeyword)
                .report();
    }

    /**
     * A null merchant reports nothing; otherwise the widget uid and the fields sent depend on
     * whether it is a brand merchant.
     */
    private void reportBrandMerchantHeader(String event, TSearchResultAllModel.BranchMerchant branchMerchant) {
        if (null==branchMerchant){
            return;
        }
        // widget_type gets the first style label when the banner list has entries and the second
        // when it does not; uid + "" turns the id into text.
        if (branchMerchant.isBrandMerchant()) {
            AppWidgetEvent.build(event)
                    .setPageUid(fragmentSearchResultAllPageUid)
                    .setWidgetUid("brand_banner")
                    .setWidgetTitle(branchMerchant.getBrandName())
                    .setWidgetSubTitle(branchMerchant.getWholeInteractionNumStr())
                    .putString("widget_value", branchMerchant.getUid() + "")
                    .putString("widget_type", ObjectUtil.isNotEmpty(branchMerchant.getBannerList()) ? "样式一" : "样式二")
                    .putString("search_key_word", mKey)
                    .report();
        } else {
            // Non-brand merchants report as a certified creator banner, carrying the identity
            // title as widget_tag and no subtitle or value.
            AppWidgetEvent.build(event)
                    .setPageUid(fragmentSearchResultAllPageUid)
                    .setWidgetUid("certified_creator_banner")
                    .setWidgetTitle(branchMerchant.getBrandName())
                    .putString("widget_tag", branchMerchant.getIdentityTitle())
                    .putString("search_key_word", mKey)
                    .report();

        }
    }

    /**
     * Builds the brand header from the merchant, reports its show event once per merchant object,
     * and on click reports the click and then routes to the merchant's router target.
     */
    public void handleBrandMerchantHeader(TSearchResultAllModel.BranchMerchant brandMerchant) {
        if (null == brandMerchant) {
            return;
        }

        // Only an empty container gets a header, which keeps at most one header in it.
        if (mStrategyView == null || mStrategyView.getChildCount() != 0) {
            return;
        }

        if (mContext == null) {
            return;
        }

        TSearchResultAllHeaderBrandView brandView = new TSearchResultAllHeaderBrandView(mContext);
        brandView.initData(brandMerchant, fragmentSearchResultAllPageUid, mKey);
        // hasShow lives on the merchant, so a header rebuilt for the same object does not report
        // its show again; a new merchant object starts unflagged and reports again.
        if (!brandMerchant.hasShow) {
            reportBrandMerchantHeader("appWidgetShow", brandMerchant);
            brandMerchant.hasShow=true;
        }

        brandView.setOnClickListener(v -> {
            // No flag here, so every tap reports a click before routing.
            reportBrandMerchantHeader("appWidgetClick",brandMerchant);
            TRoute.go(brandMerchant.getRouter());
        });

        mStrategyView.addView(brandView);
    }


    /**
     * Builds the quality-check services header; an empty list is treated like null and adds
     * nothing.
     */
    public void handleRecommendServiceHeader(List<TSearchResultInspectionDetail> recommendServices) {
        if (null == recommendServices || mStrategyView == null || recommendServices.size() <= 0) {
            return;
        }

        if (mStrategyView.getChildCount() != 0)
            return;

        if (mContext == null) {
            return;
        }

        TSearchResultAllHeaderServicesView servicesView = new TSearchResultAllHeaderServicesView(mContext);
        // The view gets the same list whose size is reported as search_result_num in both
        // callbacks.
        servicesView.initData(recommendServices);
        servicesView.setOnItemClickListener(new TSearchResultAllHeaderServicesView.OnItemClickAndShowListener() {

            @Override
            public void onServiceClicked(TSearchResultInspectionDetail service) {
                // Every click reports; search_result_num is the size of the whole list, so with
                // three services, whichever one is clicked reports 3.
                AppWidgetClickEvent.build().setWidgetUid("quality_check_cell")
                        .setWidgetTitle(service.getTitle())
                        .setPageUid(fragmentSearchResultAllPageUid)
                        .putString("search_key_word", mKey)
                        .putString("search_method", searchMethod)
                        .putInt("search_result_num", recommendServices.size())
                        .report();
            }

            @Override
            public void onServiceShowed(TSearchResultInspectionDetail service) {
                // The shown flag on each service limits its show event to one report, however
                // often the view calls back for it.
                if (service.isHasShown())
                    return;
                service.setHasShown(true);
                AppWidgetShowEvent.build().setWidgetUid("quality_check_cell")
                        .setWidgetTitle(service.getTitle())
                        .setPageUid(fragmentSearchResultAllPageUid)
                        .putString("search_key_word", mKey)
                        .putString("search_method", searchMethod)
                        .putInt("search_result_num", recommendServices.size())
                        .report();
            }
        });
        mStrategyView.addView(servicesView);

    }


    /**
     * Builds the recommended-content header; no events are reported here, the view only receives
     * the search method and keyword along with the list.
     */
    public void handleRecommendContentHeader(List<TSearchResultRecommend> recommendContents) {
        if (null == recommendContents || mStrategyView == null || recommendContents.size() <= 0) {
            return;
        }

        if (mStrategyView.getChildCount() != 0)
            return;

        if (mContext == null) {
            return;
        }
        TSearchResultAllHeaderRecommendView recommendView = new TSearchResultAllHeaderRecommendView(mContext);
        recommendView.initData(recommendContents, searchMethod, mKey);
        mStrategyView.addView(recommendView);

    }


    /**
     * Builds the single strategy header, which is why search_result_num is fixed at 1 in both its
     * show and click events.
     */
    public void handleStrategyHeader(TSearchAllStrategyBean strategy) {
        if (null == strategy) {
            return;
        }

        if (mStrategyView == null || mStrategyView.getChildCount() != 0) {
            return;
        }

        if (mContext == null) {
            return;
        }
        TSearchResultAllHeaderStrategyView headerStrategyView = new TSearchResultAllHeaderStrategyView(mContext);
        headerStrategyView.initData(strategy);

        // The strategy id is sent as text through String.valueOf in article_id, both here and in
        // the click event.
        if (!strategy.isHasShow()) {
            strategy.setHasShow(true);
            AppWidgetShowEvent.build()
                    .setWidgetUid("strategy_cell")
                    .setPageUid(fragmentSearchResultAllPageUid)
                    .putString("article_type", "strategy")
                    .putString("article_id", String.valueOf(strategy.getId()))
                    .putString("search_key_word", mKey)
                    .putString("search_method", searchMethod)
                    .putInt("search_result_num", 1)
                    .putString("search_content", "strategy")
                    .report();
        }

        headerStrategyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes to the strategy's target url first, then reports the click with the same
                // fields as the show event.
                TRoute.go(strategy.getTargetUrl());
                AppWidgetClickEvent.build()
                        .setWidgetUid("strategy_cell")
                        .setPageUid(fragmentSearchResultAllPageUid)
                        .putString("article_type", "strategy")
                        .putString("article_id", String.valueOf(strategy.getId()))
                        .putString("search_key_word", mKey)
                        .putString("search_method", searchMethod)
                        .putInt("search_result_num", 1)
                        .putString("search_content", "strategy")
                        .report();
            }
        });
        mStrategyView.addView(headerStrategyView);

    }

    /**
     * Builds the company header; the widget uid of its events depends on whether the company has a
     * middle image.
     */
    public void handleCompanyInfoHeader(TCompanyList company) {
        if (null == company) {
            return;
        }

        if (mStrategyView == null || mStrategyView.getChildCount() != 0) {
            return;
        }

        if (mContext == null) {
            return;
        }
        TSearchResultAllHeaderCompanyView companyView = new TSearchResultAllHeaderCompanyView(mContext);
        companyView.bindItem(company);
        if (!company.isHasShown()) {
            // TextUtils.isEmpty is true for null or empty text; then the plain cmp_cell uid is
            // used, otherwise design_agency_card with an extra page_tag field.
            if (TextUtils.isEmpty(company.middleImage)) {
                AppWidgetShowEvent.build().setWidgetIndex("0")
                        .setPageUid(fragmentSearchResultAllPageUid)
                        .setWidgetUid("cmp_cell")
                        .putString("cmp_status", company.getCmpStatus())
                        .putString("cmp_title", company.cname)
                        .putString("cmp_type", "cmp")
                        .putString("cmp_id", company.getCmpId())
                        .putString("search_key_word", mKey)
                        .putString("search_method", searchMethod)
                        .putString("search_content", "cmp")
                        .report();
            } else {
                AppWidgetShowEvent.build().setWidgetIndex("0")
                        .setPageUid(fragmentSearchResultAllPageUid)
                        .setWidgetUid("design_agency_card")
                        .putString("cmp_status", company.getCmpStatus())
                        .putString("cmp_title", company.cname)
                        .putString("cmp_type", "cmp")
                        .putString("cmp_id", company.getCmpId())
                        .putString("page_tag", "超级PK装")
                        .putString("search_key_word", mKey)
                        .putString("search_method", searchMethod)
                        .putString("search_content", "cmp")
                        .report();
            }
            // Set after either branch, so the show is reported once per company object.
            company.setHasShown(true);
        }


        companyView.setHeaderCompanyViewClick(new TSearchResultAllHeaderCompanyView.HeaderCompanyViewClick() {
            @Override
            public void onClick(TCompanyList clicked) {
                // Unregistered companies open the detail screen with default data built from their
                // listing fields; the others open by id with the currently selected company city
                // and an empty third argument.
                if (clicked.isUnregisterCompany()) {
                    // cname is passed both as the companyName and as the cname argument.
                    startCompanyDetailV2(clicked.address, clicked.distanceStr, clicked.cname, clicked.cname, clicked.customerId);
                } else {
                    TRouteTable.Company.startCompanyDetail(clicked.id, CityUtils2.getCompanySelectedCity(), "");
                }
                // the click event reports the header's own company, the navigation uses the clicked one
                if (TextUtils.isEmpty(clicked.middleImage)) {
                    // The uid here follows the clicked item's middle image, while the reported
                    // fields come from the header's company, the same uid split as in the show
                    // event.
                    AppWidgetClickEvent.build().setWidgetIndex("0").setWidgetUid("cmp_cell")
                            .setPageUid(fragmentSearchResultAllPageUid)
                            .putString("cmp_status", company.getCmpStatus())
                            .putString("cmp_title", company.cname)
                            .putString("cmp_type", "cmp")
                            .putString("cmp_id", company.getCmpId())
                            .putString("search_key_word", mKey)
                            .putString("search_method", searchMethod)
                            .putString("search_content", "cmp")
                            .report();
                } else {
                    AppWidgetClickEvent.build().setWidgetIndex("0").setWidgetUid("design_agency_card")
                            .setPageUid(fragmentSearchResultAllPageUid)
                            .putString("cmp_status", company.getCmpStatus())
                            .putString("cmp_title", company.cname)
                            .putString("cmp_type", "cmp")
                            .putString("cmp_id", company.getCmpId())
                            .putString("page_tag", "超级PK装")
                            .putString("search_key_word", mKey)
                            .putString("search_method", searchMethod)
                            .putString("search_content", "cmp")
                            .report();
                }
            }
        });

        mStrategyView.addView(companyView);
    }


    /**
     * Builds default head data from the given listing fields and opens the company detail route
     * with companyId 0 and that data as a serializable extra.
     */
    public static void startCompanyDetailV2(String address, String distance, String companyName, String cname, int customerId){
        TCompanyDetailHead defaultNotCooperateData = TCompanyDetailHead.getDefaultNotCooperateData(address, distance, companyName, cname, customerId);
        TRoute.obtain("/company/detail/act")
                .withInt("companyId", 0)
                .withSerializable("defaultNotCooperateData",defaultNotCooperateData)
                .navigation();
    }


}
