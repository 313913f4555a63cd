/*
 * Search-result list for videos, built on the shared result adapter. Every row shows the video
 * badge and the module code is "video". The like and unlike hooks first let the parent handle the
 * action, then bring the item's local like count and status up to date.
 */
package com.lorvelia.housekeeper.search.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.search.bean.TSearchCommData;

public class TSearchVideoAdapter extends TSearchResultAdapter {

    public TSearchVideoAdapter(@NonNull RecyclerView recyclerView, @NonNull PagingConfig pagingConfig, int searchType, String searchTerm, String trackSelectWay) {
        super(recyclerView, pagingConfig, searchType, searchTerm, trackSelectWay);
    }

    @Override
    public void collectOrLikeInfo(int position, boolean isLike) {
        super.collectOrLikeInfo(position, isLike);
        // The count rises only when the item was not yet liked and the call is a like, so a
        // repeated like leaves it alone; e.g. an unliked item at 5 goes to 6, and a second like
        // keeps 6.
        if (!getItem(position).getInteraction().isLiked() && isLike)
            getItem(position).getInteraction().setLikeNum(getItem(position).getInteraction().getLikeNumInt() + 1);
        getItem(position).getInteraction().setLikeStatus(true);
    }

    @Override
    public void unCollectOrLikeInfo(int position) {
        super.unCollectOrLikeInfo(position);
        // The count drops only if the item is currently liked, so unliking twice lowers it by one
        // at most.
        if (getItem(position).getInteraction().isLiked())
            getItem(position).getInteraction().setLikeNum(getItem(position).getInteraction().getLikeNumInt() - 1);
        getItem(position).getInteraction().setLikeStatus(false);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TSearchCommData item) {
        super.convert(helper, item);
        helper.setVisible(R.id.iv_video_icon, true);
    }

    @Override
    public String getModuleCode(TSearchCommData obj) {
        return "video";
    }
}
