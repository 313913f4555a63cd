/*
 * A FrameLayout that stacks a full-size TextureView under a VideoControllerView overlay and holds
 * one video's URL, title, tag id and length. It listens to the texture's lifecycle, keeping the
 * SurfaceTexture once it is available and resetting the controller when it is destroyed. Callers
 * reach the surface, the preview image and the controller through getters, and setLength also
 * pushes a formatted total time into the controller.
 */
package com.lorvelia.housekeeper.video.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import app.util.toast.TsdkLogger;

public class TAliVideoView extends FrameLayout implements TextureView.SurfaceTextureListener, VideoControllerView.ControllerListener {
    private String url;
    private String title;
    private String tagId;
    private int length;
    /**
     * Set only in onSurfaceTextureAvailable; getSurfaceTexture returns null until the TextureView
     * reports availability.
     */
    private SurfaceTexture surfaceTexture;

    private VideoControllerView controllerView;

    public TAliVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public TAliVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        surfaceTexture = surface;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        TsdkLogger.debugTagged("TAliVideoView", "onSurfaceTextureDestroyed: ");
        controllerView.reset();
        // Returning false tells the TextureView not to release the SurfaceTexture itself, leaving
        // its release to the code that holds it.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    /**
     * Treats the input as seconds and pads both parts to two digits, e.g. 125 gives "02:05".
     * Minutes are not wrapped at 60, so 3725 gives "62:05".
     */
    private String formatTime(int time) {
        int s = time % 60;
        int m = time / 60;
        String ms = "";
        if (m < 10) {
            ms = "0";
        }
        ms += m;
        String ss = "";
        if (s < 10) {
            ss = "0";
        }
        ss += s;
        return ms + ":" + ss;
    }

    private TextureView createTextureView(Context context) {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        TextureView textureView = new TextureView(context);
        textureView.setLayoutParams(params);
        textureView.setSurfaceTextureListener(this);
        return textureView;
    }

    /**
     * The texture is added first so that the controller view is drawn on top of it.
     */
    private void initViews(Context context) {
        TextureView textureView = createTextureView(context);
        addView(textureView);
        controllerView = new VideoControllerView();
        controllerView.setListener(this);
        addView(controllerView.createView(context));
        // Being clickable, the frame consumes touches that its children do not handle.
        setClickable(true);
        setFocusable(true);
    }

    @Override
    public void onCenterClick() {

    }

    @Override
    public void onTipButtonClick() {

    }

    @Override
    public void onLayoutClick() {

    }


    public VideoControllerView getControllerView() {
        return controllerView;
    }

    public int getLength() {
        return length;
    }

    public ImageView getPreView() {
        return controllerView.getPreviewImage();
    }

    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    public String getTagId() {
        // Returns an empty string instead of null when no tag has been set.
        return tagId == null ? "" : tagId;

    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }


    public void setLength(int length) {
        // The controller shows the length through formatTime, so it is read as seconds, e.g. 90
        // shows "01:30".
        this.controllerView.setTotalTime(formatTime(length));
        this.length = length;
    }


    public void setOnVideoStateListener(VideoStateListener videoStateListener) {

    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public void setVideoUrl(String url) {
        // Only spaces are encoded, each as %20; other characters are kept as they are. The url
        // must not be null.
        this.url = url.replaceAll(" ", "%20");
    }

    public interface VideoStateListener {
    }
}
