package com.lorvelia.steward.ui.strategy.holder;

import android.app.Activity;

import com.lorvelia.api.entity.video.TVidInfList;
import com.lorvelia.steward.ui.strategy.VideoPlayerActivity;

import java.util.List;

/**
 * The index's "幸福空间" videos; a tapped one opens that column.
 */
public class HappinessSpaceHolder extends BaseHolder<List<TVidInfList>> {

    public HappinessSpaceHolder(Activity activity) {
        super(activity, "幸福空间");
    }

    @Override
    public void setData(List<TVidInfList> data) {
        showVideos(data, VideoPlayerActivity.HAPPINESS_SPACE);
    }
}
