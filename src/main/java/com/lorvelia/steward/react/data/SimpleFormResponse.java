/*
 * Response handler that ignores errors and results: onResponse lets the parent class process the
 * response first, then calls the empty onActivityResponse only when a result is present.
 */
package com.lorvelia.steward.react.data;

import com.android.volley.VolleyError;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.steward.request.ActivityResponseHandler;

/**
 * 无后续操作的简单回调处理
 */
public class SimpleFormResponse<K, T> extends ActivityResponseHandler<K, T> {

    public SimpleFormResponse(K entity) {
        super(entity);
    }

    @Override
    public void onResponse(TDataResult<T> response) {
        super.onResponse(response);
        K entity = getActivity();
        // A null response or null data skips the hook, so a subclass overriding onActivityResponse
        // never receives an empty result.
        if (response != null && response.getData() != null){
            onActivityResponse(entity, response);
        }
    }

    @Override
    public void onActivityResponse(K entity, TDataResult<T> response) {

    }

    @Override
    public void onActivityErrorResponse(K entity, VolleyError error) {

    }

    @Override
    public boolean isActivityAlive(K entity) {
        return false;
    }

    protected void showErrorView(K entity) {

    }

    @Override
    protected void netFinish(K entity) {

    }
}
