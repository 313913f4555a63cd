/*
 * Shows a company's construction team as a horizontal row of member cards inside an over-scroll
 * view. The constructor fixes the card width and derives the gap sizes from the screen width.
 * bindData stores the team and has setDesigner rebuild every card from the team's rows, so each
 * bind replaces the previous cards. setDesigner also reports a one-time show event per member and
 * wires each card to that member's detail page. Clicking the section title, or over-scrolling past
 * the end, opens the full member list. Clicking the training-certification entry opens its
 * introduction page through the router.
 */
package com.lorvelia.housekeeper.company.plana.detail.holder;

import app.util.toast.TsdkLogger;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirovo.tmui.widget.textview.TMUISuperTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.custom.THorizontalOverScrollView;
import com.lorvelia.housekeeper.company.discover.constructionteam.TCompanyConstructionMemberDetailActivity;
import com.lorvelia.housekeeper.company.plana.detail.TCompanyStreamHolder;
import com.lorvelia.housekeeper.company.plana.discover.constructionteam.TCompanyConstructionMemberActivity;
import com.lorvelia.housekeeper.company.plana.entity.detail.TDetailTeam;

import text.WidgetEvents;

import common.DensityUtil;
import app.toolkit.ScreenUtils;

import imageload.ImageLoader;

/**
 * 施工人员
 */
public class TConstructorHolder extends TCompanyStreamHolder {
    /**
     * Field initializers run before the constructor body, so this card width is already set when
     * the constructor derives the gaps from it.
     */
    private final int mChildViewWidthSize = DensityUtil.dp2px(80);
    private final int mGap;
    private final int mFirstChildMarginWithGap;
    THorizontalOverScrollView mOverScrollView;
    LinearLayout mChildViewLayout;

    /**
     * Holds the team from the latest bind; setDesigner reads only this field.
     */
    private TDetailTeam mTeamInfo;

    public TConstructorHolder(View itemView) {
        super(itemView);
        int padding = DensityUtil.dp2px(14);
        // The space left after padding and four card widths is split into 41 units: each gap gets
        // 9 units and the first card's left margin gets 7. For example, on a 1080px screen where
        // 14dp is 42px and 80dp is 240px, restSpace is 1080 - 42 - 960 = 78. That gives a factor
        // of about 1.902, a gap of 17px and a first margin of 13px after truncation.
        int restSpace = ScreenUtils.getScreenWidth() - padding - mChildViewWidthSize * 4;
        float factor = 1.0f * restSpace / 41;
        mGap = (int) (9 * factor);
        mFirstChildMarginWithGap = (int) (7 * factor);
    }

    @Override
    public void bindData(Object item, int position, boolean payload) {
        // Any item that is not a TDetailTeam fails with a ClassCastException here.
        mTeamInfo = (TDetailTeam) item;
        setDesigner();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The title opens the full member list, passing the company id and name. The certification
        // entry reports a click and opens an external page. Clicks on any other id do nothing.
        if (id == R.id.company_head_item_title) {
            WidgetEvents.clickEvent("team_more_btn").setWidgetTitle(mRlTitle.getLeftString()).report();
            Intent companyConstructionMemberActivity = new Intent(getContext(), TCompanyConstructionMemberActivity.class);
            companyConstructionMemberActivity.putExtra("companyId", getCompanyId());
            companyConstructionMemberActivity.putExtra("companyName", getCompanyName());
            getContext().startActivity(companyConstructionMemberActivity);

        } else if (id == R.id.lin_t8t_auth) {
            //埋点 点击培训认证
            TsdkLogger.debugTagged("TConstructorHolder","了解家居宝培训认证 ---- >>");
            WidgetEvents.clickEvent("to8to_certification_page_btn")
                    .setWidgetTitle("家居宝培训认证")
                    .putString("cmp_type", "cmp")
                    .putString("cmp_id", getCompanyId() + "").report();
            TRoute.go("https://www.homeplatform.example/top/ca-introduce");
        }
    }

    private void setDesigner() {

        setTopAndBottomString(mTeamInfo.total, 9);
        // The holder may be rebound, so old cards are cleared first; otherwise the new cards would
        // be appended after the old ones.
        if (mChildViewLayout.getChildCount() > 0) {
            mChildViewLayout.removeAllViews();
        }
        // rows must be non-null, or size() throws; an empty list leaves the row with no cards.
        int size = mTeamInfo.rows.size();
        for (int i = 0; i < size; i++) {

            final TDetailTeam.TeamInfo teamInfo = mTeamInfo.rows.get(i);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(mChildViewWidthSize, LinearLayout.LayoutParams.MATCH_PARENT);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.company_detail_constructor_item, mChildViewLayout, false);
            // Every card, including the last, gets the right gap; only the first card also gets
            // the left margin.
            lp.rightMargin = mGap;
            lp.leftMargin = (i == 0 ? mFirstChildMarginWithGap : 0);
            view.setMinimumWidth(mChildViewWidthSize);
            view.setLayoutParams(lp);

            // The flag is kept on the member entity, so rebinding the same data does not report a
            // second show event. A freshly loaded data object reports again.
            if (!teamInfo.hasShow) {
                teamInfo.hasShow = true;
                point(i,teamInfo.decId,teamInfo.name,"appWidgetShow",teamInfo.isTrainWorker == 1);
            }

            ImageView imgAvatar = view.findViewById(R.id.iv_user_avatar);
            TextView tvInfo = view.findViewById(R.id.tv_info);
            TextView tvWork = view.findViewById(R.id.tv_work);
            ImageView ivTAuth = view.findViewById(R.id.iv_t8t_auth); //培训认证

            //培训认证：1 表示是
            if(teamInfo.isTrainWorker==1){
                ivTAuth.setVisibility(View.VISIBLE);
            }else{
                ivTAuth.setVisibility(View.GONE);
            }

            // The default head image is used both while loading and when loading fails.
            ImageLoader.with(imgAvatar.getContext())
                    .load(teamInfo.filename)
                    .circleCrop()
                    .placeholder(R.drawable.icon_head_photo_default)
                    .error(R.drawable.icon_head_photo_default)
                    .into(imgAvatar);




            tvInfo.setText(teamInfo.name);
            tvWork.setText("从业" + teamInfo.workExper + "年");
            //点击跳转到详情
            final int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //上报点击
                    TConstructorHolder.this.point(finalI,teamInfo.decId,teamInfo.name,"appWidgetClick",teamInfo.isTrainWorker==1);
                    TCompanyConstructionMemberDetailActivity.start(getContext(), teamInfo.decId, getCompanyId());
                }
            });
            mChildViewLayout.addView(view);
        }
        // ViewGroup.addView throws if the child already has a parent, so the reused layout is
        // detached from its previous parent before being added back.
        if (mChildViewLayout.getParent() != null) {
            ((ViewGroup) mChildViewLayout.getParent()).removeAllViews();
        }
        mOverScrollView.removeAllViews();
        mOverScrollView.addView(mChildViewLayout);
        // Over-scrolling past the last card opens the same member list as a click on the title.
        mOverScrollView.setOnMoreActionListener(() -> {
            Intent intent = new Intent(getContext(), TCompanyConstructionMemberActivity.class);
            intent.putExtra("companyId", getCompanyId());
            intent.putExtra("companyName", getCompanyName());
            getContext().startActivity(intent);
        });
    }

    @Override
    public void onInitView(View itemView) {
        super.onInitView(itemView);
        // This stores the title view in the inherited mRlTitle, which onClick reads for the click
        // event's title.
        mRlTitle = (TMUISuperTextView) itemView.findViewById(R.id.company_head_item_title);
        mOverScrollView = itemView.findViewById(R.id.layout_scroll);
        // The card container is built in code rather than inflated. A LinearLayout defaults to
        // horizontal orientation, which lays the cards out in a row.
        mChildViewLayout = new LinearLayout(getContext());
        mChildViewLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        //培训认证入口
        itemView.findViewById(R.id.lin_t8t_auth).setOnClickListener(this);

    }


    /**
     * Builds one tracking event under the uid team_list. widget_type carries the certification
     * label when showIconT8T is true and an empty string otherwise.
     */
    private void point(int position,int id,String name,String event,boolean showIconT8T){
        WidgetEvents.companyEvent(event)
                .setWidgetUid("team_list")
                .setWidgetIndex(position + "")
                .putString("cmpinfo_type", "team")
                .putInt("cmpinfo_id", id)
                .putString("cmpinfo_title", name)
                .putString("widget_type", showIconT8T ? "家居宝认证" : "").report();
    }
}
