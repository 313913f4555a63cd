/*
 * Shows a company's ranking honors as a vertical list nested in the detail page. convert reads the
 * ranking list from the TCompanyHonor item and, when it has entries, gives the inner RecyclerView
 * a fresh RankingAdapter. Each bound row shows a ranking name and reports a show event; on tap it
 * opens the ranking's URL and reports a click event. Both events carry the row position and the
 * static TCompanyDetailActivity.companyId.
 */
package com.lorvelia.housekeeper.company.detail.provider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.company.detail.TCompanyDetailActivity;
import com.lorvelia.housekeeper.company.detail.TCompanyDetailFragment;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyFirstPagerData;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyHonor;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.List;

public class HonorProvider extends BaseItemProvider<TCompanyHonor, BaseViewHolder> {

    /**
     * Points at the inner list of the last bound item view and is replaced on every convert.
     */
    private RecyclerView rankingView;

    @Override
    public int viewType() {
        return 22;
    }

    @Override
    public int layout() {
        return R.layout.item_honor_list;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TCompanyHonor item, int position1) {
        List<TCompanyFirstPagerData.Ranking> rankingList = item.getRankingList();
        rankingView = (RecyclerView) helper.getView(R.id.rv_honor);
        // A null or empty list leaves the inner view untouched, so any adapter it already had
        // stays in place.
        if (rankingList != null && rankingList.size() > 0) {
            // A new layout manager and adapter are installed on every bind with data. Nested
            // scrolling is turned off so the outer page handles scrolling.
            rankingView.setLayoutManager(new LinearLayoutManager(rankingView.getContext(), RecyclerView.VERTICAL, false));
            rankingView.setNestedScrollingEnabled(false);
            rankingView.setAdapter(new RankingAdapter(rankingList));
        }
    }

    /**
     * Raw adapter over the ranking list it is given. It creates only RankingViewHolder rows, which
     * the cast in onBindViewHolder relies on.
     */
    private class RankingAdapter extends RecyclerView.Adapter {
        private final List<TCompanyFirstPagerData.Ranking> rankings;

        public RankingAdapter(List<TCompanyFirstPagerData.Ranking> rankings) {
            this.rankings = rankings;
        }

        @Override
        public int getItemCount() {
            return rankings.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((RankingViewHolder) holder).bindRanking(position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_honorlist_rv, parent, false);
            return new RankingViewHolder(view);
        }

        private class RankingViewHolder extends RecyclerView.ViewHolder {

            private final TextView titleView;

            public RankingViewHolder(@NonNull View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.tv_title);
            }

            /**
             * position is captured when the row is bound. It is used both for the show event and
             * later for the click event's widget_index.
             */
            public void bindRanking(final int position) {
                final TCompanyFirstPagerData.Ranking ranking = rankings.get(position);
                titleView.setText(ranking.getRankingName());

                // The listener is replaced on each bind, so a recycled row always acts on its
                // current ranking.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rankings without a URL can still be tapped, but a tap neither navigates
                        // nor reports.
                        if (!TextUtils.isEmpty(ranking.getRankingUrl())) {
                            TRoute.go(ranking.getRankingUrl());
                            AppWidgetClickEvent.build()
                                    .setPageUid(TCompanyDetailFragment.class)
                                    .setWidgetUid("selection_btn")
                                    .putString("widget_title", ranking.getRankingName())
                                    .putString("widget_index", position + "")
                                    .putString("cmp_type", "cmp")
                                    .putInt("cmp_id", TCompanyDetailActivity.companyId)
                                    .report();
                        }
                    }
                });

                // The show event fires on each bind, so a row that is rebound reports again.
                AppWidgetShowEvent.build()
                        .setPageUid(TCompanyDetailFragment.class)
                        .setWidgetUid("selection_btn")
                        .putString("widget_title", ranking.getRankingName())
                        .putString("widget_index", position + "")
                        .putString("cmp_type", "cmp")
                        .putInt("cmp_id", TCompanyDetailActivity.companyId)
                        .report();
            }
        }
    }
}
