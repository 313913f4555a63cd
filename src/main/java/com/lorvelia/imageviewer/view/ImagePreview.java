package com.lorvelia.imageviewer.view;

import android.content.Context;

import com.lorvelia.imageviewer.ImageInfoConverter;
import com.lorvelia.imageviewer.ImgerPhotoPreviewActivity;
import com.lorvelia.imageviewer.bean.ImageInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * What the image preview shows and how: the images, the page to open on, which image (thumbnail
 * or original) each page loads, the zoom levels, and whether the page indicator and the save
 * button show. Built with build()...start(context), and handed to the preview screen.
 */
public class ImagePreview implements Serializable {

    /** Which image a page loads when the original is not cached yet. */
    public enum LoadStrategy {
        /** The thumbnail. */
        DEFAULT,
        /** Always the original. */
        ALWAYS_ORIGIN,
        /** Always the thumbnail. */
        ALWAYS_THUMB,
        /** The original, as on a fast network. */
        NETWORK_AUTO
    }

    private ArrayList<ImageInfo> imageInfoList;
    private int index;
    private LoadStrategy loadStrategy = LoadStrategy.DEFAULT;
    private float minScale = 1.0f;
    private float mediumScale = 3.0f;
    private float maxScale = 5.0f;
    private int zoomTransitionDuration = 200;
    private boolean showIndicator = true;
    private boolean showDownButton = true;

    public static ImagePreview build() {
        return new ImagePreview();
    }

    @SuppressWarnings("unchecked")
    public ImagePreview setImageInfoList(String[] urls) {
        this.imageInfoList = new ImageInfoConverter().toImageInfoList(urls, ImageInfo.class);
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setLoadStrategy(LoadStrategy loadStrategy) {
        this.loadStrategy = loadStrategy;
        return this;
    }

    public ImagePreview setScaleLevel(int min, int medium, int max) {
        this.minScale = min;
        this.mediumScale = medium;
        this.maxScale = max;
        return this;
    }

    public ImagePreview setZoomTransitionDuration(int duration) {
        this.zoomTransitionDuration = duration;
        return this;
    }

    public ImagePreview setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
        return this;
    }

    public ImagePreview setShowDownButton(boolean showDownButton) {
        this.showDownButton = showDownButton;
        return this;
    }

    public void start(Context context) {
        ImgerPhotoPreviewActivity.startPreview(context, this);
    }

    public ArrayList<ImageInfo> getImageInfoList() {
        return imageInfoList;
    }

    public int getIndex() {
        return index;
    }

    public LoadStrategy getLoadStrategy() {
        return loadStrategy;
    }

    public float getMinScale() {
        return minScale;
    }

    public float getMediumScale() {
        return mediumScale;
    }

    public float getMaxScale() {
        return maxScale;
    }

    public int getZoomTransitionDuration() {
        return zoomTransitionDuration;
    }

    public boolean isShowIndicator() {
        return showIndicator;
    }

    public boolean isShowDownButton() {
        return showDownButton;
    }
}
