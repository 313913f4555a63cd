/*
 * Binds one 3D room entry of a case: a clickable cover image, a four-column grid of up to three
 * model pictures plus an optional extra cell, a vertical list of custom images, and the room title
 * and description. Each bind builds new adapters for both nested lists and hands them this item's
 * data. Clicks on the cover and grid cells go to CaseDetailCallbacks, which is also passed to the
 * custom-image adapter.
 */
package com.lorvelia.housekeeper.welnovik.detail.provider;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welnovik.detail.CaseDetailCallbacks;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.welnovik.detail.adapter.TGoodsAdapter;
import com.lorvelia.housekeeper.welnovik.detail.adapter.TZydImgAdapter;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetailItemType;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetailThreeD;

import java.util.ArrayList;
import java.util.List;

import imageload.ImageLoader;

/**
 * 3D组件
 */
public class ThreeDItemProvider extends BaseItemProvider<TCaseDetailItemType, BaseViewHolder> {

    /**
     * May be null; cover and grid clicks then do nothing.
     */
    private final CaseDetailCallbacks listener;

    public ThreeDItemProvider(CaseDetailCallbacks listener) {
        this.listener = listener;
    }

    @Override
    public int viewType() {
        // Adapter key for this provider, distinct from the designer (151) and tag (147) keys.
        return 152;
    }

    @Override
    public int layout() {
        return R.layout.house_case_detail_item_view_3d;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TCaseDetailItemType item, int position) {
        if (!(item instanceof TCaseDetailThreeD.ImagesBean)) {
            return;
        }

        TCaseDetailThreeD.ImagesBean three = (TCaseDetailThreeD.ImagesBean) item;
        ImageView img_cover = helper.getView(R.id.img_cover);
        // An empty thumb hides the cover. Otherwise the cover loads with a placeholder and rounded
        // corners, and a click opens the photo detail for this item.
        if (!TextUtils.isEmpty(three.thumb)) {
            img_cover.setVisibility(View.VISIBLE);
            ImageLoader.with(helper.itemView.getContext()).placeholder(R.drawable.default_pic_shape).load(three.thumb).roundCorner(3).into(img_cover);
            img_cover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.openPhotoDetail(three);
                    }
                }
            });
        } else {
            img_cover.setVisibility(View.GONE);
        }
        // Takes at most three model pictures, then adds an empty string as an extra cell when
        // modelTotal exceeds 3. For example, 5 models with modelTotal 8 give three pictures plus
        // "", four cells filling one grid row, while 2 models with modelTotal 2 give two cells.
        // Null models give an empty list whatever modelTotal is.
        ArrayList<String> urls = new ArrayList<>();
        if (three.models != null) {
            for (int i = 0; i < Math.min(3, three.models.size()); i++) {
                urls.add(three.models.get(i).picture);
            }
            if (three.modelTotal > 3) {
                urls.add("");
            }
        }
        TGoodsAdapter goodsAdapter = new TGoodsAdapter(R.layout.house_case_detail_goods_item);
        goodsAdapter.total = three.modelTotal;
        goodsAdapter.setNewData(urls);
        // The lambda captures this bind's urls, so click positions map onto the list actually
        // shown.
        goodsAdapter.setOnItemClickListener((adapter, view, position1) -> onGoodsItemClick(urls, three, adapter, view, position1));
        RecyclerView goodsRecycler = helper.getView(R.id.goods_recycler);
        goodsRecycler.setLayoutManager(new GridLayoutManager(goodsRecycler.getContext(), 4));
        goodsRecycler.setAdapter(goodsAdapter);

        List<TCaseDetailThreeD.ImagesBean.ZdyImageBean> zdyImgs = three.zdyImgs;
        TZydImgAdapter adapter = new TZydImgAdapter(R.layout.house_case_detail_item_img, listener);
        adapter.setNewData(zdyImgs);
        adapter.setRoomName(three.room_name);
        RecyclerView zdyImgRecycler = helper.getView(R.id.zdyImg_recycler);
        zdyImgRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        zdyImgRecycler.setAdapter(adapter);

        TextView tv_title = helper.getView(R.id.txt_title);
        TextView tv_desc = helper.getView(R.id.txt_content);

        // Title and description are hidden independently whenever their text is empty.
        if (TextUtils.isEmpty(three.room_name)) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(three.room_name);
        }
        if (TextUtils.isEmpty(three.desc)) {
            tv_desc.setVisibility(View.GONE);
        } else {
            tv_desc.setVisibility(View.VISIBLE);
            tv_desc.setText(three.desc);
        }
    }

    private void onGoodsItemClick(ArrayList<String> urls, TCaseDetailThreeD.ImagesBean three, BaseQuickAdapter adapter, View view, int position) {
        // Positions outside the captured list are ignored; the extra cell passes its empty string
        // as the url.
        if (position < 0 || position >= urls.size()) {
            return;
        }
        if (listener != null) {
            listener.onPhotoClick(position, three, urls.get(position));
        }
    }
}
