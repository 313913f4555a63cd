package com.lorvelia.steward.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelia.api.entity.knowledge.TArticle;
import com.lorvelia.housekeeper.R;

import java.util.ArrayList;
import java.util.List;

import imageload.ImageLoader;

/**
 * Knowledge articles, a row each (layout article_list_item: picture, title, description); with showPoint an article
 * that should be pointed out carries the red dot.
 */
public class ArticleAdapter extends BaseAdapter {

    private final Context context;
    private final boolean showPoint;
    private List<TArticle> data = new ArrayList<>();

    public ArticleAdapter(Context context, boolean showPoint) {
        this.context = context;
        this.showPoint = showPoint;
    }

    public void setData(List<TArticle> data) {
        this.data = data != null ? data : new ArrayList<TArticle>();
        notifyDataSetChanged();
    }

    public List<TArticle> getData() {
        return data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public TArticle getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.article_list_item, parent, false);
        TArticle article = getItem(position);
        ImageLoader.getInstance().displayImage((ImageView) view.findViewById(R.id.article_image), article.getImgurl());
        ((TextView) view.findViewById(R.id.article_title)).setText(article.getTitle());
        ((TextView) view.findViewById(R.id.article_description)).setText(article.getDescription());
        view.findViewById(R.id.article_point).setVisibility(showPoint && article.isShouldPoint() ? View.VISIBLE : View.GONE);
        return view;
    }
}
