/*
 * Serializable record of one asked question, carried in a list by TQnaDetail. It repeats most
 * TAskData fields, such as subject, direction, filename, counts and author details. It adds id,
 * best_anid, helperid, editdate, type_pid_name and two extra direction strings. Every member is a
 * plain field whose getter and setter store and return values unchanged, with no validation, so
 * ints start at 0 and strings at null.
 */
package com.lorvelia.api.entity.ask;

import java.io.Serializable;

public class TQnaAsk implements Serializable{

    /**
     * add_direction1 and add_direction2 are separate from direction, and no method combines them.
     */
    private String add_direction1;
    private String add_direction2;
    /**
     * answner_nums and view_nums are stored counts, not computed from any list.
     */
    private int answner_nums;
    /**
     * best_anid is an int, the same type as TAnswer.anid.
     */
    private int best_anid;
    private String direction;
    /**
     * editdate is an int while putdate is a String, so comparing them needs a conversion.
     */
    private int editdate;
    private String filename;
    private int fine;
    private String headerurl;
    private int helperid;
    /**
     * id is a String, unlike the int ask_id that TAskData and TLikeData use.
     */
    private String id;
    /**
     * indentity is an int here, as in TAnswer and TAskData.
     */
    private int indentity;
    private String nick;
    private String putdate;
    private String subject;
    /**
     * Each pair, type_id with type_id_name and type_pid with type_pid_name, is set independently;
     * nothing keeps a pair consistent.
     */
    private int type_id;
    private String type_id_name;
    private int type_pid;
    private String type_pid_name;
    private int uid;
    private int view_nums;

    public String getAdd_direction1() {
        return add_direction1;
    }

    public String getAdd_direction2() {
        return add_direction2;
    }

    public int getAnswner_nums() {
        return answner_nums;
    }

    public int getBest_anid() {
        return best_anid;
    }

    public String getDirection() {
        return direction;
    }

    public int getEditdate() {
        return editdate;
    }

    public String getFilename() {
        return filename;
    }

    public int getFine() {
        return fine;
    }

    public String getHeaderurl() {
        return headerurl;
    }

    public int getHelperid() {
        return helperid;
    }

    public String getId() {
        return id;
    }

    public int getIndentity() {
        return indentity;
    }

    public String getNick() {
        return nick;
    }

    public String getPutdate() {
        return putdate;
    }

    public String getSubject() {
        return subject;
    }

    public int getType_id() {
        return type_id;
    }

    public String getType_id_name() {
        return type_id_name;
    }

    public int getType_pid() {
        return type_pid;
    }

    public String getType_pid_name() {
        return type_pid_name;
    }

    public int getUid() {
        return uid;
    }

    public int getView_nums() {
        return view_nums;
    }

    public void setAdd_direction1(String add_direction1) {
        this.add_direction1 = add_direction1;
    }

    public void setAdd_direction2(String add_direction2) {
        this.add_direction2 = add_direction2;
    }

    public void setAnswner_nums(int answner_nums) {
        this.answner_nums = answner_nums;
    }

    public void setBest_anid(int best_anid) {
        this.best_anid = best_anid;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setEditdate(int editdate) {
        this.editdate = editdate;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setFine(int fine) {
        this.fine = fine;
    }

    public void setHeaderurl(String headerurl) {
        this.headerurl = headerurl;
    }

    public void setHelperid(int helperid) {
        this.helperid = helperid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndentity(int indentity) {
        this.indentity = indentity;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setPutdate(String putdate) {
        this.putdate = putdate;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public void setType_id_name(String type_id_name) {
        this.type_id_name = type_id_name;
    }

    public void setType_pid(int type_pid) {
        this.type_pid = type_pid;
    }

    public void setType_pid_name(String type_pid_name) {
        this.type_pid_name = type_pid_name;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setView_nums(int view_nums) {
        this.view_nums = view_nums;
    }
}
