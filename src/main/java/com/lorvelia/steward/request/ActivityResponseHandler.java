package com.lorvelia.steward.request;

import android.app.Activity;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.lorvelia.api.network.ResponseCallback;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.api.network.TRequestError;
import com.lorvelia.steward.BaseActivity;

import java.lang.ref.WeakReference;

import common.ToastUtils;

/**
 * An older screen's answer to one API call: holds the screen weakly, so a closed screen is not kept alive, and hands
 * the answer on only while it is alive. With showLoading the screen's loading dialog shows until the answer comes.
 * An error shows its message ({@link #toastError} for the server's).
 */
public class ActivityResponseHandler<A, T> implements ResponseCallback<T> {

    private final WeakReference<A> activityRef;

    public ActivityResponseHandler(A activity) {
        this(activity, false);
    }

    public ActivityResponseHandler(A activity, boolean showLoading) {
        activityRef = new WeakReference<>(activity);
        if (showLoading && activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoadView();
        }
    }

    public A getActivity() {
        return activityRef.get();
    }

    public boolean isActivityAlive(A activity) {
        return activity != null && !(activity instanceof Activity && ((Activity) activity).isFinishing());
    }

    @Override
    public void onResponse(TDataResult<T> result) {
        A activity = getActivity();
        if (isActivityAlive(activity)) {
            onActivityResponse(activity, result);
            netFinish(activity);
        }
    }

    @Override
    public void onCacheResponse(TDataResult<T> result) {
        A activity = getActivity();
        if (isActivityAlive(activity)) {
            onActivityCacheResponse(activity, result);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        A activity = getActivity();
        if (isActivityAlive(activity)) {
            onActivityErrorResponse(activity, error);
            netFinish(activity);
        }
    }

    public void onActivityResponse(A activity, TDataResult<T> result) {
    }

    public void onActivityCacheResponse(A activity, TDataResult<T> result) {
    }

    public void onActivityErrorResponse(A activity, VolleyError error) {
        if (error instanceof TRequestError) {
            toastError((TRequestError) error);
        } else if (error != null && !TextUtils.isEmpty(error.getMessage())) {
            ToastUtils.show(error.getMessage());
        }
    }

    /** Shows the server's error message. */
    protected void toastError(TRequestError error) {
        if (!TextUtils.isEmpty(error.getMessage())) {
            ToastUtils.show(error.getMessage());
        }
    }

    protected void netFinish(A activity) {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).hideLoadView();
        }
    }
}
