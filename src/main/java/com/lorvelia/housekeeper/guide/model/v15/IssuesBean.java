/*
 * One question with its id, text, selection mode and its answer options.
 */
package com.lorvelia.housekeeper.guide.model.v15;

import java.util.List;

public class IssuesBean {

    public String qid;

    public String question;

    /**
     * 选择类型，1为多选，其他为单选
     */
    public int selectType;

    public List<OptionsBean> options;

}
