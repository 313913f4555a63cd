/*
 * Adapter for a staggered-grid list of 3D case filter rows. getViewType hands the bean's itemType
 * to the library, which picks the provider with the same viewType: 0 for a title, 1 for a
 * selectable content chip and 2 for an empty spacer. Before any provider binds a row, convert
 * stretches title and spacer rows across all grid columns. Content rows report a show event
 * through reportShow the first time each bean is bound.
 */
package com.lorvelia.housekeeper.welnovik.main_3d_design.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.welnovik.main_3d_design.T3DFilterBean;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.List;

/**
 * 描述：3D案例筛选条件适配器
 */
public class T3DFilterAdapter extends MultipleItemRvAdapter<T3DFilterBean, BaseViewHolder> {

    public T3DFilterAdapter(@Nullable List<T3DFilterBean> data) {
        super(data);
        // Runs after super(data) so the providers added in registerItemProvider are registered
        // before any row is bound.
        finishInitialize();
    }

    @Override
    public void registerItemProvider() {
        // 标题类型
        mProviderDelegate.registerProvider(new TitleItemProvider());
        // 内容类型
        mProviderDelegate.registerProvider(new ContentItemProvider());
        // 占位类型
        mProviderDelegate.registerProvider(new SpaceItemProvider());
    }

    /**
     * Static so the static nested providers can call it without an adapter instance. It reports a
     * show event with a fixed widget uid plus the row's position and title.
     */
    public static void reportShow(int widgetIndex, String widgetTitle) {
        AppWidgetShowEvent.build().putString("widget_uid", "3d_case_third_tab")
                .putInt("widget_index",widgetIndex)
                .putString("widget_title", widgetTitle)
                .report();
    }

    /**
     * Reports a click event with the same uid and fields as reportShow.
     */
    public void reportClick(int widgetIndex, String widgetTitle) {
        AppWidgetClickEvent.build().putString("widget_uid", "3d_case_third_tab")
                .putInt("widget_index", widgetIndex)
                .putString("widget_title", widgetTitle)
                .report();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, T3DFilterBean item) {
        // The cast needs the RecyclerView to use a StaggeredGridLayoutManager; any other layout
        // manager's params would throw here.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) helper.itemView.getLayoutParams();
        // Type 0 (title) and type 2 (spacer) fill a whole row, so with two columns a title spans
        // both while each type-1 chip takes one column. These numbers must match the providers'
        // viewType values.
        layoutParams.setFullSpan(item.getItemType() == 0 || item.getItemType() == 2);
        super.convert(helper, item);
    }

    @Override
    protected int getViewType(T3DFilterBean t) {
        return t.getItemType();
    }

    private static class TitleItemProvider extends BaseItemProvider<T3DFilterBean, BaseViewHolder> {
        @Override
        public int layout() {
            return R.layout.item_3d_filter_title;
        }

        @Override
        public int viewType() {
            // Beans whose itemType is 0 bind with this provider; the full-span rule in convert
            // depends on this value.
            return 0;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, T3DFilterBean data, int position) {
            helper.setText(R.id.type_title, data.title);
        }
    }

    private static class ContentItemProvider extends BaseItemProvider<T3DFilterBean, BaseViewHolder> {
        @Override
        public int layout() {
            return R.layout.item_3d_filter_content;
        }

        @Override
        public int viewType() {
            return 1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, T3DFilterBean data, int position) {
            helper.setText(R.id.type_title, data.title);
            // Selected state drives the title view's selected drawable or colour, so isSelect must
            // be updated and the row rebound for a change to show.
            helper.getView(R.id.type_title).setSelected(data.isSelect);
            // The report flag lives on the bean, so scrolling a chip out and back only reports
            // once. Replacing a bean with a new instance reports again. The index sent is the
            // adapter position at first bind.
            if (!data.report) {
                data.report = true;
                reportShow(position, data.title);
            }
        }
    }

    private static class SpaceItemProvider extends BaseItemProvider<T3DFilterBean, BaseViewHolder> {
        @Override
        public int layout() {
            return R.layout.item_3d_filter_space;
        }

        @Override
        public int viewType() {
            return 2;
        }

        /**
         * Spacer rows bind nothing; their layout alone provides the gap.
         */
        @Override
        public void convert(@NonNull BaseViewHolder helper, T3DFilterBean data, int position) {
        }
    }
}
