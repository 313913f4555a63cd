/*
 * Binds a video interest recommendation card: a title plus a grid of at most four guide words,
 * each showing an image and text. Every bind installs a new BaseAdapter on the GridView, and that
 * adapter reads guide words from the bound bean by position. Tapping a cell routes to its target
 * URL through TRoute, then reports a widget click event carrying the cell index and the keyword.
 */
package flowcard.provider;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.bean.TVideoInterestLabsBean;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import imageload.ImageLoader;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

public class VideoRecommendProvider extends FlowCardProvider<TVideoInterestLabsBean> {
    @Override
    public int viewType() {
        return UiTypeEnum.VIDEO_RECOMMEND.style;
    }

    @Override
    public int layout() {
        return UiTypeEnum.VIDEO_RECOMMEND.layoutId;
    }

    @Override
    public boolean isCoverLoadEnabled() {
        return false;
    }

    private GridView getGridView(BaseViewHolder bindViewHolder) {
        return bindViewHolder.getView(R.id.layout_flow_recommend_card_view_grid_view);
    }

    private TextView getTitleView(BaseViewHolder bindViewHolder) {
        return bindViewHolder.getView(R.id.layout_flow_recommend_card_view_tv_title);
    }

    @Override
    public void bindContent(@NonNull BaseViewHolder holder, FlowItem item, int position) {
        if (item == null) {
            return;
        }
        // Items of any other type return without touching the views, so the grid keeps its
        // previous adapter.
        if (!(item instanceof TVideoInterestLabsBean)){
            return;
        }
        TVideoInterestLabsBean labsBean = (TVideoInterestLabsBean) item;
        // The size is captured once per bind, and getCount caps it at four. Six guide words give
        // four cells, and two give two.
        int size = labsBean.getGuideWordVos().size();
        getTitleView(holder).setText(labsBean.getTitle());
        getGridView(holder).setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return Math.min(4, size);
            }

            @Override
            public Object getItem(int position) {
                return labsBean.getGuideWordVos().get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @SuppressLint("ViewHolder")
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A new cell is inflated on every call and convertView is ignored, which is why
                // the ViewHolder lint warning is suppressed.
                ViewGroup item = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_flow_card_recommend_item, parent, false);
                TVideoInterestLabsBean.GuideWordVosBean guideWordVosBean = labsBean.getGuideWordVos().get(position);
                ImageView iconView = item.findViewById(R.id.item_flow_card_recommend_item_iv);
                TextView textView = item.findViewById(R.id.item_flow_card_recommend_item_tv);
                // Each icon is loaded with a 4px corner radius into the freshly inflated cell.
                ImageLoader.withContext(parent.getContext()).uri(guideWordVosBean.getImageUrl()).cornerRadius(4).into(iconView);
                textView.setText(guideWordVosBean.getContent());
                item.setOnClickListener(new OnDebounceClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // Navigation happens before the click event is reported.
                        TRoute.go(guideWordVosBean.getTargetUrl());
                        // The widget index is the cell's grid position as a string, so the first
                        // cell reports "0".
                        AppEvent pageEvent = AppWidgetClickEvent.build()
                                .setPageUid("com.lorvelia.housekeeper.video.ui.TVideoRecommendListFragment")
                                .setWidgetUid("homepage_video_list")
                                .setWidgetIndex(String.valueOf(position))
                                .setWidgetTitle("推荐");
                        // Adds the tapped guide word as the search keyword and a fixed widget tag,
                        // then sends the event.
                        pageEvent.putString("search_key_word", guideWordVosBean.getContent());
                        pageEvent.putString("widget_tag", "聚合标签");
                        pageEvent.report();
                    }
                });
                return item;
            }
        });
    }
}
