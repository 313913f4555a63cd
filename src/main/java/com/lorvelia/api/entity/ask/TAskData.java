/*
 * List item for questions, exposed to a multi-type adapter through MultiItemEntity. Most members
 * are plain fields with getters and setters. The exception is getItemType, which picks one of the
 * three TYPE_ASK constants depending on whether filename and direction are empty.
 */
package com.lorvelia.api.entity.ask;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TAskData implements MultiItemEntity {

    /**
     * Counts and ids are ints defaulting to 0; text fields stay null until set.
     */
    private int answner_nums;
    private int ask_id;
    private String direction;
    private String filename;
    private int fine;
    private String headerurl;
    private int indentity;
    private String nick;
    /**
     * putdate is kept as a String, unlike the int editdate in TQnaAsk.
     */
    private String putdate;
    /**
     * srctype is stored but plays no part in getItemType.
     */
    private int srctype;
    private String subject;
    /**
     * type_id and type_id_name are set independently; nothing keeps them consistent.
     */
    private int type_id;
    private String type_id_name;
    private int type_pid;
    private int uid;
    private int view_nums;
    private final int itemType;
    /**
     * Only 1, 3 and 4 are defined; there is no type 2 among these constants.
     */
    public static final int TYPE_ASK_ITEM1 = 1;
    public static final int TYPE_ASK_ITEM3 = 3;
    public static final int TYPE_ASK_ITEM4 = 4;

    public TAskData(int itemType) {
        this.itemType = itemType;
    }

    public int getAnswner_nums() {
        return answner_nums;
    }

    public int getAsk_id() {
        return ask_id;
    }

    public String getDirection() {
        return direction;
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

    public int getIndentity() {
        return indentity;
    }

    @Override
    public int getItemType() {
        // TextUtils.isEmpty counts both null and "" as empty. With both set, for example filename
        // "a.jpg" and direction "x", the result is 4.
        if (!TextUtils.isEmpty(filename)&&!TextUtils.isEmpty(direction)) {
            return TYPE_ASK_ITEM4;
        } else if (!TextUtils.isEmpty(filename) && TextUtils.isEmpty(direction)){
            // A filename with an empty or null direction gives 3.
            return TYPE_ASK_ITEM3;
        }
        // Reached whenever filename is empty, whatever direction holds, so direction alone never
        // changes the type.
        return TYPE_ASK_ITEM1;

    }

    public String getNick() {
        return nick;
    }

    public String getPutdate() {
        return putdate;
    }

    public int getSrctype() {
        return srctype;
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

    public int getUid() {
        return uid;
    }

    public int getView_nums() {
        return view_nums;
    }

    public void setAnswner_nums(int answner_nums) {
        this.answner_nums = answner_nums;
    }

    public void setAsk_id(int ask_id) {
        this.ask_id = ask_id;
    }

    public void setDirection(String direction) {
        this.direction = direction;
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

    public void setIndentity(int indentity) {
        this.indentity = indentity;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setPutdate(String putdate) {
        this.putdate = putdate;
    }

    public void setSrctype(int srctype) {
        this.srctype = srctype;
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

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setView_nums(int view_nums) {
        this.view_nums = view_nums;
    }
}
