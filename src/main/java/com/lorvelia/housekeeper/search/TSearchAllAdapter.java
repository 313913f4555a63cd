/*
 * Binds the mixed item types of an "all results" search list, each type code mapped to its own
 * layout in the constructor. convert switches on the type, fills the views and sends an exposure
 * report once per data item. The item's hasShow flag blocks repeat reports when a recycled holder
 * binds the same item again. Reports carry the keyword and method stored by setSearchBehavior and
 * the position from getPositionIndex. The card types 10 and 12 to 16 share bindCover and
 * bindNameHeadTitle, while strategy rows use bindStrategyData.
 */
package com.lorvelia.housekeeper.search;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.helper.AspectRatioHelper;
import com.lorvelia.housekeeper.base.paging.TBaseMultiItemQuickPagingAdapter;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import placeholder.ItemIndexUtil;
import com.lorvelia.housekeeper.base.util.DisplayUtils;
import common.DensityUtil;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.interaction.like.TAnimateLikeView;
import com.lorvelia.housekeeper.index.bean.THomeRecommendBean;
import com.lorvelia.housekeeper.search.bean.TSearchAllStrategyBean;
import com.lorvelia.housekeeper.search.bean.TSearchCommData;
import com.lorvelia.housekeeper.search.bean.TSearchRecomCardBean;
import imageload.ImageLoader;
import com.lorvelia.supreme.sdk.utils.DensityUtils;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.ArrayList;
import java.util.List;

public class TSearchAllAdapter extends TBaseMultiItemQuickPagingAdapter<TSearchCommData, BaseViewHolder> {


    public static final String ALL_LIST = "all_list";
    /**
     * Total result count sent as search_result_num in the type 10 to 16 exposure reports; this
     * class never assigns it, so the value present at bind time is the one reported.
     */
    public int mAllRows;
    public int mItemWidth;//封面宽度
    /**
     * Assigned only through setSearchBehavior; until then both are null in every report.
     */
    private String mSearchKey, mSearchMethod;


    public TSearchAllAdapter(@NonNull RecyclerView recycleView, @NonNull PagingConfig pagingConfig, @Nullable List<TSearchCommData> data) {
        super(recycleView, pagingConfig, data);
        // Column width is half of the screen width minus 24dp, for example (1080 - 72) / 2 = 504px
        // on a 1080px screen at density 3; bindCover sizes covers to it.
        mItemWidth = (DisplayUtils.getScreenSize(TBaseModuleApplication.getContext())[0] - DensityUtil.dip2px(TBaseModuleApplication.getContext(), 24.0F)) / 2;
        // Types 10 and 12 to 16 share one card layout and differ only in what convert binds into
        // it.
        addItemType(4, R.layout.search_all_company_item);
        addItemType(2, R.layout.search_item_all_stategy);
        addItemType(10, R.layout.search_list_recommend_info);
        addItemType(11, R.layout.search_item_all_ask);
        addItemType(12, R.layout.search_list_recommend_info);
        addItemType(13, R.layout.search_list_recommend_info);
        addItemType(14, R.layout.search_list_recommend_info);
        addItemType(16, R.layout.search_list_recommend_info);
        addItemType(15, R.layout.search_list_recommend_info);
        addItemType(8, R.layout.search_recomm_card);


    }

    @Override
    protected void convert(BaseViewHolder helper, TSearchCommData item) {
        // Registered on every bind regardless of type, so taps on these ids reach the adapter's
        // child-click callback.
        helper.addOnClickListener(R.id.cl_search_recomm_parent, R.id.ll_recommend_interactive);
        switch (item.getItemType()) {
            case 4://公司信息
                // Company and strategy rows span every column instead of taking one grid cell.
                setFullSpan(helper);
                // A throwaway company adapter on a detached RecyclerView exists only so its
                // convert can fill this holder's company views.
                TSearchCompanyAdapter companyAdapter = new TSearchCompanyAdapter(new RecyclerView(mContext), PagingConfig.builder().build(),
                        R.layout.search_company_item_layout);
                companyAdapter.convert(helper, item.mCompany);
                // hasShow lives on the data item, not the holder, so scrolling the row away and
                // back does not report it again.
                if (!item.getHasShow()) {
                    AppWidgetShowEvent.build()
                            .setWidgetIndex(String.valueOf(getPositionIndex(helper)))
                            .setWidgetUid("cmp_cell")
                            .putString("cmp_type", "cmp")
                            .putString("cmp_id", String.valueOf(item.mCompany.id))
                            .putString("search_key_word", mSearchKey)
                            .putString("search_method", mSearchMethod)
                            .putString("search_content", "cmp")
                            .report();
                    item.setHasShow(true);
                }

                break;
            case 2://攻略信息
                setFullSpan(helper);
                bindStrategyData(helper, item);
                if (!item.getHasShow()) {
                    AppWidgetShowEvent.build()
                            .setWidgetIndex(String.valueOf(getPositionIndex(helper)))
                            .setWidgetUid("strategy_cell")
                            .putString("article_type", "strategy")
                            .putString("article_id", String.valueOf(item.mStrategy.getId()))
                            .putString("search_key_word", mSearchKey)
                            .putString("search_method", mSearchMethod)
                            .putInt("search_result_num", 1)
                            .putString("search_content", "strategy")
                            .report();
                    item.setHasShow(true);
                }
                break;
            case 10://视频信息
                if (!item.getHasShow()) {
                    AppWidgetShowEvent.build()
                            .setWidgetIndex(String.valueOf(getPositionIndex(helper)))
                            .setWidgetUid("recommend_list")
                            .putString("video_type", TSearchVideoFragment.getVideoReportCode(item.bizType))
                            .putString("video_id", String.valueOf(item.getBizId()))
                            .putString("search_key_word", mSearchKey)
                            .putString("search_method", mSearchMethod)
                            .putString("search_content", "video")
                            .putInt("search_result_num", mAllRows)
                            .report();
                    item.setHasShow(true);
                }
                // Type 10 always shows the video marker, and its label row is hidden.
                helper.setVisible(R.id.iv_recommend_video, true);
                bindCover(helper, item);
                bindNameHeadTitle(helper, item);
                helper.setVisible(R.id.ll_recommend_lable, false);
                break;
            case 12:
                if (!item.getHasShow()) {
                    // For types 11 to 16 the report is built by TSearchTianYan, with the collect
                    // type taken from translateToCollectType for this item.
                    TSearchTianYan.showReportAllFragment(item.getReferIdInt(), getPositionIndex(helper), mSearchKey, mSearchMethod,
                            mAllRows, TSearchAllFragment.translateToCollectType(item), null);

                    item.setHasShow(true);
                }
                bindCover(helper, item);
                bindNameHeadTitle(helper, item);
                helper.setVisible(R.id.ll_recommend_lable, false);
                break;
            case 11://问答信息
                if (!item.getHasShow()) {
                    TSearchTianYan.showReportAllFragment(item.getReferIdInt(), getPositionIndex(helper), mSearchKey, mSearchMethod,
                            mAllRows, TSearchAllFragment.translateToCollectType(item), null);
                    item.setHasShow(true);
                }

                helper.setText(R.id.tv_buz_topic_title, item.getCover().getTitle());
                List<THomeRecommendBean.SetBean.DataBean> bizList = item.getSet().getData();
                if (bizList != null) {
                    // Fills four avatar slots in order; a slot whose index reaches the list size
                    // is set GONE, so three entries show slots 0 to 2 and hide slot 3.
                    for (int i = 0; i < 4; i++) {
                        if (i == 0) {
                            if (i < bizList.size()) {
                                helper.setVisible(R.id.iv_buz_topic_0, true);
                                ImageLoader.with(mContext)
                                        .load(bizList.get(i).getTargetUrl())
                                        .circleCrop()
                                        .into(helper.getView(R.id.iv_buz_topic_0));
                            } else {
                                helper.setGone(R.id.iv_buz_topic_0, false);
                            }
                        } else if (i == 1) {
                            if (i < bizList.size()) {
                                helper.setVisible(R.id.iv_buz_topic_1, true);
                                ImageLoader.with(mContext)
                                        .load(bizList.get(i).getTargetUrl())
                                        .circleCrop()
                                        .into(helper.getView(R.id.iv_buz_topic_1));
                            } else {
                                helper.setGone(R.id.iv_buz_topic_1, false);
                            }
                        } else if (i == 2) {
                            if (i < bizList.size()) {
                                helper.setVisible(R.id.iv_buz_topic_2, true);
                                ImageLoader.with(mContext)
                                        .load(bizList.get(i).getTargetUrl())
                                        .circleCrop()
                                        .into(helper.getView(R.id.iv_buz_topic_2));
                            } else {
                                helper.setGone(R.id.iv_buz_topic_2, false);
                            }
                        } else {
                            if (i < bizList.size()) {
                                helper.setVisible(R.id.iv_buz_topic_3, true);
                                ImageLoader.with(mContext)
                                        .load(bizList.get(i).getTargetUrl())
                                        .circleCrop()
                                        .into(helper.getView(R.id.iv_buz_topic_3));
                            } else {
                                helper.setGone(R.id.iv_buz_topic_3, false);
                            }
                        }

                    }
                }
                // An empty answer count becomes "0". The value is parsed as an integer, so "12"
                // shows as 12 answers, and a non-numeric string throws NumberFormatException.
                String answerNums = !TextUtils.isEmpty(item.getInteraction().getAnswerNums()) ? item.getInteraction().getAnswerNums() : "0";
                helper.setText(R.id.tv_buz_topic_more, Integer.valueOf(answerNums) + "个回答");
                helper.setText(R.id.tv_buz_topic_label, item.getCover().getLabel().getText());

                helper.setText(R.id.tv_buz_topic_label, item.getCover().getLabel().getText());
                View userLogoView = helper.getView(R.id.iv_buz_topic_avatar);
                ImageLoader.with(userLogoView)
                        .load(item.getCover().getLabel().getImgUrl())
                        .circleCrop().placeholder(R.drawable.icon_head_photo_default).error(R.drawable.icon_head_photo_default)
                        .into(userLogoView);

                View buzTopicCover = helper.getView(R.id.iv_buz_topic_cover);
                String coverUrl = item.getCover() == null ? "" : item.getCover().getImgUrl();
                // The placeholder and error drawable is picked from the holder's adapter position
                // through ItemIndexUtil.
                int itemPosition = ItemIndexUtil.getPlaceholder(helper.getAdapterPosition());
                ImageLoader.with(buzTopicCover)
                        .load(coverUrl)
                        .roundedCorners(4).placeholder(itemPosition).error(itemPosition)
                        .into(buzTopicCover);
                break;

            case 15://3D
                if (!item.getHasShow()) {
                    TSearchTianYan.showReportAllFragment(item.getReferIdInt(), getPositionIndex(helper), mSearchKey, mSearchMethod,
                            mAllRows, TSearchAllFragment.translateToCollectType(item), null);
                    item.setHasShow(true);
                }
                // The types that share the card layout differ only in the label text: 15 shows
                // "3D", 14 shows the strategy label and 13 shows the whole-house label.
                helper.setText(R.id.tv_recommend_lable, "3D");
                bindCover(helper, item);
                bindNameHeadTitle(helper, item);
                break;

            case 14:
                if (!item.getHasShow()) {
                    TSearchTianYan.showReportAllFragment(item.getReferIdInt(), getPositionIndex(helper), mSearchKey, mSearchMethod,
                            mAllRows, TSearchAllFragment.translateToCollectType(item), null);
                    item.setHasShow(true);
                }
                helper.setText(R.id.tv_recommend_lable, "攻略");
                bindNameHeadTitle(helper, item);
                bindCover(helper, item);
                break;

            case 13:
                if (!item.getHasShow()) {
                    TSearchTianYan.showReportAllFragment(item.getReferIdInt(), getPositionIndex(helper), mSearchKey, mSearchMethod,
                            mAllRows, TSearchAllFragment.translateToCollectType(item), null);
                    item.setHasShow(true);
                }
                // The video marker appears only when the set's dataType is 1.
                helper.setVisible(R.id.iv_recommend_video, item.getSet().getDataType() == 1);

                bindCover(helper, item);
                bindNameHeadTitle(helper, item);
                // The tag text view is shown only when the tag string is non-empty.
                helper.setGone(R.id.tv_text_type, !TextUtils.isEmpty(item.getTagStr()));
                helper.setText(R.id.tv_text_type, item.getTagStr());
                helper.setText(R.id.tv_recommend_lable, "整屋");
                break;
            case 16:
                if (!item.getHasShow()) {
                    // Type 16 sets the flag before reporting, while the other types set it after.
                    item.setHasShow(true);
                    TSearchTianYan.showReportAllFragment(item.getReferIdInt(), getPositionIndex(helper), mSearchKey, mSearchMethod,
                            mAllRows, TSearchAllFragment.translateToCollectType(item), null);
                }

                helper.setVisible(R.id.iv_recommend_video, item.getSet().getDataType() == 1);

                bindCover(helper, item);
                bindNameHeadTitle(helper, item);
                break;

            case 8:
                ImageLoader.with(mContext).load(item.mRecomCard.getImgUrl()).roundedCorners(4)
                        .into(helper.getView(R.id.iv_cover));
                // Four fixed button ids; the loop below pairs them with the card's guide words by
                // index.
                List<Integer> mListView = new ArrayList<>();
                mListView.add(R.id.tv_btn_one);
                mListView.add(R.id.tv_btn_two);
                mListView.add(R.id.tv_btn_three);
                mListView.add(R.id.tv_btn_four);
                // Only four button ids exist, so guide words past the fourth are not shown, and
                // unused buttons are cleared of text and listeners.
                for (int i = 0; i < mListView.size(); i++) {
                    if (i >= item.mRecomCard.getGuideWordVos().size()) {
                        helper.setText(mListView.get(i), "");
                        helper.getView(mListView.get(i)).setOnClickListener(null);
                        continue;
                    }
                    final TSearchRecomCardBean.GuideWordVosBean guideWordVosBean = item.mRecomCard.getGuideWordVos().get(i);
                    // The listener keeps the guide word bound in this pass. A click routes to its
                    // target URL, then sends a click report and a search event with method "7".
                    // The position is read at click time.
                    helper.getView(mListView.get(i)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TRoute.go(guideWordVosBean.getTargetUrl());
                            //点击统计
                            AppWidgetClickEvent.build()
                                    .setWidgetIndex(String.valueOf(getPositionIndex(helper)))
                                    .setWidgetUid("recommend_list")
                                    .putString("ad_type", "search_recommend")
                                    .putString("search_key_word", mSearchKey)
                                    .putString("search_method", mSearchMethod)
                                    .report();

                            AppWidgetEvent.build("search")
                                    .setPageUid(TSearchActivity.class)
                                    .putString("search_method", "7")
                                    .putString("search_key_word", mSearchKey)
                                    .report();
                        }
                    });
                    helper.setText(mListView.get(i), guideWordVosBean.getContent());
                }
                helper.setText(R.id.tv_title, item.mRecomCard.getTitle());
                // The card exposure is reported after the buttons and title are bound, once per
                // item.
                if (!item.getHasShow()) {
                    //曝光统计
                    AppWidgetShowEvent.build()
                            .setWidgetIndex(String.valueOf(getPositionIndex(helper)))
                            .setWidgetUid("recommend_list")
                            .putString("ad_type", "search_recommend")
                            .putString("search_key_word", mSearchKey)
                            .putString("search_method", mSearchMethod)
                            .report();
                    item.setHasShow(true);
                }
                break;
            default:
                break;
        }

        // Runs after every type's binding, so a like animation requested on the item plays only on
        // this bind; later rebinds show the like state without animating.
        item.isLikeAnimate = false;


    }


    /**
     * 绑定封面数据
     */
    private void bindCover(BaseViewHolder helper, TSearchCommData item) {

        // Forces the cover visible on each bind.
        ImageView coverImage = helper.getView(R.id.iv_recommend_cover);
        coverImage.setVisibility(View.VISIBLE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) coverImage.getLayoutParams();
        // The cover's reported width and height go to AspectRatioHelper together with the column
        // width, and it adjusts the layout params before they are set back on the view.
        AspectRatioHelper aspectRatioHelper = new AspectRatioHelper(item.getCover().getWidth(), item.getCover().getHeight());
        aspectRatioHelper.applyWidth(layoutParams, mItemWidth);
        coverImage.setLayoutParams(layoutParams);
        ImageLoader.with(coverImage.getContext())
                .placeholder(R.drawable.bg_rounded_rect_4dp_default)
                .error(R.drawable.bg_rounded_rect_4dp_default)
                .load(item.getCover().getImgUrl())
                .roundedCorners(4)
                .into(coverImage);

    }

    /**
     * 绑定昵称、内容数据
     */
    public void bindNameHeadTitle(BaseViewHolder helper, TSearchCommData item) {
        // True only when both the author name and the avatar URL are empty. The author text,
        // badge, avatar and barrier are then GONE, and the interactive row becomes INVISIBLE so it
        // keeps its space.
        boolean nameIsEmpty = TextUtils.isEmpty(item.getAuthor().getName()) && TextUtils.isEmpty(item.getAuthor().getImgUrl());
        helper.setGone(R.id.tv_recommend_author, !nameIsEmpty);
        helper.setGone(R.id.iv_recommend_identify, !nameIsEmpty);
        helper.setGone(R.id.iv_recommend_author, !nameIsEmpty);
        helper.setGone(R.id.iv_b_recommend_bottom_barrier, !nameIsEmpty);
        helper.setText(R.id.tv_recommend_author, item.getAuthor().getName());
        ImageLoader.with(mContext)
                .load(item.getAuthor().getImgUrl())
                .error(R.drawable.icon_head_photo_default).circleCrop()
                .into(helper.getView(R.id.iv_recommend_author));
        String identify = item.getAuthor().getIdentify().getStatus();
        // Only status "1" loads the badge image; other values hide the badge view.
        if (identify != null) {
            if (identify.equals("1")) {
                ImageLoader.with(mContext).load(item.getAuthor().getIdentify().getImgUrl()).circleCrop().into(helper.getView(R.id.iv_recommend_identify));
            } else {
                helper.setGone(R.id.iv_recommend_identify, false);
            }
        } else {
            helper.setGone(R.id.iv_recommend_identify, false);
        }
        String title = item.getCover().getTitle();
        int likeNum = item.getInteraction().getLikeNumInt();

        // Words from the item's highlightList are highlighted in the title, and the title
        // container is hidden when the title is empty.
        helper.setText(R.id.tv_recommend_title, TSearchUtil.hightLightWord(title,item.highlightList));
        helper.setGone(R.id.fl_recommend_title, !TextUtils.isEmpty(title));
        helper.setVisible(R.id.ll_recommend_interactive, !nameIsEmpty);
        // A positive like count is formatted by AppUtils.formatNumber; zero or negative leaves the
        // text blank.
        helper.setText(R.id.tv_search_like_num, likeNum > 0 ? AppUtils.formatNumber(likeNum) : "");
        TAnimateLikeView animateLikeView = helper.getView(R.id.lv_like);
        // Shows the like state, animating only when isLikeAnimate was set before this bind.
        animateLikeView.setSelected(item.getInteraction().isLiked(), item.isLikeAnimate);
    }

    /**
     * 绑定攻略数据
     */
    void bindStrategyData(BaseViewHolder holder, TSearchCommData item) {
        // Binds the strategy cover and name, then up to three hot-word rows, each made of a title,
        // a count and an icon.
        TSearchAllStrategyBean searchStrategyBean = item.mStrategy;
        ImageLoader.with(mContext).load(searchStrategyBean.getCoverImg()).roundedCorners(2).into(holder.getView(R.id.iv_cover));
        //标题
        holder.setText(R.id.tv_title, searchStrategyBean.getName());
        //标签内容
        List<Integer> mContentList = new ArrayList<>();
        mContentList.add(R.id.tv_content_one);
        mContentList.add(R.id.tv_content_two);
        mContentList.add(R.id.tv_content_three);

        //数量
        List<Integer> mHotList = new ArrayList<>();
        mHotList.add(R.id.tv_num_one);
        mHotList.add(R.id.tv_num_two);
        mHotList.add(R.id.tv_num_three);

        List<Integer> mIconList = new ArrayList<>();
        mIconList.add(R.id.search_item_all_strategy_hot_01_icon_iv);
        mIconList.add(R.id.search_item_all_strategy_hot_02_icon_iv);
        mIconList.add(R.id.search_item_all_strategy_hot_03_icon_iv);

        // The contents list must be non-null, because its size is read for every slot.
        List<TSearchAllStrategyBean.ContentsBean> mHotWordsList = searchStrategyBean.getContents();
        // Up to three hot-word rows; slots with no hot word have their text cleared and their
        // icon hidden.
        for (int i = 0; i < 3; i++) {
            // Slots past the list size are blanked and their icon hidden, so two hot words leave
            // the third row empty.
            if (i < mHotWordsList.size()) {
                holder.setText(mContentList.get(i), mHotWordsList.get(i).getTitle());
                holder.setText(mHotList.get(i), mHotWordsList.get(i).getDataNumStr());
            } else {
                holder.setText(mContentList.get(i), "");
                holder.setText(mHotList.get(i), "");
                holder.setGone(mIconList.get(i), false);
                continue;
            }

            // For a filled slot, its icon shows only when that hot word has a non-empty icon
            // string.
            if (i == 0) {
                if (i > mHotWordsList.size() - 1) {
                    return;
                }
                View view = holder.getView(R.id.search_item_all_strategy_hot_01_icon_iv);
                if (!TextUtils.isEmpty(mHotWordsList.get(i).getIcon())) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }

            } else if (i == 1) {
                if (i > mHotWordsList.size() - 1) {
                    return;
                }
                View view = holder.getView(R.id.search_item_all_strategy_hot_02_icon_iv);
                if (!TextUtils.isEmpty(mHotWordsList.get(i).getIcon())) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }

            } else if (i == 2) {
                if (i > mHotWordsList.size() - 1) {
                    return;
                }
                View view = holder.getView(R.id.search_item_all_strategy_hot_03_icon_iv);
                if (!TextUtils.isEmpty(mHotWordsList.get(i).getIcon())) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }

            }

        }
    }


    /**
     * The holder's current adapter position, used as the widget index in reports; if the holder is
     * no longer attached, RecyclerView returns NO_POSITION, which is -1.
     */
    public int getPositionIndex(BaseViewHolder p) {
        return p.getAdapterPosition();
    }

    /**
     * 设置带高度和颜色view
     *
     * @param context 上下文
     * @param height  高度
     * @param color   颜色
     * @return view对象
     */
    View getViewWithHeight(Context context, int height, String color) {
        // Builds a full-width plain view whose height is given in dp and converted to pixels.
        View view = new View(context);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(height)));
        // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException on
        // anything it cannot parse.
        view.setBackgroundColor(Color.parseColor(color));
        return view;
    }

    /**
     * The method comes first and the keyword second, the reverse of the field declaration order;
     * call this before binding so reports carry both values.
     */
    public void setSearchBehavior(String searchMethod, String searchKey) {
        mSearchKey = searchKey;
        mSearchMethod = searchMethod;
    }

}
