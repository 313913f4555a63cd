/*
 * Maps the gallery picker's pause and resume callbacks onto Glide for the given activity.
 * pauseLoading goes through attachContext, which pauses Glide's requests, and resumeLoading goes
 * through detachContext, which resumes them. Any exception thrown by Glide is swallowed, so a
 * failed call does nothing visible.
 */
package com.lorvelia.housekeeper.base.util;

import android.content.Context;

import com.bumptech.glide.Glide;

import context.ContextLifecycle;

public class GlideLifecycleListener implements ContextLifecycle, com.lorvelia.gallery.GalleryManager.PickerConfig {

    /** The gallery's grid pauses image loading while it flings. */
    @Override
    public void pauseLoading(android.app.Activity activity) {
        attachContext(activity);
    }

    @Override
    public void resumeLoading(android.app.Activity activity) {
        detachContext(activity);
    }

    @Override
    public void attachContext(Context context) {
        try {
            Glide.with(context).pauseRequests();
        } catch (Exception ignore) {
        }
    }

    @Override
    public void detachContext(Context context) {
        try {
            Glide.with(context).resumeRequests();
        } catch (Exception ignore) {

        }
    }
}
