/*
 * Holds the comment list state: a LiveData of Resource wrapping one mutable list of
 * MultiItemEntity items, created in the loading state with an empty list. That LiveData is handed
 * to a CommentListManager, which performs loads, deletes, posts and counting against the same
 * list. Most CommentDataSource calls pass straight through to the manager. The view model itself
 * finds comments by id, computes scroll targets, inserts newly posted comments, raises the count
 * and republishes the list as SUCCESS. Only item types 1 and 2 are treated as comments; type 1 is
 * cast to TComment with sub-comments.
 */
package com.lorvelia.housekeeper.commentsdk.view.comment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvelia.housekeeper.base.sdk.net.Resource;
import com.lorvelia.housekeeper.commentsdk.view.comment.entity.TBaseComment;
import com.lorvelia.housekeeper.commentsdk.view.comment.entity.TComment;
import com.lorvelia.housekeeper.commentsdk.view.comment.entity.TSubComment;
import com.lorvelia.housekeeper.commentsdk.view.comment.imp.CommentListManager;

import java.util.ArrayList;
import java.util.List;

import netcallback.ApiCallback;

public class CommentViewModel extends ViewModel implements CommentDataSource<MultiItemEntity> {
    private CommentDataSource commentService;
    private MutableLiveData<Resource<List<MultiItemEntity>>> listData;
    public PagingState pageInfo;
    /**
     * Parent id used by the short addComment overload; it is 0 until setPid is called.
     */
    private int pid;

    public CommentViewModel() {
        initDataSource();
        pageInfo = new PagingState();
    }

    public void addComment(String sourceId, int sourceType, String content, String extra, ApiCallback<TBaseComment> apiCallback) {
        // Fills in the pid stored by setPid, so call setPid first when replying.
        addComment(sourceId, pid, sourceType, content, extra, apiCallback);
    }
    public TBaseComment findCommentById(int commentId) {
        // data is never null here because initDataSource starts with an empty list. The method
        // returns null when no comment-type item has the id.
        if (listData.getValue().data.size() > 0) {
            for (MultiItemEntity baseCommentMultiItemEntity : listData.getValue().data) {
                // 仅类型 1、2 为评论项
                if (baseCommentMultiItemEntity.getItemType() != 2 && baseCommentMultiItemEntity.getItemType() != 1) {
                    continue;
                }
                if (((TBaseComment) baseCommentMultiItemEntity).getId() == commentId) {
                    return (TBaseComment) baseCommentMultiItemEntity;
                }
            }
        }
        return null;
    }

    /**
     * Returns the list index of the matching comment; for a type 1 comment the index is moved past
     * its sub-comments. For example, a match at index 3 with 2 sub-comments gives 5. If nothing
     * matches the result is 0, the same as the first item.
     */
    public int getScrollToPostion(int commentId) {
        int index = 0;
        for (int i = 0; i < listData.getValue().data.size(); i++) {
            if (listData.getValue().data.get(i).getItemType() != 2 && listData.getValue().data.get(i).getItemType() != 1) {
                continue;
            }
            if (((TBaseComment) listData.getValue().data.get(i)).getId() == commentId) {
                index = i;
                if (listData.getValue().data.get(i).getItemType() == 1) {
                    TComment tComment = (TComment) listData.getValue().data.get(i);
                    if (tComment.getSubComment() != null) {
                        index += tComment.getSubComment().size();
                    }
                }
                break;
            }
        }
        return index;
    }

    @Override
    public void loadComment(int objId, int pageIndex, int pageSize, int dySourceType, String moduleCode) {
        commentService.loadComment(objId, pageIndex, pageSize, dySourceType, moduleCode);
    }

    @Override
    public void loadSubComment(int commentId, int objId, int pageSize, int pageIndex, int authorId, int dySourceType, String moduleCode) {
        commentService.loadSubComment(commentId, objId, pageSize, pageIndex, authorId, dySourceType, moduleCode);
    }


    public void initDataSource() {
        listData = new MutableLiveData<>();
        // Starting with a non-null empty list lets findCommentById, reset and
        // onCommentSuccessEvent read data before any load completes.
        Resource<List<MultiItemEntity>> loading = new Resource<>(Resource.Status.LOADING, new ArrayList<>(), "");
        listData.setValue(loading);
        // The manager receives this same LiveData, so its writes and this class's edits act on one
        // shared list.
        commentService = new CommentListManager(listData);

    }

    @Override
    public void deleteComment(int commentId, int objId) {
        commentService.deleteComment(commentId, objId);
    }

    @Override
    public void deleteSubComment(int commentId, int subCommentId) {
        commentService.deleteSubComment(commentId, subCommentId);
    }


    public void onDataChange() {
        Resource<List<MultiItemEntity>> listResource = listData.getValue();
        // Mutates the current Resource in place and posts that same object. postValue may be
        // called from any thread, and observers get the update later on the main thread.
        listResource.status = Resource.Status.SUCCESS;
        listData.postValue(listResource);
    }

    public void onCommentSuccessEvent(TBaseComment tBaseComment) {
        // A parent id of 0 marks a top-level comment, which goes to index 0; any other value is
        // treated as a reply and cast to TSubComment.
        if (tBaseComment.getCommentPid() == 0) {
            if (getCommentListData().getValue().data != null && getCommentListData().getValue().data.size() > 0) {
                // When the first item has type 6, a new top-level comment is not inserted, though
                // the count below still rises.
                if (getCommentListData().getValue().data.get(0).getItemType() != 6) {
                    getCommentListData().getValue().data.add(0, tBaseComment);
                }
            } else {
                //如果之前没数据，则加顶上
                getCommentListData().getValue().data.add(0, tBaseComment);
            }
        } else {
            // A failed cast or insertion is only logged; the count increment and refresh below
            // still run.
            try {
                ((CommentListManager) commentService).insertReply((TSubComment) tBaseComment);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The count is updated before publishing, so observers see the new list and the new count
        // together.
        setCommentCount(getCommentCount() + 1);
        onDataChange();
    }

    public MutableLiveData<Resource<List<MultiItemEntity>>> getCommentListData() {
        return listData;
    }

    public void addComment(String sourceId, int pid, int sourceType, String content, String extra, final ApiCallback<TBaseComment> apiCallback) {
        CommentInput commentInput = new CommentInput();
        commentInput.sourceId = sourceId;
        // The parent id is passed to the manager in the CommentInput's position field.
        commentInput.position = pid;
        commentInput.sourceType = sourceType;
        commentInput.content = content;
        commentInput.extra = extra;
        addComment(commentInput, apiCallback);
    }


    @Override
    public void addComment(CommentInput commentInput, ApiCallback<TBaseComment> apiCallback) {
        commentService.addComment(commentInput, apiCallback);
    }

    @Override
    public void resetLoad() {
        commentService.resetLoad();
    }

    @Override
    public int getCommentCount() {
        return commentService.getCommentCount();
    }

    @Override
    public int setCommentCount(int commentCount) {
        return commentService.setCommentCount(commentCount);
    }

    /**
     * Clears the shared list first, then the manager's load state, then the page numbers.
     */
    public void reset() {
        listData.getValue().data.clear();
        resetLoad();
        pageInfo.resetPage();
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    /**
     * The cast holds because initDataSource always creates a CommentListManager.
     */
    public void updateIndex() {
        ((CommentListManager) commentService).rebuildPositionIndex();
    }
}
