/*
 * Binds the header row of a picture detail: it loads the category icon, sets the category name and
 * routes to the category detail URL on tap. Only TUgcHeadItem items are bound, and any other item
 * type leaves the view as it is. A show event is reported once per item through its hasReport
 * flag. Any exception thrown while reading the nested head.data fields or binding is caught and
 * printed, which skips the rest of the binding for that row.
 */
package com.lorvelia.housekeeper.ugc.pic.detail.provider;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import share.DetailItemClickListener;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetail2;
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetailItemType;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import imageload.ImageLoader;

//DEFAULT TYPE = 0x0071
public class HeadProvider extends BaseItemProvider<TUgcPicDetailItemType, BaseViewHolder> {
    private final DetailItemClickListener eventListener;

    public HeadProvider(DetailItemClickListener eventListener) {
        this.eventListener = eventListener;
    }
    @Override
    public int viewType() {
        return 0x0071;
    }

    @Override
    public int layout() {
        return R.layout.ugc_pic_detial_item_head;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TUgcPicDetailItemType item, int position) {
        if (item instanceof TUgcPicDetail2.TUgcHeadItem) {
            try {
                TUgcPicDetail2.TUgcHeadItem head = ((TUgcPicDetail2.TUgcHeadItem) item);
                ImageView imgView = helper.getView(R.id.img);
                ImageLoader.with(imgView)
                        .load(head.data.categoryData.categoryIconUrl)
                        .into(imgView);
                helper.setText(R.id.title, head.data.categoryData.categoryName);
                // Tapping reports a "star_content" click with the category name and the base id as
                // a string, then routes to the category detail URL.
                helper.getView(R.id.taglayout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppWidgetEvent.build("appWidgetClick")
                                .putString("widget_uid", "star_content")
                                .putString("widget_title", head.data.categoryData.categoryName)
                                .putString("photo_id","" + head.data.baseId)
                                .putString("photo_type","ugc_photo")
                                .report();
                        TRoute.go(head.data.categoryData.categoryDetailUrl);
                    }
                });

                // hasReport is set only after the show event is reported, so an exception before
                // this point leaves it unset and the event can be reported on a later bind.
                if (!item.hasReport) {
                    AppWidgetEvent.build("appWidgetShow")
                            .putString("widget_uid", "star_content")
                            .putString("widget_title", head.data.categoryData.categoryName)
                            .putString("photo_id","" + head.data.baseId)
                            .putString("photo_type","ugc_photo")
                            .report();
                    item.hasReport = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
