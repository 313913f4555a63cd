/*
 * Describes one answer option by its index, question and answer text, option id, selection flag
 * and nested questions.
 */
package com.lorvelia.housekeeper.guide.model.v15;

import java.util.List;

public class ViewTag {

    public int index;

    public String question;

    public String answer;

    public String tid;

    public boolean isSelect;

    public List<IssuesBean> subIssues;

    /**
     * Both a null list and an empty list give false.
     */
    public boolean hasSubQuestion() {
        return subIssues != null && !subIssues.isEmpty();
    }

    public ViewTag(int index, String question, String answer, String tid, boolean isSelect, List<IssuesBean> subIssues) {
        this.index = index;
        this.question = question;
        this.answer = answer;
        this.isSelect = isSelect;
        this.subIssues = subIssues;
        this.tid = tid;
    }
}
