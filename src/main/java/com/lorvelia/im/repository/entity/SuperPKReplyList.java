/*
 * Reply configuration: check type code and text, the reply, its robotAskId and a list of default
 * reply records.
 */
package com.lorvelia.im.repository.entity;

import java.util.List;

public class SuperPKReplyList {
    /**
     * 业主是否评论了设计师
     */
    public String checkTypeCode;
    public String checkTypeStr;
    /**
     * 回复的内容
     */
    public String reply;
    /**
     * 如果为0，则实时回复：推送给特定公司员工，不回复业主
     * 如果不为0，则延时回复：推送给公司员工，并一定时间后回复业主
     */
    public int robotAskId;

    public List<DefaultReplyList> defaultReplyList;

    /**
     * Each default reply carries ids, content, a type, a stop flag, and create and update times
     * and users; every field is an int except content.
     */
    public static class DefaultReplyList {
        public int id;
        public String content;
        public int type;
        public int stopRobotMsg;
        public int relateRobotAskId;
        public int createTime;
        public int createUser;
        public int updateTime;
        public int updateUser;
        public int robotAskId;

    }
}
