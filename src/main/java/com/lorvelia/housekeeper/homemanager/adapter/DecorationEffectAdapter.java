/*
 * Binds rendering-style cards: each card shows a style name, a rounded image, an optional cover, a
 * selection mark and status overlays taken from the item's state flags. The selected row is held
 * as an index in the adapter, so a caller changes it with setSelectIndex and must rebind rows for
 * the mark to move. Taps on the card root are forwarded as child clicks to whatever listener the
 * owner registers. Each item reports its show event once.
 */
package com.lorvelia.housekeeper.homemanager.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.homemanager.bean.PolingBean;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.List;

import imageload.ImageLoader;

public class DecorationEffectAdapter extends BaseQuickAdapter<PolingBean.PicListDTO, BaseViewHolder> {
    /**
     * Starts at 0, so the first row shows the selection mark until a caller sets another index.
     */
    private int selectIndex;

    public DecorationEffectAdapter(@Nullable List<PolingBean.PicListDTO> data) {
        super(R.layout.hm_item_enjoyable_value_points_rv_item, data);
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PolingBean.PicListDTO picListDTO) {
        holder.setText(R.id.item_title, picListDTO.getStyleName());
        ImageView itemIcon = holder.getView(R.id.item_icon);
        ImageLoader.withView(itemIcon)
                .load(picListDTO.getImageUrl())
                .roundedCorners(8)
                .into(itemIcon);

        ImageView itemCover = holder.getView(R.id.item_cover);
        // A null or empty cover URL makes the cover INVISIBLE, which keeps its space in the
        // layout.
        if (TextUtils.isEmpty(picListDTO.getCoverUrl())){
            itemCover.setVisibility(View.INVISIBLE);
        }else {
            itemCover.setVisibility(View.VISIBLE);
            ImageLoader.withView(itemCover)
                    .load(picListDTO.getCoverUrl())
                    .roundedCorners(8)
                    .into(itemCover);
        }

        int position = holder.getPosition();
        holder.setVisible(R.id.item_select, selectIndex == position);

        // Every status view is reset before the flags are read because holders are reused; without
        // this, a recycled row would keep the previous item's overlays.
        holder.setGone(R.id.item_cover1, true);
        holder.setGone(R.id.item_status_donging, false);
        holder.setGone(R.id.item_status_non_create, false);

        // Local items skip all the remote state flags and only show item_status_non_create.
        if (picListDTO.isLocal()){
            holder.setVisible(R.id.item_status_non_create, true);
        }else {
            if (picListDTO.isOK()){
                holder.setGone(R.id.item_cover1, false);
            }

            // The flags are checked independently, so an item with several true flags shows
            // several overlays at once. A waiting item restarts the loading animation on each
            // bind.
            if (picListDTO.isWait()){
                holder.setVisible(R.id.item_status_donging, true);
                ImageView imageViewGif = holder.getView(R.id.item_status_donging);
                Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.hm_anim_enjoyable_value_points_loading);
                imageViewGif.startAnimation(animation);
            }

            if (picListDTO.isUnrecognized()){
                holder.setVisible(R.id.item_status_non_create, true);
            }

            if (picListDTO.isError()){
                holder.setVisible(R.id.item_status_non_create, true);
            }
        }

        holder.addOnClickListener(R.id.cons_root);

        // The report flag is stored on the item, so the show event fires once per item object, not
        // once per bind.
        if (!picListDTO.isReport()){
            picListDTO.setReport(true);
            AppWidgetShowEvent.build()
                    .setWidgetUid("v11_myhome_rendering_style_btn")
                    .setWidgetTitle(picListDTO.getStyleName())
                    .setWidgetIndex(String.valueOf(position))
                    .report();
        }
    }
}
