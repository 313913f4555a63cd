package com.lorvelia.steward.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvelia.api.entity.brackgroud.TGridePic;
import com.lorvelia.api.entity.brackgroud.TPics;
import com.lorvelia.housekeeper.base.util.DisplayUtils;
import com.lorvelia.steward.ui.backpic.PicLoader;
import com.lorvelia.steward.ui.backpic.TPicBigActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import imageload.ImageLoader;
import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * A diary's pictures by day: the day as a sticky header, then the day's pictures three to a row; a tapped picture
 * opens the big pictures at its place.
 */
public class BackPicAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    private static final int COLUMNS = 3;

    private final Context context;
    private final List<TPics> groups;

    public BackPicAdapter(Context context, List<TPics> groups) {
        this.context = context;
        this.groups = groups;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return groups.size();
    }

    @Override
    public TPics getItem(int position) {
        return groups.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int gap = DisplayUtils.dpToPx(4, context.getResources());
        int size = (parent.getWidth() > 0 ? parent.getWidth() : context.getResources().getDisplayMetrics().widthPixels)
                / COLUMNS - gap;
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        List<TGridePic> pics = getItem(position).getGridePics();
        LinearLayout row = null;
        for (int i = 0; pics != null && i < pics.size(); i++) {
            if (i % COLUMNS == 0) {
                row = new LinearLayout(context);
                column.addView(row);
            }
            final TGridePic pic = pics.get(i);
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setTag("pic" + pic.getPosition());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(gap / 2, gap / 2, gap / 2, gap / 2);
            row.addView(image, lp);
            ImageLoader.with(image).load(pic.getUrl().getFileName()).into(image);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TPicBigActivity.start(context, pic.getPosition(), PicLoader.getInstance().getLiveId());
                }
            });
        }
        return column;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        TextView header = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int padding = DisplayUtils.dpToPx(10, context.getResources());
        header.setPadding(padding, padding / 2, padding, padding / 2);
        header.setBackgroundColor(Color.parseColor("#F5F5F5"));
        header.setTextColor(Color.parseColor("#333333"));
        header.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(getItem(position).getTime() * 1000L)));
        return header;
    }

    @Override
    public long getHeaderId(int position) {
        return position;
    }
}
