package com.lorvelia.steward.ui.list.callback;

import com.android.volley.VolleyError;
import com.lorvelia.api.entity.list.TComment;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.steward.request.ActivityResponseHandler;
import com.lorvelia.steward.ui.list.TListAllListActivity;

/**
 * Hands a sent comment's answer to the lists screen: the answer's code (0: sent) with the new comment, or, on an
 * error, its message and the screen's send error.
 */
public class CommentSendCallback extends ActivityResponseHandler<TListAllListActivity, TComment> {

    public CommentSendCallback(TListAllListActivity activity, boolean showLoading) {
        super(activity, showLoading);
    }

    @Override
    public void onActivityResponse(TListAllListActivity activity, TDataResult<TComment> result) {
        activity.sendCommentSuccess(result.getErrorCode(), result.getData());
    }

    @Override
    public void onActivityErrorResponse(TListAllListActivity activity, VolleyError error) {
        super.onActivityErrorResponse(activity, error);
        activity.sendError();
    }
}
