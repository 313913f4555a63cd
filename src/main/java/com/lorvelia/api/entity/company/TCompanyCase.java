/*
 * Describes one case both as an ORMLite row in company_case and as a Gson-parsed object. The JSON
 * may carry the identifier as cid or as id. Only cid is a column, and getCid merges the two.
 * isCollection is held in memory only.
 */
package com.lorvelia.api.entity.company;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "company_case")
public class TCompanyCase implements Serializable {
    @DatabaseField(generatedId = true)
    private int _id;
    @DatabaseField
    private String address;
    @DatabaseField
    private String cid;
    /**
     * Not a column, so a case read back from the database has id null and relies on cid. Gson
     * reads this field from the key id.
     */
    @SerializedName("id")
    private String id;
    @DatabaseField
    private String cname;
    @DatabaseField
    private String oarea;
    @DatabaseField
    private String style;
    @DatabaseField
    private String hometype;
    @DatabaseField
    private String oprice;
    @DatabaseField
    private String filename;
    @DatabaseField
    private String saleid;
    private int isCollection;

    public String getSaleid() {
        return saleid;
    }

    public void setSaleid(String saleid) {
        this.saleid = saleid;
    }

    /**
     * TextUtils.isEmpty is true for null or a zero-length string, so cid "" with id "42" returns
     * "42". When both are empty the result is id, which may be null.
     */
    public String getCid() {
        return TextUtils.isEmpty(cid) ? id : cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getOarea() {
        return oarea;
    }

    public void setOarea(String oarea) {
        this.oarea = oarea;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getHometype() {
        return hometype;
    }

    public void setHometype(String hometype) {
        this.hometype = hometype;
    }

    public String getOprice() {
        return oprice;
    }

    public void setOprice(String oprice) {
        this.oprice = oprice;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int id) {
        this._id = id;
    }

    public int getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

}
