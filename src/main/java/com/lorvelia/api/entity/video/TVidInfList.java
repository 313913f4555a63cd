/*
 * Video record that is both an ORMLite table row and a Parcelable. ORMLite reads and writes the
 * annotated fields, while writeToParcel and the private Parcel constructor move the full state
 * between Android components. The two parcel methods form a positional pair, so each field must be
 * written and read at the same position in the stream.
 */
package com.lorvelia.api.entity.video;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * ORMLite maps the class to video_history, with _id as the key and the eleven annotated string
 * fields as columns.
 */
@DatabaseTable(tableName = "video_history")
public class TVidInfList implements Parcelable {
    /**
     * Android calls this to rebuild objects from a Parcel; createFromParcel delegates to the
     * private constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<TVidInfList> CREATOR = new Creator<TVidInfList>() {
        @Override
        public TVidInfList createFromParcel(Parcel source) {
            return new TVidInfList(source);
        }

        @Override
        public TVidInfList[] newArray(int size) {
            return new TVidInfList[size];
        }
    };
    /**
     * ORMLite fills this in on insert because generatedId is set; an object that was never stored
     * keeps 0.
     */
    @DatabaseField(generatedId = true)
    private int _id;
    private int commentNum;
    private int praiseNum;
    private int collectNum;
    @DatabaseField
    private String vid;
    @DatabaseField
    private String sjs_guest;
    @DatabaseField
    private String image;
    @DatabaseField
    private String vlength;
    @DatabaseField
    private String puttime;
    @DatabaseField
    private String title;
    @DatabaseField
    private String content;
    @DatabaseField
    private String url;
    @DatabaseField
    private String visitnum;
    @DatabaseField
    private String type;
    @DatabaseField
    private String serial;
    private String shareUrl;
    private boolean isCollection;
    private boolean report;

    /**
     * ORMLite builds rows through a no-argument constructor, so this one has to stay.
     */
    public TVidInfList() {
    }

    /**
     * Reads 4 ints, 12 strings and a byte in exactly the order writeToParcel emits them; moving or
     * skipping one read shifts every later field onto the wrong value.
     */
    private TVidInfList(Parcel in) {
        this._id = in.readInt();
        this.commentNum = in.readInt();
        this.praiseNum = in.readInt();
        this.collectNum = in.readInt();
        this.vid = in.readString();
        this.sjs_guest = in.readString();
        this.image = in.readString();
        this.vlength = in.readString();
        this.puttime = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.url = in.readString();
        this.visitnum = in.readString();
        this.type = in.readString();
        this.serial = in.readString();
        this.shareUrl = in.readString();
        // Only a byte of 1 reads as true; any other value reads as false.
        this.isCollection = in.readByte() == 1;
    }

    public int getCollectNum() {
        return collectNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public String getPuttime() {
        return puttime;
    }

    public String getSerial() {
        return serial;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSjs_guest() {
        return sjs_guest;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getVid() {
        return vid;
    }

    public String getVisitnum() {
        return visitnum;
    }

    public String getVlength() {
        return vlength;
    }

    public int get_id() {
        return _id;
    }

    public boolean isCollection() {
        return isCollection;
    }

    public boolean isReport() {
        return report;
    }

    public void setCollectNum(int collectNum) {
        this.collectNum = collectNum;
    }

    public void setCollection(boolean collection) {
        isCollection = collection;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPuttime(String puttime) {
        this.puttime = puttime;
    }

    public void setReport(boolean report) {
        this.report = report;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSjs_guest(String sjs_guest) {
        this.sjs_guest = sjs_guest;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setVisitnum(String visitnum) {
        this.visitnum = visitnum;
    }

    public void setVlength(String vlength) {
        this.vlength = vlength;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    /**
     * Debug text that lists every value the parcel carries, with the counts and the collection
     * flag after the strings.
     */
    @Override
    public String toString() {
        return "TVidInfList{" +
                "_id=" + _id +
                ", vid='" + vid + '\'' +
                ", sjs_guest='" + sjs_guest + '\'' +
                ", image='" + image + '\'' +
                ", vlength='" + vlength + '\'' +
                ", puttime='" + puttime + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", url='" + url + '\'' +
                ", visitnum='" + visitnum + '\'' +
                ", type='" + type + '\'' +
                ", serial='" + serial + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                ", commentNum=" + commentNum +
                ", praiseNum=" + praiseNum +
                ", collectNum=" + collectNum +
                ", isCollection=" + isCollection +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract for the private constructor: ints first, then strings from
        // vid to shareUrl, then the collection flag.
        dest.writeInt(this._id);
        dest.writeInt(this.commentNum);
        dest.writeInt(this.praiseNum);
        dest.writeInt(this.collectNum);
        dest.writeString(this.vid);
        dest.writeString(this.sjs_guest);
        dest.writeString(this.image);
        dest.writeString(this.vlength);
        dest.writeString(this.puttime);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.url);
        dest.writeString(this.visitnum);
        dest.writeString(this.type);
        dest.writeString(this.serial);
        dest.writeString(this.shareUrl);
        // The boolean goes out as a single byte, 1 or 0, which matches the readByte() == 1 check
        // on the read side.
        dest.writeByte(this.isCollection ? (byte) 1 : (byte) 0);
    }
}
