/*
 * Sets up a company-detail section header from a numeric section code and an item count. Button
 * rules are applied first, then title rules, and a null view skips its part. Sections 4, 2 and 25
 * show a plain bold title with no right text and no click handling. Other sections show the bold
 * name, a grey 14sp count and a 全部 right label that forwards clicks to the given listener.
 */
package com.lorvelia.housekeeper.company.plana.detail;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUISuperTextView;
import com.lorvelia.housekeeper.R;

public class CompanyTitleBinder {

    //模块类型对应的标题
    private static String sectionName(int section) {
        // Any code not listed below yields an empty title, which the span code further down then
        // handles as zero-length text.
        String title = "";
        switch (section) {
            case 4:
                title = "优惠活动";
                break;
            case 5:
                title = "装修案例";
                break;
            case 6:
                title = "设计团队";
                break;
            case 7:
                title = "工艺展示";
                break;
            case 8:
                title = "装修工地";
                break;
            case 9:
                title = "施工团队";
                break;
            case 10:
                title = "业主评价";
                break;
            case 11:
                title = "业主日记";
                break;
            case 2:
                title = "商户服务";
                break;
            case 23:
                title = "商户动态";
                break;
            case 25:
                title = "报价工具";
                break;
        }
        return title;
    }

    public static void bindTitleAndButton(TMUISuperTextView titleView, TMUIRoundButton button,
                                          int count, int section, View.OnClickListener viewClick) {
        //按钮逻辑更新
        if (button != null) {
            // Sections 6 and 9 always hide the button, whatever the count, and never get a
            // listener.
            if (section == 6 || section == 9) {
                button.setVisibility(View.GONE);
            } else {
                button.setOnClickListener(viewClick);
                // For section 4 this visibility is provisional and is set again by the count check
                // just below.
                button.setVisibility(View.VISIBLE);
                if (section == 4) {
                    //优惠活动
                    int d = count - 1;
                    // With no extra discounts (d <= 0) the button is hidden.
                    if (d <= 0) {
                        button.setVisibility(View.GONE);
                    } else {
                        button.setVisibility(View.VISIBLE);
                        // Example: count 3 gives d = 2, so the button reads 更多2个优惠 with a
                        // down-arrow drawable on its right.
                        button.setText("更多" + d + "个优惠");
                        button.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(button.getContext(), R.drawable.base_arr_bottom_more), null);
                    }
                }
            }
        }

        //标题逻辑更新

        if (titleView == null) return;

        String title = sectionName(section);

        // These sections clear the right label, the icon and the click listener, so the title row
        // is not clickable.
        if (section == 4 || section == 2 || section == 25) {

            SpannableString spannableString = new SpannableString(title);

            StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

            spannableString.setSpan(boldSpan, 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            titleView.setTitleText(spannableString);

            titleView.setRightString("");
            titleView.setRightIcon(null);
            titleView.setOnClickListener(null);
        } else {
            titleView.setRightString("全部");
            titleView.setOnClickListener(viewClick);
            // A zero count shows the bare name as plain text, with no bold and no count.
            if (count == 0) {
                titleView.setTitleText(title);
                return;
            }
            // Example: section 5 with count 12 gives 装修案例, two spaces, 12 and two spaces, 10
            // characters in all; the first double space starts at index 4, so bold covers 0 to 4
            // and the size and grey spans cover 4 to 10.
            StringBuilder titleText = new StringBuilder(title);
            titleText.append("  ");
            titleText.append(count);
            titleText.append("  ");

            // indexOf finds the double space right after the name, since no name contains one; for
            // an unknown section the name is empty, the index is 0 and the bold span covers
            // nothing.
            Spannable spannable = new SpannableString(titleText);
            //通过span改变数字部分的样式：14sp #999999
            spannable.setSpan(new AbsoluteSizeSpan(14, true),
                    titleText.indexOf("  "),
                    titleText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            //颜色span
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")),
                    titleText.indexOf("  "),
                    titleText.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            //粗体span
            spannable.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),
                    0, titleText.indexOf("  "), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The grey span is EXCLUSIVE_INCLUSIVE, so text inserted at its end would also be
            // grey, unlike the size and bold spans.
            titleView.setTitleText(spannable);
        }
    }
}
