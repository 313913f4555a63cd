/*
 * Binds a company's comment-score data onto an inflated rating layout, and supplies static helpers
 * that style score text with Android spans. bindComment looks up the PK view, the star text, the
 * rating bar and five attribute text views, keeps them in instance fields, then picks a bind
 * variant by commentStyle; the variants read those fields, so they rely on bindComment having
 * filled them first. Each variant builds ObjBean attribute lists, hands them to PKViewGroup and
 * writes a score span per attribute, and the comparison styles pair the company's values with city
 * averages. Scores are shown truncated to one decimal by formatScore.
 */
package com.lorvelia.housekeeper.base.util;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.toast.TsdkLogger;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtenor.tmui.common.view.TMUIMarqueeView;
import com.mirovo.tmui.widget.TMUIRatingBar;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.entity.AttributeBean;
import com.lorvelia.housekeeper.base.entity.NewCommentInfoBean;
import com.lorvelia.housekeeper.base.entity.ObjBean;
import com.lorvelia.housekeeper.base.view.pk.PKViewGroup;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import common.DensityUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 加工评论信息
 */
public class SpanTextUtil {

    /**
     * Each bindComment call overwrites these view references, so one instance describes the last
     * bound view; bindRatingAndCount replaces only tvStar and ratingBar.
     */
    private PKViewGroup pkView;
    private TextView tvStar;
    private TMUIRatingBar ratingBar;
    /**
     * Always rebuilt with five views in tv_attr1 to tv_attr5 order, matching the five attributes
     * every builder creates, so index i of an attribute list is written to view i.
     */
    private List<TextView> attrViews;

    /**
     * 绑定评论评分信息到视图，根据commentStyle选择展示样式
     */
    public  void  bindComment(View parentView, NewCommentInfoBean newCommentInfoBean,int commentStyle) {
        // With no parent there is nothing to show or hide, so the stored fields keep their earlier
        // values.
        if(parentView==null)return;
        // A null bean hides the whole block instead of leaving data from a previous bind visible.
        if(newCommentInfoBean==null)
        {
           parentView.setVisibility(View.GONE);
            return;
        }else{
           parentView.setVisibility(View.VISIBLE);
        }
        pkView = parentView.findViewById(R.id.pk);
        tvStar = parentView.findViewById(R.id.tv_star);
        ratingBar = parentView.findViewById(R.id.rb_star);
        attrViews = new ArrayList<>();
        attrViews.add(parentView.findViewById(R.id.tv_attr1));
        attrViews.add(parentView.findViewById(R.id.tv_attr2));
        attrViews.add(parentView.findViewById(R.id.tv_attr3));
        attrViews.add(parentView.findViewById(R.id.tv_attr4));
        attrViews.add(parentView.findViewById(R.id.tv_attr5));

        // Style 4 is the efficiency comparison, 3 the tab grid, 1 the standard comparison and 5
        // the efficiency sub-scores; any other value, 0 included, falls through to the simple
        // sub-scores.
        if (commentStyle == 4) {
            bindEfficiencyComment(parentView, newCommentInfoBean);
        } else if (commentStyle == 3) {
            bindTabsComment(parentView, newCommentInfoBean);
        } else if (commentStyle == 1) {
            bindStandardComment(parentView, newCommentInfoBean);
        }else if(commentStyle == 5){
            bindEfficiencySubComment(parentView, newCommentInfoBean);
        }else {
            bindSubCommentVisible(parentView, newCommentInfoBean);
        }
        // Runs after whichever variant was chosen, so the star bar and the score text are set for
        // every style.
        updateRating(newCommentInfoBean.getEvaluationLevel());
        if (tvStar != null) {
            tvStar.setText(SpanTextUtil.formatScore(newCommentInfoBean.getEvaluationLevel()));
        }

        // Looked up separately because not every layout contains this title; when it is absent the
        // step is skipped.
        TextView tvCommentCountTitle = parentView.findViewById(R.id.tv_comment_count_title);
        if (tvCommentCountTitle != null)
            tvCommentCountTitle.setText(newCommentInfoBean.getQmsCoverMsg());

    }

    /**
     * 修正星星展示
     *
     */

    private void updateRating(float evaluationLevel) {
        // The bar is only touched when the layout has one, since findViewById can return null.
        if (ratingBar != null) {
            // The int cast drops the fraction, so for a positive score r is its whole part; with
            // 3.65 r is 3.0 and the fraction is about 0.65.
            float r = (int) evaluationLevel;
            double fraction = evaluationLevel - r;
            // Only fractions in [0.3, 0.7) snap to the half star: 3.65 becomes 3.5, while 3.2 and
            // 3.8 reach the bar unchanged.
            if (fraction >= 0.3 && fraction < 0.7) {
                r += 0.5;
                evaluationLevel = r;
            }
            ratingBar.setRating(evaluationLevel);
        }
    }


    /**
     * 构建标准版的5个属性评论，与同城平均分对比
     *
     */

    public void bindStandardComment(View parentView, NewCommentInfoBean newCommentInfoBean) {
        if (parentView == null || newCommentInfoBean == null) return;

        // Company's own five scores, built with the flag true; the city list below uses the same
        // titles in the same order with the flag false.
        ObjBean myself = buildStandardAttributes(newCommentInfoBean.getDesignAbility(), newCommentInfoBean.getMaterialQuality(),
                newCommentInfoBean.getPriceReal(), newCommentInfoBean.getEngineerQuality(), newCommentInfoBean.getServiceAbility(), true);

        ObjBean cityAvg = buildStandardAttributes(newCommentInfoBean.getCityDesignAbility(), newCommentInfoBean.getCityMaterialQuality(),
                newCommentInfoBean.getCityPriceReal(), newCommentInfoBean.getCityEngineerQuality(), newCommentInfoBean.getCityServiceAbility(), false);

        // PKViewGroup receives both lists at once so it can draw them side by side.
        pkView.setObjs(myself, cityAvg);
        // Bounded by the company list, which holds five entries like attrViews; cityAvg has the
        // same five, so index i names the same dimension in both lists.
        for (int i = 0; i < myself.getAttributeList().size(); i++) {
            AttributeBean attributeA = myself.getAttributeList().get(i);
            AttributeBean attributeB = cityAvg.getAttributeList().get(i);
            TextView textView = attrViews.get(i);
            Spannable spannable = buildCompareScore(attributeA.title, attributeA.value, attributeB.value);
            textView.setText(spannable);
        }

        // The bottom tip is only rewritten when summary text exists; otherwise it keeps whatever
        // it showed before.
        if (!TextUtils.isEmpty(newCommentInfoBean.getAllSortContent())) {
            TextView tvBottomTip = parentView.findViewById(R.id.tv_bottom_tip);
            if (tvBottomTip != null) {
                SpanTextUtil.highlightComparison(tvBottomTip, newCommentInfoBean.getAllSortContent());
            }
        }


        // The overall line in tv_attr6 is written only for a positive company score; a zero score
        // leaves the previous text in place.
        if (newCommentInfoBean.getEvaluationLevel() > 0) {
            TextView attr6 = parentView.findViewById(R.id.tv_attr6);
            String leftString = formatScore(newCommentInfoBean.getEvaluationLevel());
            String rightString = formatScore(newCommentInfoBean.getCityEvaluationLevel());
            String text = leftString + "/" + rightString;
            SpannableString spannableString = new SpannableString(text);
            // The text always starts with leftString, so this is 0; for "4.5/4.2" finalState is 3,
            // so the green colour and the 1.37x size cover only "4.5".
            int initialState =  text.indexOf(leftString + "/");
            int finalState = text.indexOf("/" + rightString);
            ForegroundColorSpan spanLeft = new ForegroundColorSpan(Color.parseColor("#00C55F"));    //number -->  green
            spannableString.setSpan(spanLeft, initialState, finalState, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.37f);
            spannableString.setSpan(sizeSpan, initialState, finalState, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            attr6.setText(spannableString);
        }
    }

    /**
     * 构建效率模式下的5个属性评论，与同城平均分对比
     *
     */

    public void bindEfficiencyComment(View parentView, NewCommentInfoBean newCommentInfoBean) {
        if (parentView == null || newCommentInfoBean == null) return;
        // Same flow as the standard comparison, but the middle three values come from the
        // efficiency, resolution and engineerQualityNew fields instead of material, price and
        // engineering quality.
        ObjBean myself = buildEfficiencyAttributes(newCommentInfoBean.getDesignAbility(), newCommentInfoBean.efficiency,
                newCommentInfoBean.resolution, newCommentInfoBean.engineerQualityNew, newCommentInfoBean.getServiceAbility(), true);

        ObjBean cityAvg = buildEfficiencyAttributes(newCommentInfoBean.getCityDesignAbility(), newCommentInfoBean.cityEfficiency,
                newCommentInfoBean.cityResolution, newCommentInfoBean.cityEngineerQualityNew, newCommentInfoBean.getCityServiceAbility(), false);

        pkView.setObjs(myself, cityAvg);

        for (int i = 0; i < myself.getAttributeList().size(); i++) {
            AttributeBean attributeA = myself.getAttributeList().get(i);
            AttributeBean attributeB = cityAvg.getAttributeList().get(i);
            TextView textView = attrViews.get(i);
            Spannable spannable = buildCompareScore(attributeA.title, attributeA.value, attributeB.value);
            textView.setText(spannable);
        }

        if (!TextUtils.isEmpty(newCommentInfoBean.getAllSortContent())) {
            TextView tvBottomTip = parentView.findViewById(R.id.tv_bottom_tip);
            if (tvBottomTip != null) {
                SpanTextUtil.highlightComparison(tvBottomTip, newCommentInfoBean.getAllSortContent());
            }
        }


        // Same company/city overall line as the standard comparison, with the same span ranges.
        if (newCommentInfoBean.getEvaluationLevel() > 0) {
            TextView attr6 = parentView.findViewById(R.id.tv_attr6);
            String leftString = formatScore(newCommentInfoBean.getEvaluationLevel());
            String rightString = formatScore(newCommentInfoBean.getCityEvaluationLevel());
            String text =  leftString + "/" + rightString;
            SpannableString spannableString = new SpannableString(text);
            int initialState = text.indexOf(leftString + "/");
            int finalState = text.indexOf("/" + rightString);
            ForegroundColorSpan spanLeft = new ForegroundColorSpan(Color.parseColor("#00C55F")); // number -->  green
            spannableString.setSpan(spanLeft, initialState, finalState, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.37f);
            spannableString.setSpan(sizeSpan, initialState, finalState, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            attr6.setText(spannableString);
        }
    }


    /**
     * Shows the company's simple five scores without city values when getShowSubComment is true,
     * then writes the comment count.
     */
    public void bindSubCommentVisible(View parentView, NewCommentInfoBean newCommentInfoBean) {
        if (parentView == null || newCommentInfoBean == null) return;

        if (newCommentInfoBean.getShowSubComment()) {
            pkView.setVisibility(View.VISIBLE);
            ObjBean myself = buildSimpleAttributes(newCommentInfoBean.getDesignAbility(), newCommentInfoBean.getMaterialQuality(),
                    newCommentInfoBean.getPriceReal(), newCommentInfoBean.getEngineerQuality(), newCommentInfoBean.getServiceAbility());

            // No comparison list is passed, so only the company's values are given to the PK view.
            pkView.setObjs(myself, null);
            for (int i = 0; i < myself.getAttributeList().size(); i++) {
                AttributeBean attribute = myself.getAttributeList().get(i);
                TextView textView = attrViews.get(i);
                // Each cell is title over score, built by buildTitleScore rather than the
                // company/city form.
                Spannable spannable = buildTitleScore(attribute.title, attribute.value);
                textView.setText(spannable);
            }

        } else {
            // GONE removes the PK view from the layout, unlike the INVISIBLE used in the
            // efficiency sub-score variant.
            pkView.setVisibility(View.GONE);
        }

        // The comment count here is gated by non-empty summary text even though the summary itself
        // is not shown in this variant.
        if (!TextUtils.isEmpty(newCommentInfoBean.getAllSortContent())) {

            TextView tvCommentCount = parentView.findViewById(R.id.tv_comment_count);
            if (tvCommentCount != null) {
                // A count of zero or below writes nothing, leaving the view's existing text.
                if (newCommentInfoBean.getEvaluationNum() > 0) {

                    String subString = CommentCountFormatter.formatCount(newCommentInfoBean.getEvaluationNum());
                    String text = subString + "评论";
                    SpannableString spannableString = new SpannableString(text);

                    // If formatCount returns "128", the text is "128评论", initialState is 0 and
                    // finalState is 3, so the green bold covers just the number.
                    int initialState = text.indexOf(subString);
                    int finalState = text.indexOf("评论");

                    ForegroundColorSpan spanLeft = new ForegroundColorSpan(Color.parseColor("#22C77D"));
                    spannableString.setSpan(spanLeft, initialState, finalState, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    spannableString.setSpan(styleSpan, initialState, finalState, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvCommentCount.setText(spannableString);
                }
            }
        }
    }

    /**
     * 效率版子项评分
     *
     */

    public void bindEfficiencySubComment(View parentView, NewCommentInfoBean newCommentInfoBean) {
        // Differs from bindSubCommentVisible in using the efficiency titles and attribute fields
        // and in hiding the PK view with INVISIBLE, which keeps its space in the layout.
        if (parentView == null || newCommentInfoBean == null) return;

        if (newCommentInfoBean.getShowSubComment()) {
            pkView.setVisibility(View.VISIBLE);
            // Unlike buildSimpleAttributes, which always passes false, this builder is called with
            // the flag true.
            ObjBean myself = buildEfficiencyAttributes(newCommentInfoBean.getDesignAbility(), newCommentInfoBean.efficiency,
                    newCommentInfoBean.resolution, newCommentInfoBean.engineerQualityNew, newCommentInfoBean.getServiceAbility(), true);

            pkView.setObjs(myself, null);
            for (int i = 0; i < myself.getAttributeList().size(); i++) {
                AttributeBean attribute = myself.getAttributeList().get(i);
                TextView textView = attrViews.get(i);
                Spannable spannable = buildTitleScore(attribute.title, attribute.value);
                textView.setText(spannable);
            }

        } else {
            pkView.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(newCommentInfoBean.getAllSortContent())) {

            TextView tvCommentCount = parentView.findViewById(R.id.tv_comment_count);
            if (tvCommentCount != null) {
                if (newCommentInfoBean.getEvaluationNum() > 0) {

                    String subString = CommentCountFormatter.formatCount(newCommentInfoBean.getEvaluationNum());
                    String text = subString + "评论";
                    SpannableString spannableString = new SpannableString(text);

                    int initialState = text.indexOf(subString);
                    int finalState = text.indexOf("评论");

                    ForegroundColorSpan spanLeft = new ForegroundColorSpan(Color.parseColor("#22C77D"));
                    spannableString.setSpan(spanLeft, initialState, finalState, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    spannableString.setSpan(styleSpan, initialState, finalState, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvCommentCount.setText(spannableString);
                }
            }
        }
    }

    /**
     * 构建五维评分标签及质检信息
     *
     */

    public void bindTabsComment(View parentView, NewCommentInfoBean newCommentInfoBean) {
        // Shows a three-column grid of five dimension tabs, a quality-check marquee and the
        // comment count; the tab grid depends on getShowSubComment, the other two parts do not.
        if (parentView == null || newCommentInfoBean == null) return;

        View tpf = parentView.findViewById(R.id.ll_tpf);
        if (newCommentInfoBean.getShowSubComment()) {
            tpf.setVisibility(View.VISIBLE);
            // The list order fixes each tab's grid position, and that position is sent as "state"
            // when a tab is clicked, so reordering changes the value the target page receives.
            final List<NewCommentInfoBean.NewCommentInfo> tabs = new ArrayList<>();
            tabs.add(new NewCommentInfoBean.NewCommentInfo("设计", newCommentInfoBean.getDesignAbility(), newCommentInfoBean.designAbilityStr, R.drawable.base_tpf_sj));
            tabs.add(new NewCommentInfoBean.NewCommentInfo("态度", newCommentInfoBean.getServiceAbility(), newCommentInfoBean.serviceAbilityStr, R.drawable.base_tpf_td));
            tabs.add(new NewCommentInfoBean.NewCommentInfo("质量", newCommentInfoBean.engineerQualityNew, newCommentInfoBean.engineerQualityNewStr, R.drawable.base_tpf_zl));
            tabs.add(new NewCommentInfoBean.NewCommentInfo("解决", newCommentInfoBean.resolution, newCommentInfoBean.resolutionStr, R.drawable.base_tpf_jj));
            tabs.add(new NewCommentInfoBean.NewCommentInfo("效率", newCommentInfoBean.efficiency, newCommentInfoBean.efficiencyStr, R.drawable.base_tpf_xl));
            // One show event is reported per tab on every bind, so rebinding the same view reports
            // all five again.
            for (int i = 0; i < tabs.size(); i++) {
                AppWidgetShowEvent.build().setWidgetUid("company_detail_page_5_dimension_tab_btn").setWidgetTitle(tabs.get(i).title).report();
            }
            RecyclerView recycler = parentView.findViewById(R.id.id_recycler_tfp);
            // Three columns lay the five tabs out as a row of three and a row of two.
            recycler.setLayoutManager(new GridLayoutManager(parentView.getContext(), 3));

            BaseQuickAdapter<NewCommentInfoBean.NewCommentInfo, BaseViewHolder> adapter = new BaseQuickAdapter<NewCommentInfoBean.NewCommentInfo, BaseViewHolder>(R.layout.base_tpf_comment_item_min_item, tabs) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, NewCommentInfoBean.NewCommentInfo item) {
                    // A score of zero or below shows an empty string rather than "0"; a positive
                    // score is shown in full float form, so 4.0 shows "4.0" and 4.56 is not
                    // truncated as formatScore would do.
                    holder.setText(R.id.tv_ability, item.ability > 0 ? "" + item.ability : "");
                    holder.setText(R.id.tv_ability_str, item.abilityStr);
                    ImageView img = holder.getView(R.id.iv_tag);
                    img.setBackgroundResource(item.src);
                }
            };
            recycler.setAdapter(adapter);

            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A position outside the list gets an empty title rather than throwing.
                    String title = position < tabs.size() ? tabs.get(position).title : "";
                    AppWidgetClickEvent.build().setWidgetUid("company_detail_page_5_dimension_tab_btn").setWidgetTitle(title).report();
                    // Opens the half-screen tab page with the company id, the clicked position as
                    // state and the whole bean serialized, so the bean must stay Serializable.
                    TRoute.obtain("/company/tpf/half").withInt("companyId", newCommentInfoBean.getCompanyId()).withInt("state", position).withSerializable("tpf", newCommentInfoBean).navigation();
                }
            });
        } else {
            tpf.setVisibility(View.GONE);
        }


        TMUIMarqueeView marqueeView = parentView.findViewById(R.id.marquee_im);
        TextView numCheck = parentView.findViewById(R.id.tv_check_num);
        // The check block is hidden only when both the count text and the info list are missing;
        // either one alone keeps it visible.
        if (TextUtils.isEmpty(newCommentInfoBean.qualityCountStr)) {
            if (newCommentInfoBean.qualityInfoList == null || newCommentInfoBean.qualityInfoList.isEmpty()) {
                parentView.findViewById(R.id.ll_check).setVisibility(View.GONE);
            } else {
                parentView.findViewById(R.id.ll_check).setVisibility(View.VISIBLE);
            }
        } else {
            parentView.findViewById(R.id.ll_check).setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(newCommentInfoBean.qualityCountStr)) {
            numCheck.setVisibility(View.GONE);
        } else {
            numCheck.setText(newCommentInfoBean.qualityCountStr);
            numCheck.setVisibility(View.VISIBLE);
        }
        // A non-null empty list still installs the adapter and restarts scrolling.
        if (newCommentInfoBean.qualityInfoList != null) {
            marqueeView.setMarqueeViewAdapter(new TMUIMarqueeView.MarqueeAdapter() {
                @Override
                public void bindView(Object item, int position, View attachView) {
                    // Only String items are rendered; any other item leaves the recycled
                    // TextView's text as it was.
                    if (attachView instanceof TextView && item instanceof String) {
                        ((TextView) attachView).setText((String) item);
                    }
                }

                @Override
                public View createView(Object item, int position) {
                    TextView textView = new TextView(parentView.getContext());
                    // setTextSize without a unit is in sp; the colour is an opaque ARGB grey.
                    textView.setTextSize(10);
                    textView.setTextColor(0xFF979997);
                    return textView;
                }
            });
            marqueeView.setData(newCommentInfoBean.qualityInfoList);
            // Stopping before starting restarts the scroll so it runs over the data just set.
            marqueeView.stopScroll();
            marqueeView.startScroll();
            // Replaces the listener added by an earlier bind of the same view, so only one stays
            // registered.
            Object oldAttachListener = marqueeView.getTag(R.id.marquee_im);
            if (oldAttachListener instanceof View.OnAttachStateChangeListener) {
                marqueeView.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) oldAttachListener);
            }
            // Ties scrolling to window attachment, so the marquee stops while detached, for
            // example when its row is recycled off screen, and restarts when attached again.
            View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(@NonNull View v) {
                    marqueeView.startScroll();
                }

                @Override
                public void onViewDetachedFromWindow(@NonNull View v) {
                    marqueeView.stopScroll();
                }
            };
            marqueeView.addOnAttachStateChangeListener(attachListener);
            // The listener is stored under the marquee's own id so the next bind of this view can
            // find and remove it.
            marqueeView.setTag(R.id.marquee_im, attachListener);
        }
        // Unlike the two sub-score variants, the count is written here whether or not summary text
        // exists.
        TextView tvCommentCount = parentView.findViewById(R.id.tv_comment_count);
        if (tvCommentCount != null) {
            if (newCommentInfoBean.getEvaluationNum() > 0) {

                String subString = CommentCountFormatter.formatCount(newCommentInfoBean.getEvaluationNum());
                String text = subString + "评论";
                SpannableString spannableString = new SpannableString(text);

                int initialState = text.indexOf(subString);
                int finalState = text.indexOf("评论");

                ForegroundColorSpan spanLeft = new ForegroundColorSpan(Color.parseColor("#22C77D"));
                spannableString.setSpan(spanLeft, initialState, finalState, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(styleSpan, initialState, finalState, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvCommentCount.setText(spannableString);
            }
        }
    }

    /**
     * 只绑定星级评分和评论数
     *
     */

    public void bindRatingAndCount(View parentView, NewCommentInfoBean newCommentInfoBean) {
        // Lighter bind that sets only the stars, the score text and the comment count; it leaves
        // pkView and attrViews untouched, so it can run on a layout without them.
        if (parentView == null) return;
        if (newCommentInfoBean == null) {
            parentView.setVisibility(View.GONE);
            return;
        }
        tvStar = parentView.findViewById(R.id.tv_star);
        ratingBar = parentView.findViewById(R.id.rb_star);
        updateRating(newCommentInfoBean.getEvaluationLevel());
        if (tvStar != null) {
            tvStar.setText(SpanTextUtil.formatScore(newCommentInfoBean.getEvaluationLevel()));
        }

        TextView tvCommentCount = parentView.findViewById(R.id.tv_comment_count);
        if (tvCommentCount != null) {
            if (newCommentInfoBean.getEvaluationNum() > 0) {

                String subString = CommentCountFormatter.formatCount(newCommentInfoBean.getEvaluationNum());
                String text = subString + "评论";
                SpannableString spannableString = new SpannableString(text);

                int initialState = text.indexOf(subString);
                int finalState = text.indexOf("评论");

                ForegroundColorSpan spanLeft = new ForegroundColorSpan(Color.parseColor("#22C77D"));
                spannableString.setSpan(spanLeft, initialState, finalState, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(styleSpan, initialState, finalState, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvCommentCount.setText(spannableString);
            }
        }
    }



    /**
     * 存放span块的单元，用于拼接文本
     *
     */
    public static class SpanPart {
        public String prefix;        //前缀，普通文本
        public String highlight;        //强调的文本
        public boolean bold;
        public String color;       // 颜色
        /**
         * Argument order is prefix, highlight, color, bold; color must be a string
         * Color.parseColor accepts, and an empty one means no colour span.
         */
        public SpanPart(String prefix, String highlight, String color, boolean bold) {
            this.prefix = prefix;
            this.bold = bold;
            this.color = color;
            this.highlight = highlight;
        }

    }

    /**
     * Convenience form for a single prefix plus highlighted text.
     */
    public static SpannableString buildSpan(String prefix, String highlight, String color, boolean bold) {
        return buildSpannableString(new SpanPart(prefix, highlight, color, bold));
    }

    /**
     * 构建一组span文本，普通文本和高亮文本间隔
     */
    public static SpannableString buildSpannableString(SpanPart... parts) {
        // Returns null, not an empty span, when no parts are given, so callers must handle null.
        if (parts == null || parts.length == 0) return null;

        StringBuilder builder = new StringBuilder();

        // The text is every part's prefix followed by its highlight, in argument order;
        // StringBuilder appends a null prefix as the literal "null".
        for (SpanPart part : parts) {
            //拼接字符串
            builder.append(part.prefix)
                    .append(part.highlight);
        }
        SpannableString span = new SpannableString(builder);

        for (SpanPart part : parts) {
            // The range of each highlight is found by searching the built text for that highlight
            // string.
            int pos = builder.indexOf(part.highlight);
            int end = pos + part.highlight.length();

            if (!TextUtils.isEmpty(part.color)) {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(part.color));
                span.setSpan(colorSpan, pos, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // Colour and bold are independent, so a part can have either, both or neither.
            if (part.bold) {
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                span.setSpan(styleSpan, pos, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return span;
    }

    /**
     * Short two-character titles for the sub-score layout; the flag is always false here.
     */
    private ObjBean buildSimpleAttributes(float a1, float a2, float a3, float a4, float a5) {
        ObjBean objBean = new ObjBean();
        objBean.setAttributeList(new AttributeBean("设计", 5, a1, false));
        objBean.setAttributeList(new AttributeBean("材料", 5, a2, false));
        objBean.setAttributeList(new AttributeBean("报价", 5, a3, false));
        objBean.setAttributeList(new AttributeBean("施工", 5, a4, false));
        objBean.setAttributeList(new AttributeBean("服务", 5, a5, false));
        return objBean;
    }

    /**
     * The order design, material, price, engineering, service must match the city list built with
     * the same method, since the callers pair the two lists by index.
     */
    private ObjBean buildStandardAttributes(float a1, float a2, float a3, float a4, float a5, boolean myself) {
        ObjBean objBean = new ObjBean();
        objBean.setAttributeList(new AttributeBean("设计能力", 5, a1, myself));
        objBean.setAttributeList(new AttributeBean("材料质量", 5, a2, myself));
        objBean.setAttributeList(new AttributeBean("报价透明", 5, a3, myself));
        objBean.setAttributeList(new AttributeBean("施工质量", 5, a4, myself));
        objBean.setAttributeList(new AttributeBean("服务意识", 5, a5, myself));
        return objBean;
    }

    /**
     * Same order contract as the standard builder, with efficiency and problem-solving replacing
     * material and price.
     */
    private ObjBean buildEfficiencyAttributes(float a1, float a2, float a3, float a4, float a5, boolean myself) {
        ObjBean objBean = new ObjBean();
        objBean.setAttributeList(new AttributeBean("设计能力", 5, a1, myself));
        objBean.setAttributeList(new AttributeBean("施工效率", 5, a2, myself));
        objBean.setAttributeList(new AttributeBean("问题解决", 5, a3, myself));
        objBean.setAttributeList(new AttributeBean("施工质量", 5, a4, myself));
        objBean.setAttributeList(new AttributeBean("服务态度", 5, a5, myself));
        return objBean;
    }


    /**
     * For "设计" and 4.56 the text is "设计\n4.5"; the score starts at index 3, and dark colour plus
     * bold run from there to the end.
     */
    private static SpannableString buildTitleScore(String label, float score) {
        String action = formatScore(score);
        String text = label + "\n" + action;
        SpannableString spannableString = new SpannableString(text);

        int initialState = text.indexOf(action);
        int finalState = text.length();

        ForegroundColorSpan spanLeft = new ForegroundColorSpan(Color.parseColor("#1A1A1A"));
        spannableString.setSpan(spanLeft, initialState, finalState, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(styleSpan, initialState, finalState, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * For "设计能力", 4.8 and 4.2 the text is "设计能力\n4.8/4.2": initialState is 5 and finalState is 9,
     * so green covers "4.8/" including the slash, grey covers "4.2", and the 1.23x size spans both
     * numbers.
     */
    private static SpannableString buildCompareScore(String label, float score1, float score2) {
        Log.e("MainActivity", "getSpannableString: " + score1 + "  point2 " + score2);
        String action1 = formatScore(score1);
        String action2 = formatScore(score2);
        String text = label + "\n" + action1 + "/" + action2;

        SpannableString spannableString = new SpannableString(text);
        int initialState = text.indexOf(action1 + "/");
        int finalState = text.indexOf("/" + action2) + 1;
        int endState = text.length();
        ForegroundColorSpan spanLeft = new ForegroundColorSpan(Color.parseColor("#00C55F"));
        spannableString.setSpan(spanLeft, initialState, finalState, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan spanRight = new ForegroundColorSpan(Color.parseColor("#93A5BC"));
        spannableString.setSpan(spanRight, finalState, endState, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.23f);
        spannableString.setSpan(sizeSpan, initialState, endState, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    public static String toPercentString(float score) {
        return "" + toPercentInt(score);
    }

    /**
     * Floors rather than rounds: 0.256 gives 25, and a negative score such as -0.256 gives -26.
     */
    public static int toPercentInt(float score) {
        return (int) Math.floor(score * 100);
    }

    /**
     * Zero gives "0" rather than "0.0"; other scores are cut toward zero to one decimal, so 4.56
     * gives "4.5", 4 gives "4.0" and -3.27 gives "-3.2".
     */
    public static String formatScore(float score) {
        if (score == 0) return "0";
        // Going through Float.toString uses the float's shortest decimal form, so 4.56f is read as
        // 4.56 rather than the longer exact binary value.
        BigDecimal bigDecimal = new BigDecimal(Float.toString(score));
        bigDecimal = bigDecimal.setScale(1, RoundingMode.DOWN);
        BigDecimal round = bigDecimal;
        return round.toString();
    }

    /**
     * Bolds the first match of each of three phrases: higher than the city average score, lower
     * than it, and the city percentage of merchants, each together with its number; with no match
     * the text is set plain.
     */
    public static void highlightComparison(TextView textView, String text) {
        if (textView == null || TextUtils.isEmpty(text)) {
            return;
        }

        try {
            SpannableString spannable = new SpannableString(text);

            // The number is one or two digits with an optional one- or two-digit decimal part, so
            // in "4.567" only "4.56" falls inside the bold range.
            String upperPattern = "高于同城平均分(\\d{1,2}\\.\\d{1,2}|\\d{1,2})";
            Pattern upperR = Pattern.compile(upperPattern);
            Matcher upperM = upperR.matcher(text);

            if (upperM.find()) {
                int start = upperM.start();
                int end = upperM.end();
                StyleSpan upperSpan = new StyleSpan(Typeface.BOLD);
                spannable.setSpan(upperSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            String belowPattern = "低于同城平均分(\\d{1,2}\\.\\d{1,2}|\\d{1,2})";
            Pattern belowR = Pattern.compile(belowPattern);
            Matcher belowM = belowR.matcher(text);
            if (belowM.find()) {
                int start = belowM.start();
                int end = belowM.end();
                StyleSpan belowSpan = new StyleSpan(Typeface.BOLD);
                spannable.setSpan(belowSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            String pt = "同城(\\d{1,2}\\.\\d{1,2}|\\d{1,2})%商家";
            Pattern r = Pattern.compile(pt);
            Matcher m = r.matcher(text);
            if (m.find()) {
                int start = m.start();
                int end = m.end();
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                spannable.setSpan(styleSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            textView.setText(spannable);
        } catch (Exception e) {
            textView.setText(text);

        }
    }

    /**
     * Sets the bar's tiled drawable from the given resource, then applies the same half-star snap
     * as updateRating, so 2.3 shows as 2.5 while 2.25 and 2.75 stay as they are.
     */
    public static void bindRatingBar(TMUIRatingBar ratingBar, float rat, int layout) {
        ratingBar.setProgressDrawableTiled(ContextCompat.getDrawable(ratingBar.getContext(), layout));
        float r = (int) rat;
        double fraction = rat - r;
        if (fraction >= 0.3 && fraction < 0.7) {
            r += 0.5;
            rat = r;
        }
        ratingBar.setRating(rat);

        // Debug logging only; the sizes and density it reads do not change what the bar shows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            float density = Resources.getSystem().getDisplayMetrics().density;
            TsdkLogger.debug("company bindRatingBar " + density + " |  " + DensityUtil.dpToPx(1) + "  :  " + ratingBar.getWidth() + " : " + ratingBar.getHeight() + " ｜ " + ratingBar.getMaxHeight() + " ｜ " + ratingBar.getMaxWidth());
        }
    }

    /**
     * Same binding with a fixed large drawable.
     */
    public static void bindBigRatingBar(TMUIRatingBar ratingBar, float rat) {
        SpanTextUtil.bindRatingBar(ratingBar, rat, R.drawable.company_rating_bar_big_bg_g);
    }


}
