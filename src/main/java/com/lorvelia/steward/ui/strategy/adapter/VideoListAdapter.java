package com.lorvelia.steward.ui.strategy.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelia.api.entity.video.TVidInfList;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.video.TSuperVideoView;
import com.lorvelia.steward.ui.strategy.VideoPlayerActivity;
import com.lorvelia.steward.ui.strategy.view.PlayNextVideoListener;

import java.util.ArrayList;
import java.util.List;

import imageload.ImageLoader;
import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * A video column's videos under a header per month of their time ("yyyy-MM"): a tapped video plays in the screen's
 * player and is marked as the current one; when the player asks for the next, the one after the played one plays.
 */
public class VideoListAdapter extends BaseAdapter implements StickyListHeadersAdapter, PlayNextVideoListener {

    private final VideoPlayerActivity activity;
    private final String type;
    private final StickyListHeadersListView listView;
    private final List<TVidInfList> videos = new ArrayList<>();
    private String currentVid;

    public VideoListAdapter(VideoPlayerActivity activity, String type, StickyListHeadersListView listView,
            List<TVidInfList> data) {
        this.activity = activity;
        this.type = type;
        this.listView = listView;
        if (data != null) {
            videos.addAll(data);
        }
        activity.setPlayNextVideoListener(this);
    }

    public void setCurrentVid(String vid) {
        currentVid = vid;
        notifyDataSetChanged();
    }

    public void refreshData(List<TVidInfList> data) {
        videos.clear();
        if (data != null) {
            videos.addAll(data);
        }
        notifyDataSetChanged();
        listView.setSelection(0);
    }

    @Override
    public void onPlayNext(int position, TSuperVideoView video) {
        if (position + 1 < videos.size()) {
            play(position + 1);
        } else {
            // no next: the player tells that the last one was played
            video.setPlayNextVideo(null);
        }
    }

    private void play(int position) {
        TVidInfList video = videos.get(position);
        activity.playVideo(position, video);
        setCurrentVid(video.getVid());
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public TVidInfList getItem(int position) {
        return videos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.video_list_item, parent, false);
        TVidInfList video = getItem(position);
        ImageLoader.getInstance().displayImage((ImageView) view.findViewById(R.id.video_item_image), video.getImage());
        TextView title = view.findViewById(R.id.video_item_title);
        title.setText(video.getTitle());
        title.setSelected(video.getVid() != null && video.getVid().equals(currentVid));
        ((TextView) view.findViewById(R.id.video_item_length)).setText(video.getVlength());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play(position);
            }
        });
        return view;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.video_list_header, parent, false));
        view.setText(month(getItem(position)));
        return view;
    }

    @Override
    public long getHeaderId(int position) {
        return month(getItem(position)).hashCode();
    }

    private static String month(TVidInfList video) {
        String time = video.getPuttime();
        return TextUtils.isEmpty(time) ? "" : time.substring(0, Math.min(7, time.length()));
    }
}
