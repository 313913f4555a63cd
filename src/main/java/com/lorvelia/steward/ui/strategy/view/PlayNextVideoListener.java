package com.lorvelia.steward.ui.strategy.view;

import com.lorvelia.housekeeper.base.video.TSuperVideoView;

/**
 * Hears the player ask for the video after the one at position.
 */
public interface PlayNextVideoListener {
    void onPlayNext(int position, TSuperVideoView video);
}
