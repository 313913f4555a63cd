/*
 * Shows a company's images as a three-column grid of square thumbnails. Each bind reports a show
 * event. A tap opens a full-screen preview of every image, starting at the tapped one, and reports
 * a click event. The cell size is computed once in the constructor from the screen width, and
 * convert applies it to each image view before the image loads. Only item type 0 is registered,
 * and only that type is handled in convert.
 */
package com.lorvelia.housekeeper.company.videoAndImage.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.DisplayUtils;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyDetailHead;
import com.lorvelia.housekeeper.company.videoAndImage.fragment.TCompanyImageListFragment;
import com.lorvelia.imageviewer.view.ImagePreview;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.List;

import imageload.ImageLoader;

public class TImgListAdapter extends BaseMultiItemQuickAdapter<TCompanyDetailHead.BannerItem, BaseViewHolder> {

    /**
     * The company id and name are copied into every show and click event so they can be tied to
     * the company page.
     */
    private final String companyId;
    private final String companyName;

    private final int imgWidth;

    public TImgListAdapter(@Nullable List<TCompanyDetailHead.BannerItem> data, String companyId, String companyName) {
        super(data);
        this.companyId = companyId;
        this.companyName = companyName;
        addItemType(0, R.layout.layout_img_list_item);
        // Each square is a third of the screen width after 2dp is taken off. For example, a 1080px
        // screen at density 3 gives (1080 - 6) / 3 = 358px, with integer division dropping the
        // remainder.
        imgWidth = (DisplayUtils.getScreenSize(TBaseModuleApplication.getContext())[0] - AppUtils.dpToPx(TBaseModuleApplication.getContext(), 2)) / 3;
    }

    /**
     * Width and height get the same value, so cells are square. The view must already have layout
     * params from its inflated layout.
     */
    private void setImageLayoutParams(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = layoutParams.width = imgWidth;
        view.setLayoutParams(layoutParams);
    }

    @Override
    protected void convert(BaseViewHolder helper, TCompanyDetailHead.BannerItem item) {
        switch (item.getItemType()) {
            case 0:
                ImageView imageView = helper.itemView.findViewById(R.id.layout_img_list_item_title);
                setImageLayoutParams(imageView);
                // The placeholder shows while the URL loads and stays if loading fails.
                ImageLoader.with(imageView.getContext())

                        .load(item.getImgUrl())
                        .placeholder(R.drawable.default_pic_shape)
                       .into(imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The preview starts only from an Activity context. In any other context
                        // the tap does nothing, and no click is reported either.
                        if (imageView.getContext() instanceof Activity) {
                            // The URL array is rebuilt from the adapter's data on each tap, so the
                            // preview matches the list as it is when tapped.
                            String[] images = new String[mData.size()];
                            for (int k = 0; k < mData.size(); k++) {
                                images[k] = mData.get(k).getImgUrl();
                            }

                            // The position is read when the tap happens, not captured at bind
                            // time, so it still points at the right image if rows moved after
                            // binding.
                            ImagePreview.build()
                                    .setIndex(helper.getAdapterPosition())
                                    .setImageInfoList(images)
                                    .setLoadStrategy(ImagePreview.LoadStrategy.ALWAYS_ORIGIN)
                                    .setScaleLevel(1, 3, 8)
                                    .setZoomTransitionDuration(300)
                                    .start(imageView.getContext());

                            AppWidgetClickEvent
                                    .build()
                                    .setWidgetUid("list")
                                    .setPageUid(TCompanyImageListFragment.class)
                                    .setWidgetClass("photo_class")
                                    .putString("cmp_type", "cmp")
                                    .putString("photo_id", String.valueOf(mData.get(helper.getAdapterPosition()).getId()))
                                    .putString("widget_index", String.valueOf(helper.getAdapterPosition()))
                                    .putString("cmp_id", companyId)
                                    .putString("cmp_title", companyName)
                                    .putString("photo_src", mData.get(helper.getAdapterPosition()).getImgUrl())
                                    .report();
                        }
                    }
                });
                // Reported on every bind, so a cell that scrolls out of view and back in is
                // reported again.
                AppWidgetShowEvent.build()
                        .setWidgetUid("list")
                        .setPageUid(TCompanyImageListFragment.class)
                        .setWidgetClass("photo_class")
                        .putString("cmp_type", "cmp")
                        .putString("cmp_id", companyId)
                        .putString("widget_index", String.valueOf(helper.getAdapterPosition()))
                        .putString("photo_id", String.valueOf(mData.get(helper.getAdapterPosition()).getId()))
                        .putString("cmp_title", companyName)
                        .putString("photo_src", mData.get(helper.getAdapterPosition()).getImgUrl())
                        .report();
                break;
        }
    }
}
