/*
 * A TextView that colors every occurrence of a stored keyword whenever text is set. setText goes
 * through matcherSearchTitle, which escapes the keyword with escapeExprSpecialWord so the regex
 * matches it literally, then adds one color span per match. setKeyword only stores the keyword, so
 * it takes effect on the next setText call.
 */
package com.raltedex.live.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.raltedex.live.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class KeywordLightTextView extends AppCompatTextView {

    private String keyword; // 搜索关键字

    public KeywordLightTextView(Context context) {
        super(context);
    }

    public KeywordLightTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public KeywordLightTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 转义正则特殊字符 （$()*+.[]?\^{}|
     */
    public static String escapeExprSpecialWord(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            // The backslash is escaped first so that backslashes added for later characters are
            // not escaped again: a.b becomes a\.b, not a\\.b.
            String[] fbsArr = {"\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|"};
            for (String key : fbsArr) {
                if (keyword.contains(key)) {
                    keyword = keyword.replace(key, "\\" + key);
                }
            }
        }
        return keyword;
    }

    /**
     * 高亮关键字处理
     *
     * @param spanColor 需要高亮的颜色
     * @param text      需要高亮的文本
     * @param keyword   需要着色的字符
     */
    public static SpannableString matcherSearchTitle(@ColorInt int spanColor, String text, String keyword) {
        SpannableString spannableStr = new SpannableString(text);
        keyword = escapeExprSpecialWord(keyword);
        // The escaped text is used only to check containment; the pattern runs on the unescaped
        // text, so with text 1+1 and keyword + the pattern \+ colors index 1. An empty keyword is
        // skipped because an empty pattern would match everywhere.
        if (escapeExprSpecialWord(text).contains(keyword) && !TextUtils.isEmpty(keyword)) {
            // If anything in here throws, the exception is dropped and the text is returned with
            // whatever spans were already added.
            try {
                Pattern pattern = Pattern.compile(keyword);
                Matcher matcher = pattern.matcher(spannableStr);
                while (matcher.find()) {
                    int start = matcher.start();
                    int end = matcher.end();
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(spanColor);
                    spannableStr.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception ignored) {

            }
        }
        return spannableStr;
    }

    /**
     * 设置关键字
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // keyword is still null while the superclass constructor sets the initial text, so that
        // text takes the plain branch.
        if (!TextUtils.isEmpty(keyword) && text != null) {
            int color = getResources().getColor(R.color.res_main_color);
            super.setText(matcherSearchTitle(color, text.toString(), keyword), type);
        } else {
            super.setText(text, type);
        }
    }
}
