/*
 * Declares how comments are loaded, reloaded, added, deleted and counted. Only addComment takes an
 * ApiCallback for its result; the load and delete calls return nothing to the caller.
 */
package com.lorvelia.housekeeper.commentsdk.view.comment;

import com.lorvelia.housekeeper.commentsdk.view.comment.entity.TBaseComment;

import netcallback.ApiCallback;

public interface CommentDataSource<T> {

    void loadComment(int userType, int accountId, int moduleId, int sourceId, String token);

    void loadSubComment(final int rootId, final int commentPid, final int startIndex, final int subIndex, final int position, final int userType, String token);

    void resetLoad();

    void addComment(CommentInput input, ApiCallback<TBaseComment> callback);

    void deleteComment(int rootId, int startIndex);

    void deleteSubComment(int startIndex, int subIndex);

    int getCommentCount();

    int setCommentCount(int size);

}
