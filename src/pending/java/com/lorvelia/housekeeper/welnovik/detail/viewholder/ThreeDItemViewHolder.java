/*
 * Binds one room of a 3D case: an optional cover thumbnail, the room name, a description and a
 * four-column grid of model pictures shown through TGoodsAdapter. Cover taps and grid taps are
 * forwarded to the detail adapter's listener along with the bound ImagesBean. The grid list is
 * rebuilt on every bind, and its click listener is replaced each time so it indexes the new list.
 */
package com.lorvelia.housekeeper.welnovik.detail.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mirovo.tmui.util.DensityUtils;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.util.DisplayUtil;
import com.lorvelia.housekeeper.welnovik.detail.TCaseDetailAdapter;
import com.lorvelia.housekeeper.welnovik.detail.TGoodsAdapter;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetailThreeD;
import imageload.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ThreeDItemViewHolder extends RecyclerView.ViewHolder {
    public RecyclerView mRecyclerView;
    public TextView title;
    public TextView des;
    public ImageView cover;
    public TGoodsAdapter mAdapter;
    private int width;
    TCaseDetailAdapter.ItemClickListener mListener;

    public ThreeDItemViewHolder(View itemView, TCaseDetailAdapter.ItemClickListener mListener) {
        super(itemView);

        this.mListener = mListener;
        title = itemView.findViewById(R.id.txt_title);
        des = itemView.findViewById(R.id.txt_content);
        cover = itemView.findViewById(R.id.img_cover);
        mRecyclerView = itemView.findViewById(R.id.goods_recycler);
        // Four spans match the at most four entries that setData puts in the list.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        mAdapter = new TGoodsAdapter(R.layout.house_case_detail_goods_item);
        width = DisplayUtil.getScreenSize(itemView.getContext())[0] -  DensityUtils.dp2px(itemView.getContext(),40);

        mRecyclerView.setAdapter(mAdapter);
    }

    public void setData(TCaseDetailThreeD.ImagesBean imagesBean){
        // A cover with no thumbnail is removed from the layout and gets no click handler.
        if (!TextUtils.isEmpty(imagesBean.thumb)){
            cover.setVisibility(View.VISIBLE);
            ImageLoader.with(itemView.getContext()).placeholder(R.drawable.default_pic_shape).load(imagesBean.thumb).cornerRadius(3).into(cover);
            cover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener!=null){
                        mListener.onThreeDClick(imagesBean);
                    }
                }
            });
        }else{
            cover.setVisibility(View.GONE);
        }

        // At most three model pictures are used. For example, 7 models with modelTotal 7 give
        // three URLs plus one empty entry, which makes four cells. A null models list gives an
        // empty grid, whatever modelTotal is.
        List<String> list = new ArrayList<>();
        if (imagesBean.models != null) {
            for (int i = 0; i < Math.min(3, imagesBean.models.size()); i++) {
                list.add(imagesBean.models.get(i).picture);
            }
            if (imagesBean.modelTotal > 3){
                // The empty string is an extra fourth cell, added only when there are more than
                // three models.
                list.add("");
            }
        }
        // The adapter receives the full model count, not just the number of cells.
        mAdapter.total = imagesBean.modelTotal;
        mAdapter.setNewData(list);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores positions outside the list built for this bind. The listener receives
                // the cell's URL, which is an empty string for the extra cell.
                if (position<0 ||position>=list.size()){
                    return;
                }
                if (mListener!=null){
                    mListener.onThreeDImageClick(position,imagesBean,list.get(position));
                }
            }
        });

        // Title and description are removed from the layout when empty, so the card collapses
        // around the remaining views.
        if (TextUtils.isEmpty(imagesBean.room_name)) {
            title.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
            title.setText(imagesBean.room_name);
        }
        if (TextUtils.isEmpty(imagesBean.desc)) {
            des.setVisibility(View.GONE);
        } else {
            des.setVisibility(View.VISIBLE);
            des.setText(imagesBean.desc);
        }
    }
}
