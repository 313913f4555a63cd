/*
 * Extends AdEntity with home-screen ad fields stored as rows of the ORMLite table index_add. Only
 * fields marked DatabaseField are columns, so apkUrl and isReport, like every field inherited from
 * AdEntity, are not stored in the table. It adds Java Serializable on top of the inherited
 * Parcelable, but the two carry different data. The inherited parcel methods write only AdEntity's
 * fields. Java serialization skips AdEntity's fields because that superclass is not Serializable,
 * and it reruns AdEntity's no-arg constructor, so isVisible comes back true and hzActId comes back
 * "".
 */
package com.lorvelia.housekeeper.ad.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 客户端首页
 */
@Keep
@DatabaseTable(tableName = "index_add")
public class TIndexAdEntity extends AdEntity implements Serializable {

    /**
     * ORMLite assigns this value when a row is inserted; it is 0 on objects that were never saved.
     */
    @DatabaseField(generatedId = true)
    private int    _id;                     //自动增长id

    @DatabaseField
    private String adid;

    @DatabaseField
    private String adname;

    @DatabaseField
    private String imgurl;

    @DatabaseField
    private String imgurl1;

    @DatabaseField
    private String imgurl2;

    @DatabaseField
    private String imgtype;

    @DatabaseField
    private String classname;

    @DatabaseField
    private String downloadurl;

    /**
     * begintime and endtime are raw longs; this class applies no unit conversion or range check to
     * them.
     */
    @DatabaseField
    private long   begintime;               //广告的开始时间

    @DatabaseField
    private long   endtime;                 //广告的结束时间

    /**
     * An int column; nothing here limits it to 0 or 1.
     */
    @DatabaseField
    private int    is_read;              //广告是否展示过

    @DatabaseField
    private String packagename;           //包名


    /**
     * Filled from the JSON key install but has no DatabaseField, so it is null on objects loaded
     * back from the table.
     */
    @SerializedName("install")
    private String apkUrl;               //Android apk下载地址

     /**
      * Plain int codes; this class does not use them itself.
      */
     public static final int TYPE_WEB=1;//web页面
     public static final int TYPE_PIC=2;//图片广告
     public static final int TYPE_DIARY=3;//日志详情
     public static final int TYPE_KNOWLEDGE=4;//装修知识
     public static final int TYPE_COMPANY=5;//公司信息
     public static final int TYPE_APP=6;//应用页面 用于跳转
     public static final int TYPE_APK_DOWNLOAd=9;//apk下载


    /**
     * Neither a column nor parceled, so it is false on every object loaded from the table.
     */
    private boolean isReport;//是否上报
    public boolean isReport() {
        return isReport;
    }

    public void setReport(boolean report) {
        isReport = report;
    }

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

    /**
     * Overwrites the generated key, which ORMLite uses to pick the row that an update or delete by
     * id touches.
     */
    public void set_id(int id) {
        _id = id;
    }
}
