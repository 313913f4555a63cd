/*
 * Binds entrance items as a title plus an icon, and reports one exposure event per wrapper. An
 * AdWrapper with a non-zero resId shows that local drawable; every other item loads its image URL.
 * reportAd is a public static helper. It suppresses repeat show events with the wrapper's
 * isEyeReport flag, while other event names are sent on every call.
 */
package com.lorvelia.housekeeper.company.decoration;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.entity.TADWrapper;
import com.lorvelia.housekeeper.company.decoration.entity.AdWrapper;
import imageload.ImageLoader;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import java.util.List;

public class TDecorationTabKingKongAdapter extends BaseQuickAdapter<TADWrapper, BaseViewHolder> {

    public TDecorationTabKingKongAdapter(@Nullable List<TADWrapper> data) {
        super(R.layout.decoration_fragment_head_entrance_item, data);
    }

    public static String getWidgetUid(int position) {
        // convert passes adapter position + 1, so the first item gets uid "cmp_jingang_1" together
        // with widget index 0.
        return "cmp_jingang_" + (position);
    }

    public static void reportAd(TADWrapper wrapper, String eventName, String widgetUid, int position) {

        // Once a wrapper has reported any event, later "appWidgetShow" calls for it are skipped.
        // Events with any other name are reported every time.
        if (wrapper.isEyeReport && TextUtils.equals(eventName, "appWidgetShow")) {
            return;
        }
        AppWidgetEvent.build().setEventName(eventName)
                .setPageUid(TDecorationTabFragment.class)
                .setWidgetUid(widgetUid)
                .setWidgethref(wrapper.getLinkUrl())
                .setWidgetTitle(wrapper.getTitle())
                .setWidgetIndex(String.valueOf(position))
                .putString("ad_type","ad")
                .putString("ad_title", wrapper.getTitle())
                .putString("ad_id", wrapper.getId())
                .putString("ad_index", wrapper.getAdPlaceId())
                .putString("ad_src", wrapper.getImgUrl())
                .report();
        // Set after every report, whatever the event name. A wrapper that first reported a
        // non-show event will therefore never report a show.
        wrapper.isEyeReport = true;
    }

    @Override
    protected void convert(BaseViewHolder helper, TADWrapper item) {
        helper.setText(R.id.decoration_entrance_title, item.getTitle());
        ImageView iconView = helper.getView(R.id.decoration_entrance_icon);
        if (item instanceof AdWrapper) {
            // A resId of 0 means no local drawable, so the image URL is loaded instead.
            if (((AdWrapper) item).resId != 0) {
                iconView.setImageResource(((AdWrapper) item).resId);
            } else {
                ImageLoader.with(iconView.getContext())
                        .load(item.getImgUrl())
                        .into(iconView);
            }
        } else {
            ImageLoader.with(iconView.getContext())
                    .load(item.getImgUrl())
                    .into(iconView);
        }
        // convert runs again whenever a holder is rebound, for example on scroll. The isEyeReport
        // flag keeps that from sending duplicate show events.
        reportAd(item, "appWidgetShow", getWidgetUid(helper.getAdapterPosition() + 1), helper.getAdapterPosition());
    }
}
