package com.lorvelia.tianeye.internal;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * Tells whether a fragment is really in front of the user: resumed, with its user-visible hint set,
 * inside a parent that is visible too. A child made visible while its parent is hidden waits, and
 * is shown when the parent becomes visible.
 */
public class UserVisibleController {

    public interface Callback {
        boolean isWaitingShowToUser();

        void setWaitingShowToUser(boolean waitingShowToUser);

        void callSuperSetUserVisibleHint(boolean isVisibleToUser);

        void onVisibleToUserChanged(boolean visibleToUser, boolean changedByLifecycle);
    }

    private final Fragment fragment;
    private final Callback callback;
    private boolean waitingShow;

    public UserVisibleController(Fragment fragment, Callback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    private boolean isParentHidden() {
        Fragment parent = fragment.getParentFragment();
        return parent != null && !parent.getUserVisibleHint();
    }

    public void handleCreate() {
        if (fragment.getUserVisibleHint() && isParentHidden()) {
            waitingShow = true;
            callback.callSuperSetUserVisibleHint(false);
        }
    }

    public void handleResume() {
        if (isUserVisible()) {
            callback.onVisibleToUserChanged(true, true);
        }
    }

    public void handlePause() {
        if (fragment.getUserVisibleHint() && !isParentHidden()) {
            callback.onVisibleToUserChanged(false, true);
        }
    }

    public void handleUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser && isParentHidden()) {
            waitingShow = true;
            callback.callSuperSetUserVisibleHint(false);
            return;
        }
        if (fragment.isResumed()) {
            callback.onVisibleToUserChanged(isVisibleToUser, false);
        }
        if (isVisibleToUser && fragment.getHost() != null) {
            List<Fragment> children = fragment.getChildFragmentManager().getFragments();
            for (Fragment child : children) {
                if (child instanceof Callback && ((Callback) child).isWaitingShowToUser()) {
                    ((Callback) child).setWaitingShowToUser(false);
                    child.setUserVisibleHint(true);
                }
            }
        } else if (!isVisibleToUser && fragment.getHost() != null) {
            List<Fragment> children = fragment.getChildFragmentManager().getFragments();
            for (Fragment child : children) {
                if (child instanceof Callback && child.getUserVisibleHint()) {
                    ((Callback) child).setWaitingShowToUser(true);
                    child.setUserVisibleHint(false);
                }
            }
        }
    }

    public boolean isUserVisible() {
        return fragment.isResumed() && fragment.getUserVisibleHint() && !isParentHidden();
    }

    public boolean isWaitingShow() {
        return waitingShow;
    }

    public void setWaitingShow(boolean waitingShow) {
        this.waitingShow = waitingShow;
    }
}
