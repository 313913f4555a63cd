/*
 * Holds one message-center question page: two int counters and a list of TMsgQuestionBean rows.
 * Each row describes one asked question by id, date, status, subject, type, and answer and view
 * counts. Neither class has logic; each setter keeps the given value or reference unchanged, and
 * unset fields read as 0 or null.
 */
package com.lorvelia.api.entity.msg;

import java.util.List;

/**
 * 消息中心问题数据
 */

public class TMsgQuestionData {

    /**
     * Kept separately from hongdianNum; the two counts are never combined or compared here, so
     * callers decide how each one is shown.
     */
    private int answerHongdianNum;
    private int hongdianNum;
    private List<TMsgQuestionBean> list;

    public int getAnswerHongdianNum() {
        return answerHongdianNum;
    }

    public int getHongdianNum() {
        return hongdianNum;
    }

    public List<TMsgQuestionBean> getList() {
        return list;
    }

    public void setAnswerHongdianNum(int answerHongdianNum) {
        this.answerHongdianNum = answerHongdianNum;
    }

    public void setHongdianNum(int hongdianNum) {
        this.hongdianNum = hongdianNum;
    }

    public void setList(List<TMsgQuestionBean> list) {
        this.list = list;
    }

    /**
     * Static nested bean, so rows can be created without an outer instance. Its ask_id has the
     * same name and int type as ask_id in TMsgAnswerData.TMsgAnswerBean.
     */
    public static class TMsgQuestionBean {
        /**
         * 答案数量
         */
        private int answner_nums;
        /**
         * 问题id
         */
        private int ask_id;
        /**
         * 提问日期
         */
        private String putdate;
        /**
         * 问题状态
         */
        private String status;
        /**
         * 问题简介
         */
        private String subject;
        /**
         * 问题类型
         */
        private int type;
        /**
         * 浏览数量
         */
        private int view_nums;

        /**
         * The accessors keep the field's spelling, so the pair is getAnswner_nums and
         * setAnswner_nums.
         */
        public int getAnswner_nums() {
            return answner_nums;
        }

        public int getAsk_id() {
            return ask_id;
        }

        public String getPutdate() {
            return putdate;
        }

        public String getStatus() {
            return status;
        }

        public String getSubject() {
            return subject;
        }

        public int getType() {
            return type;
        }

        public int getView_nums() {
            return view_nums;
        }

        public void setAnswner_nums(int answner_nums) {
            this.answner_nums = answner_nums;
        }

        public void setAsk_id(int ask_id) {
            this.ask_id = ask_id;
        }

        public void setPutdate(String putdate) {
            this.putdate = putdate;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setView_nums(int view_nums) {
            this.view_nums = view_nums;
        }
    }

}
