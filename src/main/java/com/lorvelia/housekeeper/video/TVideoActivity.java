package com.lorvelia.housekeeper.video;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.databinding.VideoActivityLearnBinding;
import com.lorvelia.housekeeper.video.ui.THomeBVideoContainFragment;

/**
 * The video channel: the module's video tabs (the recommended videos, then one list per tag the
 * server answers) in video_activity_learn's frame.
 */
@Route(path = "/video/home")
public class TVideoActivity extends TBaseUiActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoActivityLearnBinding binding = VideoActivityLearnBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot(), false);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.videoLearnFrame.getId(), THomeBVideoContainFragment.newInstance())
                    .commit();
        }
    }
}
