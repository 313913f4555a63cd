/*
 * Binds the voting section of the PK scheme list (view type 3) to a VoteView. Each convert builds
 * one vote entry per company from companyVoteList, in list order. It then installs a click
 * listener that posts a VoteClickEvent on the default EventDispatcher. When the user has already
 * voted, it re-selects the companies flagged as voted. Click positions map straight back into
 * companyVoteList, so the entry order must match that list.
 */
package com.lorvelia.housekeeper.welnovik.pkscheme.providers;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.welnovik.View.vote.VoteItemClickListener;
import com.lorvelia.housekeeper.welnovik.View.vote.VoteView;
import com.lorvelia.housekeeper.welnovik.pkscheme.beans.TDataPKSchemeDetail;
import com.lorvelia.housekeeper.welnovik.pkscheme.beans.TPKSchemeVoteItem;

import events.VoteClickEvent;

import java.util.ArrayList;
import java.util.List;

import app.lib.event.bus.EventDispatcher;

/**
 * @desc: PK方案 投票模块
 */
public class PKSchemeVoteProvider extends StaggeredFullSpanProvider<TPKSchemeVoteItem> {

    /**
     * Reassigned on every convert, so it refers to the VoteView of the most recently bound row.
     */
    private VoteView voteView;

    public PKSchemeVoteProvider(boolean isFullSpan) {
        super(isFullSpan);
    }

    @Override
    public int viewType() {
        return 3;
    }

    @Override
    public int layout() {
        return R.layout.item_pk_scheme_vote;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TPKSchemeVoteItem data, int position) {
        super.convert(helper, data, position);
        voteView = (VoteView) helper.getView(R.id.vote_view);
        // Items and the animation rate of 600 are set only when there are companies; with a null
        // or empty list the view's items are left as they were.
        if (ObjectUtil.isNotEmpty(data.companyVoteList)) {
            List<VoteView.VoteEntry> entries = new ArrayList<>();
            for (TDataPKSchemeDetail.CompanyVoteVO vo : data.companyVoteList) {
                entries.add(new VoteView.VoteEntry(vo.companyShortName, vo.voteNum, vo.deleteFlag));
            }
            voteView.setVoteItems(entries);
            voteView.setAnimationRate(600L);
        }
        voteView.setVoteListener(new VoteItemClickListener() {
            @Override
            public boolean onItemClick(View view, int position, boolean isManualClicked) {
                // Once voteState is true the click is still consumed, but no event is posted from
                // this listener.
                if (data.voteState) {
                    return true;
                }
                // position indexes companyVoteList directly, which holds because the entries were
                // built from it in the same order.
                TDataPKSchemeDetail.CompanyVoteVO voteVO = data.companyVoteList.get(position);
                EventDispatcher.getDefault().post(new VoteClickEvent(position, voteVO.companyId, true, data.activityTag));
                return true;
            }
        });

        if (data.voteState) {

            for (TDataPKSchemeDetail.CompanyVoteVO vo : data.companyVoteList) {
                if (vo.voteFlag) {
                    // Marks each company whose voteFlag is set, using its index in
                    // companyVoteList.
                    voteView.selectItem(data.companyVoteList.indexOf(vo), false);
                }
            }
        }

    }
}
