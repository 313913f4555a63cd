/*
 * Binds a company's activity list into a TMUIBanner carousel. Each PlatformAcEvent contributes its
 * image URL. The adapter loads that image into a plain ImageView and reports a show event, and a
 * tap opens the event's activityUrl through TRoute and reports a click event. Both callbacks map a
 * banner entry back to its event by index into the events list captured at bind time, so imageUrls
 * and events must stay the same length and order. Each call to convert rebuilds the URL list and
 * adapter and restarts the banner.
 */
package com.lorvelia.housekeeper.company.detail.provider;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.mirovo.tmui.widget.TMUIBanner;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.company.detail.TCompanyDetailActivity;
import com.lorvelia.housekeeper.company.detail.TCompanyDetailFragment;
import com.lorvelia.housekeeper.company.entity.detail.PlatformAcEvent;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyBanner;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import imageload.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class BannerProvider extends BaseItemProvider<TCompanyBanner, BaseViewHolder> {

    /**
     * Holds the banner of the most recently bound item view; each convert overwrites it, so it
     * refers to one view at a time.
     */
    private TMUIBanner banner;

    @Override
    public int viewType() {
        // Type key this provider answers to; it must differ from the keys the other providers here
        // return (2, 4, 10, 14, 22).
        return 0;
    }

    @Override
    public int layout() {
        return R.layout.item_company_hp_banner;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TCompanyBanner item, int position1) {
        banner = (TMUIBanner) helper.getView(R.id.banner);
        // getList() is used without a null check, so an item whose list is null throws a
        // NullPointerException here.
        final List<PlatformAcEvent> events = item.getList();
        final List<String> imageUrls = new ArrayList<>();
        Log.e("sizeaa", events.size() + "");
        // One entry is added per event, null URLs included, so each position in imageUrls matches
        // the same position in events.
        for (int i = 0; i < events.size(); i++) {
            String imgUrl = events.get(i).getImgUrl();
            // A separate String instance per event keeps equal URLs distinguishable by reference.
            imageUrls.add(imgUrl == null ? null : new String(imgUrl));
        }
        banner.setImages(imageUrls)
                .setAdapter(new TMUIBanner.Adapter<ImageView>() {
                    @Override
                    public void bindView(Context context, Object urlObj, ImageView itemView) {
                        String url = (String) urlObj;
                        Glide.with(context).load(urlObj).into(itemView);
                        ImageLoader.with(itemView.getContext()).load(url)
                                .placeholder(R.drawable.company_bg_rounded_rect_f4f4f4_8dp)
                                .roundedCorners(4).into(itemView);
                        // The index is found by reference, so events sharing the same image URL
                        // each report their own event.
                        int index = -1;
                        for (int i = 0; i < imageUrls.size(); i++) {
                            if (imageUrls.get(i) == urlObj) {
                                index = i;
                                break;
                            }
                        }
                        // The equals-based indexOf is a fallback for when the banner passes a
                        // different String object than the one stored. With duplicate URLs it
                        // resolves to the first match: events at positions 0 and 1 sharing URL "a"
                        // would then both report index 0.
                        if (index < 0) {
                            index = imageUrls.indexOf(url);
                        }
                        // When no match is found, the image still loads but no show event is
                        // reported for this view.
                        if (index >= 0) {
                            final PlatformAcEvent event = events.get(index);
                            // A show event is reported on every bindView call, so a view bound
                            // again reports again.
                            AppWidgetShowEvent.build()
                                    .setPageUid(TCompanyDetailFragment.class)
                                    .setWidgetUid("mid_activity_btn")
                                    .putString("widget_title", event.activityName)
                                    .putString("widget_index", index + "")
                                    .putString("cmp_type", "cmp")
                                    .putString("cmp_id", TCompanyDetailActivity.companyId + "")
                                    .putString("activity_type", "cmp_activity")
                                    .putString("activity_id", event.getId() + "")
                                    .putString("widget_href", event.activityUrl)
                                    .report();
                        }
                    }

                    @Override
                    public ImageView createView(Context context) {
                        return new ImageView(context);
                    }

                })
                .setOnBannerListener(new TMUIBanner.BannerClickListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // position is used directly as an index into events, so it must be the
                        // 0-based data position; a value outside the list throws
                        // IndexOutOfBoundsException.
                        final PlatformAcEvent event = events.get(position);
                        String url = event.activityUrl;
                        // Events with a null or empty activityUrl neither navigate nor report a
                        // click.
                        if (!TextUtils.isEmpty(url)) {
                            TRoute.go(url);
                            AppWidgetClickEvent.build()
                                    .setPageUid(TCompanyDetailFragment.class)
                                    .setWidgetUid("mid_activity_btn")
                                    .putString("widget_title", event.activityName)
                                    .putString("widget_index", position + "")
                                    .putString("cmp_type", "cmp")
                                    .putString("cmp_id", TCompanyDetailActivity.companyId + "")
                                    .putString("activity_type", "cmp_activity")
                                    .putString("activity_id", event.getId() + "")
                                    .putString("widget_href", url)
                                    .report();
                        }
                    }
                })
                .start();
    }
}
