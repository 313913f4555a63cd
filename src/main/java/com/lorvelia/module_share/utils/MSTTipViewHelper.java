/*
 * Shows and fades out a full-screen loading view, hosted either by an Activity or by a view inside
 * one. The constructor chosen picks a FindView strategy, which performs lookup, inflation and
 * attachment. showViewById reuses the view holding the given id, or inflates one, gives it that id
 * and adds it as content, so later calls find the same view. hideViewById fades that view out over
 * 500 ms and then sets it GONE.
 */
package com.lorvelia.module_share.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.lorvelia.module_share.R;

public class MSTTipViewHelper {

    private View.OnClickListener onNetErrorClick;
    private final FindView findView;

    public <T extends View> T findView(int id){
        return findView.findView(id);
    }

    public MSTTipViewHelper(Activity activity) {
        findView = new ActivityFindView(activity);
    }

    public MSTTipViewHelper(View view) {
        findView = new ViewFindView(view);
    }


    /**
     * Isolates the three host operations, so Activity and View hosts share one show and hide path.
     */
    public interface FindView {
        <T extends View> T findView(int id);

        View inflate(int id, ViewGroup vg);

        void addContentView(View view);
    }

    public class ActivityFindView implements FindView {

        private final Activity activity;

        public ActivityFindView(Activity activity) {
            this.activity = activity;
        }

        /**
         * Unchecked cast: a wrong type argument fails only where the caller uses the result.
         */
        @SuppressWarnings("unchecked")
        @Override
        public <T extends View> T findView(int id) {
            return (T) activity.findViewById(id);
        }

        @Override
        public View inflate(int res, ViewGroup root) {
            // With a null root, View.inflate returns the layout's root view without attaching it.
            return View.inflate(activity, res, root);
        }

        @Override
        public void addContentView(View view) {
            activity.addContentView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public class ViewFindView implements FindView {

        private final View view;

        public ViewFindView(View view) {
            this.view = view;
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends View> T findView(int id) {
            return (T) view.findViewById(id);
        }

        @Override
        public View inflate(int res, ViewGroup root) {
            return View.inflate(view.getContext(), res, root);
        }

        /**
         * The parameter named view hides the field, so the context read is the added view's own;
         * inflate gives it the host view's context. A context that is not an Activity leaves the
         * view unattached.
         */
        @Override
        public void addContentView(View view) {
            Context context = view.getContext();
            if (context instanceof Activity) {
                ((Activity) context).addContentView(view, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }

    private View showViewById(int viewId, @LayoutRes int resId) {
        View targetView = findView.findView(viewId);
        if (targetView == null) {
            targetView = findView.inflate(resId, null);
            // Giving the inflated root the looked-up id lets the next show or hide call find it
            // rather than inflate another copy.
            targetView.setId(viewId);
            findView.addContentView(targetView);
        }
        // A fade started by hideViewById is stopped so it cannot hide the view again.
        targetView.animate().setListener(null).cancel();
        // Alpha is reset because a cancelled fade may have left the view partly transparent.
        targetView.setAlpha(1f);
        targetView.setVisibility(View.VISIBLE);
        return targetView;
    }

    public void showBlackLoadView() {
        showViewById(R.id.linear_loading, R.layout.ms_loading_view_black);
    }

    public void setOnNetErrorClick(View.OnClickListener onNetErrorClick) {
        this.onNetErrorClick = onNetErrorClick;
    }

    public void hideBlackLoadView() {
        hideViewById(R.id.linear_loading);
    }

    private void hideViewById(int viewId) {
        final View targetView = findView.findView(viewId);
        // Only a visible view is faded, so hiding a view twice, or one never shown, does nothing.
        if(targetView!=null && targetView.getVisibility() == View.VISIBLE){
            targetView.animate()
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // Alpha is restored once the view is GONE, so the view is opaque when
                            // next made visible.
                            targetView.setAlpha(1f);
                            targetView.setVisibility(View.GONE);
                        }
                    })
                    .alpha(0)
                    .setDuration(500)
                    .start();

        }
    }
}
