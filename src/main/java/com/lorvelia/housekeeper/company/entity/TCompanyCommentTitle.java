/*
 * Section header item, type 4, for comment lists. The two factory methods build the fixed headings
 * for the user's own comments and for other comments.
 */
package com.lorvelia.housekeeper.company.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * @Description 评论列表使用
 */
public class TCompanyCommentTitle implements MultiItemEntity{
    public String title;
    public TCompanyCommentTitle(String title){
        this.title=title;
    }
    public static TCompanyCommentTitle createMe(){
        return new TCompanyCommentTitle("我的评价");
    }
    public static TCompanyCommentTitle createOther(){
        return new TCompanyCommentTitle("其他评价");
    }
    @Override
    public int getItemType() {
        return 4;
    }
}
