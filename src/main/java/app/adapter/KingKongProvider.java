/*
 * Binds one top entrance of the decoration page into a list row: a title, an icon from a local
 * resource or a loaded image URL, an exposure report the first time the item binds, and a click
 * that routes to the entrance's target URL and reports a click. Both reports go through
 * reportEntranceEvent with the decoration tab fragment as the page. The item's hasShow flag is the
 * only state kept between binds.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.company.decoration.TDecorationTabFragment;
import com.lorvelia.housekeeper.company.decoration.entity.TDecorationKingKong;
import com.lorvelia.housekeeper.index.bean.THomeKingKongBean;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import imageload.ImageLoader;

/**
 * 装修页顶部金刚区入口
 */
public class KingKongProvider extends BaseEntranceProvider<TDecorationKingKong, BaseViewHolder> {

    /**
     * Builds and sends one analytics event from the entrance's fields; the position is sent as a
     * string widget index.
     */
    private void reportEntranceEvent(THomeKingKongBean.EntrancesBean.Entrances entrance, String eventName, String trackTag, int position) {

        AppWidgetEvent.build().setEventName(eventName)
                .setPageUid(TDecorationTabFragment.class)
                .setWidgetUid(trackTag)
                .setWidgetTitle(entrance.getTitle())
                .setWidgetIndex(String.valueOf(position))  //位置
                .setWidgethref(entrance.getTargetUrl())   // 跳转链接
                .putString("ad_type", entrance.getReportType())
                .putString("ad_id", entrance.getId() + "")
                .putString("ad_src", entrance.getImgUrl())
                .putString("user_tag", entrance.getUserGroup() + "")
                .report();
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, final TDecorationKingKong item, final int position) {
        // The item must carry a non-null entrance, since every later line reads from it.
        final THomeKingKongBean.EntrancesBean.Entrances entrance = item.kingkong;
        helper.setText(R.id.decoration_entrance_title, entrance.getTitle());
        final ImageView imageView = helper.getView(R.id.decoration_entrance_icon);
        // A non-zero resource id wins over the image URL; 0 means there is no local icon, so the
        // URL is loaded instead.
        if(entrance.getResId() != 0){
            imageView.setImageResource(entrance.getResId());
        }else{
            ImageLoader.with(imageView.getContext()).load(entrance. getImgUrl()).into(imageView);
        }

        // The flag sits on the data item, so rebinding the same item after a scroll reports
        // exposure once, while a new item object reports again.
        if (!item.hasShow) {
            //曝光
            reportEntranceEvent(entrance, "appWidgetShow", this.getTrackTag(helper.getAdapterPosition()),helper.getAdapterPosition());
            item.hasShow = true;
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or null URL skips navigation, but the click is still reported.
                if (!TextUtils.isEmpty(entrance.getTargetUrl())) {
                    TRoute.go(entrance.getTargetUrl());
                }
                //点击
                reportEntranceEvent(entrance, "appWidgetClick", getTrackTag(position), position);
            }
        });
    }

    /**
     * The same tag is returned whatever the position.
     */
    public String getTrackTag(int position) {
        return "cmp_first_entrance";
    }

    @Override
    public int viewType() {
        // The adapter uses this number to pick this provider for a row.
        return 2;
    }

    @Override
    public int layout() {
        return R.layout.decoration_head_entrance_item;
    }
}
