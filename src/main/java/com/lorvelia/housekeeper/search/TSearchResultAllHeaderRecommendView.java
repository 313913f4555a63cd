/*
 * Shows a list of recommended search results inside a frame that inflates its own layout and finds
 * its RecyclerView at construction, so initData can be called any time after the view exists.
 * initData sets up a vertical list with an adapter over the given items. Each bind fills the
 * cover, tip icon, title, optional author header and a row of tag views, then reports a show
 * event. Item clicks open the item's route when it has one and report a click event. Both events
 * carry the same widget uid plus the search method and keyword captured by initData.
 */
package com.lorvelia.housekeeper.search;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.api.entity.base.UserInfoBean;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.housekeeper.base.util.ListIndexUtil;
import com.lorvelia.housekeeper.search.bean.TSearchResultRecommend;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import common.DensityUtil;

import java.util.List;

import imageload.ImageLoader;

import common.CollectionUtils;

/**
 * 全部页的推荐栏
 */
public class TSearchResultAllHeaderRecommendView extends FrameLayout {

    public TSearchResultAllHeaderRecommendView(@NonNull Context context) {
        // Chains to the three-argument constructor, which does the inflation, so every constructor
        // ends with recyclerView set.
        this(context, null);
    }

    /**
     * Set once by initView from the inflated layout; initData relies on it being non-null.
     */
    private RecyclerView recyclerView;

    private void initView() {
        recyclerView = findViewById(R.id.search_item_all_recommend_recyclerView);
    }

    public void initData(final List<TSearchResultRecommend> recommendServices, final String search_method, final String search_key_word) {
        // Null or empty input returns before touching the list, so an adapter and layout manager
        // set by an earlier call stay in place.
        if (null == recommendServices || recommendServices.isEmpty()) return;
        // Each call builds a fresh layout manager and adapter, replacing any from a previous call
        // rather than adding to them.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // The adapter gets the same list the click handler reads below, so an adapter position
        // maps straight to an index in recommendServices.
        final BaseQuickAdapter<TSearchResultRecommend, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<TSearchResultRecommend, BaseViewHolder>(R.layout.search_item_all_recommend_content_item, recommendServices) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, TSearchResultRecommend recommend) {
                // A null entry leaves the row's views as they were, with no tags cleared and no
                // show event reported.
                if(recommend == null){
                    return;
                }
                ImageView ivCover = helper.getView(R.id.iv_cover);
                ImageView ivTip = helper.getView(R.id.iv_tip);
                THeadView headView = helper.getView(R.id.head_view);
                ImageLoader.with(getContext())
                        .placeholder(R.drawable.bg_rounded_rect_4dp_default)
                        .load(recommend.thumbnailUrl)
                        .roundedCorners(4)
                        .into(ivCover);
                ImageLoader.with(getContext()).load(recommend.mustSeeIcon).into(ivTip);
                helper.setText(R.id.tv_title, recommend.title);
                // Avatar and nickname are shown only together, and only when the item has user
                // info; otherwise both are hidden and left unfilled.
                helper.setVisible(R.id.head_view, recommend.userInfo != null);
                helper.setVisible(R.id.tv_nick, recommend.userInfo != null);
                UserInfoBean userInfo = recommend.userInfo;
                if (userInfo != null) {
                    headView.setHeadInfo(userInfo.authorAvatar, userInfo.identificationType, userInfo.subCategory);
                    helper.setText(R.id.tv_nick, recommend.userInfo.authorName);
                }
                // Tag views are added to this container on every bind. The previous tags are
                // removed first, so a rebound or reused row shows only its own tags.
                LinearLayoutCompat linearLayout = helper.getView(R.id.rb_tip);
                linearLayout.removeAllViews();
                List<TSearchResultRecommend.MustSeeIcon> mustSeeList = recommend.mustSeeList;
                if(mustSeeList != null){
                    for (TSearchResultRecommend.MustSeeIcon mustSeeIcon : mustSeeList) {
                        // Each tag is inflated without a parent and gets explicit wrap-content
                        // params with an 8dp left margin, the first tag included.
                        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_search_recommond_tag, null,false);
                        TextView title = view.findViewById(R.id.title);
                        ImageView imageView = view.findViewById(R.id.iv_img);
                        title.setText(mustSeeIcon.mustSeeTip);
                        Glide.with(imageView).load(mustSeeIcon.mustSeeIcon).into(imageView);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.leftMargin = DensityUtil.dp2px(getContext(),8);
                        linearLayout.addView(view,layoutParams);
                    }
                }

                // Reported on every bind, so a row that scrolls out and back is reported again;
                // the index is the row's adapter position at bind time.
                AppWidgetShowEvent.build()
                        .setWidgetUid("search_real_stuff")
                        .setWidgetIndex(String.valueOf(helper.getAdapterPosition()))
                        .putAll(recommend.getReportBundle())
                        .putString("search_method", search_method)
                        .putString("search_key_word", search_key_word)
                        .report();
            }
        };
        recyclerView.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions outside recommendServices are dropped before lookup, and a null item
                // at a valid position is dropped too.
                if(CollectionUtils.isInvalidIndex(recommendServices, position)) return;
                TSearchResultRecommend strategyBean = ListIndexUtil.getItem(recommendServices, position);
                if (null == strategyBean) return;
                // The route is followed only when non-empty, but the click event below is reported
                // either way, with the raw click position as its index.
                if(!TextUtils.isEmpty(strategyBean.router)){
                    TRoute.go(strategyBean.router);
                }
                AppWidgetClickEvent.build()
                        .setWidgetUid("search_real_stuff")
                        .setWidgetIndex(String.valueOf(position))
                        .putAll(strategyBean.getReportBundle())
                        .putString("search_method", search_method)
                        .putString("search_key_word", search_key_word)
                        .report();
            }
        });
    }

    public TSearchResultAllHeaderRecommendView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TSearchResultAllHeaderRecommendView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaches the layout to this frame first so initView can find the list inside it.
        LayoutInflater.from(context).inflate(R.layout.search_item_all_recomend_content, this, true);
        initView();
    }
}
