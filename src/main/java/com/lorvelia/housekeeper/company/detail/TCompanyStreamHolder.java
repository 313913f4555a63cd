/*
 * Base view holder for company-detail stream sections. Its getters read the company name, id and
 * ad key from the CompanyDetailParams singleton, so every holder sees the same company.
 * setTopAndBottomString builds the section title with a count and sets up the optional "查看全部"
 * button. mRlTitle and mBvMore are public fields filled from outside; setTopAndBottomString skips
 * whichever is still null. bindData is empty here, and onClick only logs.
 */
package com.lorvelia.housekeeper.company.detail;

import app.util.toast.TsdkLogger;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUISuperTextView;

public class TCompanyStreamHolder extends BaseViewHolder implements View.OnClickListener {

    /**
     * Section title view. It gets the styled count title and the action text, and it is only
     * touched when not null.
     */
    public TMUISuperTextView mRlTitle;
    /**
     * "View all" button. Its visibility is decided in setTopAndBottomString.
     */
    public TMUIRoundButton mBvMore;

    protected TCompanyStreamHolder(View itemView) {
        super(itemView);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public String getCompanyName() {
        return CompanyDetailParams.getInstance().getCompanyName();
    }

    public int getCompanyId() {
        return CompanyDetailParams.getInstance().getCompanyId();
    }

    public String getCpcADKey() {
        return CompanyDetailParams.getInstance().getAdKey();
    }

    public void bindData(Object data, int index, boolean isLastSection) {

    }

    @Override
    public void onClick(View v) {
        TsdkLogger.info("company> click ");
    }

    /**
     * Section types 5, 7, 9, 10 and 11 have labels. Any other type yields an empty string.
     */
    private String getTopString(int type) {
        String result = "";
        switch (type) {
            case 5:
                result = "装修案例";
                break;
            case 7:
                result = "工艺展示";
                break;
            case 9:
                result = "施工团队";
                break;
            case 11:
                result = "业主日记";
                break;
            case 10:
                result = "业主评价";
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * Count units that follow the number in the button text. They are defined for the same types
     * as getTopString.
     */
    private String getBottomString(int type) {
        String result = "";
        switch (type) {
            case 5:
                result = "个案例";
                break;
            case 7:
                result = "个工艺";
                break;
            case 9:
                result = "个人";
                break;
            case 11:
                result = "篇日记";
                break;
            case 10:
                result = "篇评论";
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * 设置模块标题(带数量)及“查看全部”按钮
     */
    public void setTopAndBottomString(int size, int type) {
        StringBuilder textTitle = new StringBuilder(getTopString(type));
        textTitle.append(" (")
                .append(size)
                .append(")");
        if (mRlTitle != null) {
            // The title always gets the "查看全部" action text and this holder as click listener,
            // whatever the count.
            mRlTitle.setActionText("查看全部");
            mRlTitle.setOnClickListener(this);
        }
        // For more than two items and types other than 6 and 9, the button shows, e.g. "查看全部5篇日记"
        // for size 5 and type 11. For types 6 and 9 with more than two items, its visibility is
        // left as it was. Two or fewer items hide it.
        if (size > 2) {
            if (mBvMore != null && type != 6 && type != 9) {
                mBvMore.setOnClickListener(this);
                mBvMore.setVisibility(View.VISIBLE);
                mBvMore.setText("查看全部" + size + getBottomString(type));
            }
        } else if (mBvMore != null) {
            mBvMore.setVisibility(View.GONE);
        }


        if (mRlTitle != null) {
            // For "业主日记 (3)", "(" is at index 5: "(3)" is set to 16dip and "业主日记 " is bold.
            Spannable textSpannable = new SpannableString(textTitle);
            textSpannable.setSpan(new AbsoluteSizeSpan(16, true),
                    textTitle.indexOf("("), textTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textSpannable.setSpan(new StyleSpan(Typeface.BOLD), 0,
                    textTitle.indexOf("("), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mRlTitle.setTitleText(textSpannable);
        }
    }
}
