/*
 * Base fragment that wraps its content layout in an outer FrameLayout and can defer inflating that
 * layout until the fragment is visible or resumed. The flags isInit, isViewCreated and isStart
 * decide when the lazy hooks run. onCreateLazyView runs once per view, while onResumeLazy,
 * onPauseLazy and onDestroyViewLazy run only after init. onFragmentStartLazy and
 * onFragmentStopLazy run in pairs, driven by start, stop and the visibility hint. Lifecycle and
 * visibility events are also forwarded to UserVisibleController and FragmentLifecycleManager. As a
 * PageStatusOwner, it keeps the bound PageStatusManager, binds status views to the content root,
 * and shows or hides the action-bar actions after each status.
 */
package com.obtenor.tmui.common.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obtenor.tmui.common.actionbar.TMUIActionBar;

import com.lorvelia.tianeye.internal.UserVisibleController;

import fragmentlifecycle.FragmentLifecycleManager;

import pagestatus2.PageStatusManager;
import xk.StatusBarUtils;

public abstract class TMUIBaseFragment extends Fragment implements UserVisibleController.Callback, PageStatusOwner {

    @LayoutRes
    public abstract int getContentLayoutId();

    /**
     * Chooses when the content is inflated: NORMAL in onCreateView, NORMAL_LAZY once the view
     * exists and the fragment is marked visible, and ANDROID_X_LAZY on the first onResume.
     */
    protected FragmentType getFragmentType() {
        return FragmentType.NORMAL;
    }

    /**
     * 是否加载成功
     */
    protected boolean isInit = false;
    /**
     * 是否视图创建
     */
    protected boolean isViewCreated;
    /**
     * 是否可见
     */
    protected boolean isStart = false;
    /**
     * 上下文
     */
    protected Activity mActivity;
    /**
     * Kept from onViewCreated so that lazy inflation triggered later can pass it to
     * onCreateLazyView.
     */
    protected Bundle savedInstanceState;
    /**
     * Fragment Attach 的的 Context
     */
    protected Context mAttachContext;
    /**
     * The outer frame returned as the fragment's view; lazy types inflate into it later. It stays
     * null if no context was available in onCreateView.
     */
    protected FrameLayout mFirstOuterLayout;
    /**
     * The inflated content layout; null until inflation, and also null when getContentLayoutId
     * returns -1.
     */
    protected View mBaseRootView;
    protected LayoutInflater mLayoutInflater;
    protected TMUIActionBar mBaseActionBar;

    private PageStatusManager mPageStatusManager;
    /**
     * Receives the create, resume, pause and visibility-hint events forwarded below, and answers
     * isVisibleToUser and the waiting-show state.
     */
    private final UserVisibleController userVisibleController = new UserVisibleController(this, this);

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentLifecycleManager.getInstance().dispatchUserVisibleHint(this);
        userVisibleController.handleUserVisibleHint(isVisibleToUser);
        // Covers the hint arriving after the view exists; onViewCreated covers the reverse order.
        // The fragment type is not checked here, so for NORMAL fragments onCreateLazyView inflates
        // nothing and this only marks init and fires onResumeLazy.
        if (isVisibleToUser && !isInit && isViewCreated) {
            onCreateLazyView(savedInstanceState);
            isInit = true;
            onResumeLazy();
        }

        // Start/stop callbacks follow the visibility hint only after lazy init and a content view
        // exist, and only when the hint changes the started state.
        if (isInit && mBaseRootView != null && isVisibleToUser != isStart) {
            if (isVisibleToUser) {
                isStart = true;
                onFragmentStartLazy();
            } else {
                isStart = false;
                onFragmentStopLazy();
            }
        }
    }

    public boolean isVisibleToUser() {
        return userVisibleController.isUserVisible();
    }

    @Override
    public void setWaitingShowToUser(boolean isWaitingShowToUser) {
        userVisibleController.setWaitingShow(isWaitingShowToUser);
    }

    @Override
    public boolean isWaitingShowToUser() {
        return userVisibleController.isWaitingShow();
    }

    @Override
    public void callSuperSetUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userVisibleController.handleCreate();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mAttachContext = context;
        mActivity = getActivity();
        // Dropping a manager from an earlier attachment makes the next status call bind again
        // against the current root view.
        setPageStatusManager(null);
    }

    @Override
    public void onStart() {
        super.onStart();
        // isStart pairs the start and stop callbacks so each fires once per transition; fragments
        // not marked visible leave them to setUserVisibleHint.
        if (isInit && !isStart && getUserVisibleHint()) {
            isStart = true;
            onFragmentStartLazy();
        }
    }

    @Override
    public void afterShowStatusView(int status) {
        boolean hideActionBarStatus = isHideActionBarStatus(status);
        if (mBaseActionBar != null) {
            if (hideActionBarStatus)
                mBaseActionBar.hideActions();
            else
                mBaseActionBar.showActions();
        }
    }

    protected void onDestroyViewLazy() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing both flags afterwards makes a re-created view go through lazy init again;
        // isStart is not reset.
        if (isInit) {
            onDestroyViewLazy();
        }
        isInit = false;
        isViewCreated = false;
    }

    protected void onPauseLazy() {

    }

    @Override
    public void onPause() {
        super.onPause();
        userVisibleController.handlePause();
        FragmentLifecycleManager.getInstance().dispatchFragmentPaused(this);
        if (isInit) {
            onPauseLazy();
        }
    }

    protected void onFragmentStartLazy() {

    }

    protected void onFragmentStopLazy() {

    }

    @Override
    public void onStop() {
        super.onStop();
        if (isInit && isStart && getUserVisibleHint()) {
            isStart = false;
            onFragmentStopLazy();
        }
    }

    /**
     * 懒加载时 view inflate
     */
    protected void onCreateLazyView(Bundle savedInstanceState) {
        // NORMAL content is already added in onCreateView, so only lazy types inflate here, and
        // only into an existing outer frame.
        if (getFragmentType() != FragmentType.NORMAL && mFirstOuterLayout != null) {
            // A layout id of -1 means no inflation; the existing mBaseRootView, if any, is
            // then re-added.
            if (getContentLayoutId() != -1) {
                if (mLayoutInflater == null) {
                    mLayoutInflater = LayoutInflater.from(getContext());
                }
                // Inflated without a parent, so the layout's own root layout params are not
                // applied.
                mBaseRootView = mLayoutInflater.inflate(getContentLayoutId(), null);
            }
            mFirstOuterLayout.removeAllViews();
            if (mBaseRootView != null) {
                // A view still attached elsewhere is detached first, because addView rejects a
                // child that already has a parent.
                if (mBaseRootView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) mBaseRootView.getParent()).removeView(mBaseRootView);
                }
                mFirstOuterLayout.addView(mBaseRootView);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        mLayoutInflater = inflater;
        if (getContext() != null) {
            mFirstOuterLayout = new FrameLayout(getContext());
            mFirstOuterLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (getFragmentType() == FragmentType.NORMAL) {
            if (getContentLayoutId() != -1) {
                // Inflating against container with attachToRoot false keeps the XML layout params,
                // while the outer frame does the actual adding.
                mBaseRootView = inflater.inflate(getContentLayoutId(), container, false);
            }
            if (mBaseRootView != null && mFirstOuterLayout != null) {
                mFirstOuterLayout.addView(mBaseRootView);
            }
        }
        return mFirstOuterLayout;
    }

    protected void onResumeLazy() {
    }

    @Override
    public void onResume() {
        super.onResume();
        userVisibleController.handleResume();
        FragmentLifecycleManager.getInstance().dispatchFragmentResumed(this);
        // ANDROID_X_LAZY initializes on the first resume and marks the fragment started without
        // calling onFragmentStartLazy. The other types only forward to onResumeLazy after init.
        if (getFragmentType() == FragmentType.ANDROID_X_LAZY) {
            isStart = true;
            if (!isInit) {
                isInit = true;
                onCreateLazyView(savedInstanceState);
            }
            onResumeLazy();
        } else {
            if (isInit) {
                onResumeLazy();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        this.isViewCreated = true;
        // Covers a visible hint set before the view exists; onResumeLazy is left to onResume.
        if (getFragmentType() == FragmentType.NORMAL_LAZY
                && getUserVisibleHint()
                && !isInit) {
            onCreateLazyView(savedInstanceState);
            isInit = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FragmentLifecycleManager.getInstance().dispatchFragmentDestroyed(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mAttachContext = null;
    }

    @Override
    public boolean pageStatusEnable() {
        // Status views are allowed only between onViewCreated and onDestroyView.
        return isViewCreated;
    }

    /**
     * Applies the status-bar style and creates the action bar at most once; its back button
     * finishes the host activity.
     */
    protected void initBaseUi(boolean isNeedActionBar, boolean isStatus) {
        if (mActivity == null) {
            mActivity = getActivity();
        }
        if (mActivity != null) {
            StatusBarUtils.applyStatusBarStyle(mActivity, isStatus);
            if (isNeedActionBar && mBaseActionBar == null) {
                mBaseActionBar = ActionBarUtils.createActionBar(mActivity, () -> {
                    if (mActivity != null) {
                        mActivity.finish();
                    }
                });
            }
        }
    }

    @Override
    public PageStatusManager getTMUIPageStatusManager() {
        return mPageStatusManager;
    }

    @Override
    public Object getPageStatusTarget() {
        // Status views bind to the content root rather than the outer frame, and this is null
        // until inflation.
        return mBaseRootView;
    }

    @Override
    public Context getPageStatusContext() {
        return mAttachContext;
    }

    @Override
    public void onPageStatusManagerCreated(@Nullable PageStatusManager pageStatusManager) {
        this.mPageStatusManager = pageStatusManager;
    }

    public void setPageStatusManager(PageStatusManager pageStatusManager) {
        mPageStatusManager = pageStatusManager;
    }

    protected <T extends View> T findViewById(int id) {
        // Searches only the content root, so it returns null before a lazy fragment has inflated.
        return mBaseRootView != null ? mBaseRootView.findViewById(id) : null;
    }

    public enum FragmentType {
        //正常
        NORMAL,
        //懒加载
        NORMAL_LAZY,
        //AndroidX版本懒加载
        ANDROID_X_LAZY
    }
}
