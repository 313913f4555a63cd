/*
 * Binds a paged list that mixes list containers (type 1), comment rows (type 0) and comment header
 * rows (type 3). convert dispatches on view type and does no binding for type 3 rows. A container
 * row shows a category summary and its items, inflated into a sublist container and limited to
 * three until the expand arrow is tapped. The expanded flag lives on the TList, so it survives
 * rebinding. Comment rows show the author, the reply target, the time and the like state.
 * mTLocaleDetail, when set, supplies the company fields for tracking and the owner and diary ids
 * used when a product is opened.
 */
package com.lorvelia.housekeeper.diary.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.api.entity.list.TComment;
import com.lorvelia.api.entity.list.TList;
import com.lorvelia.api.entity.list.TListItem;
import com.lorvelia.api.entity.locale.TLocaleDetail;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.TBaseMultiItemQuickPagingAdapter;
import com.lorvelia.housekeeper.base.ui.list.ProductNavigator;
import com.lorvelia.housekeeper.commentsdk.utils.CommentNumberUtils;
import com.lorvelia.interaction.like.TAnimateLikeView;
import com.lorvelia.housekeeper.diary.DiaryTracker;
import com.lorvelia.housekeeper.diary.util.DiaryNumberUtils;
import com.lorvelia.housekeeper.diary.ui.fragment.TListFragment;
import com.lorvelia.housekeeper.diary.ui.locale.TLocaleDetailActivity;
import imageload.ImageLoader;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class TListAdapter extends TBaseMultiItemQuickPagingAdapter<TList, BaseViewHolder> {

    /**
     * May be null; every read below falls back to empty strings, the current user id or "1".
     */
    public TLocaleDetail mTLocaleDetail;

    public TListAdapter(@NonNull RecyclerView recyclerView, @NonNull PagingConfig config, @Nullable List<TList> data) {
        super(recyclerView, config, data);
        // Each type id passed to addItemType must match the value returned by TList for that kind
        // of row.
        addItemType(1, R.layout.diary_item_list_container);
        addItemType(0, R.layout.diary_item_comment);
        addItemType(3, R.layout.diary_item_comment_header);
    }


    @Override
    protected void convert(BaseViewHolder helper, TList item) {
        if (helper.getItemViewType() == 1) {
            convertListContainer(helper, item);
        } else if (helper.getItemViewType() == 0) {
            convertComment(helper, item);
        }
    }

    private void convertComment(BaseViewHolder helper, TList item) {
        TComment comment = item.getCommentList();

        TextView detail = helper.getView(R.id.detail);
        // With a reply target, the text becomes a two-character prefix, the name, ": " and the
        // content, and the name is colored by setSpan.
        if (TextUtils.isEmpty(comment.replyUserName)) {
            detail.setText(comment.getContent());
        } else {
            String sub = "回复" + comment.replyUserName + ": " + comment.getContent();
            setSpan(sub, detail, comment.replyUserName);
        }

        helper.setText(R.id.name, comment.nickname).setText(R.id.time, comment.createTime)
                .addOnClickListener(R.id.iv_collect_or_like)
                .addOnClickListener(R.id.like_count)
                .addOnClickListener(R.id.layout_info)
                .addOnClickListener(R.id.detail);

        THeadView header = helper.getView(R.id.header);
        TAnimateLikeView iv_collect_or_like = helper.getView(R.id.iv_collect_or_like);

        TextView like_count = helper.getView(R.id.like_count);
        header.setIdentify(comment);

        // A like count of 0 or less hides the count view entirely.
        if (comment.praiseNum <= 0) {
            like_count.setVisibility(View.GONE);
        } else {
            if (like_count.getVisibility() != View.VISIBLE) {
                like_count.setVisibility(View.VISIBLE);
            }
            int praiseNum = comment.praiseNum;
            if (praiseNum <= 0) {
                like_count.setText("");
            } else {
                like_count.setText(CommentNumberUtils.format(praiseNum));
            }
        }

        // The animation flag is used for one bind only and then cleared, so later rebinds of the
        // same item show the like state without animating.
        iv_collect_or_like.setSelected(comment.isLike, item.isLikeAnimation);
        item.isLikeAnimation = false;

        // The default head image is used both while loading and on failure.
        ImageLoader.with(mContext)
                .placeholder(R.drawable.icon_head_photo_default)
                .error(R.drawable.icon_head_photo_default)
                .load(comment.headImgUrl)
                .options()
                .into(header.getHeadImageView());
    }

    private void convertListContainer(BaseViewHolder helper, TList list) {
        convertTotalList(helper, list);
        List<TListItem> listItems = list.listItems;
        // The arrow shows only when there are more than three items, and its icon reflects the
        // stored expanded state.
        helper.setGone(R.id.iv_expand, listItems != null && listItems.size() > 3)
                .setImageResource(R.id.iv_expand, list.isExpand ? R.drawable.diary_icon_collaspe : R.drawable.diary_icon_expand);
        AppCompatImageView viewById = helper.getView(R.id.iv_expand);
        viewById.setOnClickListener(view -> {
            if (list.isExpand) {
                list.isExpand = false;
                viewById.setImageResource(R.drawable.diary_icon_expand);
                addListItem(helper.getView(R.id.container_sublist), list.listItems, false);
            } else {
                // Tracking uses empty company fields when no locale detail is set.
                String companyId = mTLocaleDetail == null ? "" : mTLocaleDetail.companyId;
                String companyName = mTLocaleDetail == null ? "" : mTLocaleDetail.companyName;
                DiaryTracker.track("expanded_list_btn",
                        companyId, companyName,
                        TListFragment.class);
                list.isExpand = true;
                viewById.setImageResource(R.drawable.diary_icon_collaspe);
                addListItem(helper.getView(R.id.container_sublist), list.listItems, true);
            }
        });
        addListItem(helper.getView(R.id.container_sublist), list.listItems, list.isExpand);
    }

    private void convertTotalList(BaseViewHolder helper, TList list) {
        helper.setText(R.id.tv_product_name, list.categoryName)
                .setText(R.id.tv_brand, "（共" + list.totalSize + "笔）")
                .setText(R.id.tv_price, String.format(mContext.getString(R.string.diary_list_price),
                        TextUtils.isEmpty(list.getPrice()) ? "" : list.getPrice()));
    }

    private void addListItem(LinearLayoutCompat container, List<TListItem> listItems, boolean isExpand) {
        // Attached before the empty check, so even a container with no items logs a "view_list"
        // tap.
        container.setOnClickListener(view -> {
            DiaryTracker.track(TListFragment.class, "view_list", TLocaleDetailActivity.sReportDiaryId, "sheet");
        });
        if (listItems == null || listItems.size() <= 0) {
            return;
        }
        // Clears views from any earlier bind, because the container is reused by recycled rows.
        container.removeAllViews();
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // collapsed lists show only the first three items
        List<TListItem> mCustomProductListItems = new ArrayList<>();
        if (!isExpand && listItems.size() > 3) {
            mCustomProductListItems.addAll(listItems.subList(0, 3));
        } else {
            mCustomProductListItems.addAll(listItems);
        }
        for (TListItem listItem : mCustomProductListItems) {
            String brand = listItem.getBrand();
            // The spec is appended to the brand with a space; for example, brand "Acme" with spec
            // "2L" becomes "Acme 2L".
            if (!TextUtils.isEmpty(listItem.getProductSpec())) {
                brand += " " + listItem.getProductSpec();
            }
            View inflate = View.inflate(mContext, R.layout.diary_item_single_list, null);
            TextView productName = inflate.findViewById(R.id.tv_product_name);
            TextView brandView = inflate.findViewById(R.id.tv_brand);
            TextView price = inflate.findViewById(R.id.tv_price);
            inflate.setOnClickListener(view -> {
                String mUid = TUserManager.getInstance().getuid();
                // hasRail is "1" when the diary owner is the current user; with no locale detail,
                // the owner falls back to the current uid, so it is always "1" and the diary id is
                // "1".
                String diaryUid = mTLocaleDetail != null ? mTLocaleDetail.getOwnerId() : mUid;
                String diaryId = mTLocaleDetail != null ? mTLocaleDetail.getId() : "1";
                String hasRail = diaryUid.equals(mUid) ? "1" : "0";
                ProductNavigator.openProduct((Activity) mContext, listItem.getProductId(), diaryId, hasRail);
            });
            productName.setText(listItem.getProductName());
            brandView.setText(String.format(mContext.getString(R.string.diary_list_brand), brand));
            try {
                // Numeric prices are shown with one decimal place; for example, "12.34" becomes
                // "12.3" and "5" becomes "5.0". A null or non-numeric value throws, and the raw
                // string is then formatted by DiaryNumberUtils.
                double v = Double.parseDouble(listItem.getTotalPrice());
                DecimalFormat decimalFormat = new DecimalFormat("##0.0");
                String format = decimalFormat.format(v);
                price.setText(String.format(mContext.getString(R.string.diary_list_price), format));
            } catch (Exception e) {
                String totalPrice = DiaryNumberUtils.format(listItem.getTotalPrice());
                price.setText(String.format(mContext.getString(R.string.diary_list_price), totalPrice));
            }

            container.addView(inflate, layoutParams);
        }


    }

    // colors the reply target name and the following colon after the two-character prefix
    private void setSpan(String sub, TextView smallMessage, String province) {
        Spannable finishMessageSpan = Spannable.Factory.getInstance().newSpannable(sub);
        finishMessageSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#8E8E93")), 2, 3 + province.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        smallMessage.setText(finishMessageSpan);
    }

}
