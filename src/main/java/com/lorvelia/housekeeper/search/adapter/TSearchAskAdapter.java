/*
 * Lists question-and-answer search results in three layouts picked by item type 1, 2 and 4. Each
 * bind sets a click listener that routes to the item's target URL and then sends a click report
 * carrying the search key and method stored by addSearchBehavior, then fills the highlighted
 * question, view and answer counts, and a per-type block of text, author head and cover image. The
 * job-type helpers turn an author's job type into a tag drawable and its visibility.
 */
package com.lorvelia.housekeeper.search.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.api.entity.base.TIdentifyEntity;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.lorvelia.housekeeper.search.TSearchUtil;
import com.lorvelia.housekeeper.search.bean.TSearchCommData;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.fragment.TianEyeFragment;

import java.util.List;

public class TSearchAskAdapter extends BaseMultiItemQuickAdapter<TSearchCommData, BaseViewHolder> {
    //头像修饰
    private final RequestOptions mCircleRequestOptions;
    //题头配图 圆角
    private final RequestOptions mRoundRequestOptions;

    public int mAllRows;
    private TianEyeFragment fragment;
    private ActionThrottle mDoubleClickHelper = new ActionThrottle();
    private String mSearchKey;
    private String mSearchMethod;
    private boolean mFromSearchFlag = false;

    public TSearchAskAdapter(@Nullable List<TSearchCommData> data) {
        super(data);
        // The keys match what TSearchCommData.getItemType returns and choose both the layout and
        // the switch branch used in convert.
        addItemType(1, R.layout.ask_mian_list_new_item1);
        addItemType(4, R.layout.ask_mian_list_new_item4);
        addItemType(2, R.layout.ask_mian_list_new_item2);
        mCircleRequestOptions = new RequestOptions()
                .placeholder(R.drawable.icon_head_photo_default)
                .transform(new CircleCrop());
        // The same drawable is used as placeholder and as error, so a failed cover load looks like
        // one still loading.
        mRoundRequestOptions = new RequestOptions()
                .placeholder(R.drawable.ask_main_image_bg_corner)
                .error(R.drawable.ask_main_image_bg_corner);

    }

    /**
     * Maps the loading, failed and ended states of the load-more footer to views inside
     * base_item_load_more.
     */
    private LoadMoreView createLoadMoreView() {
        LoadMoreView loadMoreView = new LoadMoreView() {
            @Override
            protected int getLoadingViewId() {
                return R.id.load_more_loading_view;
            }

            @Override
            protected int getLoadFailViewId() {
                return R.id.load_more_load_fail_view;
            }

            @Override
            protected int getLoadEndViewId() {
                return R.id.load_more_load_end_view;
            }

            @Override
            public int getLayoutId() {
                return R.layout.base_item_load_more;
            }
        };
        return loadMoreView;
    }


    /**
     * The stored key and method are put into every later click report, so they must be set before
     * clicks for the report to carry them.
     */
    public void addSearchBehavior(String value, String type) {
        mSearchKey = value;
        mSearchMethod = type;
    }

    /**
     * 判断点击是否被拦截
     *
     * @return true 被拦截 false，未被拦截
     */
    protected boolean clickIntercept() {

        // The throttle instance is recreated if null, but the result comes from the static
        // ActionThrottle.allowClick, not from this instance.
        if (mDoubleClickHelper == null) {
            mDoubleClickHelper = new ActionThrottle();
        }
        return ActionThrottle.allowClick();
    }

    /**
     * Job types 1, 2 and 3 get the designer tag, 100 gets the second tag, and every other type
     * gets 0, meaning no drawable.
     */
    public int getUserStatusIcon(int type) {
        if (isDesigner(type)) {
            return R.drawable.ask_icon_ask_main_00_tag;
        } else if (type == 100) {
            return R.drawable.ask_icon_ask_mian_01_tag;
        } else {
            return 0;
        }
    }

    public boolean isDesigner(int type) {
        if (type == 1 || type == 2 || type == 3) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Used as the visible flag of setGone, so the tag shows only for job types 1, 2, 3 and 100;
     * for example type 5 maps to 0, gives false and hides the tag.
     */
    public boolean isGoneUserStatusIcon(int type) {
        return getUserStatusIcon(type) == 0 ? false : true;
    }

    public boolean ismFromSearchFlag() {
        return mFromSearchFlag;
    }

    public void setmFromSearchFlag(boolean mFromSearchFlag) {
        this.mFromSearchFlag = mFromSearchFlag;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TSearchCommData item) {
        // The listener is set again on each bind and captures the bound item, while the reported
        // index is read when the click happens.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exceptions from routing or reporting are logged; a routing failure does not
                // skip the click report.
                try {
                    TRoute.go(item.getTargetUrl());
                } catch (Exception e) {
                    Log.e("TSearchAskAdapter", "route failed", e);
                }
                try {
                    //上报使用
                    AppWidgetClickEvent.build()
                            .setWidgetUid("recommend_list")
                            .setWidgetIndex(String.valueOf(helper.getAdapterPosition()))
                            .putString("search_key_word", mSearchKey)
                            .putString("search_method", mSearchMethod)
                            .putString("search_content", "qa")
                            .putString("widget_type", "问答")
                            .putInt("search_result_num",getData().size())
                            .report();
                } catch (Exception e) {
                    Log.e("TSearchAskAdapter", "click report failed", e);
                }
            }
        });
        // These chained reads require the cover, its label, the author and the author's identify
        // object to be non-null.
        String ask_title = item.getCover().getLabel().getText();
        String ask_image_url = item.getCover().getImgUrl();
        String ask_name = item.getAuthor().getName();
        TIdentifyEntity identifyEntity = new TIdentifyEntity();
        String identifyPic = item.getAuthor().getIdentify().getImgUrl();
        identifyEntity.setIdentificationHead(item.getAuthor().getImgUrl());
        if (!TextUtils.isEmpty(identifyPic)) {
            identifyEntity.setIdentificationPic(identifyPic);
        }
        String identifyStatus = item.getAuthor().getIdentify().getStatus();
        if (!TextUtils.isEmpty(identifyStatus)) {
            identifyEntity.setIdentificationStatus(Integer.valueOf(identifyStatus));
        }
        helper.setText(R.id.tv_ask_title, TSearchUtil.hightLightWord(item.getCover().getTitle(), item.highlightList)); //题干
        helper.setText(R.id.tv_view_nums, String.format("%s 浏览", item.getInteraction().getShowViewNumStr())); //浏览
        helper.setText(R.id.tv_answner_nums, String.format("%s 回答", item.getInteraction().getAnswerNums())); //回答数
        // Both count views are shown and their compound drawables removed on every bind, so icons
        // defined in the layout never appear beside the counts.
        helper.setGone(R.id.tv_view_nums, true);
        helper.setGone(R.id.tv_answner_nums, true);
        TextView tv_view = helper.getView(R.id.tv_answner_nums);
        tv_view.setCompoundDrawables(null, null, null, null);
        tv_view = helper.getView(R.id.tv_view_nums);
        tv_view.setCompoundDrawables(null, null, null, null);

        int jobType = item.getAuthor().getJobType();
        int itemType = item.getItemType();
        // Type 1 shows text, author and an optional cover; type 4 always loads the cover; type 2
        // shows text and author with no cover; any other type gets only the shared part above.
        switch (itemType) {
            case 1:
                // The views are hidden first and shown again only when the label text is
                // non-empty, so a recycled holder does not keep the previous item's text or image.
                helper.setGone(R.id.tv_ask_content, false);
                helper.setGone(R.id.ll_ask_tag_top, false);
                helper.setGone(R.id.img_ask_main_pic, false);
                if (!TextUtils.isEmpty(ask_title)) {
                    helper.setVisible(R.id.tv_ask_content, true);
                    helper.setVisible(R.id.ll_ask_tag_top, true);
                    helper.setText(R.id.tv_ask_content, TSearchUtil.hightLightWord(ask_title, item.highlightList));
                    helper.setText(R.id.tv_ask_name, ask_name + "");
                    // Without identify data the head view gets type -1 and sub-category 0.
                    boolean str = (item.getAuthor() == null || item.getAuthor().getIdentify() == null) ? false : true;
                    THeadView thv = helper.getView(R.id.img_ask_head_icon);
                    thv.setHeadInfo(item.getAuthor().getImgUrl(), str ? item.getAuthor().getIdentify().getType() : -1, str ? item.getAuthor().getIdentify().getSubCategory() : 0);
                    if (!TextUtils.isEmpty(ask_image_url)) {
                        helper.setVisible(R.id.img_ask_main_pic, true);
                        Glide.with(mContext)
                                .load(ask_image_url)
                                .apply(mRoundRequestOptions)
                                .into((ImageView) helper.getView(R.id.img_ask_main_pic));
                    }
                    // A background of 0 clears the drawable, so a job type without a tag leaves no
                    // old tag behind.
                    helper.setGone(R.id.img_ask_tag, isGoneUserStatusIcon(jobType));
                    helper.getView(R.id.img_ask_tag).setBackgroundResource(getUserStatusIcon(jobType));
                }
                break;
            case 4:
                // This layout always shows the cover and loads it even for an empty URL, in which
                // case the shared options show the error drawable.
                helper.setVisible(R.id.img_ask_main_pic, true);
                Glide.with(mContext)
                        .load(ask_image_url)
                        .apply(mRoundRequestOptions)
                        .into((ImageView) helper.getView(R.id.img_ask_main_pic));
                break;
            case 2:
                helper.setGone(R.id.tv_ask_content, false);
                helper.setGone(R.id.ll_ask_tag_top, false);
                if (!TextUtils.isEmpty(ask_title)) {
                    helper.setVisible(R.id.tv_ask_content, true);
                    helper.setVisible(R.id.ll_ask_tag_top, true);
                    helper.setText(R.id.tv_ask_content, TSearchUtil.hightLightWord(ask_title, item.highlightList));
                    helper.setText(R.id.tv_ask_name, ask_name + "");
                    boolean identifyFlag = (item.getAuthor() == null || item.getAuthor().getIdentify() == null) ? false : true;
                    THeadView thv = helper.getView(R.id.img_ask_head_icon);
                    thv.setHeadInfo(item.getAuthor().getImgUrl(), identifyFlag ? item.getAuthor().getIdentify().getType() : -1, identifyFlag ? item.getAuthor().getIdentify().getSubCategory() : 0);
                    helper.setGone(R.id.img_ask_tag, isGoneUserStatusIcon(jobType));
                    helper.getView(R.id.img_ask_tag).setBackgroundResource(getUserStatusIcon(jobType));
                }
                break;
        }
    }
}
