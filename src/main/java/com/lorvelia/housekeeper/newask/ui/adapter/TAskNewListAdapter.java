/*
 * Binds the question list and a horizontal ad strip into a paged multi-type list with a load-more
 * footer. Item types 1, 4 and 2 are question rows, filled as in the main list but with search-term
 * highlighting, view and answer counts, and head info built from url, identification type and
 * subcategory. Type 10 is the ad strip, built only when the adapter's context is
 * TLearnDecorateActivity. bindIndexAskAdHolder creates one image per usable ad and keeps each ad
 * in its view's tag. It gates clicks through clickIntercept before jumping and reporting, and
 * reports each ad's first sighting from a scroll listener while the fragment is visible;
 * updateView then sizes the images and loads them.
 */
package com.lorvelia.housekeeper.newask.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.ad.AdJumper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.ad.bean.AdPicture;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.commentsdk.widget.RoundedCornerTransformation;
import com.lorvelia.housekeeper.demand.learnDecorate.TLearnDecorateActivity;
import com.lorvelia.housekeeper.newask.bean.TAskAdItemBean;
import com.lorvelia.housekeeper.newask.bean.TAskMainItemBean;
import com.lorvelia.housekeeper.newask.easy.BaseLoadMoreView;
import com.lorvelia.housekeeper.newask.easy.BaseViewHolder;
import com.lorvelia.housekeeper.newask.easy.EasyMultiItemAdapter;
import com.lorvelia.housekeeper.newask.ui.news.TAskNewTabFragment;
import com.lorvelia.housekeeper.newask.utils.AppWidgetEvents;
import com.lorvelia.housekeeper.search.TSearchUtil;
import com.lorvelia.tianeye.fragment.TianEyeFragment;
import com.lorvelia.tianeye.util.ScrollChangedListener;

import common.DensityUtil;

import java.util.List;

/**
 * 问答列表适配器
 */
public class TAskNewListAdapter extends EasyMultiItemAdapter<TAskMainItemBean.TAskItemBean, BaseViewHolder> {


    private final RequestOptions mCircleRequestOptions;
    private final RequestOptions mRoundRequestOptions;
    /**
     * Host fragment: ad impressions are skipped while it is not visible to the user, and when it
     * is a TBaseUiFragment its loading view is hidden on each question-row bind.
     */
    private final com.obtenor.tmui.common.base.TMUIBaseFragment fragment;
    private ActionThrottle mDoubleClickHelper = new ActionThrottle();

    private boolean mFromSearchFlag = false;

    public TAskNewListAdapter(Context context, com.obtenor.tmui.common.base.TMUIBaseFragment fragment) {
        // Page index 0 is passed to the base adapter; type 10 maps to the scrolling ad container,
        // and the other types share the main list's layouts.
        super(TAskMainItemBean.TAskItemBean.DIFF_CALLBACK, 0);
        setLoadMoreView(createLoadMoreView());
        this.fragment = fragment;
        addItemType(1, R.layout.ask_mian_list_new_item1);
        addItemType(4, R.layout.ask_mian_list_new_item4);
        addItemType(2, R.layout.ask_mian_list_new_item2);
        addItemType(10, R.layout.ask_item_common_scroll_parent);

        mCircleRequestOptions = new RequestOptions().placeholder(R.drawable.icon_head_photo_default).transform(new CircleCrop());
        // RequestOptions是加载图片的配置项
        mRoundRequestOptions = new RequestOptions()
                .placeholder(R.drawable.ask_main_image_bg_corner)//加载成功之前占位图
                .error(R.drawable.ask_main_image_bg_corner);//加载错误之后的错误图
    }

    /**
     * Rebuilds the strip on each bind: a new LinearLayoutCompat replaces the scroll view's only
     * child, and the previous bind's scroll listener is swapped for a new one.
     */
    private void bindIndexAskAdHolder(BaseViewHolder holder, TAskAdItemBean d) {


        holder.setText(R.id.tv_title, d.getTitle());

        if (d.adEntities != null) {
            HorizontalScrollView horizontalScrollView = (HorizontalScrollView) holder.getView(R.id.scroll_container);

            LinearLayoutCompat linearLayout = new LinearLayoutCompat(mContext);
            // One params object is given to every image. Because these are LinearLayout params,
            // LinearLayoutCompat converts them on addView into a fresh
            // LinearLayoutCompat.LayoutParams for each child. That is the type updateView later
            // casts to and edits child by child.
            ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.dp2px(mContext, 140), DensityUtil.dp2px(mContext, 75));
            layoutParams.setMarginEnd(AppUtils.dpToPx(mContext, 12.0F));

            for (int i = 0; i < d.adEntities.size(); i++) {
                // Only the first nine entries (indexes 0 to 8) are considered, and skipped entries
                // still count toward this limit.
                if (i == 9) {
                    break;
                }
                final AdEntity mBean = d.adEntities.get(i);
                List<AdPicture> localPicture = mBean.getPics();
                // Entries with no pictures add no view, and only the first picture of each entry
                // is used.
                if (localPicture == null || localPicture.size() <= 0) {
                    continue;
                }
                // The reported position is the entry's index in adEntities, not the child index:
                // if entry 1 is skipped, entry 2 becomes the second image but still reports "2".
                final int needPosition = i;
                AdPicture picture = localPicture.get(0);
                // 过滤掉宽高无效的图片
                if (picture.getWidth() <= 0 || picture.getHeight() <= 0) {
                    continue;
                }

                ImageView imageView = new ImageView(mContext);
                // The entry stored in this tag is what updateView loads and what the scroll
                // listener reports.
                imageView.setTag(R.id.img_tag, mBean);
                imageView.setLayoutParams(layoutParams);

                linearLayout.addView(imageView);
                imageView.setOnClickListener(v -> {
                    if (clickIntercept()) {
                        AdJumper.jump(mContext, mBean);
                        AppWidgetEvents.reportBannerClick(mBean, needPosition + "", TAskNewTabFragment.class);
                    }
                });

            }


            // 滚动监听
            Object oldScrollListener = horizontalScrollView.getTag(R.id.img_tag);
            // The scroll view's tag holds the listener from the last bind; it is taken off the
            // observer first so a recycled row does not gain one more listener per bind.
            if (oldScrollListener instanceof ViewTreeObserver.OnScrollChangedListener) {
                horizontalScrollView.getViewTreeObserver().removeOnScrollChangedListener((ViewTreeObserver.OnScrollChangedListener) oldScrollListener);
            }
            ScrollChangedListener scrollListener = new ScrollChangedListener(horizontalScrollView) {
                @Override
                public void onChildVisible(View view, int position) {
                    // A listener of an earlier bind, left on the window's observer when the row was
                    // bound off screen, removes itself.
                    if (horizontalScrollView.getTag(R.id.img_tag) != this) {
                        horizontalScrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
                        return;
                    }
                    // Nothing is recorded while the host fragment is hidden, so the ad can still
                    // be reported on a later scroll.
                    if (fragment != null && !fragment.isVisibleToUser()) {
                        return;
                    }
                    // The ad is the one in the shown child's tag, as for its picture and click,
                    // reported with its index in adEntities.
                    AdEntity ad = (AdEntity) view.getTag(R.id.img_tag);
                    // hasShow lives on the entry itself, so each ad reports its show once, even
                    // when the row is rebound with the same entries.
                    if (ad.getHasShow()) {
                        return;
                    }
                    ad.setHasShow(true);
                    AppWidgetEvents.reportBannerShow(ad, d.adEntities.indexOf(ad) + "", TAskNewTabFragment.class);
                }
            };
            horizontalScrollView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
            // Storing the listener in the tag is what lets the next bind remove it and lets stale
            // listeners recognise themselves.
            horizontalScrollView.setTag(R.id.img_tag, scrollListener);
            //添加子view
            if(horizontalScrollView.getChildCount() > 0) {
                // A HorizontalScrollView accepts only one direct child, so the previous bind's row
                // must be removed before the new one is added.
                horizontalScrollView.removeAllViews();
            }
            horizontalScrollView.addView(linearLayout);
            ((TLearnDecorateActivity)mContext).getViewPager().addConflictView(horizontalScrollView);
            // Visibility depends on the entry count, not on how many images were added. Three
            // entries of which two lack pictures still show a strip with one image, while two
            // usable entries hide it.
            if (d.adEntities.size() < 3) {
                horizontalScrollView.setVisibility(View.GONE);
            } else {
                horizontalScrollView.setVisibility(View.VISIBLE);
            }
            updateView(d.adEntities, linearLayout);
        }
    }

    /**
     * Load-more footer: names the layout and the ids of its loading, failed and end views.
     */
    private BaseLoadMoreView createLoadMoreView() {
        return new BaseLoadMoreView() {
            @Override
            public int getLayoutId() {
                return R.layout.base_item_load_more;
            }

            @Override
            protected int getLoadingViewId() {
                return R.id.lottie_load_more_loading_view;
            }

            @Override
            protected int getLoadFailViewId() {
                return R.id.load_more_load_fail_view;
            }

            @Override
            protected int getLoadEndViewId() {
                return R.id.load_more_load_end_view;
            }
        };
    }


    /**
     * Sets per-position margins and a fixed 140x75dp size on each child, then loads each entry's
     * first picture with a placeholder and corners rounded by 3.
     */
    private void updateView(List<AdEntity> urlLists, LinearLayoutCompat linearLayout) {
        // RequestOptions是加载图片的配置项
        RequestOptions mRoundRequestOptions = new RequestOptions()
                .placeholder(R.drawable.ask_main_image_bg_corner);//加载成功之前占位图
        mRoundRequestOptions = mRoundRequestOptions.transform(new RoundedCornerTransformation(3));
        int childCount = linearLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ImageView imageView = (ImageView) linearLayout.getChildAt(i);
            LinearLayoutCompat.LayoutParams  layoutParams = (LinearLayoutCompat.LayoutParams) imageView.getLayoutParams();
            // Margins by position: the first child gets main_margin_15dp on the left, middle
            // children get main_margin_12 on the left, and the last gets main_margin_12 left plus
            // main_margin_15dp right. With a single child only the first branch runs, so no right
            // margin is set here.
            if (i == 0){
                layoutParams.leftMargin = (int) mContext.getResources().getDimension(R.dimen.main_margin_15dp);
            }else if (i == childCount - 1){
                layoutParams.rightMargin = (int) mContext.getResources().getDimension(R.dimen.main_margin_15dp);
                layoutParams.leftMargin = (int) mContext.getResources().getDimension(R.dimen.main_margin_12);
            }else{
                layoutParams.leftMargin = (int) mContext.getResources().getDimension(R.dimen.main_margin_12);
            }
            layoutParams.height = AppUtils.dpToPx(mContext, 75.0F);
            layoutParams.width = AppUtils.dpToPx(mContext, 140.0F);
            imageView.setLayoutParams(layoutParams);
            // Images are taken from the entry held in the child's tag, the same one its click
            // handler uses.
            Object tagBean = imageView.getTag(R.id.img_tag);
            if (tagBean instanceof AdEntity) {
                List<AdPicture> pics = ((AdEntity) tagBean).getPics();
                if (pics != null && pics.size() > 0) {
                    // Glide.with(imageView) ties the request to the lifecycle of the view's host
                    // rather than to mContext.
                    Glide.with(imageView).load(pics.get(0).getPicUrl()).apply(mRoundRequestOptions).into(imageView);
                }

            }
        }
    }

    /**
     * 防误触
     *
     * @return true:允许点击
     */
    protected boolean clickIntercept() {
        if (mDoubleClickHelper == null) {
            mDoubleClickHelper = new ActionThrottle();
        }
        // Ad clicks in bindIndexAskAdHolder go ahead only when ActionThrottle.allowClick() returns
        // true.
        return ActionThrottle.allowClick();
    }

    public boolean ismFromSearchFlag() {
        return mFromSearchFlag;
    }

    public void setmFromSearchFlag(boolean fromSearchFlag) {
        mFromSearchFlag = fromSearchFlag;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, TAskMainItemBean.TAskItemBean bean) {
        if (!bean.isHasUpload()) {
            bean.setHasUpload(true);
        }
        // Ad rows return before the question fields are touched. bindIndexAskAdHolder casts
        // mContext to TLearnDecorateActivity, so it runs only behind this check, and rows under
        // any other host are hidden.
        if (10 == bean.getItemType()) {
            if (mContext instanceof TLearnDecorateActivity) {
                bindIndexAskAdHolder(holder, (TAskAdItemBean) bean);
            }else{
            //错误的布局类型，直接隐藏
                holder.itemView.setVisibility(View.GONE);
            }
            return;
        }
            // Binding any question row hides the host's loading view when the host is a
            // TBaseUiFragment.
            if (fragment instanceof TBaseUiFragment){
                ((TBaseUiFragment)fragment).hideLoadView();
            }
            // Title and content go through TSearchUtil.hightLightWord with the bean's highlight
            // list.
            holder.setText(R.id.tv_ask_title, TSearchUtil.hightLightWord(bean.subject,bean.highlightList));
            holder.setText(R.id.tv_view_nums,String.format("%s 浏览",bean.showViewNum));
            // Counts render as, for example, "120 浏览" and "3 回答". Both count views are then
            // flagged true on every bind, and their compound drawables are cleared.
            holder.setText(R.id.tv_answner_nums,String.format("%s 回答", bean.answerNums + ""));

            holder.setGone(R.id.tv_view_nums, true);

            holder.setGone(R.id.tv_answner_nums, true);
            ((TextView)holder.getView(R.id.tv_answner_nums)).setCompoundDrawables(null,null,null,null);
            ((TextView)holder.getView(R.id.tv_view_nums)).setCompoundDrawables(null,null,null,null);


        switch (bean.getItemType()) {
            case 1:

                // Type 1 resets content, tag row and picture, then fills them only for non-empty
                // askContent; the tag row's final state comes from isAnswer().
                holder.setGone(R.id.tv_ask_content, false);
                holder.setGone(R.id.ll_ask_tag_top, false);
                holder.setGone(R.id.img_ask_main_pic, false);// 这个ITEM可能复用 先进行初始化
                if (!TextUtils.isEmpty(bean.askContent)) {
                    holder.setVisible(R.id.tv_ask_content, true);
                    holder.setVisible(R.id.ll_ask_tag_top, true);

                    holder.setText(R.id.tv_ask_content, TSearchUtil.hightLightWord(bean.askContent,bean.highlightList));
                    holder.setText(R.id.tv_ask_name,  bean.nickname + "");

                    ((THeadView) holder.getView(R.id.img_ask_head_icon)).setHeadInfo(bean.headimgUrl,bean.identificationType,bean.subCategory);

                    if (!TextUtils.isEmpty(bean.fisrtImage)) {
                        holder.setVisible(R.id.img_ask_main_pic, true);
                        Glide.with(mContext).load(bean.fisrtImage).apply(mRoundRequestOptions).into((ImageView) holder.getView(R.id.img_ask_main_pic));
                    }

                    // 判断是否显示用户认证标识
                    holder.setGone(R.id.img_ask_tag, bean.isGoneUserStatusIcon());
                    holder.getView(R.id.img_ask_tag).setBackgroundResource(bean.getUserStatusIcon());
                    // 顶部显示标签
                    holder.setGone(R.id.ll_ask_tag_top, bean.isAnswer());

                }
                break;
            case 4:
                // Image-only type: loads fisrtImage on every bind with the rounded options.
                holder.setVisible(R.id.img_ask_main_pic, true);
                Glide.with(mContext).load(bean.fisrtImage).apply(mRoundRequestOptions).into((ImageView) holder.getView(R.id.img_ask_main_pic));
                break;
            case 2:

                holder.setGone(R.id.tv_ask_content, false);
                holder.setGone(R.id.ll_ask_tag_top, false);
                if (!TextUtils.isEmpty(bean.askContent)) {
                    holder.setVisible(R.id.tv_ask_content, true);
                    holder.setVisible(R.id.ll_ask_tag_top, true);
                    holder.setText(R.id.tv_ask_content,TSearchUtil.hightLightWord(bean.askContent,bean.highlightList));
                    holder.setText(R.id.tv_ask_name,  bean.nickname + "");
                    ((THeadView) holder.getView(R.id.img_ask_head_icon)).setHeadInfo(bean.headimgUrl,bean.identificationType,bean.subCategory);
                    // 判断是否显示用户认证标识
                    holder.setGone(R.id.img_ask_tag, bean.isGoneUserStatusIcon());
                    holder.getView(R.id.img_ask_tag).setBackgroundResource(bean.getUserStatusIcon());
                    // 顶部显示标签
                    holder.setGone(R.id.ll_ask_tag_top, bean.isAnswer());

                }
                break;
        }

    }

}
