/*
 * Binds the site-management card: a header showing either the contracted company's profile or a
 * default block, and a four-column grid of action buttons. convert sends the exposure event once
 * per bean, picks the header from companyInfo and stage, and fills the company's avatar, name and
 * rating. It then passes the button list to bindButtons with an enabled flag derived from the two
 * stage values. Tapping the company block forwards companyInfo to ServiceCompanyTracker.
 */
package com.lorvelia.housekeeper.homemanager.provider;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.actionbar.RatingBarBinder;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.mirovo.tmui.widget.TMUIRatingBar;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.company.decoration.entity.TCompanyList;
import com.lorvelia.housekeeper.homemanager.ServiceCompanyTracker;
import com.lorvelia.housekeeper.homemanager.adapter.ButtonAdapter;
import com.lorvelia.housekeeper.homemanager.bean.ProjectBean;
import com.lorvelia.housekeeper.homemanager.bean.ProjectManagerProviderBean;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.text.DecimalFormat;
import java.util.List;

import imageload.ImageLoader;

/**
 * 工地管理：工地管理+ 工地动态
 */
public class ProjectManagerProvider extends BaseItemProvider<ProjectManagerProviderBean, BaseViewHolder> {

    @Override
    public void convert(@NonNull BaseViewHolder holder, ProjectManagerProviderBean item, int position) {
        // isReport limits the show event to the first bind; the reported value is the button
        // count, or 0 for a null or empty list.
        if (!item.isReport) {
            item.isReport = true;
            int showCount = item.buttonList == null || item.buttonList.isEmpty() ? 0 : item.buttonList.size();
            AppWidgetShowEvent.build()
                    .setWidgetUid("v11_myhome_house_operation_card")
                    .putInt("widget_value", showCount)
                    .report();

        }
        //如果没有绑定公司信息，则显示默认样式布局
        if (item.companyInfo == null) {
            // Without company info, stage 3 retitles the card and shows the default block; other
            // stages hide both blocks and keep the site-management title.
            if (item.stage == 3) { //泥木阶段将标题改为签约商家
                holder.setText(R.id.item_title, "签约商家");
                holder.setGone(R.id.item_company_default, true);
                holder.setGone(R.id.item_company, false);
            } else {
                holder.setGone(R.id.item_company_default, false);
                holder.setGone(R.id.item_company, false);
                holder.setText(R.id.item_title, "工地管理");
            }

        } else {
            holder.setText(R.id.item_title, "签约商家");
            // setVisible switches between visible and invisible, while the default block is
            // switched with setGone.
            holder.setVisible(R.id.item_company, true);
            holder.setGone(R.id.item_company_default, false);
            //设置商家头像
            ImageLoader.with(mContext)
                    .load(item.companyInfo.headPhoto).into(holder.getView(R.id.img_company));
            //设置商家名称
            holder.setText(R.id.title_company, item.companyInfo.shortName);
            //好评率
            holder.setText(R.id.rank_company, item.companyInfo.recentGoodCommentRate);

            // This runs after the good-comment rate has been written to rank_company and replaces
            // that text. With a positive rating the view shows the rating; otherwise it becomes
            // empty.
            bindCompanyRating(holder, item.companyInfo);
            //商家头像icon 点击
            holder.getView(R.id.item_company).setOnClickListener(new OnDebounceClickListener() {
                @Override
                public void onSingleClick(View v) {
                    ServiceCompanyTracker serviceCompanyTracker = new ServiceCompanyTracker();
                    serviceCompanyTracker.onCompanyClick(item.companyInfo, 0);
                }
            });
        }
        //设置按钮
        bindButtons(holder.getView(R.id.recycler_view), item.buttonList, item.stage > item.projectStage);
    }

    @Override
    public int viewType() {
        return 1;
    }

    @Override
    public int layout() {
        return R.layout.hm_item_project_manager;
    }

    /**
     * Feeds the rating to the star bar and builds the rank text from the formatted rating plus a
     * U+2000 space. The pattern "#0.00#" keeps two or three decimals, so 4.8 becomes "4.80" and
     * 4.567 stays "4.567".
     */
    private void bindCompanyRating(BaseViewHolder holder, TCompanyList model) {
        TMUIRatingBar ratingBar = holder.getView(R.id.decoration_company_star);
        StringBuilder allExplainBuilder = new StringBuilder();
        RatingBarBinder.bindRatingBar(ratingBar, model.evaluationLevel);

        String rateStr = new DecimalFormat("#0.00#").format(model.evaluationLevel);
        if (model.evaluationLevel > 0) {
            allExplainBuilder.append(rateStr).append("\u2000");
        }

        String allExplain = allExplainBuilder.toString();
        TextView rankTextView = holder.getView(R.id.rank_company);
        if (model.evaluationLevel > 0) {
            // Any exception while building the spans is caught, and the view keeps the text it
            // already had.
            try {
                Spannable sa = Spannable.Factory.getInstance().newSpannable(allExplain);
                // The rating string starts the text, so the index is 0 and both spans cover
                // exactly its digits; for 4.8 they run from 0 to 4.
                int index = allExplain.indexOf(rateStr);
                int start = Math.min(index, allExplain.length());
                // A rating of exactly 5 gets the first color, and any other positive rating gets
                // the second.
                int rateColor = Color.parseColor(model.evaluationLevel == 5 ? "#FA2525" : "#FA5A25");
                sa.setSpan(new ForegroundColorSpan(rateColor), start, start + rateStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                StyleSpan span = new StyleSpan(Typeface.BOLD);
                sa.setSpan(span, start, start + rateStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                rankTextView.setText(sa);
            } catch (Exception e) {

            }
        } else {
            rankTextView.setText(allExplain);
        }
    }


    /**
     * 设置按钮
     */
    private void bindButtons(RecyclerView recyclerView, List<ProjectBean.ButtonDTO> buttonDTO, boolean isEnabled) {
        // With a null or empty list the RecyclerView's adapter is cleared.
        if (buttonDTO == null || buttonDTO.isEmpty()) {
            recyclerView.setAdapter(null);
            return;
        }
        // Four buttons per row. A new layout manager and adapter are created on each bind, so the
        // current item's enabled flag applies.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerView.setAdapter(new ButtonAdapter(buttonDTO, isEnabled));
    }


}
