/*
 * Binds a designer-style flow card with the cover title and subtitle, the bottom name, a row of
 * overlapping round avatars built from the cover image list, and a bottom icon. Layout and view
 * type come from the DESIGNER entry of UiTypeEnum. bindContent rewrites every one of these views
 * on each call, so a recycled holder keeps nothing from the item it showed before.
 */
package flowcard.provider;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import imageload.ImageLoader;
import ui.drawing.CircleCropTransformation;
import common.DensityUtil;

public class DesignerCard extends FlowCardProvider {

    @Override
    public int layout() {
        return UiTypeEnum.DESIGNER.layoutId;
    }

    @Override
    public int viewType() {
        return UiTypeEnum.DESIGNER.style;
    }

    @Override
    protected int getCoverViewId() {
        return R.id.layout_flow_designer_card_view_iv_cover;
    }

    @Override
    public void bindContent(@NonNull BaseViewHolder holder, FlowItem data, int position) {
        // Returns without binding if the holder, the item or its itemView is null.
        if (holder == null || data == null || holder.itemView == null) return;
        String coverTitle = data.getCover().getTitle();
        String coverSubTitle = data.getCover().getSubTitle();
        String bottomTitle = data.getBottom().getTitle();

        designerTitleView(holder).setText(coverTitle);
        designerSubTitleView(holder).setText(coverSubTitle);
        bottomNameView(holder).setText(bottomTitle);
        // Clears the avatars added for the previous item before the list is checked, so each
        // rebind starts from an empty row. This also keeps a hidden row from holding stale
        // ImageViews.
        designerListLayout(holder).removeAllViews();
        if (data.getCover().getImgs().isEmpty()) {
            hideDesignerList(holder);
        } else {
            showDesignerList(holder);
            // At most four avatars are shown: with six image URLs only indices 0 to 3 get views,
            // and with two only those two do.
            int maxDesignerNum = 4;
            for (int i = 0; i < Math.min(data.getCover().getImgs().size(), maxDesignerNum); i++) {
                ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(DensityUtil.dp2px(rootView.getContext(), 16),
                        DensityUtil.dp2px(rootView.getContext(), 16));
                // Each avatar is 16dp square and shifted 13dp further per index, so neighbours
                // overlap by 3dp. Index 3 starts at 39dp and ends at 55dp.
                lp.leftMargin = DensityUtil.dp2px(rootView.getContext(), 13) * i;
                ImageView iv = new ImageView(rootView.getContext());
                iv.setLayoutParams(lp);
                // Avatars skip the memory cache and are circle-cropped with the 0.5f and white
                // arguments, showing the default head image until loaded.
                ImageLoader.with(rootView.getContext())
                        .uri(data.getCover().getImgs().get(i))
                        .placeholder(R.mipmap.ic_head_default)
                        .skipMemoryCache()
                        .transform(new CircleCropTransformation(0.5f, Color.WHITE))
                        .into(iv);
                designerListLayout(holder).addView(iv);
            }
        }
        // The bottom icon is loaded on every bind, whether or not the avatar row is shown.
        ImageLoader.with(rootView.getContext())
                .uri(data.getBottom().getImgUrl())
                .placeholder(R.mipmap.ic_head_default)
                .skipMemoryCache()
                .into(designerIconView(holder));
    }


    private TextView designerTitleView(BaseViewHolder holder) {
        return (TextView) holder.getView(R.id.layout_flow_designer_card_view_tv_designer_title);
    }

    private TextView designerSubTitleView(BaseViewHolder holder) {
        return (TextView) holder.getView(R.id.layout_flow_designer_card_view_designer_sub_title);
    }

    private TextView bottomNameView(BaseViewHolder holder) {
        return (TextView) holder.getView(R.id.layout_flow_designer_card_view_tv_bottom_name);
    }

    private ViewGroup designerListLayout(BaseViewHolder holder) {
        return (ViewGroup) holder.getView(R.id.layout_flow_designer_card_view_designer_list);
    }


    private void showDesignerList(BaseViewHolder holder) {
        holder.getView(R.id.layout_flow_designer_card_view_designer_list).setVisibility(View.VISIBLE);
    }

    private void hideDesignerList(BaseViewHolder holder) {
        holder.getView(R.id.layout_flow_designer_card_view_designer_list).setVisibility(View.GONE);
    }


    private ImageView designerIconView(BaseViewHolder holder) {
        return (ImageView) holder.getView(R.id.layout_flow_designer_card_view_iv_designer_icon);
    }

}
