package com.lorvelia.steward.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.lorvelia.api.entity.knowledge.TArticle;

import java.util.List;

import imageload.ImageLoader;

/**
 * The knowledge search's results over the search's own list: article rows whose titles mark the searched word.
 */
public class KnowledgeSearchAdapter extends ArticleAdapter {

    private String keyword;

    public KnowledgeSearchAdapter(Context context, List<TArticle> articles, ImageLoader imageLoader) {
        super(context, false);
        data = articles;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected void bindTitle(TextView title, TArticle article) {
        String text = article.getTitle() != null ? article.getTitle() : "";
        int start = TextUtils.isEmpty(keyword) ? -1 : text.indexOf(keyword);
        if (start < 0) {
            title.setText(text);
            return;
        }
        SpannableString marked = new SpannableString(text);
        marked.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6600")), start, start + keyword.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        title.setText(marked);
    }
}
