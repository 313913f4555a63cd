/*
 * One comment label record: ids, category, parent id, depth, property code, name and status, user,
 * times and a whole code, all public fields.
 */
package com.lorvelia.im.repository.entity;

public class TCommentLabel {

    public int cid;
    public String cname;
    public String description;
    public int id;
    public int mdftime;
    public int parentId;
    public int preferences;
    public String propertyCode;
    public String propertyName;
    public int propertyStatus;
    public int puttime;
    public int uid;
    public String uname;
    public String wholeCode;
    public int depth;

}
