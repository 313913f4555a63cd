/*
 * Binds a ranked list of strategy recommendations, each row showing a rank image chosen by its
 * position, an optional mark image and a title. Tapping a row opens its target URL and reports a
 * search widget event. That event is built partly from moduleName, which the owner sets on the
 * public field.
 */
package com.lorvelia.housekeeper.search.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import common.StringUtils;
import com.lorvelia.housekeeper.search.bean.TDecorationStrategyRecomBean;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import java.util.List;

import imageload.ImageLoader;

public class TStrategyRecommendAdapter extends BaseQuickAdapter<TDecorationStrategyRecomBean, BaseViewHolder> {
    /**
     * Module label sent as widget_type; when it equals the literal compared in the click handler,
     * search_method is "10", otherwise "8".
     */
    public String moduleName;

    public TStrategyRecommendAdapter(int layoutResId, @Nullable List<TDecorationStrategyRecomBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, final TDecorationStrategyRecomBean bean) {
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TRoute.go(bean.getTargetUrl());
                // The row's own title is sent as the search keyword.
                AppEvent appEvent = AppWidgetEvent.build("search")
                        .putString("search_method", TextUtils.equals(moduleName, "热门话题") ? "10" : "8")
                        .putString("widget_type", moduleName)
                        .putString("search_key_word", bean.getTitle());
                if (TRoute.isHttpPath(bean.getTargetUrl())) {
                    appEvent.putString("widget_target", "h5_page");
                } else {
                    appEvent.putString("widget_target", "detail_page");

                }
                appEvent.report();
            }
        });
        ImageView mIvHotOrNew = (ImageView) helper.getView(R.id.iv_hot_or_new);
        //通过是否有地址来判断控件显示可隐藏
        helper.setGone(R.id.iv_hot_or_new, !TextUtils.isEmpty(bean.markUrl));
        // The placeholder is shown while the mark image loads.
        ImageLoader.with(mContext).load(bean.markUrl).placeholder(R.mipmap.search_recommend_hot_icon).into(mIvHotOrNew);
        ImageView mIv = helper.getView(R.id.iv_cover);
        // The rank image follows the adapter position at bind time: position 0 gets the first rank
        // image, and so on up to position 9.
        mIv.setImageDrawable(getDrawable(helper, helper.getAdapterPosition()));
        helper.setText(R.id.tv_title, StringUtils.nullToEmpty(bean.getTitle()));
    }

    private Drawable getDrawable(BaseViewHolder helper, int position) {
        // Positions 10 and above fall to the default image, as does NO_POSITION (-1) when the
        // holder has no adapter position.
        switch (position) {
            case 0:
                return helper.itemView.getContext().getDrawable(R.mipmap.search_recommenf_number_1);
            case 1:
                return helper.itemView.getContext().getDrawable(R.mipmap.search_recommenf_number_2);
            case 2:
                return helper.itemView.getContext().getDrawable(R.mipmap.search_recommenf_number_3);
            case 3:
                return helper.itemView.getContext().getDrawable(R.mipmap.search_recommenf_number_4);
            case 4:
                return helper.itemView.getContext().getDrawable(R.mipmap.search_recommenf_number_5);
            case 5:
                return helper.itemView.getContext().getDrawable(R.mipmap.search_recommenf_number_6);
            case 6:
                return helper.itemView.getContext().getDrawable(R.mipmap.search_recommenf_number_7);
            case 7:
                return helper.itemView.getContext().getDrawable(R.mipmap.search_recommenf_number_8);
            case 8:
                return helper.itemView.getContext().getDrawable(R.mipmap.search_recommenf_number_9);
            case 9:
                return helper.itemView.getContext().getDrawable(R.mipmap.search_recommenf_number_10);
            default:
                return helper.itemView.getContext().getDrawable(R.mipmap.ic_empty_comment);
        }
    }
}
