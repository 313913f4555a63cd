package com.lorvelia.gallery;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the picker for an activity: how many images may be picked and who gets them.
 */
public class GalleryBuilder {
    private final Activity activity;
    private int maxImages = 9;
    private GalleryCallback callback;
    private boolean recordVideo;

    private GalleryBuilder(Activity activity) {
        this.activity = activity;
    }

    public static GalleryBuilder create(Activity activity) {
        return new GalleryBuilder(activity);
    }

    /** Images only, at most max of them (1 is single select). */
    public GalleryBuilder setLegacyImageMode(int max) {
        maxImages = max;
        return this;
    }

    /** How many images may be picked. */
    public GalleryBuilder setMaxSelectCount(int count) {
        maxImages = count;
        return this;
    }

    /** Videos may be picked too. */
    public GalleryBuilder setRecordVideo(boolean recordVideo) {
        this.recordVideo = recordVideo;
        return this;
    }

    public GalleryBuilder setCallback(GalleryCallback callback) {
        this.callback = callback;
        return this;
    }

    /** Starts the picker screen with a fresh selection; type is handed to it as "open_type". */
    public void open(int type) {
        GalleryManager.currentModel = maxImages;
        GalleryManager.secondaryLimit = maxImages;
        // A callback that takes the result of a screen it opens over the picker (its own
        // onGalleryActivityResult) keeps the picker open until that result comes back through it.
        GalleryManager.multiSelect = takesActivityResult(callback);
        GalleryManager manager = GalleryManager.getInstance();
        manager.cameraEnabled = false;
        manager.videoEnabled = recordVideo;
        manager.start(callback, 1, null);
        activity.startActivity(new Intent(activity, GalleryActivity.class).putExtra("open_type", type));
    }

    private static boolean takesActivityResult(GalleryCallback callback) {
        try {
            return callback != null && callback.getClass().getMethod("onGalleryActivityResult", Activity.class,
                    int.class, int.class, Intent.class, java.util.List.class).getDeclaringClass() != GalleryCallback.class;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }
}
