/*
 * Holds one comment record that Gson fills, with offer_score and pl_id renamed onto offerScore and
 * plId and the other fields matched by name. Every field has a getter and a setter, and toString
 * prints all of them.
 */
package com.lorvelia.api.entity.newhome;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;

public class TNewHomeComment implements Serializable {
    private int sjsp;
    private String demo;// 评论内容
    private int ispass;// 是否通过
    private int star;
    /**
     * A long here, while TCommentItem keeps puttime as a String, so moving a value between the two
     * classes needs a conversion.
     */
    private long puttime;// 发表评论的时间
    private int fwtd;// 服务态度
    private int indentity;// 评论人身份

    public int getOfferScore() {
        return offerScore;
    }

    public void setOfferScore(int offerScore) {
        this.offerScore = offerScore;
    }

    @SerializedName("offer_score")
    private int offerScore;
    /**
     * id and plId are separate fields, the second read from pl_id, so each record carries two
     * identifiers.
     */
    private int id;// 评论id
    private int uid;
    /**
     * An array rather than a list, and null when absent; getFilename returns this same array, so
     * changing its elements changes this object.
     */
    private String[] filename;// 图片url
    @SerializedName("pl_id")
    private int plId;
    /**
     * Read by its own name and 0 when the key is absent.
     */
    private int xinyon;

    public int getSjsp() {
        return sjsp;
    }

    public void setSjsp(int sjsp) {
        this.sjsp = sjsp;
    }

    public String getDemo() {
        return demo;
    }

    public void setDemo(String demo) {
        this.demo = demo;
    }

    public int getIspass() {
        return ispass;
    }

    public void setIspass(int ispass) {
        this.ispass = ispass;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public long getPuttime() {
        return puttime;
    }

    public void setPuttime(long puttime) {
        this.puttime = puttime;
    }

    public int getFwtd() {
        return fwtd;
    }

    public void setFwtd(int fwtd) {
        this.fwtd = fwtd;
    }

    public int getIndentity() {
        return indentity;
    }

    public void setIndentity(int indentity) {
        this.indentity = indentity;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the array's elements, or null for a null array, instead of the
        // array's identity hash.
        return "TNewHomeCompany{" +
                "sjsp=" + sjsp +
                ", plId=" + plId +
                ", offerScore=" + offerScore +
                ", star=" + star +
                ", puttime=" + puttime +
                ", demo='" + demo + '\'' +
                ", ispass=" + ispass +
                ", uid=" + uid +
                ", fwtd=" + fwtd +
                ", filename=" + Arrays.toString(filename) +
                ", xinyon=" + xinyon +
                ", id=" + id +
                ", indentity=" + indentity +
                '}';
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String[] getFilename() {
        return filename;
    }

    public void setFilename(String[] filename) {
        this.filename = filename;
    }

    public int getPlId() {
        return plId;
    }

    public void setPlId(int plId) {
        this.plId = plId;
    }

    public int getXinyon() {
        return xinyon;
    }

    public void setXinyon(int xinyon) {
        this.xinyon = xinyon;
    }

}
