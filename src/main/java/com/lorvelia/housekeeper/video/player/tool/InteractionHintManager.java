package com.lorvelia.housekeeper.video.player.tool;

import com.lorvelia.housekeeper.video.entity.TVideoItemInfo;

import java.util.HashSet;
import java.util.Set;

/**
 * Decides when the video page's interaction bar plays its share hint: once for each video in a
 * run of the app, so a video seen again does not repeat it.
 */
public class InteractionHintManager {

    private static final InteractionHintManager INSTANCE = new InteractionHintManager();

    private final Set<Integer> hintedVideos = new HashSet<>();

    public static InteractionHintManager getInstance() {
        return INSTANCE;
    }

    public boolean shouldScheduleHide(TVideoItemInfo videoInfo) {
        return videoInfo != null && hintedVideos.add(videoInfo.getVideoId());
    }
}
