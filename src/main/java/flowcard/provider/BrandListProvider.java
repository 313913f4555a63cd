/*
 * Binds a brand ranking card showing a list title and the list's first three brands, each with a
 * name, a title and an image. Tapping anywhere on the card first reports a click event and then
 * routes to the list's category detail URL. Every slot is cleared before binding, so a short list
 * leaves recycled slots empty instead of showing an earlier item's brands.
 */
package flowcard.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.flowcard.bean.TBrandList;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import imageload.ImageLoader;

/**
 * 品牌榜单
 */
public class BrandListProvider extends BaseItemProvider<TBrandList,BaseViewHolder> {

    @Override
    public int viewType() {
        return UiTypeEnum.UGC_PIC_ARTICLE_BRAND.style;
    }

    @Override
    public int layout() {
        return UiTypeEnum.UGC_PIC_ARTICLE_BRAND.layoutId;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, final TBrandList item, int i) {
        // The try catches the IndexOutOfBounds from a brand list with fewer than three entries;
        // the remaining slots are then left empty.
        try {
            // The listener captures this item and is replaced on every bind, so a recycled card
            // routes to its current item.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reportClick(item);
                    TRoute.go(item.categoryDetailUrl);
                }
            });

            holder.setText(R.id.tv_title, item.listTitle);

            View first = holder.itemView.findViewById(R.id.first_item);
            View second = holder.itemView.findViewById(R.id.second_item);
            View third = holder.itemView.findViewById(R.id.third_item);
            // Clearing all three first matters because binding stops at the first missing entry. A
            // two-brand list binds the first and second slots, and the third stays cleared.
            clearBrand(first);
            clearBrand(second);
            clearBrand(third);
            bindBrand(first, item.brandList.get(0));
            bindBrand(second, item.brandList.get(1));
            bindBrand(third, item.brandList.get(2));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reports the click with a fixed widget id and photo type, plus the list title and the
     * associated UGC id.
     */
    public void reportClick(TBrandList item) {
        new AppWidgetClickEvent()
                .putString("widget_uid", "hot_list")
                .putString("widget_title", item.listTitle)
                .putString("photo_id", item.associateUgcId)
                .putString("photo_type", "ugc_photo")
                .report();

    }

    /**
     * 绑定品牌到view
     */
    public void bindBrand(View view, TBrandList.Brand brand){
        TextView small = view.findViewById(R.id.tv_brand_name);
        ImageView iv_brand = view.findViewById(R.id.iv_brand);
        TextView big = view.findViewById(R.id.tv_brand_title);

        // String concatenation converts each field to text before it is set.
        small.setText(brand.name + "");
        big.setText(brand.title + "");
        // With a null image the ImageView is cleared.
        if (brand.img!=null){
            ImageLoader.with(view).load(brand.img).into(iv_brand);
        } else {
            iv_brand.setImageDrawable(null);
        }
    }

    /**
     * The casts assume each slot contains all three of these views.
     */
    private void clearBrand(View view) {
        ((TextView) view.findViewById(R.id.tv_brand_name)).setText("");
        ((TextView) view.findViewById(R.id.tv_brand_title)).setText("");
        ((ImageView) view.findViewById(R.id.iv_brand)).setImageDrawable(null);
    }

}
