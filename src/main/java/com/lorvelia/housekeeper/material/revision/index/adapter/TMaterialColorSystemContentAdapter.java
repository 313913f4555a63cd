/*
 * Feeds a staggered-grid list of color-system items, where each bean's item type picks one of two
 * row providers. Type 0 rows show a section title and span the full row. Type 1 rows show a
 * thumbnail and, when the bean is flagged for load-more, a remaining-count label and the more
 * views. The adapter's convert sets the span, then hands off to the base class, which uses
 * getViewType to choose the matching provider's convert.
 */
package com.lorvelia.housekeeper.material.revision.index.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.material.revision.bean.TMaterialColorSystemBean;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;

import java.util.List;

import imageload.ImageLoader;

public class TMaterialColorSystemContentAdapter extends MultipleItemRvAdapter<TMaterialColorSystemBean, BaseViewHolder> {

    public TMaterialColorSystemContentAdapter(@Nullable List<TMaterialColorSystemBean> data) {
        super(data);
        // Must run after super so that registerItemProvider is called and each view type is mapped
        // to its provider; without it no row could be bound.
        finishInitialize();
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new TypeTitleProvider());
        mProviderDelegate.registerProvider(new ContentPicProvider());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TMaterialColorSystemBean colorSystemBean) {
        // titles span the whole row of the staggered grid
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        // Set on every bind, not only for titles, because a recycled holder keeps its previous
        // span. The cast assumes the RecyclerView uses a StaggeredGridLayoutManager.
        layoutParams.setFullSpan(colorSystemBean.getItemType() == 0);
        super.convert(holder, colorSystemBean);
    }

    @Override
    protected int getViewType(TMaterialColorSystemBean colorSystemBean) {
        // The bean's item type is used directly as the view type, so it must be 0 or 1 to match a
        // registered provider.
        return colorSystemBean.getItemType();
    }

    private static class TypeTitleProvider extends BaseItemProvider<TMaterialColorSystemBean, BaseViewHolder> {

        @Override
        public int viewType() {
            return 0;
        }

        @Override
        public int layout() {
            return R.layout.item_material_new_pic_type_title;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, TMaterialColorSystemBean colorSystemBean, int i) {
            baseViewHolder.setText(R.id.type_title,colorSystemBean.title);
        }
    }

    private static class ContentPicProvider extends BaseItemProvider<TMaterialColorSystemBean, BaseViewHolder> {

        @Override
        public int viewType() {
            return 1;
        }

        @Override
        public int layout() {
            return R.layout.item_material_color_system_content;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, TMaterialColorSystemBean colorSystemBean, int i) {
            TMaterialColorSystemBean.PictureItems pictureItems = colorSystemBean.pictureItems;

            // Center-cropped into the icon view, with the shape drawable shown until the thumbnail
            // arrives.
            ImageLoader.with(mContext).load(pictureItems.thumbnailUrl).scaleType(TSDKScaleType.CenterCrop).placeholder(R.drawable.default_pic_shape).into(baseViewHolder.getView(R.id.type_icon));

            if (colorSystemBean.isLoadMore) {
                // Counts above 99 are capped: a remainAmount of 150 shows the 99+ label, while 42
                // is written out as 42.
                if (pictureItems.remainAmount > 99) {
                    baseViewHolder.setText(R.id.more_text_content, "加载99+张");
                } else {
                    baseViewHolder.setText(R.id.more_text_content, "加载" + pictureItems.remainAmount + "张");
                }
            }

            View more_icon = baseViewHolder.getView(R.id.more_icon);
            // Both more views are toggled on every bind, so a recycled cell from a load-more item
            // does not keep them visible.
            more_icon.setVisibility(colorSystemBean.isLoadMore ? View.VISIBLE : View.GONE);

            View more_text = baseViewHolder.getView(R.id.more_text);
            more_text.setVisibility(colorSystemBean.isLoadMore ? View.VISIBLE : View.GONE);
        }
    }
}
