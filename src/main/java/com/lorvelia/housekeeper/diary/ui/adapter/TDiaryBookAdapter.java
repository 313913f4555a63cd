/*
 * Binds the user's own diary books in a paging list: a cover, a city/style/area/budget line with
 * muted separators, a name, an audit tip and share/edit/write actions. Taps on those actions go to
 * the item child click listener.
 */
package com.lorvelia.housekeeper.diary.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.paging.TBaseQuickPagingAdapter;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.diary.entity.TDiaryBook;

import app.diary2.TextFormatUtils;

import common.DensityUtil;

import imageload.ImageLoader;

public class TDiaryBookAdapter extends TBaseQuickPagingAdapter<TDiaryBook, BaseViewHolder> {

    public TDiaryBookAdapter(@NonNull RecyclerView recyclerView, @NonNull PagingConfig pagingConfig) {
        super(recyclerView, pagingConfig, R.layout.diary_item_book);
    }

    @Override
    protected void convert(BaseViewHolder helper, TDiaryBook item) {

        ImageView ivCover = helper.getView(R.id.iv_cover);
        ImageLoader.with(mContext)
                .load(item.getThumbnailUrl())
                .padding(4, 10, 4, 10)
                .error(R.drawable.share_default_cover)
                .into(ivCover);
        TextView tvHouseDesc = helper.getView(R.id.tv_house_desc);
        // An empty style, a zero area and an empty or "0" budget become null parts. For example,
        // area 90 and budget "20" add "90m²" and "20万".
        CharSequence mBookInfoValue = TextFormatUtils.joinArray("  |  ", item.getCity(), !TextUtils.isEmpty(item.style) ? item.style : null, item.getArea() != 0 ? item.getArea() + "m²" : null, !TextUtils.isEmpty(item.getBudget()) && !"0".equals(item.getBudget()) ? item.getBudget() + "万" : null);
        SpannableString foregroundSpan = new SpannableString(mBookInfoValue);
        // Each '|' gets a one-character span of 10dp size and grey colour.
        for (int i = 0; i < mBookInfoValue.length(); i++) {
            String firstStr = mBookInfoValue.charAt(i) + "";
            if (TextUtils.equals(firstStr, "|")) {
                int index = Math.min(i + 1, mBookInfoValue.length());
                foregroundSpan.setSpan(new AbsoluteSizeSpan(DensityUtil.dpToPx(mContext, 10)), i, index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                foregroundSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#C9CBC9")), i, index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        tvHouseDesc.setText(foregroundSpan);
        // Without a name, the row shows the diary count instead, e.g. "3篇". The tip appears only
        // when there is an audit reason, and the share action is hidden for status 2 or 3.
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getName()) ? item.getDiaryNum() + "篇" : item.getName()).setText(R.id.tv_tip, item.getAuditReason()).setGone(R.id.tv_tip, !TextUtils.isEmpty(item.getAuditReason())).setGone(R.id.tv_share, item.getStatus() == 2 || item.getStatus() == 3 ? false : true).addOnClickListener(R.id.tv_share).addOnClickListener(R.id.tv_edit).addOnClickListener(R.id.tv_write);
        TextView tv_tip = helper.getView(R.id.tv_tip);
        // The tip gets an end icon only when an audit result URL exists. The else branch clears
        // it, because a recycled row may still carry the icon from an earlier bind.
        if(tv_tip != null){
            if(!TextUtils.isEmpty(item.getAuditResultUrl())){

                    Drawable drawable = tv_tip.getResources().getDrawable(R.drawable.diary_icon_nopass);
                    tv_tip.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);


            }else{
                tv_tip.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            }
        }
    }
}
