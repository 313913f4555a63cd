package com.lorvelia.housekeeper.strategy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.api.entity.strategy.TStrategyListItem;
import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.databinding.PspItemAdBinding;
import com.lorvelia.housekeeper.databinding.PspItemListBinding;
import com.lorvelia.housekeeper.databinding.PspItemLoadFootBinding;
import com.lorvelia.housekeeper.databinding.PspItemThreePicBinding;

import java.util.ArrayList;
import java.util.List;

import app.ad.AdJumper;
import imageload.ImageLoader;

/**
 * A guide category's list: the ad row first while there are ads, then the guides (a guide with three
 * or more pictures as a row of pictures), then the loading or end row. A tap opens the guide's page.
 */
public class TStrategyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_AD = 1;
    private static final int TYPE_ITEM = 2;
    private static final int TYPE_THREE_PIC = 3;
    private static final int TYPE_FOOT = 4;

    private final List<TStrategyListItem> mItems;
    private final Context mContext;
    private final String mName;
    private final List<AdEntity> mAds = new ArrayList<>();
    private boolean mLoading;
    private boolean mEnd;

    public TStrategyListAdapter(List<TStrategyListItem> items, Context context, String name) {
        mItems = items;
        mContext = context;
        mName = name;
    }

    public int getAdSize() {
        return mAds.size();
    }

    public void showAdView(List<AdEntity> ads) {
        mAds.clear();
        mAds.addAll(ads);
        notifyDataSetChanged();
    }

    public void hideAdView() {
        mAds.clear();
        notifyDataSetChanged();
    }

    public void showLoadingView() {
        mLoading = true;
        mEnd = false;
        notifyDataSetChanged();
    }

    public void hideLoadingView() {
        mLoading = false;
        notifyDataSetChanged();
    }

    /** The first page has come in: the loading row goes until the next page is asked for. */
    public void hideFirstLoadingView() {
        hideLoadingView();
    }

    public void showEndView() {
        mEnd = true;
        notifyDataSetChanged();
    }

    private int adRows() {
        return mAds.isEmpty() ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return adRows() + mItems.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < adRows()) return TYPE_AD;
        if (position == getItemCount() - 1) return TYPE_FOOT;
        List<TStrategyListItem.ImageListBean> pics = mItems.get(position - adRows()).getImageList();
        return pics != null && pics.size() >= 3 ? TYPE_THREE_PIC : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        if (viewType == TYPE_AD) {
            view = PspItemAdBinding.inflate(inflater, parent, false).getRoot();
        } else if (viewType == TYPE_FOOT) {
            view = PspItemLoadFootBinding.inflate(inflater, parent, false).getRoot();
        } else if (viewType == TYPE_THREE_PIC) {
            view = PspItemThreePicBinding.inflate(inflater, parent, false).getRoot();
        } else {
            view = PspItemListBinding.inflate(inflater, parent, false).getRoot();
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_AD) {
            bindAds(PspItemAdBinding.bind(holder.itemView));
        } else if (type == TYPE_FOOT) {
            PspItemLoadFootBinding foot = PspItemLoadFootBinding.bind(holder.itemView);
            foot.progressBarStrategyItemLoading.setVisibility(mLoading ? View.VISIBLE : View.GONE);
            foot.tvStrategyItemEnd.setVisibility(mEnd ? View.VISIBLE : View.GONE);
        } else {
            TStrategyListItem item = mItems.get(position - adRows());
            if (type == TYPE_THREE_PIC) {
                bindThreePics(PspItemThreePicBinding.bind(holder.itemView), item);
            } else {
                PspItemListBinding row = PspItemListBinding.bind(holder.itemView);
                row.tvStrategyItemTitle.setText(item.getTitle());
                row.tvViewNum.setText(viewNum(item) + " 浏览");
                row.tvCollectNum.setText(item.getCollectNum() + " 收藏");
                row.ivVideoPlayPic.setVisibility(item.getVideoUrl() != null ? View.VISIBLE : View.GONE);
                ImageLoader.with(row.ivStrategyItem).load(item.getCoverPicUrl()).roundedCorners(3).into(row.ivStrategyItem);
            }
            holder.itemView.setOnClickListener(v -> ARouter.getInstance().build("/strategy/detail")
                    .withString("url", item.getPageUrl())
                    .withString("title", item.getTitle())
                    .withInt("COLLECT_TYPE", 3)
                    .withInt("tag", item.getTag())
                    .withInt("id", item.getId())
                    .navigation(mContext));
        }
    }

    private static String viewNum(TStrategyListItem item) {
        return item.getShowViewNum() != null ? item.getShowViewNum() : String.valueOf(item.getViewNum());
    }

    private void bindThreePics(PspItemThreePicBinding row, TStrategyListItem item) {
        row.tvTitle.setText(item.getTitle());
        row.tvViewNum.setText(viewNum(item) + " 浏览");
        row.tvCollectNum.setText(item.getCollectNum() + " 收藏");
        row.picContainer.removeAllViews();
        for (int i = 0; i < 3; i++) {
            ImageView pic = new ImageView(mContext);
            row.picContainer.addView(pic, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            ImageLoader.with(pic).load(item.getImageList().get(i).getUrl()).into(pic);
        }
    }

    private void bindAds(PspItemAdBinding row) {
        row.llStrategyItemAdContain.removeAllViews();
        for (AdEntity ad : mAds) {
            ImageView pic = new ImageView(mContext);
            row.llStrategyItemAdContain.addView(pic);
            ImageLoader.with(pic).load(ad.getAdPictureUrl()).into(pic);
            pic.setOnClickListener(v -> AdJumper.jump(mContext, ad));
        }
    }
}
