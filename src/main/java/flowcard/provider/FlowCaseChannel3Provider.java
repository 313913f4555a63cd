/*
 * Binds a two-banner resource card with today's date header. Each banner loads its image and sends
 * a show event the first time its item is bound; on click it sends a click event and routes to its
 * target URL. It extends BaseItemProvider directly, so the cover step and rootView of
 * FlowCardProvider do not apply.
 */
package flowcard.provider;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.DecodeFormat;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.flowcard.FlowCardState;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowCaseChannelResItem;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import com.lorvelia.supreme.sdk.imageloader.transition.TSDKTransition;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import app.util.toast.TsdkLogger;
import imageload.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FlowCaseChannel3Provider extends BaseItemProvider<FlowCaseChannelResItem, BaseViewHolder> {
    @Override
    public int layout() {
        return UiTypeEnum.CASE_CHANNEL_3_RES.layoutId;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FlowCaseChannelResItem item, int position) {
        // Today's date is formatted as yyyy-MM-dd in the default time zone, then split at fixed
        // positions: characters 8 onward are the day, 5 to 7 the month with 月 appended, and 0 to 4
        // the year.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String time = sdf.format(new Date());
        helper.setText(R.id.tv_today_day, time.substring(8));
        helper.setText(R.id.tv_today_month, time.substring(5,7) + "月");
        helper.setText(R.id.tv_today_year, time.substring(0, 4));
        // setGone shows a view only for true, so a hiedDate of true hides the date fields, logo,
        // line and shadow.
        helper.setGone(R.id.tv_today_day, !item.hiedDate);
        helper.setGone(R.id.tv_today_month, !item.hiedDate);
        helper.setGone(R.id.tv_today_year, !item.hiedDate);
        helper.setGone(R.id.iv_logo, !item.hiedDate);
        helper.setGone(R.id.line, !item.hiedDate);
        helper.setGone(R.id.tv_shadow, !item.hiedDate);

        ImageView iv1 = helper.getView(R.id.iv_adv_1);
        if (iv1!=null) {
            ImageLoader.withContext(iv1.getContext())
                    .uri(item.imgAdv1)
                    .cornerRadius(FlowCardState.defaultColumns).ignoreDecodeFormat(DecodeFormat.PREFER_RGB_565).placeholder(R.drawable.bg_rounded_rect_4dp_default).transition(TSDKTransition.DrawableCrossFade).into(iv1);

            // Click handlers are set again on each bind so they capture the current item.
            iv1.setOnClickListener(v -> {
                onAdv1Click(item,v);
            });
        }

        ImageView iv2 = helper.getView(R.id.iv_adv_2);
        if (iv2!=null) {
            ImageLoader.withContext(iv1.getContext())
                    .uri(item.imgAdv2)
                    .cornerRadius(FlowCardState.defaultColumns).ignoreDecodeFormat(DecodeFormat.PREFER_RGB_565).placeholder(R.drawable.bg_rounded_rect_4dp_default).transition(TSDKTransition.DrawableCrossFade).into(iv2);

            iv2.setOnClickListener(v -> {
                onAdv2Click(item,v);
            });
        }

        // An empty first image hides its whole rel_adv1 container, while an empty second image
        // hides only iv_adv_2.
        if (TextUtils.isEmpty(item.imgAdv1)) {
            helper.getView(R.id.rel_adv1).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.rel_adv1).setVisibility(View.VISIBLE);

            // The flag lives on the item and is set before reporting. Rebinding the same item, as
            // when scrolling back, therefore sends no second show event.
            if (!item.adv1IsReported) {
                item.adv1IsReported = true;

                // Null or empty titles are sent as empty strings.
                AppWidgetShowEvent.build()
                        .setWidgetUid("banner_list")
                        .setWidgetTitle(TextUtils.isEmpty(item.title1) ? "" : item.title1)
                        .putString("widget_href", item.targetUrl1)
                        .putString("ad_id", item.adId1)
                        .report();
            }
        }

        if (TextUtils.isEmpty(item.imgAdv2)) {
            helper.getView(R.id.iv_adv_2).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.iv_adv_2).setVisibility(View.VISIBLE);

            // Same once-per-item reporting as the first banner, using the second banner's fields.
            if (!item.adv2IsReported) {
                item.adv2IsReported = true;

                AppWidgetShowEvent.build()
                        .setWidgetUid("banner_list")
                        .setWidgetTitle(TextUtils.isEmpty(item.title2) ? "" : item.title2)
                        .putString("widget_href", item.targetUrl2)
                        .putString("ad_id", item.adId2)
                        .report();
            }
        }
    }

    /**
     * The click event is always reported; navigation happens only when the target URL is
     * non-empty, and the URL is logged first.
     */
    private static void onAdv1Click(FlowCaseChannelResItem resitem, View v) {
        AppWidgetClickEvent.build()
                .setWidgetUid("banner_list")
                .setWidgetTitle(TextUtils.isEmpty(resitem.title1) ? "" : resitem.title1)
                .putString("widget_href", resitem.targetUrl1)
                .putString("ad_id", resitem.adId1)
                .report();

        if (!TextUtils.isEmpty(resitem.targetUrl1)) {
            TsdkLogger.warnTagged("FlowCaseChannel3ResProvider"," targetUrl = " + resitem.targetUrl1);
            TRoute.go(resitem.targetUrl1);
        }
    }

    /**
     * Mirrors onAdv1Click with the second banner's title, URL and ad id.
     */
    private static void onAdv2Click(FlowCaseChannelResItem resitem, View v) {
        AppWidgetClickEvent.build()
                .setWidgetUid("banner_list")
                .setWidgetTitle(TextUtils.isEmpty(resitem.title2) ? "" : resitem.title2)
                .putString("widget_href", resitem.targetUrl2)
                .putString("ad_id", resitem.adId2)
                .report();

        if (!TextUtils.isEmpty(resitem.targetUrl2)) {
            TsdkLogger.warnTagged("FlowCaseChannel3ResProvider"," targetUrl = " + resitem.targetUrl2);
            TRoute.go(resitem.targetUrl2);
        }
    }

    /**
     * Uses the same CASE_CHANNEL_3_RES entry as layout, keeping view type and layout paired.
     */
    @Override
    public int viewType() {
        return UiTypeEnum.CASE_CHANNEL_3_RES.style;
    }
}
