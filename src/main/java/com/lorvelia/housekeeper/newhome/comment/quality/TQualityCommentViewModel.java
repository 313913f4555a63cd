package com.lorvelia.housekeeper.newhome.comment.quality;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvelia.api.entity.newhome.TResponseMsg;
import com.lorvelia.housekeeper.newhome.NewHomeApi;
import com.lorvelia.housekeeper.newhome.bean.TWarnState;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

/**
 * Sends the quality inspector's comment: the answer to a comment that went through (the success
 * page's text and link) is posted to getComment, a refused one (its message in a dialog) or a failed request (a toast) to getWarnState.
 */
public class TQualityCommentViewModel extends ViewModel {
    private final MutableLiveData<TWarnState> mWarnState = new MutableLiveData<>();
    private final MutableLiveData<TResponseMsg.Data> mComment = new MutableLiveData<>();

    public MutableLiveData<TWarnState> getWarnState() {
        return mWarnState;
    }

    public MutableLiveData<TResponseMsg.Data> getComment() {
        return mComment;
    }

    public void submit(Fragment fragment, int projectId, int type, String tags, String comment, int score, int star,
                       int recommend) {
        new NewHomeApi().submitManagerComment(fragment, projectId, type, comment, tags, score, star, recommend,
                new ResponseCallback<TResponseMsg>() {
                    @Override
                    public void onSuccess(TResponseMsg data) {
                        if (data != null && data.getCode() == 1) {
                            mComment.setValue(data.getData() != null ? data.getData() : new TResponseMsg.Data());
                        } else {
                            warn(TWarnState.END_DIALOG, data != null && data.getMsg() != null ? data.getMsg().getContent() : null);
                        }
                    }

                    @Override
                    public void onError(ApiError error) {
                        warn(TWarnState.END_TOAST, error.getMessage());
                    }
                });
    }

    private void warn(int type, String content) {
        TWarnState state = new TWarnState();
        state.setWarn(type);
        state.setWarnContent(content);
        mWarnState.setValue(state);
    }
}
