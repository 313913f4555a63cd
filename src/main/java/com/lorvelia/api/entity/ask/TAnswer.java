/*
 * Serializable record of one answer, holding content, a file name, author details such as nick,
 * headerurl, uid and indentity, like state and counts. Each field is a plain value with a matching
 * getter and setter, and nothing is validated or derived, so ints default to 0 and strings to null
 * until set. TQnaDetail carries a list of these beside the question list.
 */
package com.lorvelia.api.entity.ask;

import java.io.Serializable;

public class TAnswer implements Serializable {

    private int acceptdata;
    private int alldata;
    /**
     * anid is an int while id is a String; TLikeData stores anid with the same int type.
     */
    private int anid;
    /**
     * answerdate is kept as an unparsed String.
     */
    private String answerdate;
    private String content;
    private String filename;
    private String headerurl;
    private String id;
    private int indentity;
    /**
     * isLike and like_num are independent ints; setting one never updates the other.
     */
    private int isLike;
    private int like_num;
    private String nick;
    private int uid;

    public int getAcceptdata() {
        return acceptdata;
    }

    public int getAlldata() {
        return alldata;
    }

    public int getAnid() {
        return anid;
    }

    public String getAnswerdate() {
        return answerdate;
    }

    public String getContent() {
        return content;
    }

    public String getFilename() {
        return filename;
    }

    public String getHeaderurl() {
        return headerurl;
    }

    public String getId() {
        return id;
    }

    public int getIndentity() {
        return indentity;
    }

    public int getIsLike() {
        return isLike;
    }

    public int getLike_num() {
        return like_num;
    }

    public String getNick() {
        return nick;
    }

    public int getUid() {
        return uid;
    }

    public void setAcceptdata(int acceptdata) {
        this.acceptdata = acceptdata;
    }

    public void setAlldata(int alldata) {
        this.alldata = alldata;
    }

    public void setAnid(int anid) {
        this.anid = anid;
    }

    public void setAnswerdate(String answerdate) {
        this.answerdate = answerdate;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setHeaderurl(String headerurl) {
        this.headerurl = headerurl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndentity(int indentity) {
        this.indentity = indentity;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
