package com.lorvelia.api.entity.company;

import java.io.Serializable;

/**
 * One comment of a company, as its comment detail list holds it.
 */
public class TCompanyCommentDetailValue implements Serializable {
    private String id;
    private String nickname;
    private String content;
    private String ctime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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
