/*
 * Forwards this fragment's start, stop and destroy events to a LifecycleListener, each after the
 * superclass handler has run; events that arrive before setLifecycleListener is called are
 * ignored.
 */
package com.lorvelia.supreme.sdk.net.lifecycle;

import androidx.fragment.app.Fragment;

import lifecycle.LifecycleListener;

public class SupportLifecycleManagerFragment extends Fragment {

    /**
     * Replaced, not added to, by each setLifecycleListener call; null stops forwarding.
     */
    private LifecycleListener mLifecycleListener;


    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mLifecycleListener != null) {
            mLifecycleListener.onDestroy();
        }
    }


    @Override
    public void onStart() {
        super.onStart();

        if (mLifecycleListener != null) {
            mLifecycleListener.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (mLifecycleListener != null) {
            mLifecycleListener.onStop();
        }
    }


    public void setLifecycleListener(LifecycleListener lifecycleListener) {
        this.mLifecycleListener = lifecycleListener;
    }
}
