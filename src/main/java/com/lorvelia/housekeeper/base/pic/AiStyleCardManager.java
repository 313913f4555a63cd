package com.lorvelia.housekeeper.base.pic;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Joins the picture pages' AI style cards (AiStylePicHelper, one per picture) to their screen: the
 * screen's bottom view listens for whether a card shows (and hides its texts while it does), the
 * pager says which picture page is in view, and the helper of that page is the active one.
 */
public class AiStyleCardManager {

    /** Hears whether the AI style card shows over the screen's current picture. */
    public interface PrettyPicListener {
        void onAiStyleCardShow(boolean isShow);
    }

    private static final AiStyleCardManager INSTANCE = new AiStyleCardManager();

    private final WeakHashMap<Activity, PrettyPicListener> listeners = new WeakHashMap<>();
    private WeakReference<Fragment> visibleFragment;
    private WeakReference<Object> activeHelper;

    public static AiStyleCardManager getInstance() {
        return INSTANCE;
    }

    public void addCardShowListener(Activity activity, PrettyPicListener listener) {
        if (activity != null) {
            listeners.put(activity, listener);
        }
    }

    public void setOnCardShowListener(Activity activity, PrettyPicListener listener) {
        addCardShowListener(activity, listener);
    }

    public PrettyPicListener getListener(Activity activity) {
        return activity == null ? null : listeners.get(activity);
    }

    /** The picture page now in view; its card becomes the one that can show. */
    public void onCurrentFragmentChanged(Fragment fragment) {
        visibleFragment = fragment == null ? null : new WeakReference<>(fragment);
        activeHelper = null;
    }

    public Fragment getVisibleFragment() {
        return visibleFragment == null ? null : visibleFragment.get();
    }

    /** The helper (an AiStylePicHelper) whose card shows on the page in view. */
    public void setActiveHelper(Object helper) {
        activeHelper = helper == null ? null : new WeakReference<>(helper);
    }

    /** The screen is back: its listener hears again whether a card shows. */
    public void resume() {
        Fragment fragment = getVisibleFragment();
        PrettyPicListener listener = fragment == null ? null : getListener(fragment.getActivity());
        if (listener != null) {
            listener.onAiStyleCardShow(activeHelper != null && activeHelper.get() != null);
        }
    }

    /** No card counts as showing until a helper shows one again. */
    public void reset() {
        activeHelper = null;
    }

    /** The screen goes: its listener and, when it held the page in view, that page and card. */
    public void release(Activity activity) {
        listeners.remove(activity);
        Fragment fragment = getVisibleFragment();
        if (fragment == null || fragment.getActivity() == activity) {
            visibleFragment = null;
            activeHelper = null;
        }
    }

    public void detach(Activity activity) {
        release(activity);
    }
}
