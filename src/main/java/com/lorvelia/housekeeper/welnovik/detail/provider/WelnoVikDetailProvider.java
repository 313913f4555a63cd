/*
 * Binds the head item of a case-detail list: the title, the preface with keywords turned into
 * tappable links, a tag row, an author or company header with a follow button, and a horizontal
 * house-info list. convert drives all of it. bindStarRating runs first because bindCompanyHeader
 * later reads the star row's visibility. bindHeader and then hideHeaderIfNeeded run last, so their
 * visibility choices override the ones made earlier. State kept across binds (keywords,
 * spanCounts, trackedPositions, trackedInfoPositions) lets show events go out once per list
 * position. The list view, its scroll listener and its adapter are replaced on every bind. Follow
 * and open-detail actions go out through CaseDetailCallbacks, and the follow result comes back
 * through the ResponseCallbacks this code registers there.
 */
package com.lorvelia.housekeeper.welnovik.detail.provider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.util.ArrayMap;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.TMUIRatingBar;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.welnovik.planb.TCaseListABTest;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.interaction.follow.CommonFollow;
import com.lorvelia.housekeeper.welnovik.detail.adapter.HouseInfoAdapter;
import com.lorvelia.housekeeper.welnovik.entity.HouseInfo;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetail;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetailItemType;
import com.lorvelia.housekeeper.welnovik.util.CaseSourceUtils;
import com.lorvelia.housekeeper.welnovik.util.CaseTrackUtils;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;
import common.DensityUtil;

import app.util.toast.TsdkLogger;
import ui.actionbar.RatingBarBinder;
import app.welnovik.detail.CaseDetailCallbacks;
import netcallback.ResponseCallback;
import imageload.ImageLoader;
import common.ToastUtils;
import common.DensityUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * One provider instance serves every head item the adapter binds, so its fields outlive a single
 * convert call; the maps keyed by adapter position rely on that.
 */
public class WelnoVikDetailProvider extends BaseItemProvider<TCaseDetailItemType, BaseViewHolder> {

    /**
     * Paired index by index with the six values buildDefaultInfos adds, so both must keep the same
     * order and length.
     */
    private final String[] defaultInfoTitles = new String[]{"户型", "面积", "地区", "风格", "预算", "方式"};
    /**
     * Replaced inside buildIconInfos on each call; its length drives that method's loop, so it
     * must match the number of values added for the current iconStyle.
     */
    private       String[] iconInfoTitles    = new String[]{"面积", "户型", "风格", "地区"};
    /**
     * May be null; each use in this class checks for null before calling it.
     */
    private final CaseDetailCallbacks actionListener;
    private       LinearLayout        titleLayout;
    /**
     * Holds the follow view from the most recent bindFollowButton or bindPersonalHeader call.
     */
    private       CommonFollow        followButton;

    // region 常亮配置
    private final int unitPx;

    /**
     * Kept from the previous bind so the next convert can detach the old scroll listener before
     * binding a new list.
     */
    private RecyclerView recyclerView;

    /**
     * Always the adapter of the latest bind; the item decoration and the similar-case click read
     * this field rather than a captured adapter.
     */
    private HouseInfoAdapter houseInfoAdapter;

    /**
     * Starts null and is filled from the first bound case's keyWords; later binds keep that array
     * even if the data carries different keywords.
     */
    private String[] keywords;         // 关键字列表

    /**
     * Set to true once any preface has produced link spans.
     */
    private       boolean                         hasClickableSpans;  // 提前标志位
    private       boolean                         hideHeader;
    /**
     * caseId and caseSource come from the constructor and tag the preface-link events, while the
     * house-info events use the values on the bound data.
     */
    private       int                             caseId;
    private       int                             caseSource;
    /**
     * Adapter positions whose preface links have already sent show events; buildClickableHtml
     * checks it before reporting.
     */
    private final ArrayMap<Integer, Boolean>      trackedPositions = new ArrayMap<>();
    /**
     * Keyed only by index within the house-info list, so an index reported for one bound item
     * counts as reported for every later bind on this provider.
     */
    private final ArrayMap<Integer, Boolean>      trackedInfoPositions = new ArrayMap<>(); // 房屋信息曝光位置
    /**
     * Listener of the latest bind, kept so it can be removed from the list before a new one is
     * added.
     */
    private       OnScrollListenerVisibleTrack    houseInfoScrollListener;
    /**
     * Number of link spans found in each position's preface; computeRealPosition sums the entries
     * of lower positions to get a running index.
     */
    private final ArrayMap<Integer, Integer>      spanCounts       = new ArrayMap<>(); // 记录每个位置的Span数量

    /**
     * keywords starts null so the first convert picks them up from its data; unitPx caches the
     * pixel size of 1dp for createTagView.
     */
    public WelnoVikDetailProvider(CaseDetailCallbacks actionListener, boolean hideHeader, int caseId, int caseSource) {
        this.keywords       = null;
        this.actionListener = actionListener;
        this.unitPx         = DensityUtil.dpToPx(1);
        this.hideHeader     = hideHeader;
        this.caseId         = caseId;
        this.caseSource     = caseSource;
    }

    /**
     * Fixed view type under which the multi-type adapter hands items to this provider.
     */
    @Override
    public int viewType() {
        return 0x105;
    }

    /**
     * Layout inflated for the head item; every view id used below must exist in it.
     */
    @Override
    public int layout() {
        return R.layout.house_case_detail_item_head_new;
    }

    /**
     * Returns early for items that are not head items or carry no data, so nothing below needs
     * null checks on data.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, TCaseDetailItemType item, int position) {
        if (!(item instanceof TCaseDetail.TCaseDetailHeadItem)) {
            return;
        }
        TCaseDetail data = ((TCaseDetail.TCaseDetailHeadItem) item).data;

        if (data == null) return;

        // Must run before the header binding: bindCompanyHeader decides whether to show the second
        // address row from the visibility this call gives the star row.
        bindStarRating(helper, data);

        titleLayout = helper.getView(R.id.ll_title);

        // 绑定标题
        String title = data.title;
        // A null or empty title is passed through as is; otherwise CR and LF are stripped so
        // "A\r\nB" becomes "AB".
        helper.setText(R.id.txt_title, TextUtils.isEmpty(title) ? title : title.replaceAll("[\\r\\n]", ""));

        // 绑定摘要
        helper.setText(R.id.tv_title, data.preface);
        // The preface was already set as plain text above, so the view shows it even if the link
        // building below throws.
        TextView tvTitle = helper.getView(R.id.tv_title);

        if (keywords == null) {
            // Only the first non-null assignment counts, because this runs only while the field is
            // still null.
            keywords = data.keyWords;
        }
        // Any exception while building the links falls back to the raw preface and is logged, so a
        // bad preface cannot break the bind.
        try {
            String          htmlContent = highlightKeywords(data.preface);
            CharSequence    spannable;
            // The adapter position is the key for spanCounts and trackedPositions in
            // buildClickableHtml.
            final int index = position;
            // An empty preface gives an empty result from highlightKeywords, which takes the
            // plain-text path.
            if (ObjectUtil.isEmpty2(htmlContent)) {
                tvTitle.setText(data.preface);
            } else {
                spannable = buildClickableHtml(htmlContent, index);
                tvTitle.setText(spannable);
                tvTitle.setClickable(true);
                // LinkMovementMethod routes taps on ClickableSpans to their onClick; without it
                // the links render but do nothing.
                tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
            }
        } catch (Exception e) {
            tvTitle.setText(data.preface); // 使用原始内容
            TsdkLogger.errorTagged("handleKeywords", "Exception:" + e.getLocalizedMessage());
        }

        // 构建标签
        TMUIFloatLayout tagLayout = helper.getView(R.id.fl_tag_container);
        // The tag row is rebuilt from scratch on each bind; buildTags clears old children first.
        buildTags(data, tagLayout, helper.itemView.getContext());

        // 设置头部信息
        if (CaseSourceUtils.isDesignerSource(data.caseSource)) {
            // Designer-source cases show the author's avatar, name and region; all other cases go
            // to bindPersonalHeader, which shows the company.
            bindCompanyHeader(data, helper);
        } else {
            bindPersonalHeader(data, helper);
        }

        // 设置几室几厅
        if (recyclerView != null && houseInfoScrollListener != null) {
            // Removing the old listener before the field is reassigned keeps listeners from piling
            // up on a recycled list view.
            recyclerView.removeOnScrollListener(houseInfoScrollListener);
        }
        recyclerView = helper.getView(R.id.rv_house_info);
        // A new horizontal layout manager is set on every bind, replacing any earlier one.
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // An empty budget hides the info line and its icon; otherwise iconStyle picks between a
        // budget text and a place text.
        if (ObjectUtil.isEmpty2(data.budget)) {
            helper.setGone(R.id.tv_info_title, false);
            helper.setGone(R.id.iv_circle, false);
        } else {
            helper.setGone(R.id.tv_info_title, true);
            helper.setGone(R.id.iv_circle, true);

            // iconStyle 0 builds "type 预算budget", or just "预算budget" when type is empty; type "A"
            // with budget "20" gives "A 预算20".
            if (data.iconStyle == 0) {
                StringBuilder stringBuilder = new StringBuilder();
                if (!ObjectUtil.isEmpty2(data.type)) {
                    stringBuilder.append(data.type);
                    stringBuilder.append(" ");
                }
                String budget = stringBuilder.append("预算")
                                             .append(data.budget)
                                             .toString();
                helper.setText(R.id.tv_info_title, budget);
            } else {
                // For other iconStyle values the circle becomes an 18dp community icon, and the
                // text is pulled left and up to sit beside it.
                ImageView image = helper.getView(R.id.iv_circle);
                image.setImageResource(R.drawable.ic_community);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ConstraintLayout.LayoutParams imageLayoutParams = (ConstraintLayout.LayoutParams) image.getLayoutParams();
                imageLayoutParams.rightMargin = DensityUtil.dp2px(image.getContext(), 5);
                imageLayoutParams.width       = DensityUtil.dp2px(image.getContext(), 18);
                imageLayoutParams.height      = DensityUtil.dp2px(image.getContext(), 18);
                image.setLayoutParams(imageLayoutParams);

                TextView textView = helper.getView(R.id.tv_info_title);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) textView.getLayoutParams();
                layoutParams.topMargin  = DensityUtil.dp2px(textView.getContext(), -2);
                layoutParams.leftMargin = DensityUtil.dp2px(textView.getContext(), 22);
                textView.setLayoutParams(layoutParams);
                // The city wins over the town name. City "C" with community "D" gives "C·D"; with
                // no community it gives "C".
                if (TextUtils.isEmpty(data.city)) {
                    String township = data.townName;
                    // 镇名称 · 小区名 || 镇名称
                    helper.setText(R.id.tv_info_title,
                                   TextUtils.isEmpty(data.communityName) ? township : township + "·" +
                                                                                      data.communityName);
                } else {
                    // 市名称 · 小区名 || 市名称
                    helper.setText(R.id.tv_info_title,
                                   TextUtils.isEmpty(data.communityName) ? data.city : data.city + "·" +
                                                                                      data.communityName);
                }
            }
        }

        // Only these icon infos fill the list; the full default infos are kept for the
        // similar-case click.
        List<HouseInfo> houseInfos = buildIconInfos(data);

        // All six non-empty fields, passed to the similar-case click as a captured list.
        List<HouseInfo> allInfos = buildDefaultInfos(data);

        // A new adapter on every bind, built over this bind's icon infos.
        houseInfoAdapter = new HouseInfoAdapter(houseInfos, data.caseId, data.caseSource, data);
        recyclerView.setAdapter(houseInfoAdapter);
        // The scroll listener from the previous bind is removed before this one is added, so
        // only one listener is active. The per-position check in trackedInfoPositions keeps each
        // house-info position reported only once.
        recyclerView.addOnScrollListener(houseInfoScrollListener = new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View child, int position) {
                // The listener captures this bind's houseInfos, so positions index the list it was
                // built with.
                HouseInfo houseInfo = houseInfos.get(position);
                TsdkLogger.warnTagged("HouseInfoAdapter", "position =" + position + ",  value = " + trackedInfoPositions.get(position));
                // A missing entry and a false entry both mean the position has not been reported
                // yet.
                if (trackedInfoPositions.get(position) == null || !trackedInfoPositions.get(position)) {
                    reportInfoEventWithValue("appWidgetShow", "house_info", houseInfo.getTitle(), houseInfo.getValue(), "" + position, CaseTrackUtils.getCaseType(data.caseSource), "" + data.caseId);
                    trackedInfoPositions.put(position, true);
                }
            }
        });

        // The decoration is added only once per list view; it reads the houseInfoAdapter field, so
        // it follows whichever adapter is current.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    final int                     adapterPosition = parent.getChildAdapterPosition(view);
                    // The first item has no left gap and every other item gets 8dp; in a
                    // three-item list the left offsets are 0, 8 and 8.
                    outRect.left = DensityUtil.dpToPx(adapterPosition == 0 ? 0 : 8);
                    // Only the last item of a list with more than one item gets the 10dp right
                    // gap; with three items that is index 2, and a one-item list gets none.
                    if (adapterPosition != 0 && adapterPosition == houseInfoAdapter.getItemCount() - 1) {
                        outRect.right = DensityUtil.dpToPx(10);
                    }
                }
            });
        }

        // caseSource 3 hides the similar-case entry; every other source shows it.
        if (data.caseSource == 3) {
            helper.setGone(R.id.tv_similar_case, false);
        } else {
            helper.setGone(R.id.tv_similar_case, true);
            // The flag lives on the data object, so binding the same case again does not send the
            // show event a second time.
            if (!data.hasReportSimilarCase) {
                CaseTrackUtils.reportRecommendClick(2, "appWidgetShow", data);
                data.hasReportSimilarCase = true;
            }
        }

        // The click listener is set even when the entry is hidden.
        helper.getView(R.id.tv_similar_case)
              .setOnClickListener((v) -> onSimilarCaseClick(data, allInfos, v));

        // For caseSource 2, when the company has a diary-count text, the sign-owner row is shown
        // and the ask button, follow button, avatar and center info are re-anchored to the top of
        // the parent.
        if (data.caseSource == 2) {
            TMUIRoundButton btn_online_ask;
            View            view_header = helper.getView(R.id.cl_header);
            // The A/B result picks which of the two ask buttons gets re-anchored; a null result
            // falls back to the first one.
            if (TCaseListABTest.doCase(mContext) != null && TCaseListABTest.doCase(mContext).isB) {
                btn_online_ask = helper.getView(R.id.btn_online_ask2);
            } else {
                btn_online_ask = helper.getView(R.id.btn_online_ask);
            }
            CommonFollow btn_follow_current = helper.getView(R.id.btn_follow_current);
            THeadView    iv_avatar          = helper.getView(R.id.iv_avatar);
            LinearLayout lin_center_info    = helper.getView(R.id.lin_center_info);


            TCaseDetail.CompanyInfoBean companyInfo = data.companyInfo;

            // A missing company info or an empty count text hides the sign text, its icon and the
            // divider.
            if (companyInfo == null || ObjectUtil.isEmpty2(companyInfo.diaryNumText)) {
                helper.setGone(R.id.tv_sign_owner, false);
                helper.setGone(R.id.iv_sign_owner, false);
                helper.setGone(R.id.line_owner, false);
            } else {
                helper.setGone(R.id.tv_sign_owner, true).setText(R.id.tv_sign_owner, data.companyInfo.diaryNumText);
                helper.setGone(R.id.iv_sign_owner, true);

                helper.setGone(R.id.line_owner, true);
                view_header.setPadding(DensityUtil.dpToPx(15), 0, 0, DensityUtil.dpToPx(10));
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) btn_online_ask.getLayoutParams();
                // In ConstraintLayout params, 0 is the parent id and -1 clears a constraint, so
                // each view hangs from the parent's top with its own margin.
                layoutParams.topToTop    = 0;
                layoutParams.bottomToBottom = -1;
                layoutParams.topMargin      = DensityUtil.dpToPx(29);
                btn_online_ask.setLayoutParams(layoutParams);

                ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) btn_follow_current.getLayoutParams();
                layoutParams1.topToTop    = 0;
                layoutParams1.bottomToBottom = -1;
                layoutParams1.topMargin      = DensityUtil.dpToPx(29);
                btn_follow_current.setLayoutParams(layoutParams1);


                ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) iv_avatar.getLayoutParams();
                layoutParams2.topToTop    = 0;
                layoutParams2.bottomToBottom = -1;
                layoutParams2.topMargin      = DensityUtil.dpToPx(25);
                iv_avatar.setLayoutParams(layoutParams2);


                ConstraintLayout.LayoutParams layoutParams3 = (ConstraintLayout.LayoutParams) lin_center_info.getLayoutParams();
                layoutParams3.topToTop    = 0;
                layoutParams3.bottomToBottom = -1;
                layoutParams3.topMargin      = DensityUtil.dpToPx(24);
                lin_center_info.setLayoutParams(layoutParams3);
            }
        }

// 绑定底部关注按钮
        bindHeader(data, helper);

// 隐藏头部（如果需要）
        hideHeaderIfNeeded(helper);
    }

    // endregion

    private void onSimilarCaseClick(TCaseDetail data, List<HouseInfo> allInfos, View v) {
        // Reports the click, then hands the full default infos to the current adapter; without an
        // adapter only the report is sent.
        CaseTrackUtils.reportRecommendClick(2, "appWidgetClick", data);
        if (houseInfoAdapter != null) {
            houseInfoAdapter.goSimilarCase(allInfos);
        }
    }

    // region 子方法拆分
    private List<HouseInfo> buildDefaultInfos(TCaseDetail item) {
        // Collects the six values in the order of defaultInfoTitles and drops empty ones, so a
        // case with no area yields five entries that keep their relative order.
        List<HouseInfo> houseInfos = new ArrayList<>();
        List<String>    allInfos   = new ArrayList<>();

        allInfos.add(item.houseType);
        allInfos.add(item.area);
        allInfos.add(item.city);
        allInfos.add(item.style);
        allInfos.add(item.budget);
        allInfos.add(item.type);

        // Index i picks both the value and its title, which is why both lists must stay aligned.
        for (int i = 0; i < defaultInfoTitles.length; i++) {
            if (!TextUtils.isEmpty(allInfos.get(i))) {
                HouseInfo houseInfo = new HouseInfo();
                houseInfo.setTitle(defaultInfoTitles[i]);
                houseInfo.setValue(allInfos.get(i));
                houseInfos.add(houseInfo);
            }
        }
        return houseInfos;
    }

    private List<HouseInfo> buildIconInfos(TCaseDetail item) {
        List<HouseInfo> houseInfos = new ArrayList<>();
        List<String>    allInfos   = new ArrayList<>();

        // iconStyle 0 shows area, house type, style and region and sets its titles again, because
        // style 1 overwrites the shared array.
        if (item.iconStyle == 0) {          //面积， 户型， 风格，地区
            iconInfoTitles = new String[]{"面积", "户型", "风格", "地区"};
            allInfos.add(item.area);    // 获取面积
            allInfos.add(item.houseType);    // 获取户型
            allInfos.add(item.style);    // 获取风格
            allInfos.add(item.city);    // 获取地区
        } else if (item.iconStyle == 1) {   //方式+预算,  面积， 户型， 风格，
            // A missing type or budget is left out of this entry.
            allInfos.add(TextUtils.isEmpty(item.type) ? item.budget : TextUtils.isEmpty(item.budget) ? item.type : item.type + " " + item.budget);    // 获取方式+预算
            allInfos.add(item.area);    // 获取面积
            allInfos.add(item.houseType);    // 获取户型
            allInfos.add(item.style);    // 获取风格
            // This overwrites the field; iconStyle 0 sets its own titles again.
            iconInfoTitles = new String[]{"方式预算", "面积", "户型", "风格"};
        }

        // allInfos.get(i) relies on the value list being as long as iconInfoTitles.
        for (int i = 0; i < iconInfoTitles.length; i++) {
            if (!TextUtils.isEmpty(allInfos.get(i))) {
                HouseInfo houseInfo = new HouseInfo();
                houseInfo.setTitle(iconInfoTitles[i]);

                // A style of either spelling of "other" is shown as the longer label; any other
                // style passes through unchanged.
                if ("风格".equals(houseInfo.getTitle())) {
                    if ("其它".equals(allInfos.get(i)) || "其他".equals(allInfos.get(i))) {
                        houseInfo.setValue("其他风格");
                    } else {
                        houseInfo.setValue(allInfos.get(i));
                    }
                } else {
                    houseInfo.setValue(allInfos.get(i));
                }
                houseInfos.add(houseInfo);
            }
        }
        return houseInfos;
    }

    // endregion

    // region 埋点
    private void reportInfoEvent(String action, String label, String title, String index, String from, String objectId) {
        // Builds one widget event with uid, title and index, plus case type and case id extras;
        // used for the preface-link show and click events.
        AppWidgetEvent.build(action)
                      .setWidgetUid(label)
                      .setWidgetTitle(title)
                      .setWidgetIndex(index)
                      .putString("case_type", from)
                      .putString("caseId", objectId)
                      .report();
    }

    /**
     * Same as reportInfoEvent plus a widget_value extra; the house-info show event uses it to
     * carry the field's value.
     */
    private void reportInfoEventWithValue(String action, String label, String title, String value, String index, String from, String objectId) {
        AppWidgetEvent.build(action)
                      .setWidgetUid(label)
                      .setWidgetTitle(title)
                      .setWidgetIndex("" + index)
                      .putString("widget_value", value)
                      .putString("case_type", from)
                      .putString("caseId", objectId)
                      .report();
    }

    // endregion


    // region 头部绑定逻辑
    private void bindFollowButton(TCaseDetail detail, BaseViewHolder helper) {
        // Runs after the source-specific header, so the visibility it gives the follow and ask
        // buttons is what finally shows.
        if (detail == null) return;

        // Both ask buttons are hidden here, including the one re-anchored earlier in convert.
        helper.setVisible(R.id.btn_online_ask, false);
        helper.setVisible(R.id.btn_online_ask2, false);


        // The follow status is applied before the visibility rules below, so a view that stays
        // visible already shows the right state.
        TextView followCurrent = helper.getView(R.id.btn_follow_current);
        applyFollowStatusAlt(detail.hasFollowDesigner, followCurrent);
        // A company id above zero shows the go-to-company entry instead of the follow button;
        // designer sources hide the follow button; all others show it.
        if (detail.companyId > 0) {
            helper.setVisible(R.id.ll_go_company, true);
            helper.setVisible(R.id.btn_follow_current, false);
        } else if (CaseSourceUtils.isDesignerSource(detail.caseSource)) {
            helper.setGone(R.id.btn_follow_current, false);
        } else {
            helper.setVisible(R.id.btn_follow_current, true);
        }

        followButton = helper.getView(R.id.btn_follow_current);
        followButton.setButtonBgTransparent();
        followButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // A status of 0 means not followed, so the click asks for a follow; any other
                // value asks for an unfollow.
                boolean follow = detail.hasFollowDesigner == 0;
                if (actionListener != null) {
                    actionListener.followDesigner(follow);
                }
            }
        });

        // A callback is registered on every bind. Success re-enables the button and applies the
        // status read from detail at that time. An error re-enables the button and hides it when
        // the case belongs to the current user.
        ResponseCallback responseCallback = new ResponseCallback() {
            @Override
            public void onError(ApiError error) {
                helper.getView(R.id.btn_follow_current).setClickable(true);
                hideButtonIfOwnCase(detail, helper.getView(R.id.btn_follow_current));
            }

            @Override
            public void onSuccess(Object object) {
                // Checked only in onSuccess, so the error path assumes the view is still found.
                if (helper.getView(R.id.btn_follow_current) == null) return;
                helper.getView(R.id.btn_follow_current).setClickable(true);
                TextView following_1 = helper.getView(R.id.btn_follow_current);
                following_1.setClickable(true);
                applyFollowStatusAlt(detail.hasFollowDesigner, following_1);
            }
        };

        if (actionListener != null) {
            actionListener.addFollowCallback(responseCallback);
        }

    }

    /**
     * Compares the designer id as text with the current user's id: designerId 123 and uid "123"
     * hide the view, any mismatch or a null uid shows it.
     */
    private void hideButtonIfOwnCase(TCaseDetail detail, TextView view2) {
        String userId = String.valueOf(detail.designerId);
        boolean isOwner = TextUtils.equals(userId, TUserManager.getInstance()
                                                               .getuid());
        view2.setVisibility(isOwner ? View.GONE : View.VISIBLE);
    }

    /**
     * Same comparison as hideButtonIfOwnCase; the error callback in bindCompanyHeader uses this
     * one.
     */
    private void hideButtonIfOwnCaseAlt(TCaseDetail detail, TextView view2) {
        String  userId  = String.valueOf(detail.designerId);
        boolean isOwner = TextUtils.equals(userId, TUserManager.getInstance().getuid());
        view2.setVisibility(isOwner ? View.GONE : View.VISIBLE);
    }

    /**
     * Returns without touching the follow button when detail is null.
     */
    private void bindHeader(TCaseDetail detail, BaseViewHolder helper) {
        if (detail == null) return;

        bindFollowButton(detail, helper);
    }


    /**
     * 绑定设计师头部
     */
    private void bindCompanyHeader(TCaseDetail data, BaseViewHolder helper) {
        // Sets the avatar with its identity badge, opens designer detail when the header is
        // tapped, sets up follow for sources other than 1 and 4, and builds the region text.
        if (data == null) return;

        THeadView headView = helper.getView(R.id.iv_avatar);
        headView.refreshIdentify(data.authorAvatar, data.identificationType, data.subCategory);
        // The header click passes designerId, not the company id.
        helper.getView(R.id.cl_header).setOnClickListener((v) -> {
            openDesignerInfo(data, v);
        });

        // For sources 1 and 4 the follow button is hidden and gets no listener or callback here.
        if (data.caseSource == 1 || data.caseSource == 4) {
            helper.setGone(R.id.btn_follow_current, false);
        } else {
            helper.setGone(R.id.view_right, true);
            helper.setGone(R.id.btn_follow_current, false);
            CommonFollow followCurrent = helper.getView(R.id.btn_follow_current);
            followCurrent.setButtonBgTransparent();
            applyFollowStatus(data.hasFollowDesigner, followCurrent);
            followCurrent.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    boolean follow = data.hasFollowDesigner == 0;
                    if (actionListener != null) {
                        actionListener.followDesigner(follow);
                    }
                }
            });

            ResponseCallback responseCallback = new ResponseCallback() {
                @Override
                public void onError(ApiError error) {
                    followCurrent.setClickable(true);
                    hideButtonIfOwnCaseAlt(data, followCurrent);
                    if (null != error) {
                        ToastUtils.showToast(error.getMessage());
                    }
                }

                @Override
                public void onSuccess(Object object) {
                    if (followCurrent == null) return;
                    followCurrent.setClickable(true);
                    applyFollowStatus(data.hasFollowDesigner, followCurrent);
                }
            };

            if (actionListener != null) {
                actionListener.addFollowCallback(responseCallback);
            }
        }

        // The author's name is shown for every source.
        helper.setText(R.id.tv_name, data.authorName);

        // 处理地区显示逻辑
        String provinceName    = data.authorShen;
        // A null city becomes "" so the concatenation below never shows "null".
        String cityName        = TextUtils.isEmpty(data.authorCity) ? "" : data.authorCity;
        String address         = provinceName;
        boolean shouldShowAddr = false;
        // The city is appended only when it differs from the province, which avoids showing a name
        // twice. A missing province leaves just the city.
        if (!TextUtils.equals(address, data.authorCity)) {
            // Province "P" with city "C" gives "P C", a null province gives "C", and an equal
            // province and city stay "C".
            address = TextUtils.isEmpty(address) ? cityName : address + " " + cityName;
        }
        // The address reaches tv_address only when editRecommendNum is above 10 and the address is
        // non-empty; every other combination hides the view.
        shouldShowAddr = data.editRecommendNum > 10;

        boolean addrIsEmpty2 = TextUtils.isEmpty(address);
        if (shouldShowAddr && !addrIsEmpty2) {
            helper.setText(R.id.tv_address, address);
        } else if (shouldShowAddr) {
            helper.setGone(R.id.tv_address, false);
        } else if (!addrIsEmpty2) {
            helper.setGone(R.id.tv_address, false);
        } else {
            helper.setGone(R.id.tv_address, false);
        }

        // 没有星级时在第二行展示地区
        View llStar = helper.getView(R.id.ll_star);
        // Relies on bindStarRating having run earlier in convert: a company id of zero or less
        // hides the star row, so the address goes to the second row whatever editRecommendNum is.
        if (llStar.getVisibility() == View.GONE) {
            helper.setVisible(R.id.tv_address2, true);
            helper.setText(R.id.tv_address2, address);
        }

    }

    /**
     * 绑定评分星级
     */
    private void bindStarRating(BaseViewHolder helper, TCaseDetail data) {
        // A company id above zero shows the star row; otherwise it is hidden, though the rating
        // bar and text are still bound below.
        if (data.companyId > 0) {
            helper.setVisible(R.id.ll_star, true);
        } else {
            helper.setGone(R.id.ll_star, false);
        }
        TMUIRatingBar ratingBar1 = helper.getView(R.id.decoration_company_star);
        StringBuilder sb         = new StringBuilder();
        //设置评分
        RatingBarBinder.bindRatingBar(ratingBar1, data.evaluationLevel);

        // One decimal place: 4.0 gives "4.0" and 4.56 gives "4.6".
        DecimalFormat format = new DecimalFormat("0.0");
        String        value  = format.format(data.evaluationLevel);
        //设置评分文言显示
        if (data.evaluationLevel > 0) sb.append(value).append("\u2000");
        // For a score of zero or less the text stays empty, and that empty text is set in the else
        // branch.
        String scoreText = sb.toString();

        TextView companyView = helper.getView(R.id.rank_company);
        // For 4.8 the text is "4.8" plus a U+2000 space, and both spans cover offsets 0 to 3.
        if (data.evaluationLevel > 0) {
            try {
                Spannable            spannable            = Spannable.Factory.getInstance().newSpannable(scoreText);
                // A score of exactly 5 gets the first color; every other positive score gets the
                // second.
                ForegroundColorSpan foregroundColorSpan      = new ForegroundColorSpan(Color.parseColor(5f == data.evaluationLevel ? "#FA2525" : "#FA5A25"));
                // indexOf returns 0 here because the value starts the text, and Math.min keeps the
                // start within the text length.
                int                 foregroundColorSpanPos   = Math.min(scoreText.indexOf(value), scoreText.length());
                int                 foregroundColorSpanLen   = value.length();
                spannable.setSpan(foregroundColorSpan, foregroundColorSpanPos, foregroundColorSpanLen + foregroundColorSpanPos, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                StyleSpan           styleSpan                = new StyleSpan(Typeface.BOLD);
                int                 styleSpanPos             = Math.min(scoreText.indexOf(value), scoreText.length());
                int                 styleSpanLen             = value.length();
                spannable.setSpan(styleSpan, styleSpanPos, styleSpanLen + styleSpanPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                companyView.setText(spannable);
            } catch (Exception re) {
            }
        } else {
            companyView.setText(scoreText);
        }
    }


    /**
     * Does nothing without a listener; otherwise opens designer detail by designerId.
     */
    private void openDesignerInfo(TCaseDetail data, View v) {
        if (actionListener == null) return;
        actionListener.openDesignerDetail(data.designerId, "designer_info_cell");
    }

    /**
     * 绑定公司头部
     */
    private void bindPersonalHeader(TCaseDetail data, BaseViewHolder helper) {
        // Shows the company avatar with a placeholder and an auth badge. The name is the short
        // name, or the full name when that is empty. It then adds an activity flag, opens company
        // detail on a header tap and sets up the follow button the same way bindFollowButton does.
        helper.setGone(R.id.view_right, false);
        THeadView headView = helper.getView(R.id.iv_avatar);
        // Both the avatar and the badge view may be null and are skipped then.
        ImageView avatarView = headView.getHeadImageView();
        if (avatarView != null) {
            // 头像
            ImageLoader
                    .with(helper.itemView.getContext())
                    .placeholder(R.drawable.icon_head_photo_default)
                    .load(data.companyAvatar)
                    .build().into(avatarView);
        }

        // 认证标识
        ImageView identifyView = headView.getIdentifyImageView();
        if (identifyView != null) {
            // authStatus 1 sets the auth drawable; any other value hides the badge view.
            if (data.authStatus == 1) {
                identifyView.setBackgroundResource(R.drawable.icon_auth);
            } else {
                identifyView.setVisibility(View.GONE);
            }
        }

        helper.setText(R.id.tv_name, TextUtils.isEmpty(data.shortName) ? data.companyName : data.shortName);
        helper.setGone(R.id.tv_address, false);

        // The flag shows only when activityStatus, its image url and its web url are all present
        // and status is 1; openActivityLink depends on these checks.
        if (ObjectUtil.isNotEmpty(data.activityStatus) && ObjectUtil.isNotEmpty(data.activityStatus.imageUrl) && ObjectUtil.isNotEmpty(data.activityStatus.webUrl) && data.activityStatus.status == 1) {
            helper.setGone(R.id.iv_active_flag, true);
            ImageLoader
                    .with(helper.itemView.getContext())
                    .load(data.activityStatus.imageUrl)
                    .into((ImageView) helper.getView(R.id.iv_active_flag));
            helper.getView(R.id.iv_active_flag).setOnClickListener((v) -> {
                openActivityLink(data, v);
            });

            // Sent on every bind that shows the flag; there is no once-only guard here.
            CaseTrackUtils.reportCaseAuthor("appWidgetShow", data, "case_protect_cmp_btn");
        } else {
            helper.setGone(R.id.iv_active_flag, false);
        }

        // A company id of 0 hides the whole header; hideHeaderIfNeeded can still hide it
        // afterwards.
        if (data.companyId == 0) {
            helper.setGone(R.id.cl_header, false);
        } else {
            helper.setVisible(R.id.cl_header, true);
        }

        // Opens company detail by companyId; without a listener the tap is ignored.
        helper.getView(R.id.cl_header).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (actionListener == null) return;
                actionListener.openCompanyDetail(data.companyId, "cmp_info_cell");
            }
        });

        TextView followView = helper.getView(R.id.btn_follow_current);

        applyFollowStatusAlt(data.hasFollowDesigner, followView);
        followButton = helper.getView(R.id.btn_follow_current);
        followButton.setButtonBgTransparent();
        followButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                boolean follow = data.hasFollowDesigner == 0;
                if (actionListener != null) {
                    actionListener.followDesigner(follow);
                }
            }
        });
        // Same callback pattern as in bindFollowButton, so each bind of this header adds another
        // callback to the listener.
        ResponseCallback responseCallback = new ResponseCallback() {
            @Override
            public void onError(ApiError error) {
                helper.getView(R.id.btn_follow_current).setClickable(true);
                hideButtonIfOwnCase(data, (TextView) helper.getView(R.id.btn_follow_current));
            }

            @Override
            public void onSuccess(Object object) {
                if (helper.getView(R.id.btn_follow_current) == null) return;
                helper.getView(R.id.btn_follow_current).setClickable(true);
                TextView following_1 = helper.getView(R.id.btn_follow_current);
                following_1.setClickable(true);
                applyFollowStatusAlt(data.hasFollowDesigner, following_1);
            }
        };

        if (actionListener != null) {
            actionListener.addFollowCallback(responseCallback);
        }
    }


    // endregion

    // region - 基础UI逻辑

    private void buildTags(TCaseDetail data, TMUIFloatLayout layout, Context context) {
        // Tag order is house type, style, area, budget with type, then city; empty values are
        // skipped.
        List<String> tags    = new ArrayList<>();
        if (!TextUtils.isEmpty(data.houseType)) tags.add(data.houseType);
        if (!TextUtils.isEmpty(data.style)) tags.add(data.style);
        if (!TextUtils.isEmpty(data.area)) tags.add(data.area);

        // Budget "B" with type "T" gives "B T"; designer sources leave the type out, giving just
        // "B".
        String budgetAndType = "";
        if (!TextUtils.isEmpty(data.budget)) budgetAndType = budgetAndType + data.budget;
        if (!CaseSourceUtils.isDesignerSource(data.caseSource) && !TextUtils.isEmpty(data.type)) {
            budgetAndType = budgetAndType + (!TextUtils.isEmpty(budgetAndType) ? " " : "") + data.type;
        }
        if (!TextUtils.isEmpty(budgetAndType)) tags.add(budgetAndType);

        // The city tag is added only for sources that are not designer sources.
        if (!CaseSourceUtils.isDesignerSource(data.caseSource) && !TextUtils.isEmpty(data.city)) tags.add(data.city);

        // Clearing first stops a rebind from adding a second set of tags.
        layout.removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            layout.addView(createTagView(tags.get(i), true, context));
            // A "|" separator goes between tags, never after the last one, so three tags give five
            // child views.
            if (i != tags.size() - 1) layout.addView(createTagView("|", false, context));
        }
    }

    /**
     * Content tags are 12sp gray with a 12dp line height; separators are 8sp, lighter and padded
     * 2dp top and bottom.
     */
    private TextView createTagView(String text, boolean isContent, Context context) {
        TextView tagView = new TCustomPingFangRegularTextView(context);
        tagView.setText(text);
        if (isContent) {
            tagView.setTextColor(Color.parseColor("#8E8E93"));
            tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            // setLineHeight takes pixels, hence the multiply by the cached 1dp size.
            tagView.setLineHeight(12 * unitPx);
            tagView.setPadding(0, 0, 0, 0);
        } else {
            tagView.setTextColor(Color.parseColor("#CBCDD4"));
            tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
            tagView.setPadding(0, unitPx * 2, 0, unitPx * 2);
        }
        return tagView;
    }

    /**
     * Takes the place of each parsed URLSpan so a tap sends a click event with the span's index
     * and opens search for the keyword instead of opening the href.
     */
    private class PositionedUrlSpan extends ClickableSpan {

        /**
         * The index this span was given in buildClickableHtml, sent with the click event.
         */
        private final int position;
        private final String url;

        PositionedUrlSpan(int position, String url) {
            this.position = position;
            this.url      = url;
        }

        @Override
        public void onClick(View v) {
            TsdkLogger.warnTagged("CustomURLSpan", "onClick  Url=" + url + ", Position=" + position);
            // Inner class, so it reads the provider's constructor caseSource and caseId at click
            // time.
            reportInfoEvent("appWidgetClick", "case_text", url, "" + position, CaseTrackUtils.getCaseType(caseSource), "" + caseId);
            HouseInfoAdapter.goToSearchResult(v.getContext(), url);
        }

        /**
         * Draws link text in the link color with no underline.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#5B709C"));
            ds.setUnderlineText(false);
        }
    }

    /**
     * 构建HTML标签
     */
    private CharSequence buildClickableHtml(String htmlContent, int realPosition) {
        // Parses the preface HTML and copies it into an editable builder so spans can be swapped.
        CharSequence         rawSpanned = Html.fromHtml(htmlContent);
        SpannableStringBuilder builder    = new SpannableStringBuilder(rawSpanned);
        // Collects every anchor span over the whole text, in the order getSpans returns them.
        URLSpan[]         urlSpans   = builder.getSpans(0, rawSpanned.length(), URLSpan.class);

        //Span的position =该item position + index

        if (urlSpans == null || urlSpans.length == 0) return builder;

        // Recorded in spanCounts before the loop, and computeRealPosition needs this entry to be
        // present for the current position.
        int spanCount = urlSpans.length;

        // 记录当前位置的Span数量
        spanCounts.put(realPosition, spanCount);

        // On the first bind of a position each span gets a running index and a show event. Later
        // binds use the plain local index and send no event.
        for (int i = 0; i < spanCount; i++) {
            URLSpan span = urlSpans[i];
            int    positionIndex;

            if (!ObjectUtil.isEmpty2(trackedPositions.get(realPosition)) && trackedPositions.get(realPosition)) {
                // 非首次调用：直接使用 i 作为 positionIndex
                positionIndex = i;
            } else {
                // 首次调用：使用累积偏移量计算 positionIndex
                positionIndex = computeRealPosition(realPosition, i);
                TsdkLogger.warnTagged("getClickableHtml", "realPosition ==== >>> " + positionIndex);
                // 上报事件（仅当该位置尚未上报时执行）
                reportInfoEvent("appWidgetShow",
                                "case_text",
                                span.getURL(),
                                "" + positionIndex,
                                CaseTrackUtils.getCaseType(caseSource),
                                "" + caseId);
            }

            // 设置 Span
            attachPositionSpan(builder, span, positionIndex);
            // Removing the original URLSpan leaves only the positioned span on the range, so the
            // default behavior of opening the href as a URL does not also apply.
            builder.removeSpan(urlSpans[i]);
        }

        // Reached only when at least one link exists, so a position with no links is never marked
        // as tracked.
        hasClickableSpans = true;
        // This marks the position as reported, so rebinding the same item after a scroll does not
        // repeat the show events. House-info list positions are tracked in a separate map.
        trackedPositions.put(realPosition, true);
        return builder;
    }

    /**
     * 计算Span的realPosition
     */
    private int computeRealPosition(int realPosition, int i) {
        // Position 0, or a position with no recorded count, keeps the local index i.
        if (ObjectUtil.isEmpty2(spanCounts.get(realPosition)) || realPosition == 0) {
            return i;
        }
        // Sums the counts of every lower position bound so far. With counts {0:2, 2:3}, position 3
        // and i=1 give 2+3+1=6, and position 1 counts as zero.
        int position = 0;
        //计算realPosition下标之前,所有的span数
        for (int j = 0; j < realPosition; j++) {
            // Positions with no links, or not yet bound, have no entry and add nothing.
            if (spanCounts.get(j) == null) {
                continue;
            }
            position += spanCounts.get(j);
        }

        return position + i;
    }

    /**
     * Puts a PositionedUrlSpan over the exact range of the parsed URLSpan.
     */
    private void attachPositionSpan(SpannableStringBuilder builder, URLSpan span, int positionIndex) {
        int              start     = builder.getSpanStart(span);
        int              end       = builder.getSpanEnd(span);
        //关键点,需要记录Span的url +position
        PositionedUrlSpan newSpan  = new PositionedUrlSpan(positionIndex, span.getURL());
        // getSpanStart and getSpanEnd return -1 for a span that is not in the builder, and then
        // nothing is attached.
        if (start > -1 && end > -1) {
            builder.setSpan(newSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
    }

    /**
     * Returns the input unchanged when it or the keyword list is empty; otherwise every keyword
     * found is wrapped in a colored anchor.
     */
    private String highlightKeywords(String htmlContent) {
        if (!ObjectUtil.isEmpty2(htmlContent) && !ObjectUtil.isEmpty2(keywords)) {
            // 处理关键字链接高亮
            for (String keyword : keywords) {
                // Each keyword is first located with indexOf and then replaced as literal text.
                // The keyword also becomes the href, and later this same URL is passed to the
                // search screen.
                int index = htmlContent.indexOf(keyword);
                // For keyword "K" in "aKb" the result is "a" followed by the font-and-anchor
                // markup around K, then "b"; every occurrence is replaced, not only the first.
                if (index > -1) {
                    String contentTemplate = "<font color=\"#5B709C\"><a href=\"%s\">%s</a></font>";
                    // The keyword is written raw into both the href and the link text.
                    String replaceContent  = String.format(contentTemplate,  keyword, keyword);
                    htmlContent            = htmlContent.replace(keyword, replaceContent);
                }
            }
            TsdkLogger.warnTagged("handleKeywords", "htmlContent:" + htmlContent);
        }
        return htmlContent;
    }

    /**
     * Only a CommonFollow view gets the status; a null view or a plain TextView is left alone.
     */
    private void applyFollowStatus(int hasFollowDesigner, TextView followCurrent) {
        if (followCurrent == null) return;
        if (followCurrent instanceof CommonFollow) {
            ((CommonFollow) followCurrent).setFollowStatus(hasFollowDesigner);
        }
    }

    /**
     * Same behavior as applyFollowStatus; bindFollowButton and bindPersonalHeader call this one.
     */
    private void applyFollowStatusAlt(int hasFollowDesigner, TextView followCurrent) {
        if (followCurrent == null) return;
        if (followCurrent instanceof CommonFollow) {
            ((CommonFollow) followCurrent).setFollowStatus(hasFollowDesigner);
        }
    }


    /**
     * Runs last in convert, so a true hideHeader hides the header even after bindPersonalHeader
     * made it visible.
     */
    private void hideHeaderIfNeeded(BaseViewHolder helper) {
        if (hideHeader) {
            helper.setGone(R.id.cl_header, false);
        }
    }
    // endregion


    //region 活动跳转
    private static void openActivityLink(TCaseDetail data, View v) {
        // Called only from the flag click, which convert sets only after checking activityStatus
        // and webUrl; it routes to the web url and then reports the click.
        TRoute.go(data.activityStatus.webUrl);
        CaseTrackUtils.reportCaseAuthor("appWidgetClick", data, "case_protect_cmp_btn");
    }
    //endregion
}
