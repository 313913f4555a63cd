/*
 * Comment section of a company detail list, always item type 10. It holds a page of comments
 * (total and rows), AI keyword data, suggested questions, filter tags, the company's name and id,
 * and the isSign and hasIM flags. The item type stays 10 whatever the content.
 */
package com.lorvelia.housekeeper.company.plana.entity.detail;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvelia.housekeeper.base.entity.NewCommentInfoBean;
import com.lorvelia.housekeeper.base.entity.TAICommentBean;
import com.lorvelia.housekeeper.base.entity.TAiKeywordAndNumList;
import com.lorvelia.housekeeper.company.discover.bean.TCommentFilter;
import com.lorvelia.housekeeper.company.entity.detail.TCommentInfo;

import java.io.Serializable;
import java.util.List;

public class TDetailComment implements MultiItemEntity, Serializable {

    public NewCommentInfoBean commentInfoBean;
    public List<TAICommentBean> aiCommentKey;
    public TAiKeywordAndNumList aiKeywordAndNumList;

    public List<String> questionList;
    public int total;
    public List<TCommentInfo> rows;
    public int phoneStaffId;
    //公司名
    public String companyName;
    public int companyId;
    public List<TCommentFilter.CommentFiltersBean> commentFilter;

    public boolean isSign;
    public boolean hasIM;

    @Override
    public int getItemType() {
        return 10;
    }
}
