package com.lorvelia.api.entity;

import java.io.Serializable;

/**
 * The envelope of the new home (project) server's answers: code, the message to show (msg.content),
 * the payload under "data" and whether the step is delayed (isDelay).
 */
public class TAllInOneWrapper<T> implements Serializable {
    private int code;
    private TMsg msg;
    private T data;
    private int isDelay;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public TMsg getMsg() {
        return msg;
    }

    public void setMsg(TMsg msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getIsDelay() {
        return isDelay;
    }

    public void setIsDelay(int isDelay) {
        this.isDelay = isDelay;
    }

    /**
     * The message of an answer: its title and the text to show.
     */
    public static class TMsg implements Serializable {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
