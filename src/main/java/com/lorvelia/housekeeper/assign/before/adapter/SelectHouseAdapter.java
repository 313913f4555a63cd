/*
 * Shows house pictures in a RecyclerView through BaseMultiItemQuickAdapter, where item type 1 gets
 * a caption and a square image and item type 2 gets no binding and spans the full row. The square
 * side length is kept in imgSize. It is computed from the parent's measured width when the first
 * view holder is created, and every later bind reuses it. Full-span layout is applied when a
 * holder attaches to the window, and only under a StaggeredGridLayoutManager.
 */
package com.lorvelia.housekeeper.assign.before.adapter;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.assign.R;
import com.lorvelia.housekeeper.assign.entity.THousePic;

import java.util.List;

import common.DensityUtil;
import imageload.ImageLoader;

public class SelectHouseAdapter extends BaseMultiItemQuickAdapter<THousePic, BaseViewHolder> {

    public SelectHouseAdapter(List<THousePic> data) {
        super(data);

        // Both types inflate the same layout; type 2 differs only in being skipped by convert and
        // made full span on attach.
        addItemType(1, R.layout.item_housepic);
        addItemType(2, R.layout.item_housepic);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, THousePic item) {
        // Type 2 rows keep whatever the inflated layout shows, with no text or image set.
        if (item.getItemType() == 2) {
            return;
        }

        holder.setText(R.id.tv_title, item.getBuildingArea() + "㎡ " + item.structure);
        ImageView ivImg = holder.getView(R.id.iv_img);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivImg.getLayoutParams();
        // The image is forced square at imgSize, which onCreateViewHolder has already set before
        // any holder can be bound.
        params.width = params.height = imgSize;
        ivImg.setLayoutParams(params);

        ImageLoader.with(ivImg).load(item.picUrl).into(ivImg);
    }

    /**
     * Zero means not yet computed; once non-zero it is never recalculated, so a later change in
     * parent width does not resize images.
     */
    public int imgSize;

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.d("SelectHouseAdapter", "onCreateViewHolder() bbc>> with: parent = [" + parent.getMeasuredWidth() + "], viewType = [" + viewType + "]");

        if (imgSize == 0) {
            // Half the parent width minus a 54dp margin, e.g. parent 1080px and dp2px(54)
            // returning 162 gives 540 - 162 = 378px.
            imgSize = parent.getMeasuredWidth() / 2 - DensityUtil.dp2px(54);
        }

        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Other layout managers use different LayoutParams, so this check leaves them untouched.
        if (null != layoutParams && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams sgLayoutParam = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            if (holder.getItemViewType() == 2) {
                sgLayoutParam.setFullSpan(true);
            }
        }
    }
}
