package com.lorvelia.steward.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorvelia.api.entity.locale.TLocale;
import com.lorvelia.housekeeper.R;

import java.util.List;

import imageload.ImageLoader;

/**
 * Diaries, a row each: the cover, the diary's name with its top tag in the tag's colour, the owner, the community,
 * house type and area, then, in the nearby list (type 2), how far it is, else when it was last written. It hears the
 * list's scrolls and hands them to its {@link ScrollCallback}.
 */
public class LocaleListAdapter extends BaseAdapter implements AbsListView.OnScrollListener {

    public interface ScrollCallback {
        void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
    }

    private final Context context;
    private final List<TLocale> locales;
    private final Fragment fragment;
    private int type;
    private ScrollCallback scrollCallback;

    public LocaleListAdapter(Context context, List<TLocale> locales, Fragment fragment, int type) {
        this.context = context;
        this.locales = locales;
        this.fragment = fragment;
        this.type = type;
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public void setScrollCallback(ScrollCallback scrollCallback) {
        this.scrollCallback = scrollCallback;
    }

    @Override
    public int getCount() {
        return locales.size();
    }

    @Override
    public TLocale getItem(int position) {
        return locales.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.locale_list_item, parent, false);
        TLocale locale = getItem(position);
        ImageLoader.with(fragment).load(locale.getCoverPhoto()).into((ImageView) view.findViewById(R.id.locale_cover));
        ((TextView) view.findViewById(R.id.locale_name)).setText(locale.getName());
        TextView tag = view.findViewById(R.id.locale_tag);
        tag.setVisibility(TextUtils.isEmpty(locale.getTopTagName()) ? View.GONE : View.VISIBLE);
        tag.setText(locale.getTopTagName());
        if (!TextUtils.isEmpty(locale.getToptagColor())) {
            tag.setBackgroundColor(Color.parseColor(locale.getToptagColor()));
        } else {
            tag.setBackgroundColor(Color.TRANSPARENT);
        }
        ((TextView) view.findViewById(R.id.locale_owner)).setText(locale.getOwnerName());
        ((TextView) view.findViewById(R.id.locale_house)).setText(TextUtils.join(" ", new String[]{
                nonNull(locale.getCommunityName()), nonNull(locale.getHouseTypeName()),
                TextUtils.isEmpty(locale.getArea()) ? "" : locale.getArea() + "㎡"}).trim());
        ((TextView) view.findViewById(R.id.locale_when)).setText(type == 2 ? locale.getDistance() : locale.getUpdateTime());
        return view;
    }

    private static String nonNull(String text) {
        return text == null ? "" : text;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (scrollCallback != null) {
            scrollCallback.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
