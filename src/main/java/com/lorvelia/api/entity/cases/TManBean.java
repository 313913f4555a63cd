package com.lorvelia.api.entity.cases;

import java.io.Serializable;

/**
 * A person of a case (designer, worker or supervisor): nick, sex (2 = female) and portrait url.
 */
public class TManBean implements Serializable {
    private String designerId;
    private String name;
    private String nick;
    private int sex;
    private String touxiang_url;

    public String getDesignerId() {
        return designerId;
    }

    public void setDesignerId(String designerId) {
        this.designerId = designerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getTouxiang_url() {
        return touxiang_url;
    }

    public void setTouxiang_url(String touxiang_url) {
        this.touxiang_url = touxiang_url;
    }
}
