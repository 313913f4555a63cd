package com.lorvelia.housekeeper.commentsdk.view;

/**
 * 空实现
 *
 */
public class EmptyCommentViewListener implements CommentViewListener {
    /**
     * 评论删除时调用
     *
     * @param position 被删除的评论位置
     * @param nickName 评论者名称
     */
    @Override
    public void onCommentDeleted(int position, String nickName) {

    }

    /**
     * 加载状态变化时调用
     *
     * @param isLoading 是否正在加载
     */
    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    /**
     * 评论点赞时调用
     *
     * @param position 被点赞的评论位置
     * @param nickName 评论者名称
     */
    @Override
    public void onCommentLiked(int position, String nickName) {

    }

    /**
     * 子评论列表中添加评论时调用
     *
     * @param position 添加位置
     * @param nickName 评论者名称
     */
    @Override
    public void onReplyAdded(int position, String nickName) {

    }

    /**
     * 评论列表为空时调用
     */
    @Override
    public void onListEmpty() {

    }

    /**
     * 评论被举报时调用
     *
     * @param position 被举报的评论位置
     * @param nickName 评论者名称
     */
    @Override
    public void onCommentReported(int position, String nickName) {

    }

    /**
     * 评论列表刷新完成时调用
     */
    @Override
    public void onRefreshFinished() {

    }

    /**
     * 分页加载时调用
     *
     * @param page 当前页码
     */
    @Override
    public void onPageChanged(int page) {

    }

    /**
     * 是否没有更多数据可加载
     *
     * @param isNoMoreData 是否没有更多数据
     */
    @Override
    public void onNoMoreData(boolean isNoMoreData) {

    }
}
