/*
 * Cover-picking panel: a thumbnail strip above a seek layout lets the user pick a video position,
 * and the chosen progress value reaches the Callback as a "duration". Thumbnail loading follows
 * visibility. Becoming visible asks the strip to load, and when the strip reports its load state
 * as enabled, the seek layout becomes touchable and a forced load runs. The host supplies the
 * loader, the video size, the seek range and the preview bitmap. It reads the result back through
 * getCurrentDuration or the confirm callback.
 */
package com.raltedex.live.module.smv.record.appview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.raltedex.live.module.livesdk.tencent.video.VideoInfo;
import com.raltedex.live.module.smv.record.R;
import com.raltedex.live.module.smv.record.sdk.ThumbnailLoader;
import com.sd.lib.progress.seek.FSeekLayout;
import com.sd.lib.progress.seek.SeekLayout;
import com.sd.lib.utils.u;
import com.sd.libcore.view.FViewGroup;

public class EditSelectCoverView extends FViewGroup
{
    /**
     * Every value passed here is the seek layout's progress, in whatever unit the host used for
     * setSeekProgress.
     */
    public interface Callback
    {
        void onCancel();

        void onConfirm(int duration);

        void onSeekChanged(int duration);

        void onSeekReleased(int duration);
    }

    private View videoViewTarget;
    private VideoThumbnailView thumbnailView;
    private FSeekLayout seekLayout;
    private View seekImageContainer;
    private ImageView seekImage;
    private SMVBottomCloseBar closeBar;

    private Callback callback;

    public EditSelectCoverView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.smv_view_edit_select_cover);
        videoViewTarget = findViewById(R.id.fl_cover_video_view_target);
        thumbnailView = (VideoThumbnailView) findViewById(R.id.view_video_thumbnail);
        seekLayout = (FSeekLayout) findViewById(R.id.view_seek_layout);
        seekImageContainer = findViewById(R.id.view_seek_image);
        seekImage = (ImageView) findViewById(R.id.iv_seek_image);
        closeBar = (SMVBottomCloseBar) findViewById(R.id.view_close_bar);

        setConsumeTouchEvent(true);

        initListeners();
    }

    private void initListeners()
    {
        thumbnailView.setCallback(new VideoThumbnailView.ThumbnailCallback()
        {
            @Override
            public void onLoadFinished()
            {

            }

            @Override
            public void onLoadStateChanged(boolean enable)
            {
                // Seeking is allowed only while the strip reports its load state as enabled.
                seekLayout.setTouchable(enable);
                if (enable)
                {
                    // Forced, so the load is requested even when this panel is not visible.
                    refreshThumbnail(true);
                    // Posted, so the thumbnail width is read on a later pass of the message queue,
                    // after the load request, and then passed to u.n together with the preview
                    // container.
                    post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            int width = thumbnailView.getThumbnailWidth();
                            u.n(seekImageContainer, width);
                        }
                    });
                }
            }
        });

        seekLayout.setOnProgressChangeCallback(new SeekLayout.a_2()
        {
            @Override
            public void a(SeekLayout seekLayout, int progress, boolean fromUser)
            {
                // Every change from the progress-change callback is forwarded, whether or not the
                // user caused it, because fromUser is not checked.
                callback.onSeekChanged(progress);
            }
        });

        seekLayout.setOnTrackingTouchCallback(new SeekLayout.b_2()
        {
            @Override
            public void a(SeekLayout seekLayout)
            {

            }

            @Override
            public void a(SeekLayout seekLayout, boolean start)
            {
                // The boolean argument is ignored, so the current progress is reported each time
                // this overload runs.
                callback.onSeekReleased(seekLayout.getProgress());
            }
        });

        closeBar.setTextCenter(getResources().getString(R.string.smv_edit_menu_cover));
        closeBar.setCallback(new SMVBottomCloseBar.BottomBarCallback()
        {
            @Override
            public void onClickCancel()
            {
                callback.onCancel();
            }

            @Override
            public void onClickConfirm()
            {
                // Confirm reports the progress at the moment of the click, which is the same value
                // getCurrentDuration returns.
                callback.onConfirm(seekLayout.getProgress());
            }
        });
    }

    public void releaseThumbnail()
    {
        // Only delegates to the strip's reload; no state held by this panel changes.
        thumbnailView.reload();
    }

    private void refreshThumbnail(boolean force)
    {
        // A non-forced refresh loads only while this view's own visibility is VISIBLE; the force
        // flag skips that check.
        if (getVisibility() == View.VISIBLE || force)
        {
            thumbnailView.requestLoad();
        }
    }

    public void setSeekThumbnail(Bitmap bitmap)
    {
        seekImage.setImageBitmap(bitmap);
    }

    public void setSeekProgress(int progress, int max)
    {
        // The max is set before the progress is passed to seekLayout.a, so the progress is applied
        // against the new range.
        seekLayout.setMax(max);
        seekLayout.a(progress);
    }

    public int getCurrentDuration()
    {
        return seekLayout.getProgress();
    }

    public View getVideoViewTarget()
    {
        return videoViewTarget;
    }

    public void setVideoInfo(VideoInfo videoInfo)
    {
        thumbnailView.setVideoSize(videoInfo.width, videoInfo.height);
    }

    public void setThumbnailLoader(ThumbnailLoader loader)
    {
        thumbnailView.setThumbnailLoader(loader);
    }

    public void setCallback(Callback callback)
    {
        this.callback = callback;
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility)
    {
        super.onVisibilityChanged(changedView, visibility);
        // Only visibility changes of this view itself trigger a refresh; changes reported for
        // other views are ignored.
        if (changedView == this)
        {
            refreshThumbnail(false);
        }
    }
}
