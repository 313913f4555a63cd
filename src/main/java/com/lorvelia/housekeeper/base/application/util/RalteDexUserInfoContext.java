/*
 * Keeps a listener list and fans a refresh signal out to it. Both lists are static, so every
 * instance adds to, notifies and removes from the same listeners. refresh calls each listener in
 * order, then applies the removals queued with delayedRemoveOnRalteDexUserInfoListener and empties
 * that queue.
 */
package com.lorvelia.housekeeper.base.application.util;

import java.util.ArrayList;
import java.util.List;

public class RalteDexUserInfoContext {

    /**
     * The list accepts duplicates, so adding the same listener twice makes refresh call it twice,
     * and each removal takes out one copy.
     */
    public void addOnRalteDexUserInfoListener(OnRalteDexUserInfoListener listener) {
        if (sList != null && listener != null) {
            sList.add(listener);
        }
    }

    /**
     * Queues the listener for removal at the end of the next refresh, which lets a listener
     * unregister itself from inside its own callback without shifting the indices refresh is
     * walking.
     */
    public void delayedRemoveOnRalteDexUserInfoListener(OnRalteDexUserInfoListener listener) {
        if (sRemoveList != null && listener != null) {
            sRemoveList.add(listener);
        }
    }

    /**
     * A throwing listener is skipped without stopping the rest. Queued removals run only after
     * every listener has been called, so a listener queued during this pass is still called in it.
     */
    public void refresh() {
        if (sList == null || sList.isEmpty()) {
            return;
        }
        for (int i = 0; i < sList.size(); i++) {
            OnRalteDexUserInfoListener listener = sList.get(i);
            if (listener != null) {
                try {
                    listener.onRefreshRalteDexUserInfo();
                } catch (Throwable ignore) {
                }
            }
        }
        if (sRemoveList != null && !sRemoveList.isEmpty()) {
            for (int i = 0; i < sRemoveList.size(); i++) {
                OnRalteDexUserInfoListener listener = sRemoveList.get(i);
                if (listener != null) {
                    try {
                        sList.remove(listener);
                    } catch (Throwable ignore) {
                    }
                }
            }
            sRemoveList.clear();
        }
    }

    /**
     * Removes at once; doing this from inside a callback during refresh shifts later entries down
     * one index, so the next listener is passed over in that pass.
     */
    public void removeOnRalteDexUserInfoListener(OnRalteDexUserInfoListener listener) {
        if (sList != null && listener != null) {
            sList.remove(listener);
        }
    }

    public interface OnRalteDexUserInfoListener {

        void onRefreshRalteDexUserInfo();
    }

    private static final List<OnRalteDexUserInfoListener> sList = new ArrayList<>();
    private static final List<OnRalteDexUserInfoListener> sRemoveList = new ArrayList<>();
}
