package com.lorvelia.steward.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvelia.api.entity.knowledge.TArticle;
import com.lorvelia.housekeeper.base.util.DisplayUtils;

import java.util.List;

/**
 * The articles that a search found: a row per article, its title with the searched word coloured.
 */
public class KnowledgeSearchAdapter extends BaseAdapter {

    private final Context context;
    private final List<TArticle> articles;
    private String keyword;

    public KnowledgeSearchAdapter(Context context, List<TArticle> articles) {
        this.context = context;
        this.articles = articles;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public int getCount() {
        return articles.size();
    }

    @Override
    public TArticle getItem(int position) {
        return articles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int padding = DisplayUtils.dpToPx(12, context.getResources());
        row.setPadding(padding, padding, padding, padding);
        row.setTextColor(Color.parseColor("#333333"));
        String title = getItem(position).getTitle() == null ? "" : getItem(position).getTitle();
        SpannableString text = new SpannableString(title);
        if (!TextUtils.isEmpty(keyword)) {
            for (int at = title.indexOf(keyword); at >= 0; at = title.indexOf(keyword, at + keyword.length())) {
                text.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8A00")), at, at + keyword.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        row.setText(text);
        return row;
    }
}
