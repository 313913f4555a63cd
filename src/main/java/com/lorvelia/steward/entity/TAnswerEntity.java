/*
 * A plain holder for one answer entry: an ask id, a subject, an answer count, an answer date and a
 * user name, all kept as strings with getters and setters.
 */
package com.lorvelia.steward.entity;

public class TAnswerEntity {

    private String ask_id;
    private String subject;
    /**
     * The count is stored as a String, not a number, and is read back through getAnswnerMums.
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
