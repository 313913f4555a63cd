/*
 * Gson model for the index page response: one object holding a list per section, each list made of
 * one of the nested classes. Gson fills each list from the JSON key in its @SerializedName, so the
 * Java name can differ from the key; fields without the annotation use their own names. Sections
 * missing from the JSON stay null, so callers must check each list before using it. Most nested
 * classes only have getters and are filled by reflection. PicListBean also implements
 * TSlideMultiType to supply a page route and a JSON parameter string.
 */
package com.lorvelia.api.entity.index;

import com.google.gson.annotations.SerializedName;
import com.lorvelia.api.entity.TSlideMultiType;

import java.util.List;

public class TIndexItemData {

    @SerializedName("dailyDesign")
    private List<DesignCase> dailyDesign;
    @SerializedName("dailyPic")
    private List<RecommendPicture> dailyPic;
    /**
     * The JSON key hotCompany fills the list named hotCompanies.
     */
    @SerializedName("hotCompany")
    private List<HotCompany> hotCompanies;
    @SerializedName("learnToDecorate")
    private List<LearnToDecoration> learnToDecorate;
    @SerializedName("liveDiaries")
    private List<LiveDiary> liveDiaries;
    /**
     * Its elements are the top-level TBidding class, not a nested one.
     */
    @SerializedName("biddingList")
    private List<TBidding> biddingList;
    @SerializedName("egg")
    private List<TIndexEgg> egg;
    @SerializedName("apply")
    private List<Apply> apply;
    /**
     * The JSON key newCaseUpdate fills the list named latestCase.
     */
    @SerializedName("newCaseUpdate")
    private List<LatestCase> latestCase;

    /**
     * No annotation, so Gson reads the key isTestCity; the value is 0 when the key is absent.
     */
    private int isTestCity;


    public List<Apply> getApply() {
        return apply;
    }

    public List<TBidding> getBiddingList() {
        return biddingList;
    }

    public List<DesignCase> getDailyDesign() {
        return dailyDesign;
    }

    public List<RecommendPicture> getDailyPic() {
        return dailyPic;
    }

    /**
     * 每日荐图
     */
    private List<DailySolaPic> dailySolaPic;

    public List<DailySolaPic> getDailySolaPic() {
        return dailySolaPic;
    }

    public void setDailySolaPic(List<DailySolaPic> dailySolaPic) {
        this.dailySolaPic = dailySolaPic;
    }

    public List<TIndexEgg> getEgg() {
        return egg;
    }

    public List<HotCompany> getHotCompanies() {
        return hotCompanies;
    }

    public int getIsTestCity() {
        return isTestCity;
    }

    public List<LatestCase> getLatestCase() {
        return latestCase;
    }

    public List<LearnToDecoration> getLearnToDecorate() {
        return learnToDecorate;
    }

    public List<LiveDiary> getLiveDiaries() {
        return liveDiaries;
    }

    @Override
    public String toString() {
        // Joins every section except dailySolaPic; each list prints through its elements' own
        // toString, and a null section prints as null.
        return "TIndexItemData{" +
                "egg=" + egg +
                ", biddingList=" + biddingList +
                ", apply=" + apply +
                ", learnToDecorate=" + learnToDecorate +
                ", liveDiaries=" + liveDiaries +
                ", dailyDesign=" + dailyDesign +
                ", dailyPic=" + dailyPic +
                ", isTestCity=" + isTestCity +
                ", hotCompanies=" + hotCompanies +
                ", latestCase=" + latestCase +
                '}';
    }

    /**
     * One entry of the apply section: an image, a link, an int type and a jump flag.
     */
    public class Apply {

        private String image;
        private String url;
        private int type;
        /**
         * native is a Java keyword and can't be a field name, so the JSON key native is mapped
         * onto nativeJump.
         */
        @SerializedName("native")
        private int nativeJump;

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }

        public int getType() {
            return type;
        }

        public int getNativeJump() {
            return nativeJump;
        }

        @Override
        public String toString() {
            return "Apply{" +
                    "image='" + image + '\'' +
                    ", url='" + url + '\'' +
                    ", type=" + type +
                    ", nativeJump=" + nativeJump +
                    '}';
        }
    }

    /**
     * One entry of the newCaseUpdate section, with its id kept as a string.
     */
    public class LatestCase {

        private String id;
        /**
         * The lowercase JSON key shortname is mapped onto the camel-case field.
         */
        @SerializedName("shortname")
        private String shortName;
        /**
         * The JSON key headPhoto fills cover here, the same key HotCompany maps to logo.
         */
        @SerializedName("headPhoto")
        private String cover;

        public String getCover() {
            return cover;
        }

        public String getId() {
            return id;
        }

        public String getShortName() {
            return shortName;
        }

        @Override
        public String toString() {
            return "LatestCase{" +
                    "id='" + id + '\'' +
                    ", shortName='" + shortName + '\'' +
                    ", cover='" + cover + '\'' +
                    '}';
        }
    }

    public class HotCompany {

        private String id;
        /**
         * headPhoto is read into logo; the field name differs from the key, so the annotation is
         * required.
         */
        @SerializedName("headPhoto")
        private String logo;

        public String getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        @Override
        public String toString() {
            return "HotCompany{" +
                    "id='" + id + '\'' +
                    ", logo='" + logo + '\'' +
                    '}';
        }
    }

    /**
     * One entry of the learnToDecorate section; every field keeps its JSON name, underscores
     * included, and only getters are provided.
     */
    public class LearnToDecoration {

        private String title;
        private String content;
        private String sjs_guest;
        private String puttime;
        private int visitnum;
        private String vlength;
        private String id;
        private String url;
        private String image;
        private String shareUrl;

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getPuttime() {
            return puttime;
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

        public String getUrl() {
            return url;
        }

        public int getVisitnum() {
            return visitnum;
        }

        public String getVlength() {
            return vlength;
        }

        @Override
        public String toString() {
            // shareUrl is the only field left out of this text.
            return "LearnToDecoration{" + "title='" + title + '\'' +
                    ", content='" + content + '\'' +
                    ", sjs_guest='" + sjs_guest + '\'' +
                    ", puttime='" + puttime + '\'' +
                    ", visitnum=" + visitnum +
                    ", vlength='" + vlength + '\'' +
                    ", id='" + id + '\'' +
                    ", url='" + url + '\'' +
                    ", image='" + image + '\'' +
                    '}';
        }
    }

    public class DesignCase {

        private String name;
        private String facePic;
        private String imgUrl;
        private String styleName;
        private String areaName;
        private String spaceName;
        private String putDate;
        private String nick;
        /**
         * The JSON id arrives as an int under the name designCaseId, while toString still wraps it
         * in quotes like text.
         */
        @SerializedName("id")
        private int designCaseId;

        public String getAreaName() {
            return areaName;
        }

        public int getDesignCaseId() {
            return designCaseId;
        }

        public String getFacePic() {
            return facePic;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getName() {
            return name;
        }

        public String getNick() {
            return nick;
        }

        public String getPutDate() {
            return putDate;
        }

        public String getSpaceName() {
            return spaceName;
        }

        public String getStyleName() {
            return styleName;
        }

        @Override
        public String toString() {
            return "DesignCase{" + "name='" + name + '\'' +
                    ", facePic='" + facePic + '\'' +
                    ", imgUrl='" + imgUrl + '\'' +
                    ", styleName='" + styleName + '\'' +
                    ", areaName='" + areaName + '\'' +
                    ", spaceName='" + spaceName + '\'' +
                    ", putDate='" + putDate + '\'' +
                    ", nick='" + nick + '\'' +
                    ", designCaseId='" + designCaseId + '\'' +
                    '}';
        }
    }

    /**
     * One entry of the liveDiaries section, mixing int counters with string fields that keep their
     * JSON names.
     */
    public class LiveDiary {

        /**
         * Public field with no accessors and absent from toString; it starts false unless the JSON
         * carries a hasShow key or a caller sets it.
         */
        public boolean hasShow;
        private int area;
        private String price;
        private String house_type_name;
        private String comm_name;
        private int diary_number;
        private String zxtype_name;
        private int chooseType;
        private String house_type;
        private String name;
        private String cover_image;
        private String id;
        private String owner_name;
        private String diary_content;
        private String owner_avatar;
        /**
         * Code outside TIndexItemData can get this list through getStyle but cannot name its
         * private element type.
         */
        private List<StyleBean> style;

        public int getArea() {
            return area;
        }

        public int getChooseType() {
            return chooseType;
        }

        public String getComm_name() {
            return comm_name;
        }

        public String getCover_image() {
            return cover_image;
        }

        public String getDiary_content() {
            return diary_content;
        }

        public int getDiary_number() {
            return diary_number;
        }

        public String getHouse_type() {
            return house_type;
        }

        public String getHouse_type_name() {
            return house_type_name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getOwner_avatar() {
            return owner_avatar;
        }

        public String getOwner_name() {
            return owner_name;
        }

        public String getPrice() {
            return price;
        }

        public List<StyleBean> getStyle() {
            return style;
        }

        public String getZxtype_name() {
            return zxtype_name;
        }


        @Override
        public String toString() {
            return "LiveDiary{" +
                    "area=" + area +
                    ", price='" + price + '\'' +
                    ", house_type_name='" + house_type_name + '\'' +
                    ", zxtype_name='" + zxtype_name + '\'' +
                    ", comm_name='" + comm_name + '\'' +
                    ", cover_image='" + cover_image + '\'' +
                    ", house_type='" + house_type + '\'' +
                    ", id='" + id + '\'' +
                    ", owner_name='" + owner_name + '\'' +
                    ", diary_content='" + diary_content + '\'' +
                    ", chooseType=" + chooseType +
                    ", name='" + name + '\'' +
                    ", diary_number=" + diary_number +
                    ", owner_avatar='" + owner_avatar + '\'' +
                    ", style=" + style +
                    '}';
        }
    }

    /**
     * Private and static, so only code inside TIndexItemData can name it; each entry pairs an int
     * type id with a text value.
     */
    private static class StyleBean {

        private int typeId;
        private String value;

        public int getTypeId() {
            return typeId;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return "StyleBean{" +
                    "typeId=" + typeId +
                    ", value='" + value + '\'' +
                    '}';
        }
    }

    /**
     * One dated group for the dailyPic section, holding the picture entries for that date.
     */
    public class RecommendPicture {

        private String date;
        private List<PictureData> picData;

        public String getDate() {
            return date;
        }

        public List<PictureData> getPicData() {
            return picData;
        }

        @Override
        public String toString() {
            return "RecommendPicture{" +
                    "date='" + date + '\'' +
                    ", picData=" + picData +
                    '}';
        }
    }

    public class PictureData {

        private String cover;
        private int count;
        private String webUrl;
        private String title;
        private int isCollection;
        /**
         * The JSON key oldcid is mapped onto oldCid; PictureDataList keeps the same key under its
         * own name, oldcid.
         */
        @SerializedName("oldcid")
        private String oldCid;
        /**
         * Each entry can carry its own list of picture records.
         */
        private List<PictureDataList> dataList;

        public int getCount() {
            return count;
        }

        public String getCover() {
            return cover;
        }

        public List<PictureDataList> getDataList() {
            return dataList;
        }

        public int getIsCollection() {
            return isCollection;
        }

        public String getOldCid() {
            return oldCid;
        }

        public String getTitle() {
            return title;
        }

        public String getWebUrl() {
            return webUrl;
        }

        @Override
        public String toString() {
            return "PictureData{" +
                    "count=" + count +
                    ", cover='" + cover + '\'' +
                    ", webUrl='" + webUrl + '\'' +
                    ", title='" + title + '\'' +
                    ", isCollection=" + isCollection +
                    ", oldCid='" + oldCid + '\'' +
                    ", dataList=" + dataList +
                    '}';
        }
    }

    /**
     * One picture record, with width and height stored apart from originWidth and originHeight; no
     * method here scales or compares them.
     */
    public class PictureDataList {

        private int albumPicNum;
        private String filename;
        private int height;
        private String id;
        private String pid;
        private String title;
        private int visible;
        private int width;
        private int originWidth;
        private int originHeight;
        private String oldcid;
        private String oldaid;
        private String caseid;

        public int getAlbumPicNum() {
            return albumPicNum;
        }

        public String getCaseid() {
            return caseid;
        }

        public String getFilename() {
            return filename;
        }

        public int getHeight() {
            return height;
        }

        public String getId() {
            return id;
        }

        public String getOldaid() {
            return oldaid;
        }

        public String getOldcid() {
            return oldcid;
        }

        public int getOriginHeight() {
            return originHeight;
        }

        public int getOriginWidth() {
            return originWidth;
        }

        public String getPid() {
            return pid;
        }

        public String getTitle() {
            return title;
        }

        public int getVisible() {
            return visible;
        }

        public int getWidth() {
            return width;
        }

        @Override
        public String toString() {
            return "PictureDataList{" +
                    "albumPicNum=" + albumPicNum +
                    ", filename='" + filename + '\'' +
                    ", height=" + height +
                    ", id='" + id + '\'' +
                    ", pid='" + pid + '\'' +
                    ", title='" + title + '\'' +
                    ", visible=" + visible +
                    ", width=" + width +
                    ", originWidth=" + originWidth +
                    ", originHeight=" + originHeight +
                    ", oldcid='" + oldcid + '\'' +
                    ", oldaid='" + oldaid + '\'' +
                    ", caseid='" + caseid + '\'' +
                    '}';
        }
    }

    /**
     * Static nested class, so it can be built without an enclosing TIndexItemData; it has setters,
     * like the dailySolaPic field that holds it.
     */
    public static class DailySolaPic {

        private String date;
        /**
         * Its elements are the inner PicListBean class; the list stays null when the JSON group
         * has no picList.
         */
        private List<PicListBean> picList;

        public String getDate() {
            return date;
        }

        public List<PicListBean> getPicList() {
            return picList;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setPicList(List<PicListBean> picList) {
            this.picList = picList;
        }
    }

    /**
     * One picture in a DailySolaPic group that can also open as a slide page through
     * TSlideMultiType; its ints default to 0 when their keys are missing.
     */
    public class PicListBean implements TSlideMultiType {

        private int oldaid;// 图片id
        private int pid;// 图集的id
        private int width;
        private int height;
        private String filename;

        public String getFilename() {
            return filename;
        }

        public int getHeight() {
            return height;
        }

        public int getOldaid() {
            return oldaid;
        }

        @Override
        public String getPageRouter() {
            // Every picture returns the same fixed route; only the string from getParamJson
            // differs between pictures.
            return "/prettypic/immersion/fragment";
        }

        @Override
        public String getParamJson() {
            // Built by string joining, with the oldaid field written under the key pid, so oldaid
            // 1234 gives {"pid":1234}; because the value is an int, it needs no quoting or
            // escaping.
            return "{\"pid\":" + oldaid + "}";
        }

        public int getPid() {
            return pid;
        }

        public int getWidth() {
            return width;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setOldaid(int oldaid) {
            this.oldaid = oldaid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
