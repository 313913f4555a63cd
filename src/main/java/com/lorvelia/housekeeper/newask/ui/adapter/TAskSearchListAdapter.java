/*
 * Binds search-result question rows and a horizontally scrolling ad row into a multi-type list,
 * and reports row clicks as analytics events. The caller stores the search keyword, method and
 * result count on the adapter, then binds each row through bindViewHolderWithClick. That method
 * attaches a row click handler and hands off to onBindViewHolder, which picks a branch by item
 * type and sends type 10 to the ad binder. The ad binder builds one image per usable ad, and
 * updateView then sizes, spaces and loads those images. The adapter is also the click listener for
 * the images, opening the ad stored in each image's tag.
 */
package com.lorvelia.housekeeper.newask.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.ad.bean.AdPicture;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import common.DensityUtil;
import com.lorvelia.housekeeper.commentsdk.widget.RoundedCornerTransformation;
import app.ad.AdJumper;
import com.lorvelia.housekeeper.newask.base.TAskBasePageListFragment;
import com.lorvelia.housekeeper.newask.bean.TAskAdItemBean;
import com.lorvelia.housekeeper.newask.bean.TAskMainItemBean;
import com.lorvelia.housekeeper.newask.easy.BaseViewHolder;
import com.lorvelia.housekeeper.newask.easy.EasyMultiItemAdapter;
import com.lorvelia.housekeeper.newask.ui.detail.TAskWebDetailActivity;
import com.lorvelia.housekeeper.search.TSearchAllFragment;
import com.lorvelia.housekeeper.search.TSearchUtil;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import java.util.List;

/**
 * Item types 1, 2 and 4 are question rows and 10 is the ad row. The adapter is the click listener
 * only for ad images; question rows get their own listener per bind.
 */
public class TAskSearchListAdapter extends EasyMultiItemAdapter<TAskMainItemBean.TAskItemBean, BaseViewHolder> implements View.OnClickListener {

    /**
     * Key used by both the click event and the static list report, which each send the value qa
     * under it.
     */
    private static final String QA_TYPE = "qa_type";
    private final RequestOptions mCircleRequestOptions;
    private final RequestOptions mRoundRequestOptions;
    private String mSearchKey;
    private String mSearchMethod;
    /**
     * Sent as search_result_num in every click event, read at click time rather than at bind time.
     */
    private int totalCount;
    /**
     * Used to build the ad views, run Glide loads and open ads; onClick skips the jump when it is
     * null.
     */
    private Context mFragmentContext;

    public TAskSearchListAdapter(Context context) {
        // The item type numbers registered below must match what the beans return from
        // getItemType, since onBindViewHolder branches on the same numbers.
        super(TAskMainItemBean.TAskItemBean.DIFF_CALLBACK, 0);
        mFragmentContext = context;
        addItemType(1, R.layout.ask_mian_list_new_item1);
        addItemType(4, R.layout.ask_mian_list_new_item4);
        addItemType(2, R.layout.ask_mian_list_new_item2);
        //广告
        addItemType(10, R.layout.ask_item_common_scroll_parent);
        mCircleRequestOptions = new RequestOptions()
                .placeholder(R.drawable.icon_head_photo_default)
                .transform(new CircleCrop());
        // Used for question pictures; the same corner drawable shows while loading and on failure.
        mRoundRequestOptions = new RequestOptions()
                .placeholder(R.drawable.ask_main_image_bg_corner)
                .error(R.drawable.ask_main_image_bg_corner);
    }

    /**
     * Both values are read only inside the click listener, so a call made after binding still
     * changes what later clicks report; until the first call both are sent as null.
     */
    public void addSearchBehavior(String keyword, String searchMethod) {
        mSearchKey = keyword;
        mSearchMethod = searchMethod;
    }

    public void addTotalCount(int count) {
        totalCount = count;
    }

    /**
     * A fresh listener is set on every bind, so a recycled row never keeps the previous item's URL
     * or position. A click opens the detail page and reports only when askWebUrl is non-empty. The
     * captured position is the one at bind time.
     */
    public void bindViewHolderWithClick(BaseViewHolder holder, final TAskMainItemBean.TAskItemBean item, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击整个item
                if (item != null && !TextUtils.isEmpty(item.askWebUrl)) {
                    TAskWebDetailActivity.start(holder.itemView.getContext(), "", item.askWebUrl, TSearchAllFragment.class.getCanonicalName());

                    AppWidgetClickEvent.build()
                            .setPageUid(TSearchAllFragment.class)
                            .setWidgetIndex(String.valueOf(position))
                            .setWidgetUid("all_list")
                            .putString(QA_TYPE, "qa")
                            .putString("qa_id", String.valueOf(item.askId))
                            .putString("search_key_word", mSearchKey)
                            .putString("search_method", mSearchMethod)
                            .putString("search_content", "qa")
                            .putInt("search_result_num", totalCount)
                            .report();
                }
            }
        });
        // The listener is attached first, then content goes through the same path as a plain bind.
        this.onBindViewHolder(holder, item);
    }

    /**
     * Rebuilds the ad strip from scratch on each bind. Example: entity A with a 0x0 first picture,
     * B with a 300x160 one and C with no pictures yield a single ImageView, for B. When adEntities
     * is null nothing is touched, so the strip keeps whatever the recycled holder last showed.
     */
    private void bindIndexAskAdHolder(BaseViewHolder holder, TAskAdItemBean bean) {
        holder.setText(R.id.tv_title, bean.getTitle());
        //设置轮播图
        List<AdEntity> list = bean.adEntities;
        if (null != list) {
            HorizontalScrollView scrollView = (HorizontalScrollView) holder.getView(R.id.scroll_container);
            LinearLayoutCompat llCompat = new LinearLayoutCompat(mFragmentContext);

            for (AdEntity entity : list) {
                List<AdPicture> adPicList = entity.getPics();
                if (adPicList != null && adPicList.size() > 0) {
                    AdPicture adPic = adPicList.get(0);
                    if (adPic.getWidth() > 0 && adPic.getHeight() > 0) {
                        ImageView imageView = new ImageView(mFragmentContext);
                        // The tag carries the entity to updateView, which takes the image URL from
                        // it, and to onClick, which opens it.
                        imageView.setTag(R.id.img_tag, entity);
                        llCompat.addView(imageView);
                        imageView.setOnClickListener(this);
                    }
                }
            }
            bean.isReportAd = true;
            //广告集合
            if (scrollView.getChildCount() > 0) {
                scrollView.removeAllViews();
            }

            scrollView.addView(llCompat);

            // Each child takes the picture of the entity in its own tag, so skipped entities do
            // not shift the images.
            updateView(bean.adEntities, llCompat);
        }
    }

    /**
     * 问答列表的埋点
     *
     * @param fragment       所在页面
     * @param widgetUid      事件名
     * @param pageView       信息流页面
     * @param questionEntity 问答实体
     * @param position       当前条目的索引
     */
    public static void reportAskItem(Fragment fragment, String widgetUid, View pageView, TAskMainItemBean.TAskItemBean questionEntity, int position) {
        // Only fragments of this base type are reported, because the page title comes from its
        // getPageTitle. Any other fragment, including null, sends nothing.
        if (fragment instanceof TAskBasePageListFragment) {
            AppWidgetEvent.build()
                    .setEventName(widgetUid)
                    .setPageUid(fragment.getClass())
                    .setWidgetIndex(position + "")
                    .setPageTitle(String.valueOf(((TAskBasePageListFragment) fragment).getPageTitle()))
                    .setWidgetUid("list")
                    .putString(QA_TYPE, "qa")
                    .putLong("qa_id", questionEntity.askId)
                    .putString("qa_title", questionEntity.subject)
                    .report();
        }
    }

    /**
     * 动态设置广告的布局
     *
     * @param list   广告集合
     * @param parent 布局容器
     */
    private void updateView(List<AdEntity> list, LinearLayoutCompat parent) {
        // Must run after the images are attached, because the layout-params cast below relies on
        // addView having given each child the container's LinearLayoutCompat params. The
        // rounded-corner options are built once per call and shared by every load in it.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.ask_main_image_bg_corner)
                .transform(new RoundedCornerTransformation(3));
        // Margins depend on position. With three images, the first gets the main_margin_15dp left
        // margin, the middle one main_margin_12 on the left, and the last main_margin_12 on the
        // left plus main_margin_15dp on the right. A lone image matches only the first branch, so
        // it gets no right margin.
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            ImageView view = (ImageView) parent.getChildAt(i);
            LinearLayoutCompat.LayoutParams params = (LinearLayoutCompat.LayoutParams) view.getLayoutParams();
            if (i == 0) {
                params.leftMargin = (int) mFragmentContext.getResources().getDimension(R.dimen.main_margin_15dp);
            } else if (i == (count - 1)) {
                params.rightMargin = (int) mFragmentContext.getResources().getDimension(R.dimen.main_margin_15dp);
                params.leftMargin = (int) mFragmentContext.getResources().getDimension(R.dimen.main_margin_12);
            } else {
                params.leftMargin = (int) mFragmentContext.getResources().getDimension(R.dimen.main_margin_12);
            }

            // Every image gets the same 140 by 75 dp size, converted to pixels for this context.
            params.height = DensityUtil.dip2px(mFragmentContext, 75.0F);
            params.width = DensityUtil.dip2px(mFragmentContext, 140.0F);
            view.setLayoutParams(params);

            if (null != list) {
                if (list.size() > i) {
                    List<AdPicture> picList = ((AdEntity) view.getTag(R.id.img_tag)).getPics();
                    if (null != picList && picList.size() > 0) {
                        Glide.with(view)
                                .load(picList.get(0).getPicUrl())
                                .apply(requestOptions)
                                .into(view);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only ad images carry this tag, so a view without it is ignored; the jump also needs the
        // stored context.
        Object object = view.getTag(R.id.img_tag);
        if (null != object) {
            if (null != mFragmentContext) {
                AdEntity adEntity = (AdEntity) object;
                AdJumper.jump(mFragmentContext, adEntity);
                List<AdPicture> adPicList = adEntity.getPics();
                if (null != adPicList && adPicList.size() > 0) {
                    AdPicture adPic = adPicList.get(0);
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, TAskMainItemBean.TAskItemBean item) {
        // Ad rows skip the shared question fields. Every other type gets the highlighted title
        // plus the view and answer counts.
        if (item.getItemType() != 10) {
            holder.setText(R.id.tv_ask_title, TSearchUtil.hightLightWord(item.subject, item.highlightList));
            holder.setText(R.id.tv_view_nums, String.format("%s 浏览", item.showViewNum));
            holder.setText(R.id.tv_answner_nums, String.format("%s 回答", "" + item.answerNums));
            ((TextView) holder.getView(R.id.tv_answner_nums)).setCompoundDrawables(null, null, null, null);
            ((TextView) holder.getView(R.id.tv_view_nums)).setCompoundDrawables(null, null, null, null);
            // Marks the item on its first bind; later binds leave the flag as it is.
            if (!item.isHasUpload()) {
                item.setHasUpload(true);
            }
        }

        switch (item.getItemType()) {
            case 1://文本
                // These resets run before the askContent check, so a recycled holder's content,
                // tag row and picture states are set even when the new item has no content.
                holder.setGone(R.id.tv_ask_content, false);
                holder.setGone(R.id.ll_ask_tag_top, false);
                holder.setGone(R.id.img_ask_main_pic, false);
                if (!TextUtils.isEmpty(item.askContent)) {
                    holder.setVisible(R.id.tv_ask_content, true);
                    holder.setVisible(R.id.ll_ask_tag_top, true);
                    holder.setText(R.id.tv_ask_content, TSearchUtil.hightLightWord(item.askContent, item.highlightList));
                    holder.setText(R.id.tv_ask_name, item.nickname + "");
                    THeadView img_ask_head_icon = (THeadView) holder.getView(R.id.img_ask_head_icon);
                    img_ask_head_icon.setIdentify(item);
                    // The picture is loaded only when fisrtImage is non-empty; otherwise the view
                    // keeps the state set by the reset above.
                    if (!TextUtils.isEmpty(item.fisrtImage)) {
                        holder.setVisible(R.id.img_ask_main_pic, true);
                        Glide.with(mFragmentContext)
                                .load(item.fisrtImage)
                                .apply(mRoundRequestOptions)
                                .into((ImageView) holder.getView(R.id.img_ask_main_pic));
                    }
                    holder.setGone(R.id.img_ask_tag, item.isGoneUserStatusIcon());
                    holder.getView(R.id.img_ask_tag).setBackgroundResource(item.getUserStatusIcon());
                    // This runs after the setVisible at the top of the branch, so isAnswer decides
                    // the final state of the tag row.
                    holder.setGone(R.id.ll_ask_tag_top, item.isAnswer());
                }
                break;
            case 4:  //有图
                // Type 4 sets only the picture; the title and counts were already filled by the
                // shared block above.
                holder.setVisible(R.id.img_ask_main_pic, true);
                Glide.with(mFragmentContext)
                        .load(item.fisrtImage)
                        .apply(mRoundRequestOptions)
                        .into((ImageView) holder.getView(R.id.img_ask_main_pic));
                break;
            case 2:
                // Same as type 1 but without the picture handling.
                holder.setGone(R.id.tv_ask_content, false);
                holder.setGone(R.id.ll_ask_tag_top, false);
                if (!TextUtils.isEmpty(item.askContent)) {
                    holder.setVisible(R.id.tv_ask_content, true);
                    holder.setVisible(R.id.ll_ask_tag_top, true);
                    holder.setText(R.id.tv_ask_content, TSearchUtil.hightLightWord(item.askContent, item.highlightList));
                    holder.setText(R.id.tv_ask_name, item.nickname + "");
                    THeadView img_ask_head_icon = (THeadView) holder.getView(R.id.img_ask_head_icon);
                    img_ask_head_icon.setIdentify(item);
                    holder.setGone(R.id.img_ask_tag, item.isGoneUserStatusIcon());
                    holder.getView(R.id.img_ask_tag).setBackgroundResource(item.getUserStatusIcon());
                    holder.setGone(R.id.ll_ask_tag_top, item.isAnswer());
                }
                break;
            case 10: //广告
                // The cast requires every type-10 item to be a TAskAdItemBean; any other bean with
                // that type throws ClassCastException here.
                bindIndexAskAdHolder(holder, (TAskAdItemBean) item);
                break;
        }
    }
}
