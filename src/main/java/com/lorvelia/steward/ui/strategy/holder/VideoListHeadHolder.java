package com.lorvelia.steward.ui.strategy.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lorvelia.api.entity.video.TVidInfList;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

/**
 * The video list's head: the playing video's title, time, views and words.
 */
public class VideoListHeadHolder {

    private final String type;
    private final View headView;
    private final TextView title;
    private final TextView info;
    private final TextView content;

    public VideoListHeadHolder(String type) {
        this.type = type;
        headView = LayoutInflater.from(TBaseModuleApplication.getContext()).inflate(R.layout.video_list_head, null);
        title = headView.findViewById(R.id.video_head_title);
        info = headView.findViewById(R.id.video_head_info);
        content = headView.findViewById(R.id.video_head_content);
    }

    public View getHeadView() {
        return headView;
    }

    public void setVideoInfo(TVidInfList video) {
        title.setText(video.getTitle());
        info.setText(video.getPuttime() + "  " + video.getVisitnum() + "次播放");
        content.setText(video.getContent());
    }
}
