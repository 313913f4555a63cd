/*
 * Binds search results for a waterfall grid in which each item is either a recommendation card or
 * ordinary content. convert draws a card itself: it fills guide-word buttons that open the word's
 * target and report click events, and it reports one show event per item. Any other item goes to
 * the parent adapter's binding. The remaining overrides let the parent read and write an item's
 * cover size, title, image, author data, like state, like-animation flag and highlight ranges, so
 * the parent can draw and update ordinary cards from TSearchCommData.
 */
package com.lorvelia.housekeeper.search.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.api.entity.HighlightListBean;
import com.lorvelia.api.entity.base.TIdentifyEntity;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.search.TSearchActivity;
import com.lorvelia.housekeeper.search.TSearchWaterFallAdapter;
import com.lorvelia.housekeeper.search.bean.TSearchCommData;
import com.lorvelia.housekeeper.search.bean.TSearchRecomCardBean;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.ArrayList;
import java.util.List;

import imageload.ImageLoader;

public abstract class TSearchResultAdapter extends TSearchWaterFallAdapter<TSearchCommData> {


    /**
     * Search keyword and method attached to the card's click and show events; both stay fixed for
     * the adapter's lifetime.
     */
    private final String mSearchKey;
    private final String mSearchMethod;

    public TSearchResultAdapter(@NonNull RecyclerView view, @NonNull PagingConfig pagingConfig, int columnNum, String searchKey, String searchMethod) {
        super(view, pagingConfig, columnNum);
        mSearchKey = searchKey;
        mSearchMethod = searchMethod;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TSearchCommData item) {
        // setGone takes a visibility flag here, so the ordinary item layout is hidden and the
        // recommendation card layout is shown.
        if (item.isRecomCard) {
            helper.setGone(R.id.cl_item_view, false);
            helper.setGone(R.id.cl_recom_card, true);
            ImageLoader.with(mContext).load(item.mRecomCard.getImgUrl()).roundedCorners(4).into(helper.getView(R.id.iv_cover));

            // Button ids in display order; guide word i is bound to the i-th id in this list.
            final ArrayList<Integer> showBtnViews = new ArrayList<>();

            showBtnViews.add(R.id.tv_btn_one);
            showBtnViews.add(R.id.tv_btn_two);
            showBtnViews.add(R.id.tv_btn_three);
            showBtnViews.add(R.id.tv_btn_four);

            // When a card has fewer than four guide words, the unused buttons are cleared so they
            // do not keep the text and listener from a recycled binding.
            for (int i = 0; i < item.mRecomCard.getGuideWordVos().size(); i++) {
                final TSearchRecomCardBean.GuideWordVosBean bean = item.mRecomCard.getGuideWordVos().get(i);
                helper.getView(showBtnViews.get(i)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TRoute.go(bean.getTargetUrl());
                        // The position is read when the click happens, not when the row is bound,
                        // so it matches the row's place at that moment.
                        AppWidgetClickEvent.build().setWidgetIndex(String.valueOf(helper.getAdapterPosition())).setWidgetUid("recommend_list")
                                .putString("ad_type", "search_recommend")
                                .putString("search_key_word", mSearchKey)
                                .putString("search_method", mSearchMethod).report();
                        // This second event always sends search_method "7", whatever mSearchMethod
                        // holds, and labels the target by whether its URL is an http path.
                        AppEvent appEvent = AppWidgetEvent.build("search").setPageUid(TSearchActivity.class)
                                .putString("search_method", "7")
                                .putString("search_key_word", mSearchKey);

                        if (TRoute.isHttpPath(bean.getTargetUrl())) {
                            appEvent.putString("widget_target", "h5_page");
                        } else {
                            appEvent.putString("widget_target", "detail_page");
                        }
                        appEvent.report();
                    }
                });
                helper.setText(showBtnViews.get(i), bean.getContent());
            }
            for (int i = item.mRecomCard.getGuideWordVos().size(); i < showBtnViews.size(); i++) {
                helper.getView(showBtnViews.get(i)).setOnClickListener(null);
                helper.setText(showBtnViews.get(i), "");
            }
            helper.setText(R.id.tv_title, item.mRecomCard.getTitle());

            // The shown flag lives on the data item, so rebinding the same item after scrolling
            // does not report again; a new item object would report once more.
            if (!item.getHasShow()) {
                AppWidgetShowEvent.build().setWidgetIndex(String.valueOf(helper.getAdapterPosition())).setWidgetUid("recommend_list")
                        .putString("ad_type", "search_recommend")
                        .putString("search_key_word", mSearchKey)
                        .putString("search_method", mSearchMethod).report();
                item.setHasShow(true);
            }


        } else {
            // Ordinary content is drawn by the parent, which reads it through the getters below.
            super.convert(helper, item);
        }
    }

    @Override
    public boolean isLikeAnimate(TSearchCommData item) {
        // The like-animation flag is kept on the item, so it outlives view recycling.
        return item.isLikeAnimate;
    }

    @Override
    public void setLikeAnimate(TSearchCommData item, boolean isLikeAnimate) {
        item.isLikeAnimate = isLikeAnimate;
    }

    @Override
    public int[] getWidthAndHeight(TSearchCommData dataBean) {
        // Returned as {width, height} from the cover, for the parent to size the cell.
        return new int[]{dataBean.getCover().getWidth(), dataBean.getCover().getHeight()};
    }

    @Override
    public String getTitle(TSearchCommData dataBean) {
        return dataBean.getCover().getTitle();
    }

    @Override
    public String getCoverUrl(TSearchCommData dataBean) {
        return dataBean.getCover().getImgUrl();
    }

    @Override
    public int getItemId(TSearchCommData dataBean) {
        return dataBean.getReferIdInt();
    }

    @Override
    public TIdentifyEntity getIdentifyEntity(TSearchCommData dataBean) {
        TIdentifyEntity entity = new TIdentifyEntity();
        entity.setIdentificationHead(dataBean.getAuthor().getImgUrl());
        entity.setIdentificationPic(dataBean.getAuthor().getIdentify().getImgUrl());
        // Only an identify status of exactly "1" maps to 1; any other value, null included, maps
        // to 0.
        entity.setIdentificationStatus("1".equals(dataBean.getAuthor().getIdentify().getStatus()) ? 1 : 0);
        return entity;
    }

    @Override
    public String getAuthorHead(TSearchCommData dataBean) {
        return dataBean.getAuthor().getImgUrl();
    }

    @Override
    public String getAuthorId(TSearchCommData dataBean) {
        return dataBean.getAuthor().getUid();
    }

    @Override
    public String getAuthorName(TSearchCommData dataBean) {
        return dataBean.getAuthor().getName();
    }

    @Override
    public boolean getTargetStatus(TSearchCommData item) {
        // Like state is read and written through the item's interaction object, so a like toggled
        // by the parent stays on the item across rebinds.
        return item.getInteraction().isLiked();
    }

    @Override
    public int getTargetNum(TSearchCommData item) {
        return item.getInteraction().getLikeNumInt();
    }

    @Override
    public void setTargetStatus(TSearchCommData item, boolean like) {
        item.getInteraction().setLikeStatus(like);
    }

    @Override
    public void setTargetNum(TSearchCommData item, int num) {
        item.getInteraction().setLikeNum(num);
    }

    @Override
    public List<HighlightListBean> getHightLightList(TSearchCommData item) {
        return item.highlightList;
    }
}
