/*
 * One answer option, with its selected flag and any nested questions.
 */
package com.lorvelia.housekeeper.guide.model.v15;

import java.util.List;

public class OptionsBean {

    public String tid;

    public String tag;

    public List<IssuesBean> subIssues;

    public boolean selected;

}
