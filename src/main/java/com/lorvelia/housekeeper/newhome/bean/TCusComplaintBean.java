/*
 * Parcelable record of one complaint, mostly strings plus an int ts_object, so it can be passed
 * between Android components. writeToParcel and the Parcel constructor move the fourteen fields in
 * one fixed order, and CREATOR rebuilds instances from that stream. Two getters turn empty
 * tree-name values into "" and store that back. getTs_object returns text looked up through
 * ComplaintRepository, not the stored int.
 */
package com.lorvelia.housekeeper.newhome.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.complaint2.ComplaintRepository;

public class TCusComplaintBean implements Parcelable {

    private String status;
    private String tsid;
    private String create_time;
    private String demo;
    private String ts_ywid;
    private String appeal_treenames;
    private String content_treenames;
    /**
     * Stored as an int code; the setter takes the int while the getter returns a String.
     */
    private int ts_object;
    private String object_name;
    private String object_id;
    private String yw_type;
    private String uphone;
    private String ts_src;
    private String pic_urls;

    /**
     * Public no-argument constructor; strings start null and ts_object 0.
     */
    public TCusComplaintBean() {
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written into the parcel.
        return 0;
    }

    public String getAppeal_treenames() {
        // A null or empty value is replaced by "" and kept, so after the first call neither this
        // getter nor the field yields null; the parcel carries whatever the field held at write
        // time.
        if (TextUtils.isEmpty(appeal_treenames)) {
            appeal_treenames = "";
        }
        return appeal_treenames;
    }

    public String getContent_treenames() {
        // Same null-to-"" rule as getAppeal_treenames.
        if (TextUtils.isEmpty(content_treenames)) {
            content_treenames = "";
        }
        return content_treenames;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDemo() {
        return demo;
    }

    public String getObject_id() {
        return object_id;
    }

    public String getObject_name() {
        return object_name;
    }

    public String getPic_urls() {
        return pic_urls;
    }

    public String getStatus() {
        return status;
    }

    public String getTs_object() {
        // Returns whatever ComplaintRepository.roleNameAt gives for the stored int, so the text
        // depends on that repository; the raw int has no getter.
        return ComplaintRepository.getInstance().roleNameAt(ts_object);
    }

    public String getTs_src() {
        return ts_src;
    }

    public String getTs_ywid() {
        return ts_ywid;
    }

    public String getTsid() {
        return tsid;
    }

    public String getUphone() {
        return uphone;
    }

    public String getYw_type() {
        return yw_type;
    }

    public void setAppeal_treenames(String appeal_treenames) {
        this.appeal_treenames = appeal_treenames;
    }

    public void setContent_treenames(String content_treenames) {
        this.content_treenames = content_treenames;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDemo(String demo) {
        this.demo = demo;
    }

    public void setObject_id(String object_id) {
        this.object_id = object_id;
    }

    public void setObject_name(String object_name) {
        this.object_name = object_name;
    }

    public void setPic_urls(String pic_urls) {
        this.pic_urls = pic_urls;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTs_object(int ts_object) {
        this.ts_object = ts_object;
    }

    public void setTs_src(String ts_src) {
        this.ts_src = ts_src;
    }

    public void setTs_ywid(String ts_ywid) {
        this.ts_ywid = ts_ywid;
    }

    public void setTsid(String tsid) {
        this.tsid = tsid;
    }

    public void setUphone(String uphone) {
        this.uphone = uphone;
    }

    public void setYw_type(String yw_type) {
        this.yw_type = yw_type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor exactly; adding, removing or moving a field on
        // one side only makes every later read pick up the wrong value.
        dest.writeString(this.status);
        dest.writeString(this.tsid);
        dest.writeString(this.create_time);
        dest.writeString(this.demo);
        dest.writeString(this.ts_ywid);
        dest.writeString(this.appeal_treenames);
        dest.writeString(this.content_treenames);
        // Written with writeInt, so the constructor must read this position with readInt.
        dest.writeInt(this.ts_object);
        dest.writeString(this.object_name);
        dest.writeString(this.object_id);
        dest.writeString(this.yw_type);
        dest.writeString(this.uphone);
        dest.writeString(this.ts_src);
        dest.writeString(this.pic_urls);
    }

    /**
     * Reads the fields back in writeToParcel's order; used by CREATOR.
     */
    protected TCusComplaintBean(Parcel in) {
        this.status = in.readString();
        this.tsid = in.readString();
        this.create_time = in.readString();
        this.demo = in.readString();
        this.ts_ywid = in.readString();
        this.appeal_treenames = in.readString();
        this.content_treenames = in.readString();
        this.ts_object = in.readInt();
        this.object_name = in.readString();
        this.object_id = in.readString();
        this.yw_type = in.readString();
        this.uphone = in.readString();
        this.ts_src = in.readString();
        this.pic_urls = in.readString();
    }

    /**
     * Android finds this field by name when unparceling, so it must stay public static final and
     * named CREATOR.
     */
    public static final Creator<TCusComplaintBean> CREATOR = new Creator<TCusComplaintBean>() {
        @Override
        public TCusComplaintBean createFromParcel(Parcel source) {
            return new TCusComplaintBean(source);
        }

        @Override
        public TCusComplaintBean[] newArray(int size) {
            // Returns an array of nulls of the requested size.
            return new TCusComplaintBean[size];
        }
    };
}
