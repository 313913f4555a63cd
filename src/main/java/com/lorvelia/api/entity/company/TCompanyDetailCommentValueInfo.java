package com.lorvelia.api.entity.company;

import java.io.Serializable;

/**
 * One comment shown on the company detail page.
 */
public class TCompanyDetailCommentValueInfo implements Serializable {
    private String nickname;
    private String content;
    private String ctime;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }
}
