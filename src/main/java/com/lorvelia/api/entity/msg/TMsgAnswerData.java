/*
 * Holds one message-center answer page: an int counter and a list of TMsgAnswerBean rows. Each
 * bean carries the ids, date, text, like count and title of one answer. Neither class has logic,
 * and every setter stores the value or reference exactly as passed, so a list handed to setList
 * stays shared with the caller.
 */
package com.lorvelia.api.entity.msg;

import java.util.List;

/**
 * 消息中心回答数据
 */

public class TMsgAnswerData {
    /**
     * Starts at 0 until setHongdianNum runs; there is no range check, so a negative value is kept
     * as given.
     */
    private int hongdianNum;

    /**
     * Null until setList is called; getList then returns that same list object, not a copy.
     */
    private List<TMsgAnswerBean> list;

    public int getHongdianNum() {
        return hongdianNum;
    }

    public void setHongdianNum(int hongdianNum) {
        this.hongdianNum = hongdianNum;
    }

    public List<TMsgAnswerBean> getList() {
        return list;
    }

    public void setList(List<TMsgAnswerBean> list) {
        this.list = list;
    }

    /**
     * Static, so rows can be built without a TMsgAnswerData instance; ask_id is kept apart from
     * anid and ties the answer to its question.
     */
    public static class TMsgAnswerBean {
        /**
         * 答案id
         */
        private int anid;
        /**
         * 回答日期
         */
        private String answerdate;
        /**
         * 问题id
         */
        private int ask_id;
        /**
         * 回答的内容
         */
        private String content;
        /**
         * 回答的赞数量
         */
        private int likeNum;
        /**
         * 回答的标题
         */
        private String subject;

        public int getAnid() {
            return anid;
        }

        public void setAnid(int anid) {
            this.anid = anid;
        }

        public String getAnswerdate() {
            return answerdate;
        }

        public void setAnswerdate(String answerdate) {
            this.answerdate = answerdate;
        }

        public int getAsk_id() {
            return ask_id;
        }

        public void setAsk_id(int ask_id) {
            this.ask_id = ask_id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }
    }
}
