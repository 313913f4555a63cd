/*
 * Binds the header card of a company detail page inside a multi-type list and handles taps on it.
 * convert is the entry point. It stores the bound item in headData, then fills the video slot,
 * name, insurance strip, comment block, ranking module, tags, contact row, taxi offer and
 * unregistered-company address, choosing the B or C comment and ranking layout by isPageStyleC.
 * The click handler, label picker, refreshComments, bindAd and the countdown all read headData,
 * rankingList or view references cached by the latest convert, so convert must run before them.
 * Exposure events are sent once, guarded either by flags on the data object or by the provider's
 * reportedKeys set.
 */
package com.lorvelia.housekeeper.company.plana.detail.provider;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.lorvelia.housekeeper.base.entity.LabelStyle;
import com.lorvelia.housekeeper.base.util.SpanTextUtil;
import com.lorvelia.housekeeper.base.util.DateTimeUtil;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.base.view.recyclerview.FirstItemDividerItemDecoration;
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
import com.lorvelia.housekeeper.company.plana.discover.company.comment.TCommentListTPFActivity;
import com.lorvelia.housekeeper.company.plana.shoplist.TCompanyShopListActivity;
import com.lorvelia.housekeeper.company.videoAndImage.activity.TCompanyQualificationActivity;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import appoint.AppointLauncher;
import app.device.PermissionHelper;
import app.location.LocationManager2;
import imageload.ImageLoader;
import text.CompanyLabelPicker;
import text.LabelButtonFactory;
import text.WidgetEventBuilder;
import text.WidgetEvents;

/**
 * One provider instance handles every bind of this view type, so its fields hold the state of the
 * latest bound header. It also acts as the shared click listener for several header views, which
 * onClick tells apart by view id.
 */
public class THeadProviderPageStyleB extends BaseItemProvider<TCompanyDetailHead, BaseViewHolder> implements View.OnClickListener {
    /**
     * Widget title shared by the qualification exposure event in convert and its click event in
     * onClick.
     */
    String qualificationTitle = "公司资质";
    /**
     * Rankings built by the last ranking bind. The rank dialog in onClick serializes this list, so
     * it reflects whichever of bindRankingStyleB or bindRankingStyleC ran last.
     */
    private List<Label> rankingList;
    /**
     * Name and route of the first entry in item.ranking, kept for openFirstRank after bind
     * returns. They are only overwritten when a later item has rankings.
     */
    private String firstRankName, firstRankUrl;
    /**
     * A single decoration instance, so bindRankingStyleB can remove it before adding it and
     * repeated binds never stack dividers.
     */
    private final FirstItemDividerItemDecoration rankDecoration = new FirstItemDividerItemDecoration(12, 8, 1);
    /**
     * Keys of exposure events this provider instance has already sent. Ranking cell keys include
     * the layout position, so each position reports once.
     */
    private HashSet<String> reportedKeys = new HashSet<>();

    /**
     * Fills the C-style ranking item: one line with the city ranking title when present, else the
     * first ranking's name, plus the number of rankings. Tapping the title opens that ranking's
     * route, while tapping the whole item reaches onClick, which shows the rank dialog.
     */
    private void bindRankingStyleC(BaseViewHolder helper, TCompanyDetailHead item) {
        // Copies item.ranking so the dialog later works on its own list. With no rankings the list
        // is empty and the module is hidden below.
        if (item.ranking != null && !item.ranking.isEmpty()) {
            firstRankName = item.ranking.get(0).name;
            firstRankUrl = item.ranking.get(0).url;
            rankingList = new ArrayList<>(item.ranking);
        } else {
            rankingList = new ArrayList<>();
        }
        if (!TextUtils.isEmpty(item.cityHighRanking)) {
            Label label = new Label(item.cityHighRanking, item.cityHighRankingRouter);
            label.rankingName = label.name;
        }
        /*
        装企没有排名的，隐藏排名模块；
        有市级排名，展示市级排名，否则展示一级排名
        */
        View banner = helper.getView(R.id.cons_bank_item);
        // Example: three rankings and an empty cityHighRanking give the title firstRankName, the
        // description 入选3个榜单, and a title tap that calls openFirstRank.
        if (item.ranking == null || rankingList.isEmpty()) {
            banner.setVisibility(View.GONE);
            return;
        }
        String title = item.cityHighRanking;
        View.OnClickListener listener;
        View titleView = helper.getView(R.id.tv_title);
        // The title and its listener are chosen together, so a tap targets the rank whose name is
        // shown.
        if (TextUtils.isEmpty(item.cityHighRanking)) {
            title = firstRankName;
            listener = THeadProviderPageStyleB.this::openFirstRank;
        } else {
            listener = v -> openCityRank(item, v);
        }
        titleView.setOnClickListener(listener);

        helper.setVisible(R.id.cons_bank_item, true)
                .setText(R.id.tv_des, "入选" + rankingList.size() + "个榜单")
                .setText(R.id.tv_title, title)
                .setOnClickListener(R.id.cons_bank_item, this);

        // rankListHasShow lives on the data object, so rebinding the same item does not send the
        // exposures again, while a freshly loaded item sends them anew.
        if (!item.rankListHasShow) {
            item.rankListHasShow = true;
            // The list-count exposure is sent only when there is more than one ranking. The
            // shown-ranking exposure below is sent on every first show.
            if (item.ranking.size() > 1) {
                new WidgetEventBuilder("appWidgetShow").withCompany(CompanyDetailParams.getInstance().getCompanyId(), CompanyDetailParams.getInstance().getCompanyName())
                        .getEvent()
                        .setWidgetUid("selection_list_btn")
                        .setWidgetTitle("入选" + item.ranking.size() + "个榜单")
                        .setWidgetClass("selection_module_btn")
                        .putString("widget_type", "榜单列表")
                        .putString("cmp_type", "cmp")
                        .report();
            }
            String selectionTitle = TextUtils.isEmpty(item.cityHighRanking) ? firstRankName : item.cityHighRanking;
            new WidgetEventBuilder("appWidgetShow").withCompany(CompanyDetailParams.getInstance().getCompanyId(), CompanyDetailParams.getInstance().getCompanyName())
                    .getEvent()
                    .setWidgetUid("selection_btn")
                    .setWidgetTitle(selectionTitle)
                    .setWidgetClass("selection_module_btn")
                    .putString("widget_type", "展示榜单")
                    .putString("cmp_type", "cmp")
                    .report();
        }
    }

    /**
     * Shows the insurance banner and the signed-site line when checkInsurance is 1, and hides both
     * for any other value. The boolean passed to setGone is whether the view is shown.
     */
    private void bindInsurance(BaseViewHolder helper, TCompanyDetailHead item) {
        if (item.checkInsurance == 1) {
            helper.setGone(R.id.iv_head_banner, true);
            // 优先展示后台下发的文案，否则展示承诺合格再付款工地数
            if (!TextUtils.isEmpty(item.signOwnerLowerMsg)) {
                helper.setGone(R.id.tv_sign_count, true);
                helper.setText(R.id.tv_sign_count, item.signOwnerLowerMsg);
            } else if (item.signNumTwoYear > 0) {
                helper.setGone(R.id.tv_sign_count, true);
                helper.setText(R.id.tv_sign_count, SpanTextUtil.buildSpan("承诺合格再付款工地  ", item.signNumTwoYear + "个", "#CC602D08",true));
            } else {
                helper.setGone(R.id.tv_sign_count, false);
            }
            // The banner tap opens a fixed half-screen route. The listener is set again on every
            // bind, replacing the previous one.
            helper.getView(R.id.iv_head_banner).setOnClickListener(new OnDebounceClickListener() {
                @Override
                public void onSingleClick(View v) {
                    TRoute.go("to8to://tbtrouter/half/router?router=https%3A%2F%2Fpages.example%2Fmlwf%2Fpages%2Fapp%2Fsecurity.html%3FhiddenBtn%3D1%26t8t_statusbar_show_when_fullscreen%3Dtrue%26t8t_screen_full%3Dtrue");
                }
            });
        } else {
            helper.setGone(R.id.iv_head_banner, false);
            helper.setGone(R.id.tv_sign_count, false);
        }
    }


    /**
     * Fills the float layout with tag buttons: first the styled labels of item, then the plain
     * strings of item2 in the default style. Each name drawn from item is removed from item2, and
     * convert passes the model's own list, so the removal stays on the data object. Example: item
     * names A and B with item2 of B and C leave item2 as C and show A, B, C. A name that is not in
     * item2 is simply not removed.
     */
    private void bindTags(List<Label> item, List<String> item2, TMUIFloatLayout label, View label_layout) {
        if (item != null && !item.isEmpty()) {
            label.setVisibility(View.VISIBLE);
            label_layout.setVisibility(View.VISIBLE);
            // Old buttons are cleared because the layout view is reused across binds.
            label.removeAllViews();
            int size = item.size();
            for (int i = 0; i < size; i++) {
                Label s = item.get(i);
                if (item2 != null && !item2.isEmpty() && !TextUtils.isEmpty(s.name)) {
                    item2.remove(s.name);
                }
                label.addView(LabelButtonFactory.createLabelButton(mContext, s.name, s.getLabelStyle()));
            }
        }
        if (item2 != null && !item2.isEmpty()) {
            label.setVisibility(View.VISIBLE);
            label_layout.setVisibility(View.VISIBLE);
            // When item added nothing, this is the only place the layout is cleared, so stale
            // buttons from a previous bind do not remain.
            if (item == null || item.isEmpty()) {
                label.removeAllViews();
            }
            for (int i = 0; i < item2.size(); i++) {
                label.addView(LabelButtonFactory.createLabelButton(mContext, item2.get(i), new LabelStyle().getTypeDef()));
            }
        }
        // With no buttons, both the layout and its root are hidden. Otherwise a new picker is
        // created and the tag exposure is sent on each such bind.
        if (label.getChildCount() == 0) {
            label.setVisibility(View.GONE);
            label_layout.setVisibility(View.GONE);
        } else {
            labelPicker = new CompanyLabelPicker();
            AppWidgetShowEvent.build().setWidgetUid("company_detail_brand_tags_btn").setWidgetTitle("装企品牌标签").report();
        }
        // The handler reads headData at click time rather than the item argument. It reports and
        // opens the picker only when newServiceLabelList has entries, passing their names and the
        // company id.
        label.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                List<String> l = new ArrayList<>();
                if (headData.newServiceLabelList != null && !headData.newServiceLabelList.isEmpty()) {
                    for (int i = 0; i < headData.newServiceLabelList.size(); i++) {
                        l.add(headData.newServiceLabelList.get(i).name);
                    }
                    AppWidgetClickEvent.build().setWidgetUid("company_detail_brand_tags_btn").setWidgetTitle("装企品牌标签").report();
                    if (labelPicker != null) {
                        labelPicker.loadLabels(mContext, headData.companyId, l);
                    }
                }
            }
        });
    }

    /**
     * Dispatches taps on the header views registered in convert by view id. Nothing happens before
     * the first bind sets headData.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        if (headData == null) return;
        switch (v.getId()) {
            // Opens map navigation to the stored coordinates under the company name, then reports
            // the click with the address as its title.
            case R.id.company_head_address:
                NearbyEventTracker.Companion.navigateToMap(mContext, headData.latitude, headData.longitude
                        , "", headData.companyName, "", "", null, null);
                new WidgetEventBuilder("appWidgetClick").withCompany(CompanyDetailParams.getInstance().getCompanyId(), CompanyDetailParams.getInstance().getCompanyName())
                        .getEvent()
                        .setWidgetUid("address_btn")
                        .setWidgetClass("contact_module_btn")
                        .setWidgetTitle(headData.address)
                        .putString("cmp_type", "cmp")
                        .putString("widget_type", "地址")
                        .report();
                break;
            case R.id.company_head_service:
                WidgetEvents.clickEvent("valuepoint_btn").setWidgetTitle(qualificationTitle).report();
                Intent intent = new Intent(mContext, TCompanyQualificationActivity.class);
                // Unregistered companies are identified by customerId and companyName and open on
                // tab 3. Registered ones pass companyId and open on tab 0.
                if (headData.isUnregisterCompany()) {
                    //未注册装企需要传递额外的参数
                    intent.putExtra("customerId", headData.customerId);
                    intent.putExtra("tabIndex", 3);
                    intent.putExtra("companyName", headData.companyName);
                } else {
                    intent.putExtra("companyId", headData.companyId);
                    intent.putExtra("tabIndex", 0);
                }
                mContext.startActivity(intent);
                break;
            case R.id.tv_shop_company_detail:
                // The shop list opens only from a TBaseUiActivity, using the last cached location.
                // The cityName extra is filled from getCityId.
                if (mContext instanceof TBaseUiActivity) {
                    Bundle bundle = new Bundle();
                    Intent intent1 = new Intent(mContext, TCompanyShopListActivity.class);
                    intent1.putExtra("companyId", headData.companyId);
                    TLocation tLocation = LocationManager2.getInstance(mContext).getCachedLocation();
                    intent1.putExtra("latitude", tLocation.getLatitude());
                    intent1.putExtra("longitude", tLocation.getLongitude());
                    intent1.putExtra("cityName", tLocation.getCityId());
                    mContext.startActivity(intent1);
                    new WidgetEventBuilder("appWidgetClick").withCompany(CompanyDetailParams.getInstance().getCompanyId(), CompanyDetailParams.getInstance().getCompanyName())
                            .getEvent()
                            .setWidgetUid("shop_btn")
                            .setWidgetClass("contact_module_btn")
                            .setWidgetTitle(headData.branchOfficeNum + "家店")
                            .putString("cmp_type", "cmp")
                            .putString("widget_type", "门店")
                            .report();
                }
                break;
            // The average-price block and the B-style comment block both open the TPF comment list
            // with the current comment info.
            case R.id.company_head_avg_price:
            case R.id.fl_tpf_b:
                intent = new Intent(mContext, TCommentListTPFActivity.class);
                intent.putExtra("companyId", String.valueOf(CompanyDetailParams.getInstance().getCompanyId()));
                intent.putExtra("companyName", CompanyDetailParams.getInstance().getCompanyName());
                intent.putExtra("tpf", headData.getNewCommentInfo());
                mContext.startActivity(intent);
                WidgetEvents.clickEvent("all_comments_btn").setWidgetTitle(headData.evaluationNum + "条评价").report();
                break;
            // The C-style block opens the other comment list and adds pageType c.
            case R.id.fl_tpf_c:
                intent = new Intent(mContext, TCommentListActivity.class);
                intent.putExtra("companyId", String.valueOf(CompanyDetailParams.getInstance().getCompanyId()));
                intent.putExtra("companyName", CompanyDetailParams.getInstance().getCompanyName());
                intent.putExtra("tpf", headData.getNewCommentInfo());
                intent.putExtra("pageType", "c");
                mContext.startActivity(intent);
                WidgetEvents.clickEvent("all_comments_btn").setWidgetTitle(headData.evaluationNum + "条评价").report();
                break;
            case R.id.tv_phone_address_company_head:
                // The call dialog needs an AppCompatActivity that is not finishing. The click
                // event is still sent when a finishing activity skips the dialog.
                if (mContext instanceof AppCompatActivity) {
                    final AppCompatActivity activity = (AppCompatActivity) mContext;
                    if (!activity.isFinishing()) {
                        new CallPhoneHelper().showTipDialog(activity, headData.axnPhone, 1);
                    }
                    new WidgetEventBuilder("appWidgetClick").withCompany(CompanyDetailParams.getInstance().getCompanyId(), CompanyDetailParams.getInstance().getCompanyName())
                            .getEvent()
                            .setWidgetUid("address_dial_btn")
                            .setWidgetTitle("电话")
                            .setWidgetClass("contact_module_btn")
                            .putString("cmp_type", "cmp")
                            .putString("widget_type", "电话")
                            .report();
                }
                break;
            // The taxi title, reimbursement and rules travel in a Bundle as extra info of an
            // appointment with type 4 and tag Android_offer_car. The reimbursement also forms the
            // event subtitle, so 50 gives 最高50元.
            case R.id.tv_taxi_address_company_head:
                Bundle b = new Bundle();
                TCompanyDetailHead.CompanyTaxiVO companyTaxiVO = headData.companyTaxiVO;
                b.putString("taxi_title", companyTaxiVO.title);
                b.putInt("taxi_discount_price", companyTaxiVO.reimbursement);
                b.putString("taxi_rules", companyTaxiVO.rulesOfUse);
                new AppointLauncher()
                        .setAppointParams(new TAppointParamsDiscount()
                                .setAppointmentId(companyTaxiVO.activityId)
                                .setCompanyId(String.valueOf(headData.companyId))
                                .setExtraInfo(b)
                                .setAppointType(4)
                                .setAppointTag("Android_offer_car")
                                .setPagePosition("02").build())
                        .launchPopType13(mContext);
                new WidgetEventBuilder("appWidgetClick").withCompany(CompanyDetailParams.getInstance().getCompanyId(), CompanyDetailParams.getInstance().getCompanyName())
                        .getEvent()
                        .setWidgetUid("taxi_btn")
                        .setWidgetTitle("打车报销")
                        .setWidgetSubTitle("最高" + companyTaxiVO.reimbursement + "元")
                        .report();
                break;
            // Reached from the C-style ranking item. The dialog receives rankingList as JSON, so
            // it shows the list from the most recent ranking bind.
            case R.id.cons_bank_item:
                if (mContext instanceof TBaseUiActivity) {
                    TCompanyRankDialog dialog = new TCompanyRankDialog();
                    Bundle bundle = new Bundle();
                    bundle.putInt("companyId", headData.companyId);
                    bundle.putString("list", new Gson().toJson(rankingList));
                    dialog.setArguments(bundle);
                    dialog.start(((TBaseUiActivity) mContext).getSupportFragmentManager());
                    new WidgetEventBuilder("appWidgetClick").withCompany(CompanyDetailParams.getInstance().getCompanyId(), CompanyDetailParams.getInstance().getCompanyName())
                            .getEvent()
                            .setWidgetUid("selection_list_btn")
                            .setWidgetTitle("入选" + headData.ranking.size() + "个榜单")
                            .setWidgetClass("selection_module_btn")
                            .putString("widget_type", "榜单列表")
                            .putString("cmp_type", "cmp")
                            .report();
                }
                break;
        }
    }

    /**
     * Routes to the first ranking saved by the last bind and does nothing for an empty route. The
     * View parameter lets it serve as a listener method reference.
     */
    private void openFirstRank(View v) {
        if (!TextUtils.isEmpty(firstRankUrl)) {
            TRoute.go(firstRankUrl);
        }
    }

    /**
     * Needs only the item it was captured with, so it is static. An empty city ranking route does
     * nothing.
     */
    private static void openCityRank(TCompanyDetailHead item, View v) {
        if (!TextUtils.isEmpty(item.cityHighRankingRouter)) {
            TRoute.go(item.cityHighRankingRouter);
        }
    }

    /**
     * Item of the most recent convert, read by onClick, buildDistanceText, refreshComments and the
     * tag click handler.
     */
    private TCompanyDetailHead headData;
    /**
     * Optional callback that receives the video container whenever the item has a head video. When
     * it is unset, the container is only shown.
     */
    private VideoUiListener videoListener;

    /**
     * Binds the whole header for one item. headData is set first because buildDistanceText, called
     * later here, reads the field instead of taking the item.
     */
    @Override
    public void convert(final BaseViewHolder holder, final TCompanyDetailHead item, int position) {
        headData = item;
        if (item.getHeadVideoPath(true) != null) {
            holder.setGone(R.id.cl_video, true);
            if (videoListener != null) {
                videoListener.onVideoUi(item, holder.getView(R.id.cl_video));
            }
        } else {
            holder.setGone(R.id.cl_video, false);
        }

        // The short name replaces the full company name only for service-cooperation companies
        // that have one.
        holder.setText(R.id.company_head_name, item.isServiceCooperation() && !TextUtils.isEmpty(item.decShortName) ? item.decShortName : item.companyName);

        bindInsurance(holder, item);

        // A new binder is made on each bind. refreshComments later reuses it with the view chosen
        // below.
        commentBinder = new SpanTextUtil();
        // The comment info is stamped with the company id before it is bound or handed to a
        // comment list.
        if (item.getNewCommentInfo() != null) {
            item.getNewCommentInfo().setCompanyId(item.companyId);
        }
        // Page style C shows the C comment block and the C ranking item; any other style shows the
        // B ones. Each branch hides the other block and points commentView at the block in use.
        if (item.isPageStyleC()) {
            holder.setGone(R.id.cons_tpf_c, true);
            holder.setGone(R.id.cons_tpf_b, false);
            commentView = holder.getView(R.id.fl_tpf_c);
            commentBinder.bindComment(commentView, item.getNewCommentInfo(), 3);
            holder.setOnClickListener(R.id.fl_tpf_c, this);
            bindRankingStyleC(holder, item);
        } else {
            holder.setGone(R.id.cons_tpf_b, true);
            holder.setGone(R.id.cons_tpf_c, false);
            commentView = holder.getView(R.id.fl_tpf_b);
            commentBinder.bindComment(commentView, item.getNewCommentInfo(), 2);
            holder.setOnClickListener(R.id.fl_tpf_b, this);
            bindRankingStyleB(holder, item);
        }
        TMUIFloatLayout label = (TMUIFloatLayout) holder.getView(R.id.company_head_data_layout);
        bindTags(item.newServiceLabelList, item.serviceLabelList, label, holder.getView(R.id.company_head_data_layout_root));

        holder.setOnClickListener(R.id.company_head_service, this);

        // The phone button shows only when the item has a phone. Its exposure is sent once per
        // data object through addressDialBtnHasShow.
        holder.setGone(R.id.tv_phone_address_company_head, item.hasPhone());
        holder.setOnClickListener(R.id.tv_phone_address_company_head, this);
        if (item.hasPhone() && !item.addressDialBtnHasShow) {
            item.addressDialBtnHasShow = true;
            new WidgetEventBuilder("appWidgetShow").withCompany(CompanyDetailParams.getInstance().getCompanyId(), CompanyDetailParams.getInstance().getCompanyName())
                    .getEvent()
                    .setWidgetUid("address_dial_btn")
                    .report();
        }
        // Example: a distance of 2.3km and 4 branches give the subtitle 距我2.3km and shop text of a
        // light grey bar, a space and 4家分店. Without location permission element1 is empty, so the
        // bar is dropped and the subtitle hidden.
        String element1 = buildDistanceText();
        String element2 = (item.branchOfficeNum > 0 ? (item.branchOfficeNum + "家分店") : "");
        holder.setText(R.id.tv_title_head_shop_company_detail, item.address)
                .setText(R.id.tv_sub_title_head_shop_company_detail, element1)
                .setText(R.id.tv_shop_company_detail, HtmlCompat.fromHtml((ObjectUtil.isNotEmpty(element1) ? ("<font color='#e9e9e9'>" + ("|") + "</font>" + "\u2000") : "") + element2, HtmlCompat.FROM_HTML_MODE_LEGACY))
                .setGone(R.id.tv_sub_title_head_shop_company_detail, ObjectUtil.isNotEmpty(element1))
                .setVisible(R.id.tv_shop_company_detail, item.branchOfficeNum > 0)
                .setOnClickListener(R.id.tv_shop_company_detail, this)
                .setOnClickListener(R.id.company_head_address, this);
        // The shop exposure is sent once per data object, with the 家分店 text as its title.
        if (item.branchOfficeNum > 0 && !item.shopHasShow) {
            item.shopHasShow = true;
            new WidgetEventBuilder("appWidgetShow").withCompany(CompanyDetailParams.getInstance().getCompanyId(), CompanyDetailParams.getInstance().getCompanyName())
                    .getEvent()
                    .setWidgetUid("shop_btn")
                    .setWidgetClass("contact_module_btn")
                    .setWidgetTitle(element2)
                    .putString("cmp_type", "cmp")
                    .putString("widget_type", "门店")
                    .report();
        }
        // The taxi row shows only when there is a taxi offer. Its exposure is sent once, tracked
        // by hasShow on the offer object.
        if (item.companyTaxiVO != null) {
            holder.setVisible(R.id.fl_taxi_address_company_head, true)
                    .setText(R.id.tv_benefit_taxi_reimbursement_address_company_head, "¥" + item.companyTaxiVO.reimbursement)
                    .setOnClickListener(R.id.tv_taxi_address_company_head, this);
            if (!item.companyTaxiVO.hasShow) {
                new WidgetEventBuilder("appWidgetShow").withCompany(CompanyDetailParams.getInstance().getCompanyId(), CompanyDetailParams.getInstance().getCompanyName())
                        .getEvent()
                        .setWidgetUid("taxi_btn")
                        .setWidgetTitle("打车报销")
                        .setWidgetSubTitle("最高" + item.companyTaxiVO.reimbursement + "元")
                        .report();
                item.companyTaxiVO.hasShow = true;
            }
        } else {
            if (item.hasPhone()) {
                holder.setGone(R.id.fl_taxi_address_company_head, false);
            } else {
                holder.setGone(R.id.fl_taxi_address_company_head, false);
            }
        }
        // These view references are cached for bindAd and the countdown, so bindAd must follow a
        // convert. Each bind replaces them with the current holder's views.
        adImage = holder.getView(R.id.iv_center_ad);
        adLayout = holder.getView(R.id.cl_ad);
        adGroup = holder.getView(R.id.group_ad);
        adDayGroup = holder.getView(R.id.group_ad_day);
        dayText = holder.getView(R.id.txt_day);
        hourText = holder.getView(R.id.txt_hour);
        minuteText = holder.getView(R.id.txt_minute);
        secondText = holder.getView(R.id.txt_second);

        // Unregistered companies switch to the second address layout, where the address and the
        // distance each hide when empty.
        if (item.isUnregistered()) {
            holder.setGone(R.id.company_head_address_v1, false);
            holder.
                    setGone(R.id.company_head_address_v2, true)
                    .setText(R.id.tv_title_head_shop_company_detail_v2, item.address);
            holder.setGone(R.id.tv_title_head_shop_company_detail_v2, !TextUtils.isEmpty(item.address));
            holder.setText(R.id.tv_sub_title_head_shop_company_detail_v2, element1);
            holder.setGone(R.id.tv_sub_title_head_shop_company_detail_v2, !TextUtils.isEmpty(element1));
        }
        // reportShow triggers the qualification and comment-count exposures and is then cleared,
        // so later binds of the same item skip them.
        if (item.reportShow) {
            item.reportShow = false;
            WidgetEvents.showEvent("valuepoint_btn").setWidgetTitle(qualificationTitle).report();
            WidgetEvents.showEvent("all_comments_btn").setWidgetTitle(item.evaluationNum + "条评价").report();
        }
    }


    /**
     * Ad views cached by convert. The countdown writes to them on every tick.
     */
    private ImageView adImage;
    /**
     * The running countdown, or null when none runs. startAdCountdown only starts a new one while
     * this is null.
     */
    private CountDownTimer countDownTimer;
    private View adLayout, adGroup, adDayGroup;
    private TextView dayText, hourText, minuteText, secondText;

    /**
     * Starts a countdown to adInfo.endTime, measured from now, ticking once per second. Both
     * values are multiplied by 1000 to get milliseconds, so they are read as seconds. Example: an
     * endTime 90061 seconds after now gives 90,061,000 ms. A call made while a countdown runs is
     * ignored until it finishes or cancelCountdown clears it.
     */
    private void startAdCountdown(TDetailCountdownAD adInfo, long now) {
        if (countDownTimer == null) {
            if (adGroup != null) {
                adGroup.setVisibility(View.VISIBLE);
            }
            countDownTimer = new CountDownTimer((adInfo.endTime - now) * 1000L , 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The formatted text is split on colons and read as day, hour, minute and
                    // second. A day part of 00 hides the day group, and missing parts show 00.
                    String time = DateTimeUtil.formatDuration(millisUntilFinished, 4);
                    // When the views are not cached yet or the text is empty, the tick returns
                    // without touching any view.
                    if (hourText == null || TextUtils.isEmpty(time)) return;
                    String[] durationArray = time.split(":");
                    if (durationArray.length > 0 && !"00".equals(durationArray[0])) {
                        adDayGroup.setVisibility(View.VISIBLE);
                        dayText.setText(durationArray[0]);
                    } else adDayGroup.setVisibility(View.GONE);

                    hourText.setText(durationArray.length > 1 ? durationArray[1] : ("00"));
                    minuteText.setText(durationArray.length > 2 ? durationArray[2] : ("00"));
                    secondText.setText(durationArray.length > 3 ? durationArray[3] : ("00"));
                }

                @Override
                public void onFinish() {
                    if (adLayout != null)
                        adLayout.setVisibility(View.GONE);
                    countDownTimer = null;
                }
            }.start();
        }
    }

    /**
     * Returns 距我 followed by the distance, or an empty string when there is no item, no distance
     * text or no fine-location permission.
     */
    private String buildDistanceText(){
        TCompanyDetailHead item = headData;
        if (item == null) {
            return "";
        }

        String distanceStr = item.distanceStr;
        if (!PermissionHelper.INSTANCE.hasPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
            //不展示距离
            distanceStr = null;
        }

        StringBuilder sb = new StringBuilder();
        if (ObjectUtil.isNotEmpty(distanceStr)) {
            sb.append("距我").append(distanceStr);
        }
        return sb.toString();
    }

    //评论模块视图
    private View commentView;
    //评论
    private SpanTextUtil commentBinder;


    /**
     * Rebinds only the rating and count into the comment view of the last convert. Before the
     * first bind it does nothing.
     */
    public void refreshComments() {
        if (commentBinder != null && headData != null && commentView != null) {
            commentBinder.bindRatingAndCount(commentView, headData.getNewCommentInfo());
        }
    }

    /**
     * Created in bindTags only when buttons exist. The tag click skips the picker while this is
     * null.
     */
    private CompanyLabelPicker labelPicker;

    /**
     * Must be set before convert for that bind's video container to reach the listener.
     */
    public void setVideoListener(VideoUiListener videoListener) {
        this.videoListener = videoListener;
    }

    @Override
    public int viewType() {
        return 26;
    }

    @Override
    public int layout() {
        return R.layout.company_detail_item_head_plan_a_page_style_b;
    }

    /**
     * Fills the B-style ranking card with a vertical list of every entry in item.ranking, showing
     * name, city and place. rankingList, shared with onClick, also gets the city ranking inserted
     * at index 0. Example: two rankings plus a city ranking give a list of three, while tv_count
     * shows 2个.
     */
    private void bindRankingStyleB(BaseViewHolder holder, TCompanyDetailHead item) {
        //市级排名插入到榜单列表首位
        if (headData.ranking != null && !headData.ranking.isEmpty()) {
            firstRankName = headData.ranking.get(0).name;
            firstRankUrl = headData.ranking.get(0).url;
            rankingList = new ArrayList<>(headData.ranking);
        } else {
            rankingList = new ArrayList<>();
        }
        if (!TextUtils.isEmpty(headData.cityHighRanking)) {
            Label label = new Label(headData.cityHighRanking, headData.cityHighRankingRouter);
            rankingList.add(0, label);
        }
        View banner = holder.getView(R.id.ll_bank_root);
        // Returns early when the layout has no card root.
        if (banner == null) return;

        //C页样式或没有排名时隐藏该模块
        if (item.isPageStyleC()) {
            banner.setVisibility(View.GONE);
            return;
        }
        if (item.ranking == null || item.ranking.isEmpty()) {
            banner.setVisibility(View.GONE);
            return;
        }

        banner.setVisibility(View.VISIBLE);
        // The card exposure is sent once per provider instance, not once per item.
        if (!reportedKeys.contains("company_detail_page_ranking_card")) {
            reportedKeys.add("company_detail_page_ranking_card");
            AppWidgetShowEvent.build().setWidgetUid("company_detail_page_ranking_card").setWidgetTitle("入选" + item.ranking.size() + "个榜单").report();
        }

        holder.setText(R.id.tv_count, (item.ranking.size()) + "个");
        RecyclerView rcBank = holder.getView(R.id.rc_bank);
        // A new layout manager and adapter are set on every bind. The decoration is removed first
        // so it is attached exactly once.
        rcBank.setLayoutManager(new LinearLayoutManager(mContext));
        rcBank.removeItemDecoration(rankDecoration);
        rcBank.addItemDecoration(rankDecoration);
        //预计算最长的一串的长度
        View demoItem = View.inflate(mContext, R.layout.company_detail_item_head_plan_a_page_style_b_bank_item, null);
        TextView demoTitle = demoItem.findViewById(R.id.tv_title);
        int maxWidth = 0;
        for (int i = 0; i < item.ranking.size(); i++) {
            Label name = item.ranking.get(i);
            float width = demoTitle.getPaint().measureText(name.name);
            maxWidth = (int) Math.max(width, maxWidth);
        }
        // The 20 px margin is added only when some name has width, so a list of empty names keeps
        // width 0.
        if (maxWidth > 0) {
            maxWidth += 20;
        }
        // The width is stored on each Label so the row adapter can size every title alike and the
        // columns line up.
        for (Label c : item.ranking) {
            c.maxWidth = maxWidth;
        }
        rcBank.setAdapter(new BaseQuickAdapter<Label, BaseViewHolder>(R.layout.company_detail_item_head_plan_a_page_style_b_bank_item, item.ranking) {
            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, Label label) {
                // Each cell exposure is keyed by layout position in reportedKeys, so a row reports
                // once per provider even when it scrolls back into view.
                String layoutPosition = "" + baseViewHolder.getLayoutPosition();
                if (!reportedKeys.contains("company_detail_page_ranking_item_cell" + layoutPosition)) {
                    reportedKeys.add("company_detail_page_ranking_item_cell" + layoutPosition);
                    AppWidgetShowEvent.build().setWidgetUid("company_detail_page_ranking_item_cell").setWidgetTitle(label.name + label.getCityName() + label.getRankSort()).setWidgetIndex(layoutPosition).report();
                }

                TextView title = (TextView) baseViewHolder.getView(R.id.tv_title);
                title.setText(label.name);
                // The shared width from the labels is applied to the title's layout params.
                ViewGroup.LayoutParams lp = title.getLayoutParams();
                if (lp != null) {
                    lp.width = label.maxWidth;
                    title.setLayoutParams(lp);
                }

                baseViewHolder.setText(R.id.tv_title, label.name);
                // Example: a city name X and rank 3 render as X  第3名.
                baseViewHolder.setText(R.id.tv_des, String.format("%s  第%d名", label.getCityName(), label.getRankSort()));
                // A row tap reports the row's position at click time and opens that ranking's
                // route.
                baseViewHolder.setOnClickListener(R.id.cons_bank_item, v -> {

                    AppWidgetClickEvent.build().setWidgetUid("company_detail_page_ranking_item_cell").setWidgetTitle(label.name + label.getCityName() + label.getRankSort()).setWidgetIndex("" + baseViewHolder.getLayoutPosition()).report();

                    TRoute.go(label.url);
                });
            }
        });
    }

    /**
     * Adapter for grade badges. Each row takes its text and colors from a TCompanyGradeVO, loads
     * an icon, and shows an arrow only when the badge has a link.
     */
    public static class TIconAdapter extends BaseQuickAdapter<TCompanyGradeVO, BaseViewHolder> {

        public TIconAdapter() {
            super(R.layout.item_icon_company_detail_title);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, final TCompanyGradeVO item) {
            // Color.parseColor throws IllegalArgumentException for unparsable color text. The
            // catch then prints the trace and leaves the rest of that row unbound.
            try {
                helper.setText(R.id.tv_content_item_icon_company_detail_item, item.gradeText)
                        .setTextColor(R.id.tv_content_item_icon_company_detail_item, Color.parseColor(item.textColor))
                        .setBackgroundColor(R.id.cl_container_item_icon_company_detail_item, Color.parseColor(item.backgroundColor));
                ImageView icon = (ImageView) helper.getView(R.id.iv_icon_item_icon_company_detail_item);
                ImageView icon_arrow = (ImageView) helper.getView(R.id.iv_arrow_item_icon_company_detail_item);
                icon_arrow.setVisibility(ObjectUtil.isNotEmpty(item.linkUrl) ? View.VISIBLE : View.GONE);
                ImageLoader.with(icon).load(item.iconUrl).into(icon);
                icon_arrow.setColorFilter(Color.parseColor(item.textColor));
                // The exposure is sent once per badge object, tracked by hasShow.
                if (!item.hasShow) {
                    item.hasShow = true;
                    new WidgetEventBuilder("appWidgetShow").withCompany(CompanyDetailParams.getInstance().getCompanyId(), CompanyDetailParams.getInstance().getCompanyName())
                            .getEvent()
                            .setWidgetUid("cmp_tag_btn")
                            .setWidgetTitle(item.gradeText)
                            .setWidgethref(item.linkUrl)
                            .report();
                }
                // The click event is sent even for badges without a link; only the routing is
                // skipped.
                helper.getView(R.id.cl_container_item_icon_company_detail_item).setOnClickListener(v -> {
                    new WidgetEventBuilder("appWidgetClick").withCompany(CompanyDetailParams.getInstance().getCompanyId(), CompanyDetailParams.getInstance().getCompanyName())
                            .getEvent()
                            .setWidgetUid("cmp_tag_btn")
                            .setWidgetTitle(item.gradeText)
                            .setWidgethref(item.linkUrl)
                            .report();
                    if (ObjectUtil.isEmpty2(item.linkUrl)) return;
                    TRoute.go(item.linkUrl);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Cancels and clears the field, so a later bindAd can start a new countdown on this provider.
     */
    public void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Shows the mid-page ad when its start time is not after serverTime and hides it otherwise. A
     * countdown starts only when showTime is 1; any other value hides the countdown group. The
     * image and the click handler are set in both cases, using the views cached by convert.
     */
    public void bindAd(final TDetailCountdownAD adInfo) {
        if (adInfo.startTime <= adInfo.serverTime) {
            adLayout.setVisibility(View.VISIBLE);
            if (adInfo.showTime == 1) {
                startAdCountdown(adInfo,adInfo.serverTime);
            }else {
                adGroup.setVisibility(View.GONE);
            }

        } else adLayout.setVisibility(View.GONE);

        ImageLoader.with(adImage)
                .load(adInfo.imgUrl)
                .roundCorners(0, 0, 10, 10)
                .into(adImage);

        // The click is reported with the activity name and link. The web page opens only when the
        // link is non-empty.
        adLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WidgetEvents.clickEvent("mid_activity_btn")
                        .putString("widget_value",adInfo.activityName)
                        .putString("widget_href",adInfo.activityUrl)
                        .report();
                if (!TextUtils.isEmpty(adInfo.activityUrl)) {
                    TWebCollectDetailActivity.startWeb(mContext, adInfo.activityName, adInfo.activityUrl);
                }
            }
        });
    }
}
