/*
 * Binds the candidates card: a horizontal list of participating companies, each showing a logo, a
 * name and a recent-service count. Tapping a company opens its route and reports the tap. convert
 * sets up the inner RecyclerView's layout manager, spacing and adapter only while it has no
 * adapter, then reuses that adapter to show the item's list and picks the title from the item's
 * matching flag. The schemeMatching given to the constructor is fixed into each adapter for tap
 * reports, separately from the item's own isSchemeMatching.
 */
package com.lorvelia.housekeeper.welnovik.pkscheme.providers;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.welnovik.pkscheme.beans.TDataPKSchemeDetail;
import com.lorvelia.housekeeper.welnovik.pkscheme.beans.TPKSchemeCandidatesItem;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import common.DensityUtil;

import imageload.ImageLoader;

/**
 * Like the banner, it keeps the inner RecyclerView in fields and configures each inner RecyclerView
 * only on its first bind.
 */
public class TPKSchemeCandidatesProvider extends StaggeredFullSpanProvider<TPKSchemeCandidatesItem> {
    /**
     * Refreshed to the bound holder's list on every convert.
     */
    private RecyclerView candidatesView;
    private TPKSchemeCandidatesProvider.TPKSchemeCandidatesAdapter candidatesAdapter;
    /**
     * Given to each adapter at creation and sent as page_tag in tap reports.
     */
    private int schemeMatching;

    public TPKSchemeCandidatesProvider(boolean fullSpan, int schemeMatching) {
        super(fullSpan);
        this.schemeMatching = schemeMatching;
    }

    @Override
    public int viewType() {
        // Equals TYPE_CANDIDATES, which is 2.
        return TPKSchemeCandidatesItem.TYPE_CANDIDATES;
    }

    @Override
    public int layout() {
        return R.layout.item_pk_scheme_candidates;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TPKSchemeCandidatesItem item, int position) {
        super.convert(helper, item, position);
        this.candidatesView = helper.getView(R.id.rv_candidates);
        // The presence of an adapter marks a list that is already set up, so the spacing
        // decoration is added only once; adding it on every bind would stack offsets.
        if (this.candidatesView.getAdapter() == null) {
            this.candidatesView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            this.candidatesView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Spacing is 20dp left on the first card, an 8dp gap before every other card,
                    // and 20dp right on the last card. Three cards get left 20, 8, 8 and right 0,
                    // 0, 20; a single card gets 20 on both sides.
                    if (parent.getChildAdapterPosition(view) != 0) {
                        // 不是第一个的格子都设一个左边的间距
                        outRect.left = DensityUtil.dp2px(8);
                    } else {
                        // 第一个
                        outRect.left = DensityUtil.dp2px(20);
                    }
                    if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                        // 最后一个
                        outRect.right = DensityUtil.dp2px(20);
                    } else {
                        outRect.right = 0;
                    }
                }
            });
            // The adapter is set right after the decoration and before any layout, so the
            // parent.getAdapter() call in getItemOffsets finds it.
            candidatesAdapter = new TPKSchemeCandidatesProvider.TPKSchemeCandidatesAdapter(schemeMatching);
            this.candidatesView.setAdapter(candidatesAdapter);
        }
        // Read back from the view because the field may still point at another holder's adapter
        // from an earlier bind.
        this.candidatesAdapter = (TPKSchemeCandidatesProvider.TPKSchemeCandidatesAdapter) this.candidatesView.getAdapter();

        this.candidatesAdapter.setNewData(item.participationCompanyList);
        // The title follows the item's isSchemeMatching == 1, while tap reports use the
        // schemeMatching from the constructor.
        helper.setText(R.id.tv_candidates_title, item.isSchemeMatching == 1 ? "提供装修方案的商家" : "参与此次项目方案PK的商家");
    }

    /**
     * Static nested adapter; it needs no provider state, only the matching flag passed in.
     */
    public static class TPKSchemeCandidatesAdapter extends BaseQuickAdapter<TDataPKSchemeDetail.ParticipationCompanyVO, BaseViewHolder> {
        private int isSchemeMatching;

        public TPKSchemeCandidatesAdapter(int isSchemeMatching) {
            super(R.layout.item_pk_scheme_candidate_item);
            this.isSchemeMatching = isSchemeMatching;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, TDataPKSchemeDetail.ParticipationCompanyVO item) {
            ImageView ownerImage = helper.getView(R.id.iv_avatar);
            // Loads the logo as a bitmap and shows the default head photo as a placeholder while
            // it loads.
            ImageLoader.with(ownerImage).asBitmap().placeholder(R.drawable.icon_head_photo_default).load(item.companyLogo).into(ownerImage);
            helper.setText(R.id.tv_title, item.companyShortName)
                    .setText(R.id.tv_description, "近期服务" + item.recentServiceNum + "人")
            ;
            // The count line is hidden when recentServiceNum is empty or "0". For example, "12" is
            // shown inside the count text, while "0" hides the line even though its text is still
            // set.
            helper.setVisible(R.id.tv_description, ObjectUtil.isNotEmpty(item.recentServiceNum) && !TextUtils.equals("0", item.recentServiceNum));

            // A card whose router is empty ignores taps and reports nothing; otherwise it
            // navigates first and then reports the company name.
            helper.itemView.setOnClickListener((v) -> {
                if (ObjectUtil.isNotEmpty(item.router)) {
                    TRoute.go(item.router);
                    AppWidgetClickEvent.build()
                            .setWidgetUid("pk_cmp_card")
                            .setWidgetTitle(item.companyShortName)
                            .putInt("page_tag", isSchemeMatching)
                            .report();
                }
            });

        }
    }
}
