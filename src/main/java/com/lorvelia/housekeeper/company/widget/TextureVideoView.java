package com.lorvelia.housekeeper.company.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The company video player's view: plays one video path with the platform's video view
 * (prepare, start, pause, seek, position and the prepared/completion/error listeners).
 */
public class TextureVideoView extends VideoView {

    public TextureVideoView(Context context) {
        super(context);
    }

    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextureVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
