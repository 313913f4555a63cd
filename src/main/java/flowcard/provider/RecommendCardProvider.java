/*
 * Binds a search guide-word card. bindContent sets the card title and fills a GridView with at
 * most four guide words, each an image plus text. Tapping a word opens its target URL and passes
 * the word's index to the optional ItemClickListener. It then reports a widget click and a search
 * event whose fields depend on the page_uid in the card's report bundle. A new adapter is built on
 * every bind and reads the card bean bound at that time.
 */
package flowcard.provider;

import android.annotation.SuppressLint;
import android.os.BaseBundle;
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
import com.lorvelia.housekeeper.base.flowcard.FlowCardState;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowRecommendCardBean;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import imageload.ImageLoader;

/**
 * @desc    : 搜索推荐(引导词)
 */
public class RecommendCardProvider extends FlowCardProvider<FlowRecommendCardBean> {
   /**
    * Optional. It is set from outside and called after routing on each word tap.
    */
   private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public boolean isCoverLoadEnabled() {
        return false;
    }

    @Override
    public int viewType() {
        return UiTypeEnum.INSERT_SEARCH.style;
    }

    @Override
    public int layout() {
        return UiTypeEnum.INSERT_SEARCH.layoutId;
    }

    @Override
    public void bindContent(@NonNull BaseViewHolder baseViewHolder, FlowItem data, int i) {
        if (data==null)return;
        // Items of any other type bind nothing.
        if (!(data instanceof FlowRecommendCardBean))return;
        final FlowRecommendCardBean cardBean = (FlowRecommendCardBean) data;
        // count is read once per bind, and getGuideWordVos() must be non-null here.
        final int count=cardBean.getGuideWordVos().size();
        TextView titleView = findTitleView(baseViewHolder);
        // 卡片标题
        titleView.setText(cardBean.getTitle());
        // 引导词列表，最多显示4个
        GridView gridView = findGridView(baseViewHolder);
        gridView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                // Caps the grid at four cells: six words show 4 and two words show 2.
                return Math.min(4, count);
            }

            @Override
            public Object getItem(int i) {
                return cardBean.getGuideWordVos().get(i);
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @SuppressLint("ViewHolder")
            @Override
            public View getView(final int index, View view, ViewGroup parent) {
                // A new item view is inflated on every call instead of reusing view, so each cell
                // gets fresh bindings and its own click listener capturing its index.
                View itemView = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_flow_card_recommend_item, parent, false);
                final FlowRecommendCardBean.GuideWordVosBean bean = cardBean.getGuideWordVos().get(index);
                ImageView imgView= itemView.findViewById(R.id.item_flow_card_recommend_item_iv);
                TextView text= itemView.findViewById(R.id.item_flow_card_recommend_item_tv);
                ImageLoader.withContext(parent.getContext()).uri(bean.getImageUrl()).cornerRadius(FlowCardState.defaultColumns)
                        .placeholder(R.drawable.placeholder_f0f1f5).error(R.drawable.placeholder_f0f1f5).into(imgView);
                text.setText(bean.getContent());
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Routing and the listener callback run before any reporting. A failure
                        // while reporting is only printed by the catch and never blocks
                        // navigation.
                        TRoute.go(bean.getTargetUrl());
                        if (itemClickListener!=null){
                            itemClickListener.onItemClicked(index);
                        }
                        try{
                            BaseBundle bundle = cardBean.getReportBundle();
                            // Nothing is reported when the card has no report bundle.
                            if (bundle != null) {
                                // When page_uid names that home fragment, the search event carries
                                // the bundle and the click event carries the keyword but no widget
                                // index. Otherwise, the click event carries the index and the
                                // bundle, and the search event carries no bundle.
                                if("com.lorvelia.housekeeper.index.home.planB.THomeBFragment".equals(bundle.get("page_uid"))){
                                   AppEvent searchTabEvent = AppWidgetEvent.build("search").putAll(cardBean.getReportBundle())
                                            .putString("search_key_word", bean.getContent())
                                            .putString("search_method", "7");
                                   // An http path sets widget_target to h5_page and any other URL
                                   // sets search_result_page. search_method is 7 in both branches.
                                   if(TRoute.isHttpPath(bean.getTargetUrl())){
                                       searchTabEvent.putString("widget_target",  "h5_page");
                                   }else{
                                       searchTabEvent.putString("widget_target", "search_result_page");
                                   }
                                   searchTabEvent.report();

                                   AppWidgetClickEvent.build().putAll(cardBean.getReportBundle())
                                            .putString("search_key_word", bean.getContent()).report();


                                }else{
                                    AppWidgetClickEvent.build().setWidgetIndex(String.valueOf(index)).putAll(cardBean.getReportBundle())
                                            .report();
                                    AppEvent appEvent = AppWidgetEvent.build("search")
                                            .putString("search_method", "7")
                                            .putString("search_key_word", bean.getContent());
                                    if(TRoute.isHttpPath(bean.getTargetUrl())){
                                        appEvent.putString("widget_target",  "h5_page");
                                   }else{
                                        appEvent.putString("widget_target", "search_result_page");
                                   }
                                    appEvent.report();

                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    
                });
                return itemView;
            }
        });
    }
    /**
     * Receives the zero-based index of the tapped guide word within the grid.
     */
    public interface ItemClickListener{
       void onItemClicked(int index);
    }
    private TextView findTitleView(BaseViewHolder helper) {
        return (TextView)
                helper.getView(R.id.layout_flow_recommend_card_view_tv_title);
    }

    private GridView findGridView(BaseViewHolder helper) {
        return helper.getView(R.id.layout_flow_recommend_card_view_grid_view);
    }
}
