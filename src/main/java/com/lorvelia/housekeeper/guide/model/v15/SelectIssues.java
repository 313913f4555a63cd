/*
 * Records one chosen answer as a question and option pair of ids and texts.
 */
package com.lorvelia.housekeeper.guide.model.v15;

public class SelectIssues {

    public String qid;

    public String tid;

    public String question;

    public String tag;

    /**
     * Arguments come question first (qid, question), then option (tid, tag), which differs from
     * the field order.
     */
    public SelectIssues(String qid, String question, String tid, String tag) {
        this.qid = qid;
        this.tid = tid;
        this.question = question;
        this.tag = tag;
    }
}
