/*
 * Builds the header of a company-detail list module: a label with the item count in brackets,
 * styled with spans, and an optional "查看全部" button. bindStatsView looks up the label and unit text
 * for the module type, sets this provider as the click listener on the views it gets, and decides
 * from size and type whether the button shows. onClick does nothing at this level.
 */
package com.lorvelia.housekeeper.company.detail;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUISuperTextView;

public abstract class CompanyBlockProvider<T, V extends BaseViewHolder> extends BaseItemProvider<T,V> implements View.OnClickListener {

    @Override
    public void onClick(View v) {
    }

    /**
     * Only module types 6 and 8 have a label. Any other type gives an empty string, so the title
     * then begins with " (".
     */
    private String getTitleLabel(int moduleType) {
        String result = "";
        switch (moduleType) {
            case 6:
                result = "设计团队";
                break;
            case 8:
                result = "装修工地";
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * The unit words follow the count in the button text. They exist for the same two types as the
     * label and are empty otherwise.
     */
    private String getCountUnit(int moduleType) {
        String result = "";
        switch (moduleType) {
            case 6:
                result = "个设计师";
                break;
            case 8:
                result = "个工地";
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * 设置模块标题(带数量)及“查看全部”按钮
     */
    public void bindStatsView(TMUISuperTextView tvLabel, TMUIRoundButton rbLoadMore, int size, int moduleType) {
        StringBuilder textTitle = new StringBuilder(getTitleLabel(moduleType));
        textTitle.append(" (")
                .append(size)
                .append(")");
        if (tvLabel != null) {
            tvLabel.setOnClickListener(this);
        }

        if (rbLoadMore != null) {
            // The button shows only for more than two items and for types other than 6 and 9. For
            // example, size 3 with type 8 gives "查看全部3个工地", while size 2 hides the button.
            if (size > 2 && moduleType != 6 && moduleType != 9) {
                rbLoadMore.setOnClickListener(this);
                rbLoadMore.setVisibility(View.VISIBLE);
                rbLoadMore.setText("查看全部" + size + getCountUnit(moduleType));
            } else {
                rbLoadMore.setVisibility(View.GONE);
            }
        }


        if (tvLabel != null) {
            // "(" is always in the text appended above, so indexOf never returns -1. For "装修工地
            // (12)" the bracket is at index 5: "(12)" gets 16dip and characters 0 to 5, trailing
            // space included, are bold.
            Spannable textSpannable = new SpannableString(textTitle);
            textSpannable.setSpan(new AbsoluteSizeSpan(16, true),
                    textTitle.indexOf("("), textTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textSpannable.setSpan(new StyleSpan(Typeface.BOLD), 0,
                    textTitle.indexOf("("), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvLabel.setTitleText(textSpannable);
        }
    }
}
