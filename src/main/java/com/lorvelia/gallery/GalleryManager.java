package com.lorvelia.gallery;

import java.util.List;

import gallery.check.MediaCheck;

/**
 * The gallery's shared state: the app's listener and the checks each picked item runs through.
 */
public class GalleryManager {
    private static final GalleryManager INSTANCE = new GalleryManager();

    private GalleryListener listener;
    private List<MediaCheck> pipelines;

    public static GalleryManager getInstance() {
        return INSTANCE;
    }

    public GalleryListener getListener() {
        return listener;
    }

    public void setListener(GalleryListener listener) {
        this.listener = listener;
    }

    public List<MediaCheck> getPipelines() {
        return pipelines;
    }
}
