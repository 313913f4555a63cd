/*
 * Binds case items into a list row with a cover image and a title, plus praise, collect and
 * comment counts when interaction display is on. The row whose item id matches currentId gets a
 * gray background, and all other rows get white. Both setters only store a value, so a change
 * shows on rows as they are next bound.
 */
package com.lorvelia.housekeeper.ugc.pic.detail.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ugc.pic.detail.enity.CaseArray;

import java.util.List;

import imageload.ImageLoader;

public class UgcCaseArrayDialogAdapter extends BaseQuickAdapter<CaseArray.ItemListDTO, BaseViewHolder> {

    /**
     * Defaults to false, which binds the compact layout that shows only tv_title2.
     */
    private boolean isShowInteraction;
    /**
     * Compared as text against each item's id; while it is null, no row is highlighted.
     */
    private String currentId;

    public UgcCaseArrayDialogAdapter(int layoutResId, @Nullable List<CaseArray.ItemListDTO> data) {
        super(layoutResId, data);
    }

    public void setCurrentId(String currentId) {
        this.currentId = currentId;
    }

    public void setShowInteraction(boolean toSocial) {
        this.isShowInteraction = toSocial;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CaseArray.ItemListDTO item) {

        ImageView ivCoverImg = holder.getView(R.id.iv_cover);
        ImageLoader.with(ivCoverImg).load(item.getImaUrl()).into(ivCoverImg);
        CaseArray.ItemListDTO.InteractionDTO interaction = item.getInteraction();

        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvTitle2 = holder.getView(R.id.tv_title2);
        TextView tvLike = holder.getView(R.id.tv_like);
        TextView tvCom = holder.getView(R.id.tv_com);
        TextView tvComment = holder.getView(R.id.tv_comment);

        // Each branch sets the visibility of every text view, because a recycled row may still
        // hold the other mode's state.
        if (!isShowInteraction) {
            tvTitle.setVisibility(View.GONE);
            tvLike.setVisibility(View.GONE);
            tvCom.setVisibility(View.GONE);
            tvComment.setVisibility(View.GONE);
            tvTitle2.setText(item.getTitle());
            tvTitle2.setVisibility(View.VISIBLE);
        } else {
            tvTitle2.setVisibility(View.GONE);
            tvTitle.setText(item.getTitle());
            tvTitle.setVisibility(View.VISIBLE);
            // When interaction is null, the count views still become visible but their text is
            // cleared, so a recycled row shows no stale counts.
            if (interaction != null) {
                // Concatenating with "" turns each count into text before it is set.
                tvLike.setText(interaction.getPraiseNum() + "");
                tvCom.setText(interaction.getCollectNum() + "");
                tvComment.setText(interaction.getCommentNum() + "");
            } else {
                tvLike.setText("");
                tvCom.setText("");
                tvComment.setText("");
            }
            tvLike.setVisibility(View.VISIBLE);
            tvCom.setVisibility(View.VISIBLE);
            tvComment.setVisibility(View.VISIBLE);
        }




        // con_bg is registered so row taps reach the base adapter's item-child click listener.
        holder.addOnClickListener(R.id.con_bg);
        // For example, currentId "42" matches an item whose id is 42, because 42 + "" is "42", and
        // that row turns #F6F7F8. Both branches set a color, so recycled rows drop an old
        // highlight.
        if (TextUtils.equals(currentId, item.getItemId() + "")) {
            holder.setBackgroundColor(R.id.con_bg, Color.parseColor("#F6F7F8"));
        } else {
            holder.setBackgroundColor(R.id.con_bg, Color.parseColor("#FFFFFF"));
        }
    }
}
