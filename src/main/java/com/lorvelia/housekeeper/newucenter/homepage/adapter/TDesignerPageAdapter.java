package com.lorvelia.housekeeper.newucenter.homepage.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.TBaseMultiItemQuickPagingAdapter;
import com.lorvelia.housekeeper.newucenter.bean.TDesignerCaseBean;

import java.util.List;

import app.diary2.TextFormatUtils;
import imageload.ImageLoader;

/**
 * A designer's cases on their home page, a page at a time: cover, title, the city, house type,
 * budget and area, the recommended mark and the featured flag.
 */
public class TDesignerPageAdapter extends TBaseMultiItemQuickPagingAdapter<MultiItemEntity, BaseViewHolder> {

    private boolean isSheJiBenDesigner;

    public TDesignerPageAdapter(@NonNull RecyclerView recyclerView, @NonNull PagingConfig pagingConfig, @Nullable List<MultiItemEntity> data) {
        super(recyclerView, pagingConfig, data);
        addItemType(1, R.layout.ucenter_item_desinger_case);
    }

    public void setSheJiBenDesigner(boolean sheJiBenDesigner) {
        isSheJiBenDesigner = sheJiBenDesigner;
    }

    public boolean isSheJiBenDesigner() {
        return isSheJiBenDesigner;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity entity) {
        if (!(entity instanceof TDesignerCaseBean)) {
            return;
        }
        TDesignerCaseBean item = (TDesignerCaseBean) entity;
        helper.setText(R.id.tv_case_title, item.getTitle());
        helper.setText(R.id.tv_case_desc, TextFormatUtils.joinArray(" | ", item.getCityName(), item.getHouseType(), item.getBudget(), item.getArea()));
        ImageLoader.with(mContext).load(item.getCoverUrl()).radius(4).into((android.widget.ImageView) helper.getView(R.id.iv_cover));
        helper.getView(R.id.iv_recommend).setVisibility(isRecommended(item) ? View.VISIBLE : View.GONE);
        helper.getView(R.id.bt_top_flag).setVisibility(item.featuredType > 0 ? View.VISIBLE : View.GONE);
    }

    /** Recommended when one of its sources is the platform's (111) and that recommendation is on. */
    private static boolean isRecommended(TDesignerCaseBean item) {
        if (item.recommendSources == null) {
            return false;
        }
        for (TDesignerCaseBean.RecommendSource source : item.recommendSources) {
            if (source.recommendSource == 111 && source.recommendStatus == 1) {
                return true;
            }
        }
        return false;
    }
}
