/*
 * Shows a company's team members as one row of cards inside a company-detail feed holder. The
 * constructor works out a minimum card width and builds a bare LinearLayout to hold the cards;
 * that layout is not part of the inflated item view. bindData stores the TDetailTeam and calls
 * setDesigner. setDesigner rebuilds one card per row, reports a show event the first time each row
 * is bound, and then moves the row container into the ScrollView. Tapping a card reports a click
 * and opens the member detail screen with the member id and company id.
 */
package com.lorvelia.housekeeper.company.detail.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.DisplayUtils;
import com.lorvelia.housekeeper.company.detail.TCompanyStreamHolder;
import com.lorvelia.housekeeper.company.discover.constructionteam.TCompanyConstructionMemberDetailActivity;
import com.lorvelia.housekeeper.company.planb.entity.TDetailTeam;

import imageload.ImageLoader;

import text.WidgetEvents;

/**
 * 工长信息 holder
 */
public class TConstructorHolder extends TCompanyStreamHolder {

    ScrollView mOverScrollView;

    LinearLayout mChildViewLayout;

    private TDetailTeam mTeamInfo;

    /**
     * Field initializers run after the super constructor returns, so getContext() is available
     * here, and both margins are set before the constructor body reads them.
     */
    private final int mLeftMargin = AppUtils.dpToPx(getContext(), 12);
    private final int mChildViewRightMargin = AppUtils.dpToPx(getContext(), 15);
    private final int mChildViewWidthSize ;


    public TConstructorHolder(View itemView) {
        super(itemView);
        // The width is the screen width minus the left margin and four right margins, divided by
        // 4.5, so about four and a half cards span the screen. For example, on a 1080 px screen at
        // 3x density: (1080 - 36 - 4*45) / 4.5 = 864 / 4.5 = 192 px.
        mChildViewWidthSize = (int) ((DisplayUtils.getScreenSize(getContext())[0] - mLeftMargin - mChildViewRightMargin * 4) / 4.5);
        initView();
    }

    private void initView() {
        mRlTitle = itemView.findViewById(R.id.company_head_item_title);
        mOverScrollView = itemView.findViewById(R.id.layout_scroll);
        // A LinearLayout created in code has horizontal orientation by default, so the cards line
        // up side by side. The left margin offsets the first card from the screen edge.
        mChildViewLayout = new LinearLayout(getContext());
        LinearLayout.LayoutParams childViewLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        childViewLayoutParams.leftMargin = mLeftMargin;
        mChildViewLayout.setLayoutParams(childViewLayoutParams);
    }

    private void point(int position, int teamId, String teamName, String eventId) {
        WidgetEvents.companyEvent(eventId)
                .setWidgetUid("team_list")
                .setWidgetIndex(position + "")
                .putString("cmpinfo_type", "team")
                .putInt("cmpinfo_id", teamId)
                .putString("cmpinfo_title", teamName)
                .report();
    }

    private void setDesigner() {
        setTopAndBottomString(mTeamInfo.total, 9);
        // Clearing the old cards first stops a rebind from appending a second set.
        if (mChildViewLayout.getChildCount() > 0) {
            mChildViewLayout.removeAllViews();
        }

        for (int i = 0, size = mTeamInfo.rows.size(); i < size; i++) {
            final TDetailTeam.TeamInfo team = mTeamInfo.rows.get(i);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            View childView = LayoutInflater.from(getContext()).inflate(R.layout.company_detail_constructor_item, mChildViewLayout, false);
            params.rightMargin = mChildViewRightMargin;
            params.leftMargin = 0;
            childView.setMinimumWidth(mChildViewWidthSize);
            childView.setLayoutParams(params);
            // hasShow lives on the data object. Rebinding the same rows therefore reports each
            // show event only once.
            if (!team.hasShow) {
                team.hasShow = true;
                point(i, team.decId, team.name, "appWidgetShow");
            }
            // This is a final copy of the loop index, so the click listener keeps this card's
            // position.
            final int position = i;
            ImageView imageView = childView.findViewById(R.id.iv_user_avatar);
            TextView tvInfo = childView.findViewById(R.id.tv_info);
            TextView tvSinceWork = childView.findViewById(R.id.tv_work);
            ImageLoader.with(imageView.getContext()).load(team.filename).centerCrop().placeholder(R.drawable.icon_head_photo_default).error(R.drawable.icon_head_photo_default).into(imageView);
            tvInfo.setText(team.name);
            tvSinceWork.setText("从业" + team.workExper + "年");
            childView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    point(position, team.decId, team.name, "appWidgetClick");
                    TCompanyConstructionMemberDetailActivity.start(getContext(), team.decId, getCompanyId());
                }
            });
            mChildViewLayout.addView(childView);
        }

        // addView throws if the view already has a parent, so the container is first detached from
        // wherever an earlier bind put it.
        if (mChildViewLayout.getParent() != null) {
            ((ViewGroup) mChildViewLayout.getParent()).removeAllViews();
        }
        // A ScrollView accepts only one direct child, so any existing child is removed before the
        // container is added.
        mOverScrollView.removeAllViews();
        mOverScrollView.addView(mChildViewLayout);
    }

    @Override
    public void bindData(Object object, int companyId, boolean topSpace) {
        // The object must be a TDetailTeam; any other type fails this cast.
        this.mTeamInfo = (TDetailTeam) object;
        setDesigner();
    }

    @Override
    public void onClick(View view) {
        // Only clicks on the section title produce an event here, tagged with the title's left
        // text.
        if (view.getId() == R.id.company_head_item_title) {
            WidgetEvents.clickEvent("team_more_btn")
                    .setWidgetTitle(mRlTitle.getLeftString())
                    .report();
        }
    }
}
