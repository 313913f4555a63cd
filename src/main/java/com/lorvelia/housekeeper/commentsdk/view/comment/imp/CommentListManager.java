/*
 * Keeps one flat list of comment rows, their replies and "more" rows inside the Resource held by
 * listLiveData, and changes that list in place as pages load and comments are added or deleted.
 * Each network callback edits the list, then setLoadStatus publishes the same Resource again and
 * rebuilds the id-to-position map. The class shares commentCount, pageIndex, commentsById and
 * commentPositions across all of these paths. Every method that touches the list needs
 * listLiveData to already hold a Resource with a non-null data list. Adds and deletes then post
 * events through EventDispatcher that carry the updated count.
 */
package com.lorvelia.housekeeper.commentsdk.view.comment.imp;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvelia.housekeeper.base.sdk.net.Resource;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionHelper;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.housekeeper.commentsdk.event.TCommentCountEvent;
import com.lorvelia.housekeeper.commentsdk.event.TCommentSuccessEvent;
import com.lorvelia.housekeeper.commentsdk.event.TCommentUpdateEvent;
import com.lorvelia.housekeeper.commentsdk.net.TInteractionApi;
import com.lorvelia.housekeeper.commentsdk.view.comment.CommentDataSource;
import com.lorvelia.housekeeper.commentsdk.view.comment.CommentInput;
import com.lorvelia.housekeeper.commentsdk.view.comment.entity.CommentHead;
import com.lorvelia.housekeeper.commentsdk.view.comment.entity.TBaseComment;
import com.lorvelia.housekeeper.commentsdk.view.comment.entity.TComment;
import com.lorvelia.housekeeper.commentsdk.view.comment.entity.TCommentResponse;
import com.lorvelia.housekeeper.commentsdk.view.comment.entity.TMoreComment;
import com.lorvelia.housekeeper.commentsdk.view.comment.entity.TSubComment;
import com.lorvelia.interaction.event.TInteractionBarEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.lib.event.bus.EventDispatcher;
import netcallback.ApiCallback;
import common.CollectionUtils;
import errors.ResponseError;
import netcallback.ResponseCallback;

public class CommentListManager implements CommentDataSource<MultiItemEntity> {

    /**
     * Set from the server total only when page 1 loads. Each successful add raises it by one, and
     * the removal methods lower it by one per removed row.
     */
    public int commentCount;

    /**
     * The Resource and its data list are edited in place and posted again, never replaced. Every
     * method assumes getValue() is not null.
     */
    MutableLiveData<Resource<List<MultiItemEntity>>> listLiveData;

    /**
     * Maps comment id to list index for item types 1 and 2 only. It is cleared and refilled by
     * rebuildPositionIndex, so it is stale between a list edit and the next rebuild.
     */
    Map<Integer, Integer> commentPositions = new HashMap<>();
    /**
     * Filled by buildCommentItems for root comments and by insertSubComments for loaded replies.
     * No code here removes entries, and replies placed by insertReply are not added.
     */
    Map<Integer, TBaseComment> commentsById = new HashMap<>();

    /**
     * The page actually requested. It is replaced by the index in each page response, and a value
     * below 1 makes loadComment report no more without any request.
     */
    public int pageIndex = 1;

    public CommentListManager(MutableLiveData<Resource<List<MultiItemEntity>>> listLiveData) {
        this.listLiveData = listLiveData;
    }

    /**
     * Puts a loaded page of replies at position. Each reply gets rootCommentId, and gets subIndex
     * when subIndex is positive. The reply-to name is shown only when the parent is not the root
     * and the target user is not the root's author. Example: root id 10 with uid 5; a reply with
     * commentPid 10 shows no name; one with commentPid 12 and replyUid 7 shows it; one with
     * commentPid 12 and replyUid 5 does not.
     */
    public void insertSubComments(List<TSubComment> rows, int subIndex, int rootCommentId, int position) {
        // Null or empty rows leave both the list and the maps unchanged.
        if (rows != null && rows.size() != 0) {
            for (TSubComment row : rows) {
                commentsById.put(row.getId(), row);
                if (subIndex > 0) {
                    row.setSubIndex(subIndex);
                }
                row.setRootCommentId(rootCommentId);
                TBaseComment rootComment = findComment(row.getRootCommentId());
                row.setShowReplyUserName(row.getCommentPid() != rootCommentId && (rootComment == null || row.getReplyUid() != rootComment.getUid()));
            }
            List<MultiItemEntity> list = listLiveData.getValue().data;
            // addAll shifts the item that was at position to position + rows.size(). Example:
            // position 4 with 3 rows moves it to 7. Both branches below need an item at that
            // index, otherwise get throws.
            list.addAll(position, rows);
            // A negative index drops the trailing type 3 row. Zero or above keeps that row and
            // updates it.
            if (subIndex < 0) {
                MultiItemEntity multiItemEntity = list.get(position + rows.size());
                if (multiItemEntity.getItemType() == 3) {
                    list.remove(multiItemEntity);
                }
            } else {
                MultiItemEntity multiItemEntity = list.get(position + rows.size());
                if (multiItemEntity.getItemType() == 3) {
                    TMoreComment moreSub = (TMoreComment) multiItemEntity;
                    // The row keeps the newly returned index and gets its label reset.
                    moreSub.setSubIndex(subIndex);
                    moreSub.setDesc("展开更多");
                }
            }
        }
    }

    /**
     * Sends the comment through TInteractionHelper. On success the count rises by one, and a reply
     * (position above zero) goes under its parent while a root comment goes to the top. Then
     * events are posted, the list is published and the caller's callback runs. On error only the
     * callback is told, and the list and count stay as they were.
     */
    @Override
    public void addComment(CommentInput commentInput, final ApiCallback<TBaseComment> callback) {
        TInteractionHelper.getInstance().addCommentWithCallback(commentInput.sourceId, commentInput.sourceType, commentInput.content, commentInput.position, commentInput.extra, new ApiCallback<TBaseComment>() {
            @Override
            public void onSuccess(TBaseComment row) {
                setCommentCount(getCommentCount() + 1);
                // The cast relies on the helper returning a TSubComment whenever position marks a
                // reply.
                if (commentInput.position > 0) {
                    TSubComment subComment = (TSubComment) row;
                    updateHeadCommentNum();
                    // insertReply and the hook are wrapped, so a failure there still lets the
                    // events, publish and callback below run. If no parent is found, nothing is
                    // inserted and no error is raised.
                    try {
                        insertReply(subComment);
                        onSubCommentAdded(subComment);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    TComment comment = (TComment) row;
                    // An empty list takes the comment at 0. Otherwise a leading CommentHead gets
                    // the new count and the comment goes at index 1, so the head stays first.
                    if (listLiveData.getValue().data.size() > 0) {
                        try {
                            MultiItemEntity multiItemEntity = listLiveData.getValue().data.get(0);
                            if (multiItemEntity instanceof CommentHead) {//如果是评论头，则在下次开始插入评论
                                ((CommentHead) multiItemEntity).commentNum = commentCount;
                                listLiveData.getValue().data.add(1, comment);
                            } else {
                                listLiveData.getValue().data.add(0, comment);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        listLiveData.getValue().data.add(0, comment);
                    }
                }

                String commentText = commentInput.getContent();

                postCommentEvents(commentText, commentInput.sourceType, commentInput.position == 0, row);

                // Publishes with SUCCESS and rebuilds positions so the inserted row is indexed.
                setLoadStatus(false);
                if (callback != null) {
                    callback.onSuccess(row);
                }
            }

            @Override
            public void onError(com.lorvelia.supreme.sdk.net.ApiError error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }

    /**
     * Makes one pass with the iterator, so removal during the scan does not throw. It drops the
     * type 1 row with this id and every type 2 row whose root is this id, and lowers the count
     * once per row. Example: root 10 with two loaded replies returns three ids and lowers the
     * count by 3. Type 3 rows stay.
     */
    public List<Integer> removeCommentWithReplies(int commentId) {
        List<Integer> removedItems = new ArrayList<>();
        Iterator<MultiItemEntity> iterator = listLiveData.getValue().data.iterator();
        while (iterator.hasNext()) {
            MultiItemEntity multiItemEntity = iterator.next();
            if (multiItemEntity.getItemType() == 2) {
                TSubComment subComment = (TSubComment) multiItemEntity;
                if (subComment.getRootCommentId() == commentId) {
                    iterator.remove();
                    removedItems.add(subComment.getId());
                    commentCount--;
                }
            } else if (multiItemEntity.getItemType() == 1) {
                TBaseComment baseComment = (TBaseComment) multiItemEntity;
                if (baseComment.getId() == commentId) {
                    removedItems.add(baseComment.getId());
                    iterator.remove();
                    commentCount--;
                }
            }
        }
        return removedItems;
    }

    /**
     * Drops the type 2 row with this id, then later type 2 rows whose commentPid equals the
     * tracked id, and lowers the count once per row. Example: deleting 20 also drops later replies
     * with commentPid 20, but keeps a reply with commentPid 21 even if 21 was one of those dropped
     * replies.
     */
    public List<Integer> removeSubComments(int commentId) {
        List<Integer> removedItems = new ArrayList<>();
        Iterator<MultiItemEntity> iterator = listLiveData.getValue().data.iterator();
        int subComments = 0;
        while (iterator.hasNext()) {
            MultiItemEntity multiItemEntity = iterator.next();
            if (multiItemEntity.getItemType() == 2) {
                TBaseComment subComment = (TSubComment) multiItemEntity;
                if (subComment.getId() == commentId) {
                    removedItems.add(subComment.getId());
                    iterator.remove();
                    commentCount--;
                    subComments = commentId;
                } else if (subComments == subComment.getCommentPid()) {//如果已经匹配上，前面就不需要再匹配, 判断是否二级评论
                    removedItems.add(subComment.getId());
                    commentCount--;
                    iterator.remove();
                    // This assigns the value it already holds, so the match target never moves one
                    // level deeper.
                    subComments = subComment.getCommentPid();
                }
            }
        }
        return removedItems;
    }

    /**
     * Flattens each root comment into the root, then its embedded replies, then either a type 3
     * "more" row or a divider on the last reply. A root with no replies gets the divider itself.
     * Roots are registered in commentsById, and index is stored as each root's start index.
     */
    public List<MultiItemEntity> buildCommentItems(List<TComment> rows, int index) {
        List<MultiItemEntity> commentItems = new ArrayList<>();
        for (TComment comment : rows) {
            commentItems.add(comment);
            commentsById.put(comment.getId(), comment);
            comment.setStartIndex(index);
            if (CollectionUtils.isNotEmpty(comment.getSubComment())) {
                for (TSubComment reply : comment.getSubComment()) {//要回复用户名的
                    reply.setSubIndex(comment.getSubIndex());
                    // The name is shown when the reply targets someone other than the root's
                    // author.
                    reply.setShowReplyUserName(reply.replyUid != comment.getUid());
                }
                commentItems.addAll(comment.getSubComment());
                // The "more" row is added only when the comment has a positive index and a
                // positive subTotal. It carries the total, the index, and the root's id as both
                // pid and root id.
                if (comment.subIndex > 0 && comment.getSubTotal() > 0) {
                    TMoreComment moreSub = new TMoreComment();
                    moreSub.subTotal = comment.subTotal;
                    moreSub.setSubIndex(comment.getSubIndex());
                    moreSub.setShowDiviDer(true);
                    moreSub.setPid(comment.getId());
                    moreSub.setRootCommentId(comment.getId());
                    moreSub.setSubIndex(comment.subIndex);
                    commentItems.add(moreSub);
                } else {
                    // With no "more" row, the last reply carries the divider that closes the
                    // group.
                    TSubComment subComment = comment.getSubComment().get(comment.getSubComment().size() - 1);
                    subComment.setShowDiviDer(true);
                }
                // These are the same objects already added to commentItems, so setting root ids
                // after addAll still reaches the list.
                setRootCommentIds(comment.getSubComment(), comment.getId());
            } else {
                comment.setShowDiviDer(true);
            }
        }
        return commentItems;
    }

    /**
     * Deletes on the server with type 0. On success it removes the root and its loaded replies,
     * refreshes the head count, publishes and posts events. The position argument is passed on as
     * the event's comment type. Errors are ignored and the list stays unchanged.
     */
    @Override
    public void deleteComment(final int commentId, final int position) {
        TInteractionApi.deleteComment(0, String.valueOf(commentId), new ApiCallback<TBaseResponse>() {
            @Override
            public void onError(com.lorvelia.supreme.sdk.net.ApiError error) {

            }

            @Override
            public void onSuccess(TBaseResponse data) {
                List<Integer> removedItems = removeCommentWithReplies(commentId);
                rebuildPositionIndex();
                updateHeadCommentNum();
                setLoadStatus(false);
                postDeleteEvents(removedItems, position, commentId);
            }
        });
    }

    /**
     * 删除二级评论
     */
    @Override
    public void deleteSubComment(final int commentId, final int position) {
        // Works like deleteComment but removes only the reply and its direct replies. The position
        // map is rebuilt inside setLoadStatus.
        TInteractionApi.deleteComment(0, String.valueOf(commentId), new ApiCallback<TBaseResponse>() {
            @Override
            public void onError(com.lorvelia.supreme.sdk.net.ApiError error) {

            }

            @Override
            public void onSuccess(TBaseResponse data) {
                List<Integer> removedItems = removeSubComments(commentId);
                updateHeadCommentNum();
                setLoadStatus(false);
                postDeleteEvents(removedItems, position, commentId);
            }
        });
    }


    /**
     * Returns null for unknown ids, including replies that were only added through insertReply.
     */
    public TBaseComment findComment(int id) {
        return commentsById.get(id);
    }

    /**
     * Finds the first type 1 or type 2 row whose id equals the reply's commentPid and inserts the
     * reply right after it. If no row matches, nothing is inserted. index counts every row,
     * including type 3, so it matches list positions.
     */
    public void insertReply(TSubComment subComment) {
        List<MultiItemEntity> list = listLiveData.getValue().data;
        int index = 0;
        for (MultiItemEntity multiItemEntity : list) {
            if (multiItemEntity.getItemType() == 2 || multiItemEntity.getItemType() == 1) {
                TBaseComment comment = (TBaseComment) multiItemEntity;
                if (comment.getId() == subComment.getCommentPid()) {
                    list.add(index + 1, subComment);
                    // A reply to a reply inherits that parent's root and shows the name unless it
                    // targets the root's author or the root is unknown. A reply to a root takes
                    // the root's id and shows no name.
                    if (comment.getCommentPid() > 0) {
                        subComment.setRootCommentId(((TSubComment) comment).getRootCommentId());
                        TBaseComment rootComment = findComment(subComment.getRootCommentId());
                        subComment.setShowReplyUserName(rootComment == null || rootComment.getUid() != subComment.getReplyUid());
                    } else {
                        subComment.setRootCommentId(comment.getId());
                        subComment.setShowReplyUserName(false);
                    }
                    // The list was just changed under the for-each, so going on would throw
                    // ConcurrentModificationException.
                    break;
                }
            }
            index++;
        }
    }

    /**
     * Empty here and runs after insertReply in addComment. Because it is public and non-final, a
     * subclass can override it.
     */
    public void onSubCommentAdded(TSubComment subComment) {

    }

    @Override
    public int getCommentCount() {
        return commentCount;
    }

    /**
     * Sets NOMORE or SUCCESS on the same Resource. postValue delivers to observers later on the
     * main thread, while the position rebuild runs at once.
     */
    public void setLoadStatus(boolean noMore) {
        Resource<List<MultiItemEntity>> listResource = listLiveData.getValue();
        if (noMore) {
            listResource.status = Resource.Status.NOMORE;
        } else {
            listResource.status = Resource.Status.SUCCESS;
        }
        listLiveData.postValue(listResource);
        rebuildPositionIndex();
    }

    /**
     * Posts a count event, an update event carrying the removed ids, and a sticky interaction-bar
     * event of type 3 marked as a delete. Delete callers pass their position as commentType.
     */
    public void postDeleteEvents(List<Integer> removedItems, int commentType, int commentId) {
        EventDispatcher.getDefault().post(new TCommentCountEvent(commentCount, commentType));
        EventDispatcher.getDefault().post(new TCommentUpdateEvent(removedItems, false, commentType));
        TInteractionBarEvent event = new TInteractionBarEvent("", commentType, commentCount);
        event.setInteractionType(3);
        event.setCommentId(commentId);
        event.setDeleteComment(true);
        EventDispatcher.getDefault().postSticky(event);
    }

    public void postCommentEvents(String content, int sourceType, boolean isRootComment, TBaseComment comment) {
        TCommentSuccessEvent event = new TCommentSuccessEvent(content, sourceType);
        event.setComment(comment);
        EventDispatcher.getDefault().post(event);
        // This local shadows the field but holds the same value.
        int commentCount = getCommentCount();
        TInteractionBarEvent interactionBarEvent = new TInteractionBarEvent(content, sourceType, commentCount);
        interactionBarEvent.setInteractionType(3);
        interactionBarEvent.setNickName(comment.getNickname());
        // The reply name goes only to replies, and the level-one flag goes only to root comments.
        if (!isRootComment) {
            interactionBarEvent.setReplyName(comment.getReplyUserName());
        }
        interactionBarEvent.setReplyContent(comment.getContent());
        interactionBarEvent.setCommentId(comment.getId());
        if (isRootComment) {
            interactionBarEvent.setReplyLevelOne(true);
        }
        EventDispatcher.getDefault().postSticky(interactionBarEvent);
    }

    public void setRootCommentIds(List<TSubComment> subComments, int commentId) {
        for (TSubComment subComment : subComments) {
            subComment.setRootCommentId(commentId);
        }
    }

    /**
     * Only item types 1 and 2 are indexed. A duplicate id keeps the last index it reaches.
     */
    public void rebuildPositionIndex() {//记录每个item的postion位置
        commentPositions.clear();
        List<MultiItemEntity> list = listLiveData.getValue().data;
        for (int i = 0; i < list.size(); i++) {
            MultiItemEntity entity = list.get(i);
            if (entity.getItemType() == 1 || entity.getItemType() == 2) {
                TBaseComment comment = (TBaseComment) entity;
                commentPositions.put(comment.getId(), i);
            }
        }
    }

    /**
     * The page argument only decides whether the total is reset, because the request uses the
     * pageIndex field. On success pageIndex takes the returned index, rows are appended, and a
     * positive index gives SUCCESS while anything else gives NOMORE. Example: index 2 means the
     * next call asks for page 2; index 0 gives NOMORE, and the next call stops early.
     */
    @Override
    public void loadComment(int sourceId, final int page, final int pageSize, int sourceType, String extra) {

        if (pageIndex < 1) {
            setLoadStatus(true);
            return;
        }

        TInteractionApi.getCommentPage(pageIndex, pageSize, 3, sourceId, sourceType + "", extra, new ApiCallback<TCommentResponse<TComment>>() {
            @Override
            public void onSuccess(TCommentResponse<TComment> data) {
                List<TComment> rows = data.getRows();
                if (page == 1) {
                    commentCount = data.getTotal();
                }
                pageIndex = data.index;
                if (CollectionUtils.isNotEmpty(rows)) {
                    List<MultiItemEntity> items = buildCommentItems(rows, data.index);
                    listLiveData.getValue().data.addAll(items);
                    setLoadStatus(data.getIndex() > 0 ? false : true);
                } else {
                    setLoadStatus(true);
                }
            }

            @Override
            public void onError(com.lorvelia.supreme.sdk.net.ApiError error) {
                // Marks the Resource FAILED with the error text. pageIndex is unchanged, so a
                // retry asks for the same page.
                Resource<List<MultiItemEntity>> listResource = listLiveData.getValue();
                listResource.status = Resource.Status.FAILED;
                listResource.message = error.getMessage();
                listLiveData.postValue(listResource);
            }
        });
    }

    /**
     * Fetches a page of replies and inserts it at position, using the returned index as the new
     * index. Errors are ignored and the list is left as it was.
     */
    @Override
    public void loadSubComment(int sourceId, final int commentId, int type, int page, int pid, final int position, String extra) {
        TInteractionHelper.getInstance().getSubComments(type, page, sourceId, pid + "", extra, commentId, new ResponseCallback<TCommentResponse<TSubComment>>() {
            @Override
            public void onSuccess(TCommentResponse<TSubComment> data) {
                insertSubComments(data.getRows(), data.index, commentId, position);
                setLoadStatus(false);
            }

            @Override
            public void onError(com.lorvelia.supreme.sdk.net.ApiError error) {

            }
        });

    }


    /**
     * An empty list makes get throw. That exception is caught and printed, so the count is simply
     * not shown.
     */
    public void updateHeadCommentNum() {
        try {
            MultiItemEntity multiItemEntity = listLiveData.getValue().data.get(0);
            if (multiItemEntity instanceof CommentHead) {
                ((CommentHead) multiItemEntity).commentNum = commentCount;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the page pointer is reset. The list, maps and count are kept.
     */
    @Override
    public void resetLoad() {
        this.pageIndex = 1;
    }

    /**
     * Returns the value just stored.
     */
    @Override
    public int setCommentCount(int commentCount) {
        this.commentCount = commentCount;
        return this.commentCount;
    }
}
