package com.lorvelia.housekeeper.commentsdk.core;

import com.lorvelia.supreme.sdk.net.ApiError;

/**
 * The result of one interaction request (comment, like, collect, inspiration) that
 * {@link TInteractionHelper} hands back to the screen: the error or the response.
 */
public interface RequestCallback<T> {

    void onError(ApiError e);

    void onSuccess(T response);
}
