/*
 * Binds the right-hand pane as a staggered grid of mixed rows through three item providers: titles
 * (type 0), content cells (type 1) and spacers (type 2). Each item's own getItemType picks the
 * provider via getViewType, so bean types must match these provider numbers. Before delegating to
 * the provider, convert makes titles and spacers span every column, while content cells fill one
 * column each.
 */
package com.lorvelia.housekeeper.material.rank.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.material.rank.bean.TMaterialH5GoodTypeBean;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;

import java.util.List;

import imageload.ImageLoader;

public class TMaterialH5GoodTypeRightAdapter extends MultipleItemRvAdapter<MultiItemEntity, BaseViewHolder> {

    public TMaterialH5GoodTypeRightAdapter(@Nullable List<MultiItemEntity> data) {
        super(data);
        // Builds the provider mapping declared in registerItemProvider; this must run in the
        // constructor before any row is bound.
        finishInitialize();
    }

    @Override
    public void registerItemProvider() {
        // Each provider's viewType must be unique and match the types the beans report; an item
        // type without a provider has no layout.
        mProviderDelegate.registerProvider(new GoodTypeTitleProvider());
        mProviderDelegate.registerProvider(new GoodTypeContentProvider());
        mProviderDelegate.registerProvider(new GoodTypeSpaceProvider());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
        // Title and space items span the full width of the grid
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) helper.itemView.getLayoutParams();
        // The cast requires the RecyclerView to use a StaggeredGridLayoutManager. Example: type 0
        // gives true (full width), type 1 gives false (one column). It is set on every bind rather
        // than once.
        params.setFullSpan(item.getItemType() == 0 || item.getItemType() == 2);

        super.convert(helper, item);
    }

    @Override
    protected int getViewType(MultiItemEntity item) {
        return item.getItemType();
    }

    /**
     * Title rows only set their text; the full-span width comes from the adapter's convert.
     */
    private static class GoodTypeTitleProvider extends BaseItemProvider<TMaterialH5GoodTypeBean.GoodTypeTitle, BaseViewHolder> {

        @Override
        public int viewType() {
            return 0;
        }

        @Override
        public int layout() {
            return R.layout.item_material_h5_good_type_title;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, TMaterialH5GoodTypeBean.GoodTypeTitle data, int position) {
            helper.setText(R.id.type_title, data.title);
        }

    }

    /**
     * One grid cell with a caption and a rounded icon.
     */
    private static class GoodTypeContentProvider extends BaseItemProvider<TMaterialH5GoodTypeBean.GoodTypeContent, BaseViewHolder> {

        @Override
        public int viewType() {
            return 1;
        }

        @Override
        public int layout() {
            return R.layout.item_material_h5_good_type_content;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, TMaterialH5GoodTypeBean.GoodTypeContent data, int position) {

            helper.setText(R.id.type_content, data.content);

            // Corners rounded by 8 with center crop; the same gray 8-radius drawable is used while
            // loading and on failure.
            ImageLoader.with(mContext).load(data.imgPath).radius(8).scaleType(TSDKScaleType.CenterCrop)
                    .placeholder(R.drawable.good_type_gray_radius_8).error(R.drawable.good_type_gray_radius_8)
                    .into(helper.getView(R.id.type_icon));
            // The icon is hidden only when both conditions hold: an id of -1 with empty content
            // gives INVISIBLE, while id -1 with content "A" stays visible. INVISIBLE keeps the
            // cell's size.
            helper.getView(R.id.type_icon).setVisibility(data.id == -1 && TextUtils.isEmpty(data.content) ? View.INVISIBLE : View.VISIBLE);
        }

    }

    /**
     * Binds nothing; the layout alone supplies the gap, stretched to full width by the adapter's
     * convert.
     */
    private static class GoodTypeSpaceProvider extends BaseItemProvider<TMaterialH5GoodTypeBean.GoodTypeSpace, BaseViewHolder> {

        @Override
        public int viewType() {
            return 2;
        }

        @Override
        public int layout() {
            return R.layout.item_material_h5_good_type_space;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, TMaterialH5GoodTypeBean.GoodTypeSpace data, int position) {

        }

    }

}
