/*
 * Binds the designer block of a company detail page: a header showing the team total, plus a
 * horizontal list of team members. convert shows the header's right text and icon only when the
 * team has a route, reuses or creates the nested DesignerAdapter on the block's list, and hands it
 * the current rows. The adapter binds each member card, reports a show event once per member
 * object, and on a tap reports a click before opening that member's detail screen. onClick reports
 * a widget click and posts a tab-selection event with the route kept by the latest convert.
 */
package com.lorvelia.housekeeper.company.planb.detail.provider;

import pagestatus.PageStatusHost;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUISuperTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRouteTable;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.company.detail.CompanyBlockProvider;
import com.lorvelia.housekeeper.company.detail.CompanyDetailParams;
import com.lorvelia.housekeeper.company.planb.entity.TDetailTeam;

import event.CompanyTabSelectEvent;
import text.WidgetEventBuilder;
import text.WidgetEvents;
import imageload.ImageLoader;
import pagestatus2.PageStatusConfig;
import pagestatus2.PageStatusManager;
import com.lorvelia.housekeeper.base.util.CollectionUtils;
import common.DensityUtil;
import app.lib.event.bus.EventDispatcher;

public class TDesignerProvider extends CompanyBlockProvider<TDetailTeam, BaseViewHolder> implements View.OnClickListener {

    private DesignerAdapter designerAdapter;
    private TMUISuperTextView caseHeadView;
    private TMUIRoundButton moreButton;
    /**
     * Route of the most recently bound team; onClick posts it, so a click before any convert posts
     * an event carrying null.
     */
    private String route;

    @Override
    public void convert(BaseViewHolder helper, TDetailTeam data, int position) {
        caseHeadView = helper.getView(R.id.company_head_case);
        moreButton = helper.getView(R.id.bt_more);
        // The 6 passed here is the same number that viewType() and TDetailTeam.getItemType()
        // return.
        bindStatsView(caseHeadView, moreButton, data.total, 6);
        route = data.route;
        // Text and icon visibility both depend on this one check of the right text view: an empty
        // or null route hides both, so the header offers no jump target.
        if (ObjectUtil.isNotEmpty(caseHeadView.getRightTextView())) {
            caseHeadView.getRightTextView().setVisibility(TextUtils.isEmpty(route) ? View.GONE : View.VISIBLE);
            caseHeadView.getRightIconIV().setVisibility(TextUtils.isEmpty(route) ? View.GONE : View.VISIBLE);
        }

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // Each list gets its own adapter, bound to it once, and its layout manager and item
        // decoration once, so a rebind neither binds an adapter twice nor stacks decorations.
        if (recyclerView.getAdapter() instanceof DesignerAdapter) {
            designerAdapter = (DesignerAdapter) recyclerView.getAdapter();
        } else {
            designerAdapter = new DesignerAdapter();
            designerAdapter.bindToRecyclerView(recyclerView);
        }
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            // Every card gets 12dp on its left, top and bottom, and only the last one also gets
            // 12dp on its right. With three items, that gives 12dp before each card and 12dp after
            // the third.
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int dpToPx = DensityUtil.dpToPx(12);
                    if (parent.getChildAdapterPosition(view) + 1 == state.getItemCount()) {
                        outRect.right = dpToPx;
                    }
                    outRect.left = dpToPx;
                    outRect.top = dpToPx;
                    outRect.bottom = dpToPx;
                }
            });
        }

        // New data is set on every convert, so a rebind shows the current team; an empty or null
        // list falls through to the empty view below.
        designerAdapter.setNewData(data.rows);

        if (CollectionUtils.isEmpty(data.rows)) {
            designerAdapter.showEmptyView();
        }

    }

    /**
     * Returns 6, the value TDetailTeam.getItemType() also returns, so a team entity and this
     * provider share one type number.
     */
    @Override
    public int viewType() {
        return 6;
    }

    @Override
    public int layout() {
        return R.layout.company_detail_case_plan_b;
    }

    @Override
    public void onClick(View v) {

        // The click is reported with the company id and name from the shared detail params, and
        // only then is the tab event posted with the stored route.
        new WidgetEventBuilder("appWidgetClick")
                .withCompany(CompanyDetailParams.getInstance().getCompanyId(), CompanyDetailParams.getInstance().getCompanyName())
                .getEvent()
                .setWidgetUid("designer_more_btn")
                .report();

        EventDispatcher.getDefault().post(new CompanyTabSelectEvent(route));

    }

    /**
     * Member list adapter that also acts as its own page-status host. Its manager arrives through
     * onPageStatusManagerCreated, so getTMUIPageStatusManager returns null until that callback has
     * run.
     */
    public static class DesignerAdapter extends BaseQuickAdapter<TDetailTeam.TeamInfo, BaseViewHolder> implements PageStatusHost {

        PageStatusManager pageStatusManager;

        public DesignerAdapter() {
            super(R.layout.company_detail_designer_item_plan_b);
        }

        @Override
        public Context getPageStatusContext() {
            // Relies on the adapter already being bound to a RecyclerView, as convert does right
            // after creating it.
            return getRecyclerView().getContext();
        }

        @Override
        public PageStatusManager getTMUIPageStatusManager() {
            return pageStatusManager;
        }

        @Override
        public BaseQuickAdapter getPageStatusBaseQuickAdapter() {
            return this;
        }

        @Override
        public PageStatusConfig onCreatePageStatusConfig() {
            PageStatusConfig config = new PageStatusConfig();
            // The only change from the default config is a sub text of a single space.
            config.setEmptySubText(" ");
            return config;
        }

        @Override
        public void onPageStatusManagerCreated(@Nullable PageStatusManager pageStatusManager) {
            this.pageStatusManager = pageStatusManager;
        }

        @Override
        protected void convert(BaseViewHolder helper, TDetailTeam.TeamInfo item) {
            ImageView ivUser = helper.getView(R.id.iv_user_avatar);
            ImageLoader.with(ivUser.getContext()).load(item.filename)
                    .placeholder(R.drawable.icon_head_photo_default)
                    .circleCrop()
                    .into(ivUser);
            helper.setText(R.id.bt_designer_position, item.positionName);
            helper.setText(R.id.tv_designer_info, item.name);
            // workExper is an int and is turned into a string before it fills the formatted
            // work-experience resource.
            helper.setText(R.id.tv_designer_work, mContext.getString(R.string.company_designer_work, item.workExper + ""));
            // A new listener is set on each bind. getAdapterPosition() is read at tap time, so the
            // reported index follows the card's current place in the list.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    point("appWidgetClick", helper.getAdapterPosition(), item.decId, item.name);
                    TRouteTable.Company.startCompanyDesignerDetail(item.companyId, item.decId);
                }
            });

            // The flag is set before reporting, so binding the same member object again, for
            // example after scrolling back, sends no second show event. Member objects from a
            // later setNewData carry their own flags.
            if (!item.hasShow) {
                item.hasShow = true;
                point("appWidgetShow", helper.getAdapterPosition(), item.decId, item.name);
            }
        }

        /**
         * Every report uses the widget uid "designer_list" and the type "designer". The position
         * is sent as a decimal string, so position 2 is sent as "2".
         */
        private void point(String event, int adapterPosition, int decId, String name) {
            WidgetEvents.companyEvent(event)
                    .setWidgetUid("designer_list")
                    .setWidgetIndex(String.valueOf(adapterPosition))
                    .putString("designer_type", "designer")
                    .putInt("designer_id", decId)
                    .putString("designer_name", name)
                    .report();
        }

    }

}
