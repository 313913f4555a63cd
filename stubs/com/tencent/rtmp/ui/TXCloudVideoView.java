// Stand-in for com.tencent.rtmp.ui.TXCloudVideoView (Tencent's live streaming SDK, a video renderer not served here):
// the view a stream is drawn in; here a plain black frame, so rooms lay out and run without the renderer.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout
{
    public TXCloudVideoView(Context context)
    {
        this(context, null);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }
}
