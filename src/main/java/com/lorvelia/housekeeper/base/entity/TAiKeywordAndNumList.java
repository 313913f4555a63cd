/*
 * List row tagged 260 that carries a company's keyword and count entries together with the company
 * name, a string company id, a page title and an int page state.
 */
package com.lorvelia.housekeeper.base.entity;

import java.io.Serializable;
import java.util.List;

public class TAiKeywordAndNumList extends ComMultiItemEntity implements Serializable {
    public List<TAICommentBean> keywordAndNumList;
    public String companyName;
    public String companyId;
    public String pageTitle;
    public int pageState;

    @Override
    public int getItemType() {
        return 260;
    }
}
