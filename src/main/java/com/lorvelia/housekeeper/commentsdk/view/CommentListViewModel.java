/*
 * Holds a comment list and its total row count in LiveData for the comment screens.
 * loadCommentList fetches a page and posts either an error wrapper or the list with its total.
 * deleteComment and removeRelatedComment edit the held list in place, and only deleteComment
 * reposts it. Both deletions do nothing until a successful load has stored data.
 */
package com.lorvelia.housekeeper.commentsdk.view;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvelia.housekeeper.base.entity.TDataWrapper;
import com.lorvelia.housekeeper.base.entity.TError;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionHelper;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.housekeeper.commentsdk.entity.TComment;
import com.lorvelia.housekeeper.commentsdk.entity.TCommentWapper;
import com.lorvelia.housekeeper.commentsdk.net.TInteractionApi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ApiCallback;

public class CommentListViewModel extends ViewModel {



    /**
     * Holds status 1 with a TError on failure, or status 2 with the list and allRows on success.
     */
    MutableLiveData<TDataWrapper<TCommentWapper>> comentListLiveData = new MutableLiveData<>();

    MutableLiveData<TDataWrapper<List<Integer>>> deleteLiveData = new MutableLiveData<>();


    public void loadCommentList(final String type, int objectId, int page, int limit) {


        // Results arrive through postValue, so they are safe to post from a background callback
        // thread and reach observers on the main thread.
        TInteractionApi.getCommentList(page, limit, objectId, type, new ApiCallback<TBaseResponse<List<TComment>>>() {
            @Override
            public void onError(ApiError error) {

                TDataWrapper wapper = new TDataWrapper<>(1,error.getMessage());
                wapper.error = new TError(error.getCode(),error.getMessage());
                comentListLiveData.postValue(wapper);
            }

            @Override
            public void onSuccess(TBaseResponse<List<TComment>> response) {

                TCommentWapper wapper = new TCommentWapper();
                wapper.allRows = response.allRows;
                wapper.commentList = response.data;


                TDataWrapper<TCommentWapper> data = new TDataWrapper<>(2, wapper);
                comentListLiveData.postValue(data);
            }

        });
    }

    public void like(int commentId,String type,int objectId,int uid){
        // Sends the like without a callback, so neither the result nor the held list changes.
        TInteractionHelper.getInstance().likeComment(commentId, objectId, type, uid, null);
    }

    public void deleteComment(List<Integer> indexes){



        // Does nothing until a successful load has stored a value with data.
        if(comentListLiveData.getValue()==null||comentListLiveData.getValue().data==null) return;
        if(comentListLiveData.getValue().data.commentList==null||comentListLiveData.getValue().data.commentList.size()==0) return;
        Iterator<TComment> iterator = comentListLiveData.getValue().data.commentList.iterator();
        while (iterator.hasNext()) {
            TComment next = iterator.next();
            // Removes every comment whose commentId appears in indexes.
            for (int top : indexes) {
                if(top==next.commentId){
                    iterator.remove();
                }
            }
        }
        // allRows drops by the size of indexes whether or not each id was found. With indexes
        // [4,9] and only comment 4 present, one row is removed but allRows falls by 2.
        comentListLiveData.getValue().data.allRows = comentListLiveData.getValue().data.allRows-indexes.size();
        // Posting the same object again makes observers receive the edited list.
        comentListLiveData.postValue(comentListLiveData.getValue());
    }

    public List<Integer> removeRelatedComment(int commentId){

        if(comentListLiveData.getValue()==null||comentListLiveData.getValue().data==null) return null;
        Iterator<TComment> iterator = comentListLiveData.getValue().data.commentList.iterator();
        List<Integer> indexs = null;
        while (iterator.hasNext()){
            TComment next = iterator.next();
            // Removes the comment and its direct children (commentPid equal to the id), but not
            // deeper replies. With 5, 7 (pid 5) and 8 (pid 7), removing 5 drops 5 and 7 and keeps
            // 8.
            if(next.commentPid==commentId||next.commentId==commentId){
                iterator.remove();
                comentListLiveData.getValue().data.allRows--;
                if(indexs==null){
                    indexs = new ArrayList<>();
                }
                indexs.add(next.commentId);
            }
        }
        // Returns the removed ids, or null when nothing matched or no data is held. Nothing is
        // posted, so observers are not told of the change.
        return indexs;
    }
}
