/*
 * Adds nothing to PagingLoadMoreView; every behavior is inherited unchanged.
 */
package app.comment;

import com.lorvelia.housekeeper.base.paging.PagingLoadMoreView;

public class CommentPageList extends PagingLoadMoreView {
}
