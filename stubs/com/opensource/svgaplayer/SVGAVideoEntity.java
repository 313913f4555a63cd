// Stand-in for com.opensource.svgaplayer.SVGAVideoEntity (SVGAPlayer, not served; shrunk member names the code
// calls): a parsed SVGA movie's view box (i()), frame rate and frame count; its images are not kept, since no
// renderer is rebuilt here.
package com.opensource.svgaplayer;

import com.opensource.svgaplayer.entities.SVGARect;

public class SVGAVideoEntity
{
    private final SVGARect mVideoSize;
    private final int mFps;
    private final int mFrames;

    public SVGAVideoEntity(double width, double height, int fps, int frames)
    {
        mVideoSize = new SVGARect(width, height);
        mFps = fps > 0 ? fps : 20;
        mFrames = Math.max(frames, 1);
    }

    public SVGARect i()
    {
        return mVideoSize;
    }

    /**
     * Milliseconds that one loop of the movie lasts.
     */
    public long getLoopDuration()
    {
        return mFrames * 1000L / mFps;
    }
}
