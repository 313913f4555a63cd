/*
 * Renders the home-page quotation card. convert stores the row's views in fields and rebuilds the
 * parallel titles and simpleBeans lists from the simple, hardcover and luxury quotations. It then
 * shows the simple quotation through bindPrices. Tapping the subtitle opens a one-column picker
 * over titles, and onTypeSelected stores the chosen position in calculateType and rebinds the
 * prices. openQuotationResult adds calculateType and location, phone and area details to the
 * result page address before routing to it. Exposure events are sent only on an item's first
 * binding, guarded by item.isReport, and imBean supplies the widget_target value.
 */
package com.lorvelia.housekeeper.homemanager.provider;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.database.entity.TLocation;
import com.obtenor.tmui.common.pickerview.PickerOptions;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.CheckImBean;
import com.lorvelia.housekeeper.base.helper.CompanyBookHelper;
import com.lorvelia.housekeeper.base.util.CommentCountFormatter;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.base.view.CircularView;
import com.lorvelia.housekeeper.homemanager.ExposureStatusHelper;
import com.lorvelia.housekeeper.homemanager.bean.HomeQuotationProviderBean;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

import pickerview.OptionsPickerView;

/**
 * 首页报价计算
 */
public class HomeQuotationItemProvider extends BaseItemProvider<HomeQuotationProviderBean, BaseViewHolder> {
    /**
     * Views are re-fetched from the holder on every convert call, so bindPrices always draws into
     * the most recently bound card.
     */
    private CircularView quotationView;
    private TextView totalPriceView;
    private TextView materialPriceView;
    private TextView auxiliaryPriceView;
    private TextView manualPriceView;
    private LinearLayout totalContainer;
    /**
     * Result of the instant-chat check; it stays null until onSuccess runs, and while null no
     * widget_target is attached to events.
     */
    private CheckImBean imBean;
    // 报价类型，取所选类型在列表中的序号+1
    private int calculateType = 1;
    /**
     * Kept index-aligned with titles: both are appended in the same order (simple, hardcover,
     * luxury), so picker position i selects simpleBeans.get(i).
     */
    private final List<HomeQuotationProviderBean.QuotationBean.SimpleBean> simpleBeans = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    @Override
    public void convert(@NonNull BaseViewHolder helper, HomeQuotationProviderBean item, int position) {
        titles.clear();
        quotationView = helper.getView(com.lorvelia.housekeeper.R.id.quotation);
        totalContainer = helper.getView(com.lorvelia.housekeeper.R.id.ll_total);
        totalPriceView = helper.getView(com.lorvelia.housekeeper.R.id.tv_total);
        materialPriceView = helper.getView(com.lorvelia.housekeeper.R.id.material_price);
        auxiliaryPriceView = helper.getView(com.lorvelia.housekeeper.R.id.auxiliary_price);
        manualPriceView = helper.getView(com.lorvelia.housekeeper.R.id.manual_price);
        // The click listener is built with a 3000 ms argument, which the debounce listener's name
        // suggests is its window for ignoring repeat taps.
        helper.setOnClickListener(com.lorvelia.housekeeper.R.id.home_my_btn, new OnDebounceClickListener(3000L) {
            @Override
            public void onSingleClick(View v) {
                CompanyBookHelper.reportWidgetTarget(AppWidgetClickEvent.build().setWidgetUid("v11_myhome_get_precise_price_btn").setWidgetTitle("免费获取精准报价").putInt("widget_status", ExposureStatusHelper.getInstance().getWidgetStatus()), imBean);
                CompanyBookHelper.getInstance().openCompanyBook("Android_Quote_Free", "57", 26);
            }
        });
        SpannableString desc = new SpannableString("报价避坑：要求报价明细到材料品牌、工艺标准及工程量，合同约定增项需提前确认，拒绝模糊口头承诺。");
        // Colour and bold cover characters 0 to 4, the lead-in phrase before the colon, while the
        // rest keeps the view's own style.
        desc.setSpan(new ForegroundColorSpan(Color.parseColor("#1A1A1A")), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        desc.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(com.lorvelia.housekeeper.R.id.desc_quotation_txt, desc);
        helper.setOnClickListener(com.lorvelia.housekeeper.R.id.ll_sub_title_root, v -> onTitleRootClick(helper, v));
        helper.setOnClickListener(com.lorvelia.housekeeper.R.id.look_desc_quotation, v -> openQuotationResult(item, v));
        // isReport is false only before the first binding of this item, so the chat check and the
        // show events run once per item, not on every rebind.
        if (!item.isReport) {
            CompanyBookHelper.fetchImChatCheck(26, new ResponseCallback<CheckImBean>() {
                @Override
                public void onSuccess(CheckImBean checkImBean) {
                    imBean = checkImBean;
                }

                @Override
                public void onEnd() {
                    // The show event is sent from onEnd rather than onSuccess; by then a
                    // successful check has already stored imBean, so sendWidgetEvent can add
                    // widget_target.
                    super.onEnd();
                    sendWidgetEvent(AppWidgetShowEvent.build().setWidgetUid("v11_myhome_get_precise_price_btn").setWidgetTitle("免费获取精准报价"));
                }

                @Override
                public void onError(ApiError error) {
                }
            });
        }
        if (item.bean != null) {
            // Only the quotation list is cleared here, while titles was cleared at the top of
            // convert; both are rebuilt together below.
            simpleBeans.clear();
            HomeQuotationProviderBean.QuotationBean.SimpleBean simple = item.bean.getSimple();
            if(simple != null) {
                simpleBeans.add(simple);
                titles.add(simple.getTitle() + "报价");
                helper.setText(com.lorvelia.housekeeper.R.id.tv_sub_title, titles.get(0));
                // Each binding resets the selection to the first (simple) quotation, matching the
                // subtitle and prices shown.
                calculateType = 1;
                bindPrices(simple);
                if (!item.isReport) {
                    sendWidgetEvent(AppWidgetShowEvent.build().setWidgetUid("v11_myhome_price_card_choose_type_btn").setWidgetTitle(item.bean.getSimple().getTitle()));
                }
            }
            HomeQuotationProviderBean.QuotationBean.SimpleBean hardcover = item.bean.getHardcover();
            if(hardcover != null) {
                simpleBeans.add(hardcover);
                titles.add(hardcover.getTitle() + "报价");
            }
            HomeQuotationProviderBean.QuotationBean.SimpleBean luxury = item.bean.getLuxury();
            if (luxury != null) {
                simpleBeans.add(luxury);
                titles.add(luxury.getTitle() + "报价");
            }
        }
        // Marking the item reported stops later rebinds, for example while scrolling, from
        // repeating the exposure events above.
        item.isReport = true;
    }

    private void sendWidgetEvent(AppWidgetEvent event) {
        // widget_target becomes "1" or "0" from isImChat; if the chat check has not finished, the
        // event is reported without it.
        if (event != null && imBean != null) {
            event.putString("widget_target", imBean.isImChat() ? "1" : "0");
        }
        ExposureStatusHelper.getInstance().reportExposure("HomeQuotationProviderBean", event);
    }

    /**
     * 打开报价计算页面并传入必要参数
     */
    private void openQuotationResult(HomeQuotationProviderBean item, View v) {
        String quotationResultUrl = "https://napp.quote.example/mlwf/pages/app/calculate-quotation-result.html?"
                + "backClosePageCount=1"
                + "&houseRough=1"
                + "&incWechatCode=JWHLQZXBJ02"
                + "&isGroundCity=0";
        // calculateType and square are always appended. City id, city name and phone id are
        // appended only when non-empty, and the district only when a last location exists.
        // Example: type 2, empty city and phone, no location, square 90 gives
        // "&calculateType=2&square=90".
        String s, typeParams = "&calculateType=" + calculateType;
        String tCity = "&curCityId=";
        s = CommonParams.getPublicParams().get("cityId");
        if (!TextUtils.isEmpty(s)) {
            tCity = tCity + s;
            typeParams = typeParams + tCity;
        }
        String tCityName = "&curCityName=";
        s = CommonParams.getPublicParams().get("cityName");
        if (!TextUtils.isEmpty(s)) {
            tCityName = tCityName + s;
            typeParams = typeParams + tCityName;
        }
        String phoneId = "&curPhoneId=";
        s = TUserManager.getInstance().getUnNullUser().getPhoneId();
        if (!TextUtils.isEmpty(s)) {
            phoneId = phoneId + s;
            typeParams = typeParams + phoneId;
        }
        // getLastLocation may return null, for example before any fix, so the district parameter
        // is skipped then.
        TLocation tl = LocationManager2.getInstance().getLocationClient(TBaseModuleApplication.getContext()).getLastLocation();
        if (tl != null) {
            typeParams = typeParams + "&curTown=" + tl.getDistrict();
        }
        typeParams = typeParams + "&square=" + item.square;
        TRoute.go(quotationResultUrl + typeParams);
    }

    @Override
    public int viewType() {
        // Identifies this row kind to the multi-type adapter, so it must not collide with another
        // provider's view type.
        return 23;
    }

    @Override
    public int layout() {
        return com.lorvelia.housekeeper.R.layout.hm_item_home_quotation;
    }

    private void onTitleRootClick(BaseViewHolder helper, View v) {
        showTypePicker(helper);
    }

    private void onTypeSelected(BaseViewHolder helper, int[] options1, View v) {
        // options1[0] is the picked position in titles; calculateType becomes that position plus
        // one, so picking the second entry gives 2.
        String type = titles.get(options1[0]);
        calculateType = titles.indexOf(type) + 1;
        helper.setText(com.lorvelia.housekeeper.R.id.tv_sub_title, type);
        // Uses the same index into simpleBeans, relying on its alignment with titles.
        bindPrices(simpleBeans.get(options1[0]));
        AppWidgetClickEvent.build().setWidgetUid("v11_myhome_choose_type_sheet_btn").setWidgetTitle("确定").putString("widget_type", type).putInt("widget_status", ExposureStatusHelper.getInstance().getWidgetStatus()).report();
    }

    private void bindPrices(HomeQuotationProviderBean.QuotationBean.SimpleBean simple) {
        // A null quotation leaves the previous prices and ring untouched.
        if (simple == null) {
            return;
        }
        // Each part is formatted with the "万" (ten-thousand) suffix, while the total further down
        // is formatted with an empty suffix.
        materialPriceView.setText(CommentCountFormatter.formatWanWithSuffix(simple.getMaterialPrice(), "万"));
        auxiliaryPriceView.setText(CommentCountFormatter.formatWanWithSuffix(simple.getAuxiliaryPrice(), "万"));
        manualPriceView.setText(CommentCountFormatter.formatWanWithSuffix(simple.getManualPrice(), "万"));
        int totalPrice = simple.getBaseTotalPrice();
        // The ring shows only this quotation's sections. When the base total is 0 or less, it
        // gets none and the total row is hidden, which also avoids dividing by zero.
        quotationView.clearSegments();
        if (totalPrice > 0) {
            totalPriceView.setText(CommentCountFormatter.formatWanWithSuffix(simple.getTotalPrice(), ""));
            totalContainer.setVisibility(View.VISIBLE);
            // Shares are truncated to whole percent of the base total, and manual takes the
            // remainder so the three add up to 100. Example: material 3, auxiliary 1, base 7 gives
            // 42, 14 and 44.
            int materialProgress = (int) (1f * simple.getMaterialPrice() / totalPrice * 100);
            int auxiliaryProgress = (int) (1f * simple.getAuxiliaryPrice() / totalPrice * 100);
            int manualProgress = 100 - materialProgress - auxiliaryProgress;
            // Segments are added in the order material, auxiliary, manual, each with its own fixed
            // colour.
            quotationView.addSegment(0xFF2AD181, materialProgress);
            quotationView.addSegment(0xFF31B5FF, auxiliaryProgress);
            quotationView.addSegment(0xFF795BE6, manualProgress);
        } else {
            totalContainer.setVisibility(View.INVISIBLE);
        }
        // refresh runs in both branches, so a non-positive total redraws an empty ring instead of
        // leaving stale segments.
        quotationView.refresh();
    }

    private void showTypePicker(BaseViewHolder helper) {
        TextView view = helper.getView(R.id.tv_sub_title);
        if (view != null) {
            // The click is reported with the subtitle's current text even when there are no titles
            // to pick from.
            AppWidgetClickEvent.build().setWidgetUid("v11_myhome_price_card_choose_type_btn").setWidgetTitle(view.getText().toString()).putInt("widget_status", ExposureStatusHelper.getInstance().getWidgetStatus()).report();
        }
        // With no quotations loaded there is nothing to choose, so no picker or sheet events
        // follow.
        if (titles.isEmpty()) {
            return;
        }
        AppWidgetShowEvent.build().setWidgetUid("v11_myhome_choose_type_sheet_btn").setWidgetTitle("取消").putInt("widget_status", ExposureStatusHelper.getInstance().getWidgetStatus()).report();
        AppWidgetShowEvent.build().setWidgetUid("v11_myhome_choose_type_sheet_btn").setWidgetTitle("确定").putInt("widget_status", ExposureStatusHelper.getInstance().getWidgetStatus()).report();
        OptionsPickerView pvOptions = new OptionsPickerView(new PickerOptions.Builder(mContext)
                .setTitleText("请选择报价类型")
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppWidgetClickEvent.build().setWidgetUid("v11_myhome_choose_type_sheet_btn").setWidgetTitle("取消").putInt("widget_status", ExposureStatusHelper.getInstance().getWidgetStatus()).report();
                    }
                })
                .setOptionsSelectListener((options, v) -> onTypeSelected(helper, options, v))
                .setColumnCount(1)
                .setCancelOnTouchOutside(true)
                .setCyclic(false)
                .setSelectedPosition(0)
                .build());
        pvOptions.setPicker(titles);
        pvOptions.show();
    }
}
