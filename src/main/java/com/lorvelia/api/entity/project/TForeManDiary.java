/*
 * Plain data holder for one diary record: its text, a creation time in both String and long form,
 * ids and names, a picture list and two more strings. Only pics carries Gson annotations; every
 * other field keeps its own name as its JSON key.
 */
package com.lorvelia.api.entity.project;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TForeManDiary {

    private String content;
    private String ctime;
    /**
     * Being a long, this reads as 0 when absent, whereas the String ctime stays null.
     */
    private long ctimeformatnumber;
    private String diaryid;
    private String gcjdid;
    private String gcjdname;


    @Expose
    @SerializedName(value = "picture")
    private List<TBasePic> pics;

    private String wlhead;
    private String wlname;


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public long getCtimeformatnumber() {
        return ctimeformatnumber;
    }

    public void setCtimeformatnumber(long ctimeformatnumber) {
        this.ctimeformatnumber = ctimeformatnumber;
    }

    public String getDiaryid() {
        return diaryid;
    }

    public void setDiaryid(String diaryid) {
        this.diaryid = diaryid;
    }

    public String getGcjdid() {
        return gcjdid;
    }

    public void setGcjdid(String gcjdid) {
        this.gcjdid = gcjdid;
    }

    public String getGcjdname() {
        return gcjdname;
    }

    public void setGcjdname(String gcjdname) {
        this.gcjdname = gcjdname;
    }

    public List<TBasePic> getPics() {
        return pics;
    }

    public void setPics(List<TBasePic> pictures) {
        // The parameter named pictures lands in pics; the list reference is kept, not copied.
        this.pics = pictures;
    }

    public String getWlhead() {
        return wlhead;
    }

    public void setWlhead(String wlhead) {
        this.wlhead = wlhead;
    }

    public String getWlname() {
        return wlname;
    }

    public void setWlname(String wlname) {
        this.wlname = wlname;
    }

}
