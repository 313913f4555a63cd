/*
 * Builds highlighted HTML for a search keyword. The fragments of all highlight beans are flattened
 * into one new list. The earliest fragment found in the keyword is wrapped in a colored font tag,
 * or a bold tag when the color is empty. The text after it is handled recursively until no
 * fragment matches. The result is parsed with Html.fromHtml, and with no highlights the plain
 * keyword is parsed.
 */
package com.lorvelia.housekeeper.base.flowcard.search;

import android.text.Html;
import android.text.TextUtils;

import com.lorvelia.api.entity.HighlightListBean;

import java.util.ArrayList;
import java.util.List;

public class HighlightUtils {

    public static List<String> flattenFragments(List<HighlightListBean> highlightList) {
        List<String> fragments = new ArrayList<>();
        for (HighlightListBean bean : highlightList) {
            fragments.addAll(bean.getFragments());
        }

        return fragments;
    }

    public static CharSequence highlightToHtml(String keyWord, List<HighlightListBean> highlightList) {
        keyWord = keyWord == null ? "" : keyWord;
        if (highlightList == null || highlightList.size() == 0) {
            return Html.fromHtml(keyWord);
        }

        // A fresh flattened list lets the recursion remove fragments without changing the beans'
        // own lists.
        StringBuffer sb = appendHighlighted(keyWord, flattenFragments(highlightList), new StringBuffer(), "#24c77e");
        return Html.fromHtml(sb.toString());
    }

    public static StringBuffer appendHighlighted(String s, List<String> fragments, StringBuffer builder, String color) {

        // Starting at s.length() acts as a no-match marker, which the check below uses to end the
        // recursion.
        int start = s.length();
        String use = "";
        // Walking backwards keeps the unvisited indexes valid while removing. On a tie in
        // position, the higher-index fragment wins because only a strictly smaller position
        // replaces start.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            String f = fragments.get(i);
            int n = s.indexOf(f);
            // A fragment absent from s is also absent from every suffix of s. An empty fragment
            // would match at 0 and recurse forever, so both kinds are dropped.
            if (n == -1 || f.isEmpty()) {
                fragments.remove(i);
                continue;
            }
            if (n < start) {
                start = n;
                use = f;
            }
        }


        if (start == s.length()) {
            builder.append(s);
        } else {
            //非高亮部分
            builder.append(s.substring(0, start));
            String s1 = s.substring(start, start + use.length());
            if (TextUtils.isEmpty(color)) {
                builder.append("<b>");
                builder.append(s1);
                builder.append("</b>");
            } else {
                builder.append("<font color='");
                builder.append(color);
                builder.append("'>");
                builder.append(s1);
                builder.append("</font>");
            }
            //递归处理后续的内容
            appendHighlighted(s.substring(start + use.length()), fragments, builder, color);
        }

        return builder;
    }
}
