/*
 * Renders the company-detail designer section. convert fills a shared header through bindHeader
 * and passes the team rows to a horizontal list driven by DesignerAdapter. DesignerAdapter binds
 * each designer card, opens the designer detail route on tap and reports a show event once per row
 * object. convert keeps the header views in fields so that onClick can read their text. onClick
 * then reports a more-click and starts TCompanyDesignerListActivity with the company id and name
 * from CompanyDetailContext.
 */
package com.lorvelia.housekeeper.company.detail.provider;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUISuperTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRouteTable;
import com.lorvelia.housekeeper.company.designer.list.TCompanyDesignerListActivity;
import com.lorvelia.housekeeper.company.detail.BaseDetailProvider;
import com.lorvelia.housekeeper.company.detail.CompanyDetailContext;
import com.lorvelia.housekeeper.company.entity.detail.TDetailTeam;
import com.lorvelia.housekeeper.company.utils.EventReporter;
import imageload.ImageLoader;
import com.lorvelia.supreme.sdk.utils.DensityUtils;

public class TDesignerProvider extends BaseDetailProvider<TDetailTeam, BaseViewHolder> implements View.OnClickListener {
    /**
     * One adapter per provider, shared by every list this provider binds; its rows are replaced on
     * each convert.
     */
    private DesignerAdapter adapter;
    /**
     * Set on each convert and read by onClick, so they refer to the views of the most recent bind.
     */
    private TMUISuperTextView titleView;
    private TMUIRoundButton moreButton;


    @Override
    public int layout() {
        return R.layout.company_detail_case;
    }

    @Override
    public int viewType() {
        return 6;
    }

    @Override
    public void convert(BaseViewHolder helper, TDetailTeam item, int position) {
        titleView = helper.getView(R.id.company_head_case);
        moreButton = helper.getView(R.id.bt_more);
        // Passes the team total and 6, the same value viewType returns, to the shared header
        // binding.
        bindHeader(titleView, moreButton, item.total, 6);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // The adapter is created only once; each list gets its layout manager and decoration once. The decoration reads
        // the adapter's live item count, so it stays correct when setNewData swaps the rows.
        if(adapter == null){
            adapter = new DesignerAdapter();
        }
        if(recyclerView.getLayoutManager() == null){
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // The first card gets a 12dp left gap and the last card a 12dp right gap, so a
                    // list with a single card gets both.
                    int margin = DensityUtils.dp2px(12);
                    int position = parent.getChildAdapterPosition(view);
                    if(position == adapter.getItemCount() - 1){
                        outRect.right = margin;
                    }
                    if(position == 0){
                        outRect.left = margin;
                    }
                }
            });
        }
        // Rows are swapped before the adapter is attached, so the list shows the current item's
        // designers.
        adapter.setNewData(item.rows);
        recyclerView.setAdapter(adapter);
    }

    public static class DesignerAdapter extends BaseQuickAdapter<TDetailTeam.TeamInfo, BaseViewHolder> {

        public DesignerAdapter() {
            super(R.layout.company_detail_designer_item);
        }

        @Override
        protected void convert(BaseViewHolder holder, TDetailTeam.TeamInfo info) {
            ImageView avatar = holder.getView(R.id.iv_user_avatar);
            ImageLoader.with(avatar.getContext())
                    .load(info.filename)
                    .placeholder(R.drawable.icon_head_photo_default)
                    .circleCrop()
                    .into(avatar);

            holder.setText(R.id.bt_designer_position, info.positionName);
            holder.setText(R.id.tv_designer_info, info.name);
            holder.setText(R.id.tv_designer_work, mContext.getString(R.string.company_designer_work, String.valueOf(info.workExper)));

            // setGone shows the view when the flag is true, so the appointment label appears only
            // when signNum is above 0, and its text is cleared for 0. For signNum 3 the label is
            // company_designer_appoint formatted with "3".
            holder.setGone(R.id.tv_designer_sign, info.signNum > 0);
            holder.setText(R.id.tv_designer_sign, info.signNum > 0 ? mContext.getString(R.string.company_designer_appoint, String.valueOf(info.signNum)) : "");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at click time, so the reported index is the
                    // card's current place rather than its bind-time position.
                    point("appWidgetClick", holder.getAdapterPosition(), info.decId, info.name);
                    TRouteTable.Company.startCompanyDesignerDetail(info.companyId, info.decId);
                }
            });

            // hasShow lives on the row object, so rebinding the same card while scrolling reports
            // the show event only once per TeamInfo.
            if(!info.hasShow){
                info.hasShow = true;
                point("appWidgetShow", holder.getAdapterPosition(), info.decId, info.name);
            }
        }

        /**
         * Every designer event uses widget uid designer_list and carries the position as a string
         * index, plus the designer id and name.
         */
        private void point(String event, int position, int id, String name){
            EventReporter.widgetEvent(event)
                    .setWidgetUid("designer_list")
                    .setWidgetIndex(String.valueOf(position))
                    .putString("designer_type", "designer")
                    .putInt("designer_id", id)
                    .putString("designer_name", name)
                    .report();
        }
    }

    @Override
    public void onClick(View v) {
        // The title comes from the header's left text when the clicked view is company_head_case,
        // and from the more button's label otherwise.
        EventReporter.moreClick("designer_more_btn").setWidgetTitle(v.getId() == R.id.company_head_case ? titleView.getLeftString() : moreButton.getText().toString()).report();
        Intent intent = new Intent(mContext, TCompanyDesignerListActivity.class);
        intent.putExtra("companyId", CompanyDetailContext.getInstance().getCompanyId());
        intent.putExtra("companyName", CompanyDetailContext.getInstance().getCompanyName());
        mContext.startActivity(intent);
    }
}
