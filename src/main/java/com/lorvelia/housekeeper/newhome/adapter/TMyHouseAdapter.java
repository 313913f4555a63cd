/*
 * Renders house-history entries with a title, date, content, an image strip and an optional jump
 * label, using a single layout registered as type 0. convert binds each item. The BoxLayout
 * callback loads each thumbnail and, when tapped, opens the large-picture screen with all cover
 * URLs as a JSON array plus the tapped index. A tap on the row background reports a widget click
 * event and then routes to the item's URL. When isNewType is set, URLs containing "/myHouse/main"
 * are not routed.
 */
package com.lorvelia.housekeeper.newhome.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.base.view.BoxLayout;
import com.lorvelia.housekeeper.newhome.TRNBigPicActivity;
import com.lorvelia.housekeeper.newhome.bean.TMyHouseListBean;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import java.util.ArrayList;
import java.util.List;

import imageload.ImageLoader;

/**
 * 我的家装进程History
 */
public class TMyHouseAdapter extends BaseMultiItemQuickAdapter<TMyHouseListBean, BaseViewHolder> {

    /**
     * Created lazily by getBigPicImage on its first non-empty call, then reused.
     */
    private Gson mGson;

    /**
     * Set only by the two-argument constructor; it stays false otherwise.
     */
    private boolean isNewType;

    public TMyHouseAdapter(List<TMyHouseListBean> data) {
        super(data);
        // Only item type 0 is registered here, and it maps to the house-info layout.
        addItemType(0, R.layout.nh_item_house_info);
    }

    public TMyHouseAdapter(List<TMyHouseListBean> data, boolean ether) {
        super(data);
        this.isNewType = ether;
        addItemType(0, R.layout.nh_item_house_info);

    }

    /**
     * Adds nothing; it only delegates to the base class.
     */
    @Override
    public void setOnItemClick(View v, int position) {
        super.setOnItemClick(v, position);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TMyHouseListBean item) {
        if (item == null) {
            return;
        }

        holder.setText(R.id.txt_title, item.getTitle());
        holder.setText(R.id.txt_data, item.getDate());
        holder.setText(R.id.content, item.getContent());

        final BoxLayout view = (BoxLayout) holder.getView(R.id.tray_view);
        // Registered before the image count is set below. The callback receives each image view
        // together with its index in the item's image list.
        view.setOnImageViewAddCallback(new BoxLayout.OnImageViewAddCallback() {
            @Override
            public void onImageAdd(ImageView imageView, int index) {
                // Skips indexes that have no matching image bean, so the box can ask for more
                // views than there are images.
                if (item.getImgs() == null || index >= item.getImgs().size()) {
                    return;
                }
                final TMyHouseListBean.ImgsBean imgsBean = item.getImgs().get(index);
                ImageLoader.with(imageView)
                        .placeholder(R.drawable.default_pic_shape)
                        .error(R.drawable.default_pic_shape)
                        .load(getCoverImg(imgsBean))
                        .into(imageView);
                imageView.setOnClickListener(new OnDebounceClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // The JSON is built at tap time from every image, not only the tapped one.
                        // For example, with covers u0, u1 and u2 and a tap on the second image,
                        // the screen receives ["u0","u1","u2"] and index 1.
                        String bigPicImage = getBigPicImage(item.getImgs());
                        // Empty only when the item has no images, in which case no screen opens.
                        if (!TextUtils.isEmpty(bigPicImage)) {
                            TRNBigPicActivity.startActivity(imageView.getContext(), bigPicImage, index);
                        }
                    }
                });

            }
        });
        // The strip is sized to the image count, or hidden when the list is empty.
        if (item.getImgs().size() > 0) {
            view.setVisibility(View.VISIBLE);
            view.setImageCount(item.getImgs().size());
        } else {
            view.setVisibility(View.GONE);
        }
        holder.getView(R.id.bg).setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!TextUtils.isEmpty(item.getUrl())) {
                    // The event is reported before routing. It uses the row's layout position at
                    // click time, not its position at bind time.
                    AppWidgetClickEvent.build()
                            .setWidgetUid("v11_myhome_house_trend_cell")
                            .setWidgetTitle(item.getTitle())
                            .setWidgetIndex(String.valueOf(holder.getLayoutPosition()))
                            .report();
                    if (isNewType) {
                        String url = item.getUrl();
                        // Under the new type, a URL containing "/myHouse/main" is ignored. Every
                        // other non-empty URL is routed as usual.
                        if (!TextUtils.isEmpty(url) && !url.contains("/myHouse/main")) {
                            TRoute.go(url);
                        }
                    } else {
                        TRoute.go(item.getUrl());
                    }
                }
            }
        });
        // The jump label's visibility and text depend on whether urlTab is non-empty.
        if (!TextUtils.isEmpty(item.getUrlTab())) {
            holder.setGone(R.id.txt_jump, true);
            holder.setText(R.id.txt_jump, item.getUrlTab());
        } else {
            holder.setGone(R.id.txt_jump, false);
        }

    }

    /**
     * Maps each image through getCoverImg, so an image with no usable URL adds an empty string to
     * the array. A null or empty list returns "" instead of JSON.
     */
    private String getBigPicImage(List<TMyHouseListBean.ImgsBean> bean) {
        if (bean != null && bean.size() > 0) {
            List<String> coverImgList = new ArrayList<>();
            for (int i = 0; i < bean.size(); i++) {
                coverImgList.add(getCoverImg(bean.get(i)));
            }
            if (mGson == null) {
                mGson = new Gson();
            }
            return mGson.toJson(coverImgList);
        }
        return "";
    }

    /**
     * Takes the first non-empty field in this order: WebP thumbnail, thumbnail, WebP full image,
     * full image. Returns "" for a null bean or when every field is empty.
     */
    public String getCoverImg(TMyHouseListBean.ImgsBean bean) {

        if (bean == null) return "";

        if (!TextUtils.isEmpty(bean.getWebpThumb())) {
            return bean.getWebpThumb();
        } else if (!TextUtils.isEmpty(bean.getThumb())) {
            return bean.getThumb();
        } else if (!TextUtils.isEmpty(bean.getWebpImgUrl())) {
            return bean.getWebpImgUrl();
        } else if (!TextUtils.isEmpty(bean.getImgUrl())) {
            return bean.getImgUrl();
        }
        return "";
    }
}
