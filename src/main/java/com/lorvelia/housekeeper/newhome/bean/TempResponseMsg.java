/*
 * Wraps a response as an int code, a message with a title and content, and a data payload of user
 * and link strings. The fields are public, and their getters and setters only read and write them.
 */
package com.lorvelia.housekeeper.newhome.bean;

public class TempResponseMsg {
    /**
     * An int that defaults to 0 when never set, so it cannot be told apart from an explicit 0.
     */
    public int code;
    public Msg msg;

    public Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public Msg getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    /**
     * Data is an inner class, not a static one, so each instance belongs to an enclosing
     * TempResponseMsg, and plain Java code must create it as outer.new Data().
     */
    public class Data {
        public String uid;
        public String username;
        public String phone;
        public String idcard;
        public String to8to_token;
        public String content;
        public String phoneId;
        public String linkUrl;

        public String getContent() {
            return content;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getPhone() {
            return phone;
        }

        public String getPhoneId() {
            return phoneId;
        }

        public String getTo8to_token() {
            return to8to_token;
        }

        public String getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPhoneId(String phoneId) {
            this.phoneId = phoneId;
        }

        public void setTo8to_token(String to8to_token) {
            this.to8to_token = to8to_token;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

    /**
     * Also an inner class. Its fields have package access, so code outside this package reaches
     * them only through the getters and setters.
     */
    public class Msg {
        String content;
        String title;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
