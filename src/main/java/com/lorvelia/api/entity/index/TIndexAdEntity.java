/*
 * Ad record that is both a JSON model and an ORMLite row in the table index_add, extending
 * AdEntity. Fields marked @DatabaseField are written to and read from that table. apkUrl and
 * isReport are not, so rows loaded from the database bring them back at their defaults, null and
 * false. The TYPE_ constants are int codes that no method here reads.
 */
package com.lorvelia.api.entity.index;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lorvelia.housekeeper.ad.bean.AdEntity;

import java.io.Serializable;

@DatabaseTable(tableName = "index_add")
public class TIndexAdEntity extends AdEntity implements Serializable {
    public static final int TYPE_WEB = 1;
    public static final int TYPE_PIC = 2;
    public static final int TYPE_DIARY = 3;
    public static final int TYPE_KNOWLEDGE = 4;
    public static final int TYPE_COMPANY = 5;
    public static final int TYPE_APP = 6;
    public static final int TYPE_APK_DOWNLOAd = 9;//apkurl
    @SerializedName("install")
    private String apkUrl;
    /**
     * generatedId makes the database assign this key when the row is created; it is 0 on an object
     * that has not been stored.
     */
    @DatabaseField(generatedId = true)
    private int _id;
    @DatabaseField
    private String adid;
    @DatabaseField
    private String adname;
    @DatabaseField
    private String classname;
    @DatabaseField
    private String downloadurl;
    @DatabaseField
    private String imgurl;
    @DatabaseField
    private String packagename;
    @DatabaseField
    private String imgtype;
    /**
     * Start and end times are kept as raw long values; nothing in this class compares them or
     * checks that begintime comes before endtime.
     */
    @DatabaseField
    private long begintime;
    @DatabaseField
    private long endtime;
    @DatabaseField
    private String imgurl1;
    @DatabaseField
    private String imgurl2;

    /**
     * Stored as an int flag that is 0 until set; nothing here limits it to 0 or 1.
     */
    @DatabaseField
    private int is_read;//是否读取过,扩展字段；

    private boolean isReport;

    public String getAdid() {
        return adid;
    }

    public String getAdname() {
        return adname;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public long getBegintime() {
        return begintime;
    }

    public String getClassname() {
        return classname;
    }

    public String getDownloadurl() {
        return downloadurl;
    }

    public long getEndtime() {
        return endtime;
    }

    public String getImgtype() {
        return imgtype;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getImgurl1() {
        return imgurl1;
    }

    public String getImgurl2() {
        return imgurl2;
    }

    public int getIs_read() {
        return is_read;
    }

    public String getPackagename() {
        return packagename;
    }

    public int get_id() {

        return _id;
    }

    public boolean isReport() {
        return isReport;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    public void setAdname(String adname) {
        this.adname = adname;
    }

    public void setBegintime(long begintime) {
        this.begintime = begintime;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public void setDownloadurl(String downloadurl) {
        this.downloadurl = downloadurl;
    }

    public void setEndtime(long endtime) {
        this.endtime = endtime;
    }

    public void setImgtype(String imgtype) {
        this.imgtype = imgtype;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setImgurl1(String imgurl1) {
        this.imgurl1 = imgurl1;
    }

    public void setImgurl2(String imgurl2) {
        this.imgurl2 = imgurl2;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public void setReport(boolean report) {
        isReport = report;
    }

    public void set_id(int _id) {
        this._id = _id;
    }
}
