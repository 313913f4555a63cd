/*
 * A plain holder for one ask entry, with the same string fields as TAnswerEntity plus a uid, each
 * behind a getter and setter.
 */
package com.lorvelia.steward.entity;

public class TAskEntity {

    private String ask_id;
    /**
     * uid is the only field that TAnswerEntity lacks.
     */
    private String uid;
    private String subject;
    /**
     * The count is stored as a String, set by setAnswnerNums and read by getAnswnerMums.
     */
    private String answner_nums;
    private String answerdate;
    private String username;

    /**
     * Every getter returns null until its setter has been called.
     */
    public String getAskId() {
        return ask_id;
    }

    public void setAskId(String ask_id) {
        this.ask_id = ask_id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getAnswnerMums() {
        return answner_nums;
    }

    public void setAnswnerNums(String answner_nums) {
        this.answner_nums = answner_nums;
    }

    public String getAnswerdate() {
        return answerdate;
    }

    public void setAnswerdate(String answerdate) {
        this.answerdate = answerdate;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
