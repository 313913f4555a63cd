/*
 * Represents a T:ContentCard card whose title, cover, urls, logo, price and ids are read from the
 * inherited bizObj map with "" or 0 as defaults. contentType drives the is3D, is2D and isCase
 * checks. hasShow is a private per-instance flag reached through its getter and setter.
 */
package com.lorvelia.im.custom.message.design;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorvelia.im.custom.message.TCommonMsgOne;

import io.rong.imlib.MessageTag;

@MessageTag(
        value = "T:ContentCard",
        flag = 3
)
public class TContentCardMsg extends TCommonMsgOne {

    public TContentCardMsg() {
    }

    /**
     * Lives only on this object; writeToParcel here adds nothing beyond super, so this flag is not
     * among the state it writes.
     */
    private boolean hasShow;



    protected TContentCardMsg(Parcel in) {
        super(in);
    }

    public TContentCardMsg(byte[] data) {
        super(data);
    }


    public boolean isHasShow() {
        return hasShow;
    }

    public void setHasShow(boolean hasShow) {
        this.hasShow = hasShow;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public String getTitle() {
      return bizObj!=null && bizObj.containsKey("title")? String.valueOf(bizObj.get("title")):"";
    }

    public String getCoverUrl() {
        return bizObj!=null && bizObj.containsKey("coverUrl")? String.valueOf(bizObj.get("coverUrl")):"";
    }

    public String getCoverInfo() {
        return bizObj!=null && bizObj.containsKey("coverInfo")? String.valueOf(bizObj.get("coverInfo")):"";
    }
    public String getRouteUrl() {
        // The method name differs from its key: it reads routerUrl.
        return bizObj!=null && bizObj.containsKey("routerUrl")? String.valueOf(bizObj.get("routerUrl")):"";
    }

    /**
     * Overrides the inherited getUrl so the value comes from bizObj's url key, giving "" when the
     * key is missing.
     */
    @Override
    public String getUrl() {
        return bizObj!=null && bizObj.containsKey("url")? String.valueOf(bizObj.get("url")):"";
    }

    public String getLogoPic() {
        return bizObj!=null && bizObj.containsKey("logoPic")? String.valueOf(bizObj.get("logoPic")):"";
    }

    public String getCasePrice() {
        return bizObj!=null && bizObj.containsKey("casePrice")? String.valueOf(bizObj.get("casePrice")):"";
    }
    public int getYId() {
        // The map must hold each numeric field as a Double, truncated to int; 0 means the key was
        // absent.
        return (int)(bizObj!=null && bizObj.containsKey("yid")? (double)(bizObj.get("yid")):0);
    }

    public int getDesignerId() {
        return (int)(bizObj!=null && bizObj.containsKey("designerId")? (double)(bizObj.get("designerId")):0);
    }

    public int getContentType() {   ///1-3D（城乡规划），2-2D(城乡规划)， 3-实景(集团聚合)
        return (int)(bizObj!=null && bizObj.containsKey("contentType")? (double)(bizObj.get("contentType")):0);
    }

    public int getCompanyId() { return (int)(bizObj!=null && bizObj.containsKey("companyId")? (double)(bizObj.get("companyId")):0);}

    public boolean is3D() {
        // A missing contentType yields 0, so is3D, is2D and isCase are all false for such a card.
        return getContentType() == 1;
    }
    public boolean is2D() {
        return getContentType() == 2;
    }

    public boolean isCase() {
        return getContentType() == 3;
    }

    /**
     * Recreates cards through the Parcel constructor; hasShow starts false on each rebuilt
     * instance.
     */
    public static final Parcelable.Creator<TContentCardMsg> CREATOR = new Parcelable.Creator<TContentCardMsg>() {
        @Override
        public TContentCardMsg createFromParcel(Parcel source) {
            return new TContentCardMsg(source);
        }

        @Override
        public TContentCardMsg[] newArray(int size) {
            return new TContentCardMsg[size];
        }
    };
}
