/*
 * Shows a row of video thumbnails sized to fill its container. setVideoSize and the container's
 * layout listener both call updateThumbnailLayout, which works out thumbnail width and count from
 * the container and video sizes and sets needsRefresh when they change. requestLoad passes
 * refreshTask on with 200 when a refresh is due. That task clears the container and asks the
 * ThumbnailLoader for bitmaps, which are appended one ImageView at a time. setCallback must come
 * before setVideoSize or any layout pass with a known video size, because reset and
 * updateThumbnailLayout call the callback directly.
 */
package com.raltedex.live.module.smv.record.appview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.raltedex.live.module.smv.record.R;
import com.raltedex.live.module.smv.record.manager.RecordManager;
import com.raltedex.live.module.smv.record.sdk.ThumbnailLoader;
import com.raltedex.live.module.smv.record.sdk.thumbnail.ThumbnailProvider;
import com.sd.lib.utils.u;
import com.sd.lib.utils.extend.h;
import com.sd.libcore.f.j;
import com.sd.libcore.view.FViewGroup;

import java.util.List;

public class VideoThumbnailView extends FViewGroup
{
    /**
     * Pixel gap after each thumbnail; the count formula in updateThumbnailLayout also counts it.
     */
    private static final int MARGIN_RIGHT = 1;

    private ViewGroup thumbnailContainer;

    private int videoWidth = 0;
    private int videoHeight = 0;

    private int thumbnailCount = 0;
    private int thumbnailWidth = 0;
    private int thumbnailHeight = 0;

    /**
     * Set when thumbnail geometry changes or reload is called, and cleared by requestLoad when it
     * passes the task on, so repeated requests with unchanged sizes do not reload.
     */
    public boolean needsRefresh = false;

    private ThumbnailLoader thumbnailLoader;
    private ThumbnailCallback callback;

    public VideoThumbnailView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.smv_view_video_thumbnail);
        thumbnailContainer = (ViewGroup) findViewById(R.id.ll_images_container);
        // Any layout change of the container recomputes thumbnail geometry, which is how a first
        // load becomes possible once the container has a size.
        thumbnailContainer.addOnLayoutChangeListener(new OnLayoutChangeListener()
        {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
            {
                updateThumbnailLayout();
            }
        });
    }

    private void cancelLoading()
    {
        if (thumbnailLoader != null)
        {
            thumbnailLoader.cancel();
        }
    }

    /**
     * Zeroing every size makes canLoadThumbnails false until updateThumbnailLayout succeeds again.
     * Cancelling the loader and removing the views keeps thumbnails of the old video from showing.
     */
    private void reset()
    {
        videoWidth = 0;
        videoHeight = 0;

        thumbnailCount = 0;
        thumbnailWidth = 0;
        thumbnailHeight = 0;

        cancelLoading();
        thumbnailContainer.removeAllViews();
        callback.onLoadStateChanged(false);
    }

    /**
     * 更新缩略图布局参数
     */
    private void updateThumbnailLayout()
    {
        if (!hasVideoSize())
        {
            return;
        }

        final int width = thumbnailContainer.getWidth();
        final int height = thumbnailContainer.getHeight();
        // Nothing can be computed before the container is laid out; the layout listener calls this
        // again once it is.
        if (width <= 0 || height <= 0)
        {
            return;
        }

        final int thumbnailWidth = u.b(videoWidth, videoHeight, height);
        // The +1 adds one thumbnail beyond those that fit whole, so the row covers the full width.
        // For example, width 1000 and thumbnail width 99 give 1000 / (99 + 1) + 1 = 11.
        final int thumbnailCount = width / (thumbnailWidth + MARGIN_RIGHT) + 1;

        // Only a real change in width, height or count flags a refresh, so repeated layout passes
        // at the same size cause no reload.
        if (this.thumbnailWidth != thumbnailWidth
                || this.thumbnailHeight != height
                || this.thumbnailCount != thumbnailCount)
        {

            this.thumbnailHeight = height;
            this.thumbnailWidth = thumbnailWidth;
            this.thumbnailCount = thumbnailCount;

            needsRefresh = true;
            callback.onLoadStateChanged(true);
        }
    }

    private boolean hasThumbnailSize()
    {
        return thumbnailCount > 0 && thumbnailWidth > 0 && thumbnailHeight > 0;
    }

    private boolean hasVideoSize()
    {
        return videoWidth > 0 && videoHeight > 0;
    }

    public int getThumbnailHeight()
    {
        return thumbnailHeight;
    }

    public int getThumbnailWidth()
    {
        return thumbnailWidth;
    }

    public boolean canLoadThumbnails()
    {
        return hasVideoSize() && hasThumbnailSize();
    }

    private final h refreshTask = new h()
    {
        @Override
        protected void b()
        {
            if (thumbnailLoader == null)
            {
                return;
            }

            // Checked again when the task runs, since reset can zero the sizes between requestLoad
            // and this run.
            if (!canLoadThumbnails())
            {
                return;
            }

            j.d("onRun: " + thumbnailCount + " " + thumbnailWidth + " " + thumbnailHeight + " " + this);

            // Old thumbnails are removed before loading because each onThumbnail appends a new
            // view.
            thumbnailContainer.removeAllViews();

            thumbnailLoader.loadThumbnails(thumbnailCount, thumbnailWidth, thumbnailHeight, new ThumbnailLoader.ThumbnailListener()
            {
                @Override
                public void onSuccess(List<Bitmap> thumbnails)
                {
                    callback.onLoadFinished();
                }

                @Override
                public void onThumbnail(int index, long timeUs, Bitmap bitmap)
                {
                    // Each bitmap is appended in arrival order. The same call is then passed to
                    // the listener of the loader held by RecordManager, which must be a
                    // ThumbnailProvider or the cast throws.
                    addThumbnail(bitmap);

                    ((ThumbnailProvider) RecordManager.getInstance().getThumbnailLoader()).getThumbnailListener().onThumbnail(index, timeUs, bitmap);
                }
            });
        }
    };

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // After refreshTask.c, any running load is cancelled once the view leaves the window, so
        // no thumbnails are added to a detached view.
        refreshTask.c();
        cancelLoading();
    }

    /**
     * 请求加载缩略图
     */
    public boolean requestLoad()
    {
        // Returns false while video or thumbnail sizes are unknown. True means sizes are ready,
        // whether or not a refresh was started.
        if (!canLoadThumbnails())
        {
            return false;
        }

        if (needsRefresh)
        {
            needsRefresh = false;
            refreshTask.b(200);
        }

        return true;
    }

    /**
     * 重载缩略图
     */
    public void reload()
    {
        // Forcing the flag makes requestLoad pass the task on even when sizes have not changed; a
        // ThumbnailProvider is also marked as not loaded.
        needsRefresh = true;

        if (thumbnailLoader instanceof ThumbnailProvider)
        {
            ((ThumbnailProvider) thumbnailLoader).setLoaded(false);
        }
        thumbnailContainer.removeAllViews();

        requestLoad();
    }

    public void setCallback(ThumbnailCallback callback)
    {
        this.callback = callback;
    }

    public void setThumbnailLoader(ThumbnailLoader thumbnailLoader)
    {
        this.thumbnailLoader = thumbnailLoader;
    }

    public void setVideoSize(int width, int height)
    {
        // The same size does nothing. A new size first resets everything so no thumbnails of the
        // old size stay, then tries the layout at once in case the container already has a size.
        if (this.videoWidth != width
                || this.videoHeight != height)
        {
            reset();
            this.videoWidth = width;
            this.videoHeight = height;
            updateThumbnailLayout();
        }
    }

    /**
     * 添加缩略图
     */
    private void addThumbnail(Bitmap bitmap)
    {
        final ImageView imageView = new ImageView(getContext());
        // Each thumbnail takes the computed width and the container's full height, with
        // MARGIN_RIGHT after it, matching the spacing used to work out the count.
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(thumbnailWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        params.rightMargin = MARGIN_RIGHT;
        imageView.setLayoutParams(params);
        imageView.setImageBitmap(bitmap);
        thumbnailContainer.addView(imageView);
    }

    public interface ThumbnailCallback
    {
        /**
         * 当加载状态改变
         */
        void onLoadStateChanged(boolean requestChange);

        /**
         * 缩略图加载成功
         */
        void onLoadFinished();
    }
}
