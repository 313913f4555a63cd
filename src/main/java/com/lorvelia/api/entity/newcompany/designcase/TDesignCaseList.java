/*
 * Describes one design case both as an ORMLite row in company_case and as a Gson-mapped,
 * Serializable object. Only fields marked @DatabaseField are columns: _id, address, cid, cname,
 * filename, hometype, oarea, oprice, saleid and style. companyId, designerid, headPhoto and
 * isCollection are not persisted, so a case loaded back from the table has them null or 0 until
 * they are set again. The accessors do no conversion.
 */
package com.lorvelia.api.entity.newcompany.designcase;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 装修案例
 */

@DatabaseTable(tableName = "company_case")
public class TDesignCaseList implements Serializable {

    /**
     * 本地数据库自增id
     */
    @DatabaseField(generatedId = true)
    private int _id;
    /**
     * 案例所在城市，区
     */
    @DatabaseField
    private String address;

    /**
     * Stored under the column name cid, taken from the field name, because no columnName is given.
     */
    @DatabaseField
    private String cid;

    /**
     * 案例标题
     */
    @DatabaseField
    private String cname;

    /**
     * 公司ID
     */
    @SerializedName("uid")
    private String companyId;

    @SerializedName("tid")
    private String designerid;

    /**
     * 图片名称
     */
    @DatabaseField
    private String filename;
    /**
     * 标题图
     */
    private String headPhoto;

    /**
     * 户型描述
     */
    @DatabaseField
    private String hometype;
    /**
     * 是否被收藏
     */
    private int isCollection;

    /**
     * 面积
     */
    @DatabaseField
    private String oarea;
    /**
     * 总价
     */
    @DatabaseField
    private String oprice;

    /**
     * 客服id
     */
    @DatabaseField
    private String
            saleid;
    /**
     * 风格
     */
    @DatabaseField
    private String style;

    public String getAddress() {
        return address;
    }

    public String getCid() {
        return cid;
    }

    public String getCname() {
        return cname;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getDesignerid() {
        return designerid;
    }

    public String getFilename() {
        return filename;
    }

    public String getHeadPhoto() {
        return headPhoto;
    }

    public String getHometype() {
        return hometype;
    }

    /**
     * A plain int with no check; because it is not a column, it reads 0 after a load from the
     * database.
     */
    public int getIsCollection() {
        return isCollection;
    }

    /**
     * Returns the raw string. Nothing here parses oarea or oprice, so code doing arithmetic must
     * convert the text and handle null or non-numeric values.
     */
    public String getOarea() {
        return oarea;
    }

    public String getOprice() {
        return oprice;
    }

    public String getSaleid() {
        return saleid;
    }

    public String getStyle() {
        return style;
    }

    /**
     * Reads 0 for an object that has not been inserted yet, since ORMLite generates the value on
     * create.
     */
    public int get_id() {
        return _id;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setDesignerid(String designerid) {
        this.designerid = designerid;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public void setHometype(String hometype) {
        this.hometype = hometype;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public void setOarea(String oarea) {
        this.oarea = oarea;
    }

    public void setOprice(String oprice) {
        this.oprice = oprice;
    }

    public void setSaleid(String saleid) {
        this.saleid = saleid;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void set_id(int _id) {
        this._id = _id;
    }
}
