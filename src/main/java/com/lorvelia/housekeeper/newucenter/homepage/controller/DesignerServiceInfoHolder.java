/*
 * Shows a designer's service card (area, price range, services, styles, banner and a corner "PK"
 * image) inside a ViewStub that is inflated on first use. requestServiceInfo posts the target uid
 * to the designer services endpoint and hands the result, or null on error, to bindServiceInfo.
 * bindServiceInfo first calls ensureViewsInitialized, so the view fields exist before any text is
 * set. The last bound info is kept so that onClick can open the banner link. Taps on the card open
 * either the edit screen, for the viewer's own page, or the detail screen, for another user's
 * page.
 */
package com.lorvelia.housekeeper.newucenter.homepage.controller;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.base.util.CollectionUtils;
import com.lorvelia.housekeeper.base.web.TWebCollectDetailActivity;
import com.lorvelia.housekeeper.designer.activity.TDesignerServiceInfoActivity;
import com.lorvelia.housekeeper.designer.activity.TDesignerServiceInfoEditActivity;
import com.lorvelia.housekeeper.newucenter.bean.TDesingerServiceInfo;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.List;

import imageload.ImageLoader;
import app.toolkit.ToastUtils;

/**
 * 设计师服务信息展示视图。
 * 同时承载跳转详情页及部分点击埋点，实现 View.OnClickListener。
 */
public class DesignerServiceInfoHolder extends BaseBrandViewBinder implements View.OnClickListener {

    /**
     * These fields are filled once, on the first inflation of the stub, and are reused by every
     * later bind.
     */
    private TextView districtText;
    private TextView priceText;
    private TextView serviceRangeText;
    private TextView styleText;
    private ImageView bannerImage;
    private ImageView pkFloatImage;

    private View serviceInfoCard;
    /**
     * This is the last non-null info passed to bindServiceInfo; a null bind leaves the earlier
     * value in place, and onClick reads it for the banner link.
     */
    private TDesingerServiceInfo serviceInfo;

    public DesignerServiceInfoHolder(View attachedView) {
        super(attachedView);
    }

    /**
     * 字符串安全处理，避免出现 null 显示。
     */
    private String safeString(String value) {
        // Empty and null values both become an empty string before they reach the image loader.
        return TextUtils.isEmpty(value) ? "" : value;
    }

    @Override
    public void onDestroyView() {

    }

    /**
     * 绑定服务数据并更新标签文字
     */
    public void bindServiceInfo(TDesingerServiceInfo serviceInfo) {
        // The views must exist before the null branch below writes to them.
        ensureViewsInitialized();
        if (serviceInfo == null) {
            districtText.setText(Html.fromHtml("暂无"));
            priceText.setText(Html.fromHtml("暂无"));
            serviceRangeText.setText(Html.fromHtml("暂无"));
            styleText.setText(Html.fromHtml("暂无"));
            bannerImage.setVisibility(View.GONE);
            return;
        }
        this.serviceInfo = serviceInfo;
        // The banner is shown only when both the target link and the picture URL are non-empty,
        // because a visible banner without a link would open nothing on tap.
        bannerImage.setVisibility(TextUtils.isEmpty(serviceInfo.bannerUrl) || TextUtils.isEmpty(serviceInfo.bannerPicUrl) ? View.GONE : View.VISIBLE);
        ImageLoader.with(activity).load(safeString(serviceInfo.bannerPicUrl)).radius(4).into(bannerImage);
        pkFloatImage.setVisibility(TextUtils.isEmpty(serviceInfo.upperRightImg) ? View.GONE : View.VISIBLE);
        ImageLoader.with(activity).load(safeString(serviceInfo.upperRightImg)).into(pkFloatImage);
        // A new listener is attached on each bind and captures this call's info, so a later bind
        // replaces the target link and the report title.
        pkFloatImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TRoute.go(serviceInfo.upperRightImgTargetUrl);
                AppWidgetClickEvent.build()
                        .setWidgetUid("service_info_pk_btn")
                        .setWidgetTitle(serviceInfo.upperRightImgReport)
                        .putString("cmp_id", targetUid)
                        .putString("cmp_type", "cmp")
                        .putString("page_tag", "超级PK装")
                        .report();
            }
        });
        // A show event is reported on every bind, even when the PK image is hidden because
        // upperRightImg is empty.
        AppWidgetShowEvent.build()
                .setWidgetUid("service_info_pk_btn")
                .setWidgetTitle(serviceInfo.upperRightImgReport)
                .putString("cmp_id", targetUid)
                .putString("cmp_type", "cmp")
                .putString("page_tag", "超级PK装")
                .report();
        // If getServiceArea() returns null, the getName call throws and the catch sets all four
        // labels to "暂无". The banner and PK image have already been set above, so they are not
        // affected.
        try {
            String addr = serviceInfo.getServiceArea().getName();
            // Only the first extra area is appended, after a space. For example, a service area
            // "朝阳区" with more areas ["海淀区", "西城区"] gives "朝阳区 海淀区".
            if (CollectionUtils.isNotEmpty(serviceInfo.getMoreServiceArea())) {
                TDesingerServiceInfo.ServiceBean serviceBean = serviceInfo.getMoreServiceArea().get(0);
                if (serviceBean != null && CollectionUtils.isNotEmpty(serviceBean.getName())) {
                    addr += " " + serviceBean.getName();
                }
            }
            if (TextUtils.isEmpty(addr)) {
                addr = "暂无";
            }
            // All four labels go through Html.fromHtml, so any markup in the server text is
            // rendered rather than shown literally.
            districtText.setText(Html.fromHtml(addr));
            String price = serviceInfo.getServicePriceRange();
            if (TextUtils.isEmpty(price)) {
                price = "暂无";
            }
            priceText.setText(Html.fromHtml(price));
            styleText.setText(Html.fromHtml(joinServiceNames(serviceInfo.getGoodStyle())));
            serviceRangeText.setText(Html.fromHtml(joinServiceNames(serviceInfo.getServiceRange())));
        } catch (Exception e) {
            districtText.setText(Html.fromHtml("暂无"));
            priceText.setText(Html.fromHtml("暂无"));
            serviceRangeText.setText(Html.fromHtml("暂无"));
            styleText.setText(Html.fromHtml("暂无"));
        }
    }

    /**
     * 请求服务信息数据并绑定到视图。
     */
    public void requestServiceInfo() {
        // The designer to look up comes from targetUid, which is inherited from the base binder.
        HashMap<String, Object> params = new HashMap<>();
        params.put("targetUid", targetUid);
        NetManager.getActivityGroupManager(activity)
                .request(new TCommonJavaC2PostRequest(params, "designer/services/action", new TypeToken<TDesingerServiceInfo>() {
                }.getType()), new ResponseCallback<TDesingerServiceInfo>() {
                    @Override
                    public void onSuccess(TDesingerServiceInfo result) {
                        bindServiceInfo(result);
                    }

                    @Override
                    public void onError(ApiError error) {
                        // A null error produces no toast and no rebind, so the card keeps whatever
                        // it showed before.
                        if (error != null) {
                            common.ToastUtils.show(error.getMessage());
                            bindServiceInfo(null);
                        }
                    }
                }).start();
    }

    /**
     * 将多个服务项名称拼接为文本
     */
    public String joinServiceNames(List<TDesingerServiceInfo.ServiceBean> list) {
        // Names are joined with "、" between entries but not after the last one. For example,
        // ["现代", "简约"] gives "现代、简约". A null list, or a join that produces empty text, falls back
        // to "暂无".
        StringBuilder stringBuilder = new StringBuilder();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                stringBuilder.append(list.get(i).getName());
                if (i != list.size() - 1) {
                    stringBuilder.append("、");
                }
            }
            String text = stringBuilder.toString();
            if (CollectionUtils.isNotEmpty(text)) {
                return text;
            }
        }
        return "暂无";
    }

    /**
     * 点击事件处理：横幅跳转网页，服务信息卡片跳转编辑或详情页。
     */
    @Override
    public void onClick(View v) {
        // These two id checks are independent, not else-if; each view has a single id, so only one
        // branch can match.
        if (v.getId() == R.id.iv_banner) {
            // The web page opens with an empty title, and only once a bind has stored info that
            // has a non-empty bannerUrl.
            if (serviceInfo != null && !TextUtils.isEmpty(serviceInfo.bannerUrl)) {
                TWebCollectDetailActivity.startWeb(activity, "", serviceInfo.bannerUrl);
            }
        }
        if (v.getId() == R.id.cl_service_info) {
            // The viewer's own page opens the editor with no extra data. Another user's page
            // passes targetUid to the detail screen, and each path reports a different click
            // event.
            if (isSelf()) {
                AppWidgetClickEvent.build().setWidgetUid("edit_sevice_info").report();
                Intent intent = new Intent(activity, TDesignerServiceInfoEditActivity.class);
                activity.startActivity(intent);
            } else {
                AppWidgetClickEvent.build().setWidgetUid("sevice_info_card").report();
                TDesignerServiceInfoActivity.startActivity(activity, targetUid);
            }
        }
    }

    /**
     * 展开 ViewStub 并初始化服务信息视图。
     */
    public void ensureViewsInitialized() {
        // Making a ViewStub visible inflates it and replaces it in the hierarchy, so on later
        // calls this lookup returns null and the whole block is skipped. The views found on the
        // first call stay in use.
        ViewStub viewStub = view.findViewById(R.id.viewstub_service_info);
        if (viewStub != null) {
            viewStub.setVisibility(View.VISIBLE);
        }
        if (viewStub != null && viewStub.getVisibility() == View.VISIBLE) {
            // This guard keeps the lookups and the click-listener setup from running twice on the
            // same inflated layout.
            if (districtText == null) {
                districtText = view.findViewById(R.id.tv_district);
                priceText = view.findViewById(R.id.tv_price);
                serviceRangeText = view.findViewById(R.id.tv_service_range);
                styleText = view.findViewById(R.id.tv_style);
                bannerImage = view.findViewById(R.id.iv_banner);
                serviceInfoCard = view.findViewById(R.id.cl_service_info);
                TextView editOrLook = view.findViewById(R.id.edit_or_look);
                pkFloatImage = view.findViewById(R.id.iv_pk_float);
                // The action label is fixed at first inflation, so it follows isSelf() as it was
                // at that moment.
                if (isSelf()) {
                    editOrLook.setText("编辑");
                } else {
                    editOrLook.setText("查看全部");
                }
                serviceInfoCard.setOnClickListener(this);
                bannerImage.setOnClickListener(this);
            }
        }
    }
}
