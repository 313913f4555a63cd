/*
 * Binds search results as a two-column waterfall of image cards whose concrete item type T is
 * reached only through the abstract accessors a subclass supplies. The binding step sizes the
 * cover from the item's width and height, highlights the title, fills the author row and count,
 * and sets the like icon from the item's status. collectOrLikeInfo and unCollectOrLikeInfo change
 * the item through its setters and then call notifyItemChanged, so the changed item is bound
 * again. translateData turns JSON objects into T with Gson, reading T from the subclass's declared
 * generic superclass.
 */
package com.lorvelia.housekeeper.search;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorvelia.api.entity.HighlightListBean;
import com.lorvelia.api.entity.base.TIdentifyEntity;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.housekeeper.base.helper.AspectRatioHelper;
import com.lorvelia.housekeeper.base.paging.TBaseQuickPagingAdapter;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.util.DisplayUtils;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.interaction.like.TAnimateLikeView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.inspiration.ResourceTextResolver;
import imageload.ImageLoader;

public abstract class TSearchWaterFallAdapter<T> extends TBaseQuickPagingAdapter<T, BaseViewHolder> {

    /**
     * Card width in pixels, computed once in the constructor as half of the screen width left
     * after taking off 24dp converted by AppUtils.dpToPx; for example a 1080 px screen with a 72
     * px conversion gives (1080 - 72) / 2 = 504.
     */
    int mItemWidth;


    public TSearchWaterFallAdapter(@NonNull RecyclerView mRecyclerView, @NonNull PagingConfig pagingConfig, int maxRowNum) {
        super(mRecyclerView, pagingConfig, maxRowNum);
        mItemWidth = (DisplayUtils.getScreenSize(TBaseModuleApplication.getContext())[0] - AppUtils.dpToPx(TBaseModuleApplication.getContext(), 24.0F)) / 2;
    }


    @Override
    public void addData(@NonNull T data) {
        super.addData(data);
    }

    /**
     * 更新列表收藏状态
     *
     * isLike 为 false 时不累加 targetNum
     */
    public void collectOrLikeInfo(int position, boolean isLike) {
        // The status is flipped whatever isLike is, but the count only grows when isLike is true;
        // a count of 3 becomes 4 on a like and stays 3 otherwise.
        setTargetStatus(getItem(position), !getTargetStatus(getItem(position)));
        if (isLike) {
            setTargetNum(getItem(position), getTargetNum(getItem(position)) + 1);
        }
        // The rebind reads the new status and count back through the accessors, so the setters
        // must write to the same item that getItem returns.
        notifyItemChanged(position);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, T item) {
        // setGone with true shows a view and with false hides it, so the normal card is shown and
        // the recommendation card is hidden on every bind.
        helper.setGone(R.id.cl_item_view, true);
        helper.setGone(R.id.cl_recom_card, false);
        // Clicks on the like area and on the card body reach the adapter's child click listener,
        // which must tell the two apart by view id.
        helper.addOnClickListener(R.id.ll_collect_or_like, R.id.cl_item_view);
        ImageView mImg = helper.getView(R.id.item_img_bg);
        //图片的宽高比
        AspectRatioHelper aspectRatioHelper = new AspectRatioHelper(getWidthAndHeight(item)[0], getWidthAndHeight(item)[1]);
        // The image's layout params are resized to the column width before loading, so the cell
        // takes its final shape before the bitmap arrives.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mImg.getLayoutParams();
        aspectRatioHelper.applyWidth(params, mItemWidth);
        ImageLoader.with(mContext)
                .load(getCoverUrl(item))
                .roundedCorners(4)
                .placeholder(R.drawable.bg_rounded_rect_4dp_default)
                .into(mImg);
        // The title view shows only for a non-empty title, and the author row shows when either
        // the author name or the avatar is non-empty.
        helper.setGone(R.id.item_txt_title, !TextUtils.isEmpty(getTitle(item)));
        helper.setText(R.id.item_txt_title, TSearchUtil.hightLightWord(getTitle(item), getHightLightList(item)));
        helper.setGone(R.id.bottom, !TextUtils.isEmpty(getAuthorName(item)) || !TextUtils.isEmpty(getAuthorHead(item)));
        THeadView thvImg = helper.getView(R.id.item_img_designer);
        // An item with no identity gets an empty one, which hides the badge a recycled view may
        // still show for an earlier item.
        if (getIdentifyEntity(item) != null) {
            thvImg.setIdentify(getIdentifyEntity(item));
        } else {
            thvImg.setIdentify(new TIdentifyEntity());
        }
        helper.setText(R.id.item_txt_designer, getAuthorName(item));
        // A count of zero or less leaves the text empty, which also clears a count left on a
        // recycled view.
        if (getTargetNum(item) > 0) {
            helper.setText(R.id.item_txt_collect, ResourceTextResolver.resolveText(getTargetNum(item)));
        } else {
            helper.setText(R.id.item_txt_collect, "");
        }

        //点赞状态
        TAnimateLikeView ivCollect = helper.getView(R.id.iv_collect_or_like);
        // The animation flag is cleared after it is used, so the animation plays on one bind only
        // and later scroll rebinds just show the state.
        if (isLikeAnimate(item)) {
            ivCollect.setSelected(getTargetStatus(item), true);
            setLikeAnimate(item, false);
        } else {
            ivCollect.setSelected(getTargetStatus(item), false);
        }
    }

    public void unCollectOrLikeInfo(int position) {
        setTargetStatus(getItem(position), !getTargetStatus(getItem(position)));
        // The status is flipped and the count is always lowered by one, so 4 becomes 3, before the
        // row is bound again.
        setTargetNum(getItem(position), getTargetNum(getItem(position)) - 1);
        notifyItemChanged(position);
    }

    /**
     * 提供对外的转换方法
     *
     * @param jsonObjectList 数据
     */
    public List<T> translateData(List<JsonObject> jsonObjectList) {
        List<T> dataList = new ArrayList<>();
        //获取泛型
        Type type = getClass().getGenericSuperclass();
        Type[] trueType = ((ParameterizedType) type).getActualTypeArguments();
        // An empty input list gives an empty result, and each output entry keeps the position of
        // its JSON object.
        for (JsonObject jsonObject : jsonObjectList) {
            dataList.add(new Gson().fromJson(jsonObject, trueType[0]));
        }
        return dataList;
    }

    @Override
    public void setNewData(@Nullable List<T> data) {

        super.setNewData(data);
    }


    /**
     * The accessors below let the binding and update code read and write item fields without
     * knowing T.
     */
    public abstract String getCoverUrl(T data);

    public abstract int[] getWidthAndHeight(T data);

    public abstract boolean isLikeAnimate(T data);

    public abstract String getTitle(T data);

    public abstract List<HighlightListBean> getHightLightList(T data);

    public abstract String getAuthorName(T data);

    public abstract String getAuthorHead(T data);

    public abstract TIdentifyEntity getIdentifyEntity(T data);

    public abstract boolean getTargetStatus(T data);

    public abstract void setTargetStatus(T data, boolean targetStatus);

    public abstract int getTargetNum(T data);

    public abstract void setTargetNum(T data, int targetNum);

    public abstract void setLikeAnimate(T data, boolean animate);

    public abstract int getItemId(T data);

    public abstract String getAuthorId(T data);

    public abstract String getModuleCode(T data);

}
