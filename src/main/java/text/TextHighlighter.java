/*
 * Static helpers that put a styled SpannableString into a TextView. One rewrites the text around
 * the first 第 and bolds the tail. The other colors the text from the first 前 to the end. Both do
 * nothing for a null view or empty text, and both show the plain text when styling throws.
 */
package text;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

/**
 * 文字样式处理工具：用于支持特定关键词加粗、变色等通用处理
 */
public class TextHighlighter {

    /**
     * 将目标文本按“第”分割，在“第”前插入“·”，并把“·第”及之后的内容加粗。
     *
     * <p>示例：“A第3轮” → “A·第3轮”，其中“·第3轮”加粗</p>
     *
     * @param tv      目标 TextView
     * @param content 原始文本
     */
    public static void setBoldAfterSplit(TextView tv, String content) {
        if (tv == null || TextUtils.isEmpty(content)) return;

        if (content.contains("第")) {
            // 按“第”分割后插入“·”重新拼接
            try {
                // Only split[0] and split[1] are kept. Examples: "A第3轮" gives "A·第3轮", and
                // "A第3轮第2场" also gives "A·第3轮". "第3轮" gives "·第3轮". "A第" splits into one element,
                // so split[1] throws and the plain text is shown.
                String[] split = content.split("第");
                String newText = split[0] + "·第" + split[1];
                // split[0] holds no 第, so this finds the inserted dot at split[0].length().
                int start = newText.indexOf("·" + "第");
                int end = newText.length();
                SpannableString spannable = new SpannableString(newText);
                spannable = applyBoldSpan(spannable, start, end);
                tv.setText(spannable);
            } catch (Exception e) {
                tv.setText(content);
            }
        } else {
            tv.setText(content);
        }
    }

    /**
     * 将“前”及之后的字符设置为绿色
     */
    public static void setColoredBeforeMarker(TextView tv, String content) {
        if (tv == null || TextUtils.isEmpty(content)) return;
        if (content.contains("前")) {
            try {
                // Example: "3天前" gives start 2 and end 3, so only 前 turns green.
                int start = content.indexOf("前");
                int end = content.length();
                SpannableString spannable = new SpannableString(content);
                spannable = applyColorSpan(spannable, start, end, Color.parseColor("#00C55F"));
                tv.setText(spannable);
            } catch (Exception e) {
                tv.setText(content);
            }
        } else {
            tv.setText(content);
        }
    }

    /**
     * 应用加粗样式
     */
    public static SpannableString applyBoldSpan(SpannableString s, int start, int end) {
        // Mutates s in place and returns the same instance. SPAN_EXCLUSIVE_EXCLUSIVE leaves text
        // inserted at either edge unstyled.
        if (s != null)
            s.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    /**
     * 应用颜色样式
     */
    public static SpannableString applyColorSpan(SpannableString s, int start, int end, int color) {
        if (s != null)
            s.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }
}
