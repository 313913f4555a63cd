/*
 * Comment section of the detail list, with item type 10. It holds the total, route, a sign flag,
 * comment entries and filter options.
 */
package com.lorvelia.housekeeper.company.entity.detail;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvelia.housekeeper.company.discover.bean.TCommentFilter;

import java.io.Serializable;
import java.util.List;

public class TDetailComment implements MultiItemEntity, Serializable {

    /**
     * total : 评论总数
     * route : 点击更多评论时路由
     */

    public int total;
    public String route;
    public boolean isSign;

    public List<TCommentInfo> commentList;
    public List<TCommentFilter.CommentFiltersBean> commentFilter;

    /**
     * Leaves every field at its default: 0, null or false.
     */
    public TDetailComment() {
    }

    /**
     * Sets only commentFilter; total, route, isSign and commentList keep their defaults.
     */
    public TDetailComment(List<TCommentFilter.CommentFiltersBean> commentFilter) {
        this.commentFilter = commentFilter;
    }


    @Override
    public int getItemType() {
        return 10;
    }
}
