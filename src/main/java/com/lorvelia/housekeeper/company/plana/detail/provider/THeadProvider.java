/*
 * Binds the head card of a company detail list: star score, quality pass rate, review count, brand
 * tags, address, phone, branch shops, taxi reimbursement, ranking badges and insurance statistics,
 * plus an optional countdown ad. convert fills the views from one TCompanyDetailHead and keeps
 * that head, the ranking list and the ad views in fields. onClick and the ad binder later read
 * those fields, so convert must run before bindActivityAd or any click does anything. Show events
 * are reported once per data object through flags stored on the data itself. Click events are
 * reported each time a button is used.
 */
package com.lorvelia.housekeeper.company.plana.detail.provider;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.database.entity.TLocation;
import com.google.gson.Gson;
import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.appoint.entity.TAppointParamsDiscount;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.custom.FontStyler;
import com.lorvelia.housekeeper.base.util.SpanTextUtil;
import com.lorvelia.housekeeper.base.util.DateTimeUtil;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.base.web.TWebCollectDetailActivity;
import com.lorvelia.housekeeper.commentsdk.core.CallPhoneHelper;
import com.lorvelia.housekeeper.company.decoration.entity.Label;
import com.lorvelia.housekeeper.company.detail.CompanyDetailParams;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyDetailHead;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyGradeVO;
import com.lorvelia.housekeeper.company.entity.detail.TDetailCountdownAD;
import com.lorvelia.housekeeper.company.nearby.helper.NearbyEventTracker;
import com.lorvelia.housekeeper.company.plana.detail.TCompanyRankDialog;
import com.lorvelia.housekeeper.company.plana.discover.company.comment.TCommentListActivity;
import com.lorvelia.housekeeper.company.plana.shoplist.TCompanyShopListActivity;
import com.lorvelia.housekeeper.company.videoAndImage.activity.TCompanyQualificationActivity;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.ArrayList;
import java.util.List;

import appoint.AppointLauncher;
import imageload.ImageLoader;
import app.location.LocationManager2;
import app.device.PermissionHelper;
import ui.actionbar.RatingBarBinder;
import text.CompanyLabelPicker;
import text.WidgetEventBuilder;
import text.WidgetEvents;

/**
 * Serves a single head item per list. Its fields hold state from the latest convert call, so a
 * second head bound by the same provider would replace the first one's data, ranking labels and ad
 * views.
 */
public class THeadProvider extends BaseItemProvider<TCompanyDetailHead, BaseViewHolder> implements
        View.OnClickListener {

    /**
     * Head from the latest convert. onClick and the tag click handlers read it, and onClick does
     * nothing while it is null.
     */
    private TCompanyDetailHead companyHead;
    /**
     * Route and title of the first entry in data.ranking. They are only written when that list is
     * non-empty, so otherwise they keep the values from an earlier bind.
     */
    private String rankingUrl;
    private String rankingName;
    /**
     * Copy of data.ranking with the city high ranking, if any, inserted at index 0. It is
     * serialized to JSON for the rank dialog.
     */
    private List<Label> rankingLabels; // 榜单列表
    private ImageView centerAdImage;
    /**
     * Single running timer for the countdown ad. It is null when no countdown is active.
     */
    private CountDownTimer countDownTimer;
    private View adLayout;
    private View adGroup;
    private View adDayGroup;
    private TextView dayText, hourText, minuteText, secondText;
    /**
     * Replaced with a new picker each time non-empty brand tags are rendered. Tag clicks only act
     * while it is set.
     */
    private CompanyLabelPicker tagNavigator;
    String qualificationTitle = "公司资质";

    @Override
    public int viewType() {
        // Type key under which the multi-type adapter routes items to this provider; it must match
        // the type the head item reports.
        return 1;
    }

    @Override
    public int layout() {
        return R.layout.company_detail_item_head_plan_a;
    }

    @Override
    public void convert(BaseViewHolder holder, final TCompanyDetailHead data, int position) {
        // Kept for onClick and getDistanceText, which is called below and reads this field rather
        // than the parameter.
        companyHead = data;
        RatingBarBinder.bindRatingBar(holder.getView(R.id.company_head_star), data.evaluationLevel);
        holder.setGone(R.id.company_head_avg_price, data.evaluationNum > 0);
        holder.setVisible(R.id.company_head_star_number, data.qualityRate > 0);
        // Pass rate is floored to a whole percent before formatting. For example, qualityRate
        // 0.987 becomes 98.7, floors to 98 and shows "98%". The en-quad spaces pad the text from
        // the star row.
        holder.setText(R.id.company_head_star_number, HtmlCompat.fromHtml("\u2000"
                + String.format("<font color='#e9e9e9'></font>\u2000施工质检合格率%.0f%%", Math.floor(data.qualityRate * 100)),
                HtmlCompat.FROM_HTML_MODE_LEGACY));
        holder.setText(R.id.company_head_avg_price, HtmlCompat.fromHtml("\u2000"
                + "<font color='#e9e9e9'>|</font>\u2000" + data.evaluationNum + "条评价",
                HtmlCompat.FROM_HTML_MODE_LEGACY));
        // Review count opens the comment list; see the company_head_avg_price case in onClick.
        holder.setOnClickListener(R.id.company_head_avg_price, this);
        // Zero or negative level shows a placeholder in plain grey text instead of a formatted
        // score. The score branch does not restore color or bold, so it relies on the layout
        // defaults.
        if (data.evaluationLevel > 0) {
            holder.setText(R.id.company_head_star_txt, SpanTextUtil.formatScore(data.evaluationLevel));
        } else {
            holder.setText(R.id.company_head_star_txt, "暂无星级");
            holder.setTextColor(R.id.company_head_star_txt, Color.parseColor("#4C4E4C"));
            new FontStyler().clearBold((TextView) holder.getView(R.id.company_head_star_txt));
        }
        TMUIFloatLayout tagsLayout = holder.getView(R.id.company_head_data_layout);
        renderBrandTags(data.serviceLabelList, tagsLayout);
        holder.setOnClickListener(R.id.company_head_service, this);
        ///////电话和地址按钮布局/////////
        holder.setGone(R.id.tv_phone_address_company_head, data.hasPhone());
        holder.setOnClickListener(R.id.tv_phone_address_company_head, this);
        // Show event for the dial button is sent at most once per data object. The flag on the
        // data means rebinding the same head, for example on scroll, does not report it again.
        if (data.hasPhone() && !data.addressDialBtnHasShow) {
            data.addressDialBtnHasShow = true;
            new WidgetEventBuilder("appWidgetShow")
                    .withCompany(CompanyDetailParams.getInstance().getCompanyId(), CompanyDetailParams.getInstance().getCompanyName())
                    .getEvent()
                    .setWidgetUid("address_dial_btn")
                    .report();

        }
        // Empty when there is no head, no location permission or no distance string.
        String distance = getDistanceText();
        // For example, 3 branches gives "3家分店"; zero or fewer gives an empty string and the shop
        // text is made invisible below.
        String shopCount = data.branchOfficeNum > 0 ? data.branchOfficeNum + "家分店" : "";
        holder.setText(R.id.tv_title_head_shop_company_detail, data.address)
                .setText(R.id.tv_sub_title_head_shop_company_detail, distance)
                .setText(R.id.tv_shop_company_detail, HtmlCompat.fromHtml

                        ((ObjectUtil.isNotEmpty(distance) ? "<font color='#e9e9e9'>|</font>\u2000" :
                                "") + shopCount, HtmlCompat.FROM_HTML_MODE_LEGACY))
                .setGone(R.id.tv_sub_title_head_shop_company_detail, ObjectUtil.isNotEmpty(distance))
                .setVisible(R.id.tv_shop_company_detail, data.branchOfficeNum > 0)
                .setOnClickListener(R.id.tv_shop_company_detail, this)
                .setOnClickListener(R.id.company_head_address, this);
        // Same once-per-data guard as the dial button, here for the shop button with the shop
        // count as title.
        if (data.branchOfficeNum > 0 && !data.shopHasShow) {
            data.shopHasShow = true;
            new WidgetEventBuilder("appWidgetShow")
                    .withCompany(CompanyDetailParams.getInstance().getCompanyId(), CompanyDetailParams.getInstance().getCompanyName())
                    .getEvent()
                    .setWidgetUid("shop_btn")
                    .setWidgetClass("contact_module_btn")
                    .setWidgetTitle(shopCount)
                    .putString("cmp_type", "cmp")
                    .putString("widget_type", "门店")
                    .report();

        }
        // Taxi reimbursement block. Only in this branch does the taxi text get a click listener,
        // which is why onClick can read companyTaxiVO without a null check.
        if (data.companyTaxiVO != null) {
            holder.setVisible(R.id.fl_taxi_address_company_head, true)
                    .setText(R.id.tv_benefit_taxi_reimbursement_address_company_head, "¥" + data.companyTaxiVO.reimbursement)
                    .setOnClickListener(R.id.tv_taxi_address_company_head, this);
            if (!data.companyTaxiVO.hasShow) {
                new WidgetEventBuilder("appWidgetShow")
                        .withCompany(CompanyDetailParams.getInstance().getCompanyId(), CompanyDetailParams.getInstance().getCompanyName())
                        .getEvent()
                        .setWidgetUid("taxi_btn")
                        .setWidgetTitle("打车报销")
                        .setWidgetSubTitle("最高" + data.companyTaxiVO.reimbursement + "元")
                        .report();

                // Flag is set after the report, so it is sent once per taxi object.
                data.companyTaxiVO.hasShow = true;
            }
        } else {
            if (data.hasPhone())
                holder.setGone(R.id.fl_taxi_address_company_head, false);//默认显示 只有电话 也去掉这个按钮
            else
                holder.setGone(R.id.fl_taxi_address_company_head, false);
        }

        // Primary ranking is the first entry of data.ranking. The full list is copied so the city
        // entry below can be added without changing data.ranking.
        if (data.ranking != null && !data.ranking.isEmpty()) {
            rankingName = data.ranking.get(0).name;
            rankingUrl = data.ranking.get(0).url;
            rankingLabels = new ArrayList<>(data.ranking);
        } else {
            rankingLabels = new ArrayList<>();
        }
        // A city high ranking is built as an extra label with its own router and placed first. The
        // rank dialog therefore lists it ahead of the regular rankings.
        if(!TextUtils.isEmpty(data.cityHighRanking)){
            Label rankItem = new Label(data.cityHighRanking,data.cityHighRankingRouter);
            rankItem.rankingName = rankItem.name;
            // 将城市高排名添加到 rankingLabels 列表的第一个位置
            rankingLabels.add(0, rankItem);
        }

        View brandLayout = holder.getView(R.id.brand_ll);

        // Requires data.ranking to be non-null even if only the city ranking exists. Example:
        // ranking null with a city ranking set still hides the block, while ranking empty with a
        // city ranking shows it titled with the city ranking.
        if (data.ranking != null && !rankingLabels.isEmpty()) {
            String rankTitle = rankingName;
            View tvBrand = holder.getView(R.id.tv_brand_title_company_head);
            // Title and click target depend on the source. A city ranking opens its router;
            // otherwise the first ranking's url is opened via onRankingClick.
            if(!TextUtils.isEmpty(data.cityHighRanking)){
                rankTitle = data.cityHighRanking;
                tvBrand.setOnClickListener(view -> {
                    openCityHighRanking(data,view);
                });
            }else {
                tvBrand.setOnClickListener(this::onRankingClick);
            }

            holder.setVisible(R.id.brand_ll, true)
                    .setVisible(R.id.tv_brand_title_company_head, !TextUtils.isEmpty(rankTitle))
                    .setText(R.id.tv_brand_list_company_head, "更多榜单")
                    .setText(R.id.tv_brand_title_company_head, rankTitle)
                    .setOnClickListener(R.id.brand_ll, this);
            // Both ranking show events are reported once per data object. The list event is only
            // sent when data.ranking has more than one entry, counting without the city entry.
            if (!data.rankListHasShow) {
                data.rankListHasShow = true;
                if (data.ranking.size() > 1)
                    new WidgetEventBuilder("appWidgetShow")
                            .withCompany(CompanyDetailParams.getInstance().getCompanyId(), CompanyDetailParams.getInstance().getCompanyName())
                            .getEvent()
                            .setWidgetUid("selection_list_btn")
                            .setWidgetTitle("入选" + data.ranking.size() + "个榜单")
                            .setWidgetClass("selection_module_btn")
                            .putString("widget_type", "榜单列表")
                            .putString("cmp_type", "cmp")
                            .report();
                // Reported title matches the shown title: the city ranking when present, else the
                // first ranking's name.
                String s = TextUtils.isEmpty(data.cityHighRanking) ?rankingName:data.cityHighRanking;
                new WidgetEventBuilder("appWidgetShow")
                        .withCompany(CompanyDetailParams.getInstance().getCompanyId(), CompanyDetailParams.getInstance().getCompanyName())
                        .getEvent()
                        .setWidgetUid("selection_btn")
                        .setWidgetTitle(s)
                        .setWidgetClass("selection_module_btn")
                        .putString("widget_type", "展示榜单")
                        .putString("cmp_type", "cmp")
                        .report();

            }
        } else {
            brandLayout.setVisibility(View.GONE);
        }

        // Views are cached for bindActivityAd and the countdown timer, which update them outside
        // convert.
        centerAdImage = holder.getView(R.id.iv_center_ad);
        adLayout = holder.getView(R.id.cl_ad);
        adGroup = holder.getView(R.id.group_ad);
        adDayGroup = holder.getView(R.id.group_ad_day);
        dayText = holder.getView(R.id.txt_day);
        hourText = holder.getView(R.id.txt_hour);
        minuteText = holder.getView(R.id.txt_minute);
        secondText = holder.getView(R.id.txt_second);

        // Unregistered companies get a second address layout; the visibility of its title and
        // distance follows whether each string is empty.
        if (data.isUnregistered()) {
            holder.setGone(R.id.company_head_address_v1, false);
            holder.setGone(R.id.company_head_address_v2, true);
            holder.setText(R.id.tv_title_head_shop_company_detail_v2, data.address);
            holder.setGone(R.id.tv_title_head_shop_company_detail_v2, !TextUtils.isEmpty(data.address));
            holder.setText(R.id.tv_sub_title_head_shop_company_detail_v2, distance);
            holder.setGone(R.id.tv_sub_title_head_shop_company_detail_v2, !TextUtils.isEmpty(distance));
        }

        // Unlike the other show flags, reportShow is true while the events are still pending and
        // is cleared once they are sent.
        if (data.reportShow) {
            data.reportShow = false;
            WidgetEvents.showEvent("valuepoint_btn")
                    .setWidgetTitle(qualificationTitle).report();
            //曝光--点击查看全部
            WidgetEvents.showEvent("all_comments_btn")
                    .setWidgetTitle(data.evaluationNum + "条评价")
                    .report();
        }

        // Run last so the statistics block decides its own visibility after the rest of the head
        // is bound.
        bindInsuranceStats(holder, data);
    }

    /**
     * Reads the stored head, not the bound data, so it must be called after companyHead is set.
     * Example: distanceStr "1.2km" with fine location permission gives "距我1.2km"; without
     * permission it gives "".
     */
    private String getDistanceText(){
        if(companyHead == null) {
            return "";
        }
        String distance = companyHead.distanceStr;
        boolean hasLocationPermission = PermissionHelper.PermissionBuilder.hasPermission(mContext, android.Manifest.permission.ACCESS_FINE_LOCATION);
        if (!hasLocationPermission) distance = null;
        distance = ObjectUtil.isNotEmpty(distance) ? "距我" + distance : "";
        return distance;
    }

    //跳转城市高排名
    private static void openCityHighRanking(TCompanyDetailHead head, View view) {
        if (!TextUtils.isEmpty(head.cityHighRankingRouter)) {
            TRoute.go(head.cityHighRankingRouter);
        }
    }

    /**
     * Three statistics, each shown as a large dark number when positive or a small grey
     * placeholder when not. Whether the whole block is visible depends on checkInsurance,
     * signOwnerLowerMsg and how many statistics are positive.
     */
    private void bindInsuranceStats(BaseViewHolder holder, TCompanyDetailHead data) {
        // A missing head or checkInsurance of 0 removes the block before any text is set.
        if(data == null || data.checkInsurance == 0) {
            holder.setGone(R.id.con_num_layout, false);
            return;
        }
        if(data.signNumTwoYear > 0) {
            setBigText(holder.getView(R.id.tv_num1),data.signNumTwoYear + "");
            holder.setText(R.id.tv_uni1, "业主");
        } else {
            setSmallText(holder.getView(R.id.tv_num1), "暂无数据");
            holder.setText(R.id.tv_uni1, "");
        }
        holder.setText(R.id.tv_title1, "近期签约");
        if(data.halfAvgGmv> 0) {
            setBigText(holder.getView(R.id.tv_num2),AppUtils.formatNumber(data.halfAvgGmv));
            holder.setText(R.id.tv_uni2, "元/㎡");
        } else {
            setSmallText(holder.getView(R.id.tv_num2), "暂无数据");
            holder.setText(R.id.tv_uni2, "");
        }
        holder.setText(R.id.tv_title2, "半包");
        if(data.wholeAvgGmv> 0) {
            setBigText(holder.getView(R.id.tv_num3),AppUtils.formatNumber(data.wholeAvgGmv));
            holder.setText(R.id.tv_uni3, "元/㎡");
        } else {
            setSmallText(holder.getView(R.id.tv_num3), "暂无数据");
            holder.setText(R.id.tv_uni3, "");
        }
        holder.setText(R.id.tv_title3, "全包");
        // With no lower-sign message, visibility is tied to having more than one positive
        // statistic. Example: signNumTwoYear 12, halfAvgGmv 0, wholeAvgGmv 980 gives a count of 2,
        // so the condition passes. A single positive value gives 1, and the condition fails.
        if(TextUtils.isEmpty(data.signOwnerLowerMsg)) {
            int significantCount = 0;
            if(data.signNumTwoYear > 0) significantCount ++;
            if(data.halfAvgGmv > 0) significantCount ++;
            if(data.wholeAvgGmv> 0) significantCount ++;
            holder.setGone(R.id.con_num_layout, significantCount > 1);
        } else {
            holder.setGone(R.id.con_num_layout, false);
        }
    }

    /**
     * Both text helpers skip a missing view, so a layout without that id does not throw.
     */
    private void setBigText(TextView textView,String value) {
        if(textView == null) return;
        textView.setText(value);
        textView.setTextSize(18);
        textView.setTextColor(Color.parseColor("#1A1A1A"));
    }
    private void setSmallText(TextView textView,String value) {
        if(textView == null) return;
        textView.setText(value);
        textView.setTextSize(14);
        textView.setTextColor(Color.parseColor("#999999"));
    }


    /**
     * Used for the ranking title when there is no city ranking. rankingUrl may still hold a value
     * from an earlier head; see the field note.
     */
    private void onRankingClick(View view) {
        if (!TextUtils.isEmpty(rankingUrl)) {
            TRoute.go(rankingUrl);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Every case reads companyHead, so clicks before the first convert are ignored.
        if (companyHead == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.company_head_address:
                // Opens a map at the company's coordinates with only the company name filled in,
                // then reports the address click with the address as title.
                NearbyEventTracker.Companion.navigateToMap(mContext, companyHead.latitude, companyHead.longitude,
                        "", companyHead.companyName, "",
                        "", null, null);
                new WidgetEventBuilder("appWidgetClick")
                        .withCompany(CompanyDetailParams.getInstance().getCompanyId(), CompanyDetailParams.getInstance().getCompanyName())
                        .getEvent()
                        .setWidgetUid("address_btn")
                        .setWidgetClass("contact_module_btn")
                        .setWidgetTitle(companyHead.address)
                        .putString("cmp_type", "cmp")
                        .putString("widget_type", "地址")
                        .report();
                break;
            case R.id.company_head_service:
                WidgetEvents.clickEvent("valuepoint_btn").setWidgetTitle(qualificationTitle).report();
                // Unregistered companies are keyed by customerId and open tab 3 with the company
                // name. Others are keyed by companyId and open tab 0.
                Intent intent = new Intent(mContext, TCompanyQualificationActivity.class);
                if (companyHead.isUnregisterCompany()) {
                    intent.putExtra("customerId", companyHead.customerId);
                    intent.putExtra("tabIndex", 3);
                    intent.putExtra("companyName",companyHead.companyName);
                } else {
                    intent.putExtra("companyId", companyHead.companyId);
                    intent.putExtra("tabIndex", 0);
                }
                mContext.startActivity(intent);

                break;
            case R.id.tv_phone_address_company_head:
                //拨打电话
                if (mContext instanceof AppCompatActivity) {
                    AppCompatActivity appCompatActivity = (AppCompatActivity) mContext;
                    if (!appCompatActivity.isFinishing()) {
                        new CallPhoneHelper().showTipDialog(appCompatActivity, companyHead.axnPhone, 1);
                    }
                    new WidgetEventBuilder("appWidgetClick")
                            .withCompany(CompanyDetailParams.getInstance().getCompanyId(), CompanyDetailParams.getInstance().getCompanyName())
                            .getEvent()
                            .setWidgetUid("address_dial_btn")
                            .setWidgetTitle("电话")
                            .setWidgetClass("contact_module_btn")
                            .putString("cmp_type", "cmp")
                            .putString("widget_type", "电话")
                            .report();
                }
                break;
            case R.id.company_head_avg_price:
                //跳转评价首页
                Intent cmintent = new Intent(mContext, TCommentListActivity.class);
                // Company id and name come from the shared CompanyDetailParams singleton rather
                // than the bound head.
                cmintent.putExtra("companyId", String.valueOf(CompanyDetailParams.getInstance().getCompanyId()));
                cmintent.putExtra("companyName", CompanyDetailParams.getInstance().getCompanyName());
                mContext.startActivity(cmintent);
                WidgetEvents.clickEvent("all_comments_btn")
                        .setWidgetTitle(companyHead.evaluationNum + "条评价")
                        .report();
                break;

            case R.id.tv_shop_company_detail:
                if (mContext instanceof TBaseUiActivity) {
                    new Bundle();
                    Intent enterShopIntent = new Intent(mContext, TCompanyShopListActivity.class);
                    enterShopIntent.putExtra("companyId", companyHead.companyId);
                    // Uses the last cached location, and the cached city id is passed under the
                    // "cityName" key.
                    TLocation location = LocationManager2.getInstance(mContext).getCachedLocation();
                    enterShopIntent.putExtra("latitude", location.getLatitude());
                    enterShopIntent.putExtra("longitude", location.getLongitude());
                    enterShopIntent.putExtra("cityName", location.getCityId());
                    mContext.startActivity(enterShopIntent);
                    new WidgetEventBuilder("appWidgetClick")
                            .withCompany(CompanyDetailParams.getInstance().getCompanyId(), CompanyDetailParams.getInstance().getCompanyName())
                            .getEvent()
                            .setWidgetUid("shop_btn")
                            .setWidgetClass("contact_module_btn")
                            .setWidgetTitle(companyHead.branchOfficeNum + "家店")
                            .putString("cmp_type", "cmp")
                            .putString("widget_type", "门店")
                            .report();
                }
                break;
            // Opens the rank dialog with the full label list, including the city entry, as JSON.
            // The reported count uses companyHead.ranking, which this block only gets a listener
            // for when that list is non-null.
            case R.id.brand_ll:
                if (mContext instanceof TBaseUiActivity) {
                    TCompanyRankDialog fragment = new TCompanyRankDialog();
                    Bundle bundle = new Bundle();
                    bundle.putInt("companyId", companyHead.companyId);
                    bundle.putString("list", new Gson().toJson(rankingLabels));//转Json
                    fragment.setArguments(bundle);
                    fragment.start(((TBaseUiActivity) mContext).getSupportFragmentManager());
                    new WidgetEventBuilder("appWidgetClick")
                            .withCompany(CompanyDetailParams.getInstance().getCompanyId(), CompanyDetailParams.getInstance().getCompanyName())
                            .getEvent()
                            .setWidgetUid("selection_list_btn")
                            .setWidgetTitle("入选" + companyHead.ranking.size() + "个榜单")
                            .setWidgetClass("selection_module_btn")
                            .putString("widget_type", "榜单列表")
                            .putString("cmp_type", "cmp")
                            .report();
                }
                break;
            // Only reachable when companyTaxiVO was non-null at bind time. Its title, amount and
            // rules are passed as extras to the appointment popup, together with its activity id
            // as the appointment id.
            case R.id.tv_taxi_address_company_head: {
                Bundle bundle = new Bundle();
                TCompanyDetailHead.CompanyTaxiVO t = companyHead.companyTaxiVO;
                bundle.putString("taxi_title", t.title);
                bundle.putInt("taxi_discount_price", t.reimbursement);
                bundle.putString("taxi_rules", t.rulesOfUse);
                new AppointLauncher().setAppointParams(new TAppointParamsDiscount()
                        .setAppointmentId(t.activityId)
                        .setCompanyId(String.valueOf(companyHead.companyId))
                        .setExtraInfo(bundle)
                        .setAppointType(4)
                        .setAppointTag("Android_offer_car")
                        .setPagePosition("02").build()).launchPopType13(mContext);
                new WidgetEventBuilder("appWidgetClick")
                        .withCompany(CompanyDetailParams.getInstance().getCompanyId(), CompanyDetailParams.getInstance().getCompanyName())
                        .getEvent()
                        .setWidgetUid("taxi_btn")
                        .setWidgetTitle("打车报销")
                        .setWidgetSubTitle("最高" + t.reimbursement + "元")
                        .report();

                break;
            }
        }
    }

    /**
     * Shows one clickable label per tag, or hides the layout when the list is null or empty. The
     * show event fires on every bind with tags, not once per data object.
     */
    private void renderBrandTags(List<String> tags, TMUIFloatLayout flBrandTags) {
        if(tags != null && !tags.isEmpty()) {
            flBrandTags.setVisibility(View.VISIBLE);
            // Existing labels are removed first so rebinding does not append a second set.
            flBrandTags.removeAllViews();
            tagNavigator = new CompanyLabelPicker();
            AppWidgetShowEvent.build().setWidgetUid("company_detail_brand_tags_btn")
                    .setWidgetTitle("装企品牌标签").report();
            if(flBrandTags.getChildCount() > 0) return;
            for (int i = 0; i < tags.size(); i++) {
                // Each tag becomes a label with grey text on a light background and no route.
                Label labelInfo = new Label(tags.get(i), "", "#4C4E4C", "#F6F8F6", false);
                flBrandTags.addView(Label.getLabelItemView(mContext, labelInfo, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(tagNavigator != null) {
                            AppWidgetClickEvent.build().setWidgetUid("company_detail_brand_tags_btn")
                                    .setWidgetTitle("装企品牌标签").report();
                            // Any tag opens the picker with the whole tag list for the current
                            // company, not just the tapped tag.
                            tagNavigator.loadLabels(mContext, companyHead.companyId, tags);
                        }
                    }
                }));
            }

        } else {
            flBrandTags.setVisibility(View.GONE);
        }
    }

    /**
     * 通用图标适配器
     */
    public static class TIconAdapter extends BaseQuickAdapter<TCompanyGradeVO, BaseViewHolder> {

        public TIconAdapter() {
            super(R.layout.item_icon_company_detail_title);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, TCompanyGradeVO tCompanyGradeVO) {
            // Color.parseColor throws on a missing or malformed color string. The catch prints it
            // and leaves the rest of that item unbound, including the click listener.
            try {
                holder.setText(R.id.tv_content_item_icon_company_detail_item, tCompanyGradeVO.gradeText)
                        .setTextColor(R.id.tv_content_item_icon_company_detail_item, Color.parseColor(tCompanyGradeVO.textColor))
                        .setBackgroundColor(R.id.cl_container_item_icon_company_detail_item, Color.parseColor(tCompanyGradeVO.backgroundColor));
                ImageView ivIcon = holder.getView(R.id.iv_icon_item_icon_company_detail_item);
                ImageView ivArrow = holder.getView(R.id.iv_arrow_item_icon_company_detail_item);
                // Arrow is only shown when the badge has a link, and it is tinted with the same
                // color as the text.
                ivArrow.setVisibility(ObjectUtil.isNotEmpty(tCompanyGradeVO.linkUrl) ? View.VISIBLE : View.GONE);
                ImageLoader.with(ivIcon).load(tCompanyGradeVO.iconUrl).into(ivIcon);
                ivArrow.setColorFilter(Color.parseColor(tCompanyGradeVO.textColor));
                // Show event is sent once per badge object, guarded by its own hasShow flag.
                if (!tCompanyGradeVO.hasShow) {
                    tCompanyGradeVO.hasShow = true;
                    new WidgetEventBuilder("appWidgetShow")
                            .withCompany(CompanyDetailParams.getInstance().getCompanyId(), CompanyDetailParams.getInstance().getCompanyName())
                            .getEvent()
                            .setWidgetUid("cmp_tag_btn")
                            .setWidgetTitle(tCompanyGradeVO.gradeText)
                            .setWidgethref(tCompanyGradeVO.linkUrl)
                            .report();
                }
                holder.getView(R.id.cl_container_item_icon_company_detail_item).setOnClickListener(v -> {
                    new WidgetEventBuilder("appWidgetClick")
                            .withCompany(CompanyDetailParams.getInstance().getCompanyId(), CompanyDetailParams.getInstance().getCompanyName())
                            .getEvent()
                            .setWidgetUid("cmp_tag_btn")
                            .setWidgetTitle(tCompanyGradeVO.gradeText)
                            .setWidgethref(tCompanyGradeVO.linkUrl)
                            .report();
                    // The click is reported even when there is no link; routing is skipped in that
                    // case.
                    if (ObjectUtil.isEmpty2(tCompanyGradeVO.linkUrl)) {
                        return;
                    }
                    TRoute.go(tCompanyGradeVO.linkUrl);

                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 活动中心，倒计时广告
     */
    public void bindActivityAd(TDetailCountdownAD activityAd) {
        if (adLayout == null || adGroup == null) return;
        // The ad is shown once serverTime has reached startTime. With showTime 1 the countdown
        // runs from serverTime; otherwise the timer group is hidden and only the image shows.
        if (activityAd.startTime <= activityAd.serverTime) {
            adLayout.setVisibility(View.VISIBLE);
            if (activityAd.showTime == 1) {
                startCountdown(activityAd, activityAd.serverTime);
            } else {
                adGroup.setVisibility(View.GONE);
            }
        } else {
            adLayout.setVisibility(View.GONE);
        }
        // Image and click handler are set even when the layout is hidden because the ad has not
        // started.
        ImageLoader.with(centerAdImage).load(activityAd.imgUrl).corners(0, 0, 10, 10).into(centerAdImage);
        adLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WidgetEvents.clickEvent("mid_activity_btn")
                        .putString("widget_value", activityAd.activityName)
                        .putString("widget_href", activityAd.activityUrl)
                        .report();

                // 跳转HTTP 链接
                if (!TextUtils.isEmpty(activityAd.activityUrl)) {
                    TWebCollectDetailActivity.startWeb(mContext, activityAd.activityName, activityAd.activityUrl);
                }
            }
        });
    }

    private void startCountdown(TDetailCountdownAD activityAd, long currentTimeMillis) {
        // Only one timer is ever started; a second bindActivityAd call while it runs keeps the
        // first countdown and ignores the new end time. The field is reset to null in onFinish
        // and in cancelCountdown, so a later bind can start a new countdown.
        if (countDownTimer == null) {
            if (adGroup != null) adGroup.setVisibility(View.VISIBLE);
            // Times are treated as seconds and scaled to milliseconds, ticking each second.
            // Example: endTime 1000 and serverTime 400 give 600 seconds, so 600000 ms. An end
            // already passed gives a non-positive duration.
            countDownTimer = new CountDownTimer((activityAd.endTime - currentTimeMillis) * 1000, 1000) {
                @Override
                public void onTick(long time) {
                    // The formatted duration is split on colons into day, hour, minute and second.
                    // Example: "01:05:30:09" shows the day group with "01". A leading "00" hides
                    // the day group, and missing trailing parts show "00".
                    String countDown = DateTimeUtil.formatDuration(time, 4);
                    // hourText is cached in convert; without it, or with an empty formatted value,
                    // the tick leaves the views unchanged.
                    if (hourText == null || TextUtils.isEmpty(countDown)) return;
                    String[] timeArray = countDown.split(":");
                    if (timeArray.length > 0 && !"00".equals(timeArray[0])) {
                        adDayGroup.setVisibility(View.VISIBLE);
                        dayText.setText(timeArray[0]);
                    } else {
                        adDayGroup.setVisibility(View.GONE);
                    }
                    hourText.setText(timeArray.length > 1 ? timeArray[1] : "00");
                    minuteText.setText(timeArray.length > 2 ? timeArray[2] : "00");
                    secondText.setText(timeArray.length > 3 ? timeArray[3] : "00");
                }

                @Override
                public void onFinish() {
                    // When time runs out the whole ad is hidden, not just the timer.
                    if (adLayout != null) adLayout.setVisibility(View.GONE);
                    countDownTimer = null;
                }
            };
            countDownTimer.start();
        }
    }

    /**
     * Stops a running countdown so its ticks no longer touch the cached views. Clearing the field
     * lets a later bindActivityAd start a fresh timer.
     */
    public void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


}
