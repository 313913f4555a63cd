/*
 * Holds one comment on a designer: who wrote it, when, the text and a credits number. The fields
 * are public and also have getters and setters, except uid, which is reachable only as a field.
 */
package com.lorvelia.api.shejiben.entity.designerbean;

/**
 * CellModel,设计本口碑的评论Module
 */
public class TDesignerComment {
    public int uid;
    public String nick;
    public String headphoto;
    /**
     * 评论时间
     */
    public String createTime;
    public String comment;
    public int credits;

    public String getComment() {
        return comment;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCredits() {
        return credits;
    }

    public String getHeadphoto() {
        return headphoto;
    }

    public String getNick() {
        return nick;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCredits(int credits) {
        this.credits = credits;
    }

    public void setHeadphoto(String headphoto) {
        this.headphoto = headphoto;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    /**
     * Lists all six fields, including uid, and quotes the String ones.
     */
    @Override public String toString() {
        return "TDesignerComment{"
                + "uid="
                + uid
                + ", nick='"
                + nick
                + '\''
                + ", headphoto='"
                + headphoto
                + '\''
                + ", createTime='"
                + createTime
                + '\''
                + ", comment='"
                + comment
                + '\''
                + ", credits="
                + credits
                + '}';
    }
}
