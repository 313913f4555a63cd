package com.lorvelia.steward.ui.strategy.holder;

import android.app.Activity;

import com.lorvelia.api.entity.video.TVidInfList;
import com.lorvelia.steward.ui.strategy.VideoPlayerActivity;

import java.util.List;

/**
 * The index's "视频学装修" videos; a tapped one plays first in that column.
 */
public class TvHolder extends BaseHolder<List<TVidInfList>> {

    public TvHolder(Activity activity) {
        super(activity, "视频学装修");
    }

    @Override
    public void setData(List<TVidInfList> data) {
        showVideos(data, VideoPlayerActivity.TV);
    }
}
