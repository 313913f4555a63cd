/*
 * Fragment base class that reports each lifecycle step to two receivers: the shared
 * FragmentLifecycleManager singleton, whose listener in LifecycleTracker drives page tracking, and
 * a per-instance UserVisibleController. The controller gets the create, resume, pause and
 * visibility-hint calls and is handed this fragment both as host and as callback, so it can call
 * back into callSuperSetUserVisibleHint and onVisibleToUserChanged. Page nodes that
 * SimplePageHandler recorded for this fragment and its activity are read back through PageUtils.
 * onLifeBundle returns null here, so no extra bundle is supplied for this fragment's page event
 * unless a subclass overrides it.
 */
package com.lorvelia.tianeye.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorvelia.tianeye.internal.SimplePageHandler;
import com.lorvelia.tianeye.internal.UserVisibleController;
import com.lorvelia.tianeye.util.PageUtils;

import lifebundle.LifeBundleProvider;

import fragmentlifecycle.FragmentLifecycleManager;

/**
 * <p>Fragment that forwards its lifecycle to {@link FragmentLifecycleManager} and tracks,
 * through {@link UserVisibleController}, whether it is actually visible to the user.
 *
 * @see com.lorvelia.tianeye.internal.UserVisibleController
 */
public class TianEyeFragment extends Fragment implements UserVisibleController.Callback, LifeBundleProvider {
    /**
     * Created during field initialization, so the controller already exists when onCreate calls
     * handleCreate.
     */
    private UserVisibleController userVisibleController = new UserVisibleController(this, this);

    /**
     * Lets the controller change the framework hint directly; it skips this class's override, so
     * no second hint dispatch or handleUserVisibleHint call is made.
     */
    @Override
    public void callSuperSetUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Gets the activity page node.
     *
     * @return the activity page node
     */
    public SimplePageHandler.PageNode getActivityPageNode() {
        return PageUtils.getPageNode(this.getActivity());
    }

    /**
     * Gets the fragment page node.
     *
     * @return the fragment page node
     */
    public SimplePageHandler.PageNode getFragmentPageNode() {
        return PageUtils.getFragmentPageNode(this);
    }

    /**
     * Is visible to user boolean.
     *
     * @return the boolean
     */
    public boolean isVisibleToUser() {
        return this.userVisibleController.isUserVisible();
    }

    @Override
    public boolean isWaitingShowToUser() {
        return this.userVisibleController.isWaitingShow();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        this.userVisibleController.handleCreate();
        FragmentLifecycleManager.getInstance().dispatchFragmentCreated(this, bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the manager is told; LifecycleTracker's listener then removes this fragment's node
        // from SimplePageHandler.
        FragmentLifecycleManager.getInstance().dispatchFragmentDestroyed(this);
    }

    @Override
    public Bundle onLifeBundle() {
        // Returning null means SimplePageHandler has no life bundle to merge into this page's
        // event.
        return null;
    }

    @Override
    public void onPause() {
        super.onPause();
        this.userVisibleController.handlePause();
        // Pause dispatch makes LifecycleTracker report the page view that began at the matching
        // resume.
        FragmentLifecycleManager.getInstance().dispatchFragmentPaused(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.userVisibleController.handleResume();
        // Resume dispatch makes LifecycleTracker stamp the show time through
        // SimplePageHandler.resumeFragmentPage.
        FragmentLifecycleManager.getInstance().dispatchFragmentResumed(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        FragmentLifecycleManager.getInstance().dispatchFragmentStarted(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        FragmentLifecycleManager.getInstance().dispatchFragmentStopped(this);
    }

    /**
     * Empty hook for subclasses; the controller calls it with the new visibility and whether a
     * lifecycle step caused the change.
     */
    @Override
    public void onVisibleToUserChanged(boolean visibleToUser, boolean changedByLifecycle) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Runs first so that getUserVisibleHint already returns the new value when
        // LifecycleTracker's onUserVisibleHint reads it during the dispatch below.
        super.setUserVisibleHint(isVisibleToUser);
        FragmentLifecycleManager.getInstance().dispatchUserVisibleHint(this);
        this.userVisibleController.handleUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void setWaitingShowToUser(boolean waitingShowToUser) {
        this.userVisibleController.setWaitingShow(waitingShowToUser);
    }
}
