package com.lorvelia.housekeeper.commentsdk.view;

/**
 * 评论视图回调接口
 * 用于处理评论相关的各种事件
 *
 */
public interface CommentViewListener {

    /**
     * 评论列表刷新完成
     */
    void onRefreshFinished();

    /**
     * 空数据状态
     */
    void onListEmpty();

    /**
     * 页码变化时调用
     *
     * @param page 新的页码
     */
    void onPageChanged(int page);

    /**
     * 加载状态变化时调用
     *
     * @param isLoading 是否正在加载
     */
    void onLoadingChanged(boolean isLoading);

    /**
     * 评论点赞时调用
     *
     * @param position 被点赞的评论位置
     */
    void onCommentLiked(int position, String nickName);

    /**
     * 子评论列表中添加评论时调用
     *
     * @param position 添加位置
     */
    void onReplyAdded(int position, String nickName);

    /**
     * 评论删除时调用
     *
     * @param position 被删除的评论位置
     * @param nickName 评论者名称
     */
    void onCommentDeleted(int position, String nickName);

    /**
     * 评论举报时调用
     *
     * @param position 被举报的评论位置
     * @param nickName 评论者名称
     */
    void onCommentReported(int position, String nickName);

    /**
     * 是否允许刷新
     */
    default boolean isRefreshable() {
        // Defaults to false, so implementers must override it to enable pull to refresh.
        return false;
    }

    /**
     * 是否允许加载更多
     */
    default boolean isLoadingMore() {
        // Defaults to false, so loading more stays off unless overridden.
        return false;
    }

    /**
     * 是否没有更多数据
     */
    void onNoMoreData(boolean isNoMoreData);

    /**
     * 是否允许回复
     */
    default boolean isReplyEnabled() {
        // Defaults to false, so replying stays off unless overridden.
        return false;
    }

}
