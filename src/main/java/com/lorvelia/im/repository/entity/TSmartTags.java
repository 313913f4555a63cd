/*
 * Java-serializable tag bar data: a keyword and its id, the question text, a list of SmartTag
 * choices and a stop flag. SmartTag is serializable too, so the list survives serialization.
 */
package com.lorvelia.im.repository.entity;

import java.io.Serializable;
import java.util.List;

public class TSmartTags implements Serializable {
    public String keyword;
    public int keywordid;
    public String questionContent;//标签条上的内容
    public List<SmartTag> tagList;
    public boolean isStop;//是否停止当前session类型


    public static class SmartTag implements Serializable {
        public int tagId;
        public String tagContent;
        public int type;//0发消息 1.更新标签条 2.提交模板

        /**
         * Each check compares type with one constant, so a type outside 0 to 2 makes all three
         * false.
         */
        public boolean isSendMsg() {
            return this.type == IS_SEND_MSG;
        }

        public boolean isUpdate() {
            return this.type == IS_UPDATE;
        }

        public boolean isSubmit() {
            return this.type == IS_SUBMIT;
        }

        public static final int IS_SEND_MSG = 0;
        public static final int IS_UPDATE = 1;
        public static final int IS_SUBMIT = 2;
    }

}
