/*
 * Maps one list entry both from JSON, through Gson @Expose and @SerializedName names, and to the
 * ORMLite table mtlocale, where localid is the primary key. Some values exist in only one form:
 * newImages and tStyles come from JSON but are not columns, so their getters write newPic1 to
 * newPic3 and styleString, which are columns, and fall back to those when the JSON field is null.
 * ORMLite reads fields directly by default, so the cached columns hold the JSON values only once
 * those getters have run. getCoverPhoto also rewrites its field when read, and the ad and
 * display-state fields are plain properties outside both mappings.
 */
package com.lorvelia.api.entity.locale;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.lorvelia.api.entity.base.TIdentifyEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@DatabaseTable(tableName = "mtlocale")
public class TLocale  extends TIdentifyEntity implements Serializable{

    public boolean canJump() {
        return  status == 1 || (status == 3 && uidstatus == 1);
    }

    @Expose
    @SerializedName("diary_content")
    @DatabaseField
    public String newTitle;

    /**
     * Not a column; at most three of these images persist, through newPic1 to newPic3.
     */
    @Expose
    @SerializedName("diary_image")
    public String[] newImages;

    /**
     * Initialised together with newTime and newUser in field declarations, which run in the
     * no-argument constructor, so a JSON response lacking these keys leaves them non-null.
     */
    @Expose
    @SerializedName("recent_event")
    @DatabaseField
    public String newEventName = "";

    @Expose
    @SerializedName("recent_time")
    @DatabaseField
    public String newTime = "";

    @Expose
    @SerializedName("recent_user")
    @DatabaseField
    public String newUser = "";

    /**
     * ORMLite needs this no-argument constructor to build rows when reading them, and field
     * initialisers run through it.
     */
    public  TLocale(){
    }

    /**
     * Primary key of mtlocale, read from the JSON key id.
     */
    @Expose
    @SerializedName("id")
    @DatabaseField(id = true)
    public String localid;


    @Expose
    @SerializedName("name")
    @DatabaseField
    public String name; // 日记名称

    @Expose
    @SerializedName("community_name")
    @DatabaseField
    public String communityName; // 小区名字

    @Expose
    @SerializedName("community_id")
    public String communityId;

    @Expose
    @SerializedName("owner_name")
    @DatabaseField
    public String ownerName; // 业主名字

    @Expose
    @SerializedName("owner_id")
    @DatabaseField
    public String ownerId; // 业主ID

    @Expose
    @SerializedName("area")
    @DatabaseField
    public String area;

    /**
     * Not a column; getStyleString flattens these names into styleString, which is stored.
     */
    @Expose
    @SerializedName("style")
    public List<TStyle>   tStyles;

    /**
     * Column only, with no JSON key; holds the last string built by getStyleString.
     */
    @DatabaseField
    public String styleString;

    @Expose
    @SerializedName("tag_image")
    @DatabaseField
    public String tagImage;

    @Expose
    @SerializedName("owner_avatar")
    @DatabaseField
    public String ownerPhoto;

    @Expose
    @SerializedName("house_type")
    @DatabaseField
    public String houseType;

    @Expose
    @SerializedName("latest_diary_update_time")
    @DatabaseField
    public String updateTime;

    @Expose
    @SerializedName("comment_number")
    @DatabaseField
    public String commentNum;

    @Expose
    @SerializedName("like_num")
    @DatabaseField
    public String likeNum;

    @Expose
    @SerializedName("view_num")
    @DatabaseField
    public String viewNum;

    @Expose
    @SerializedName("small_tag_name")
    @DatabaseField
    public String subProgressName;

    @Expose
    @SerializedName("city_name")
    @DatabaseField
    public String cityName; // 城市名字

    @Expose
    @SerializedName("town_name")
    @DatabaseField
    public String townName;

    @Expose
    @SerializedName("cover_image")
    @DatabaseField
    public String coverPhoto; // 图片

    @Expose
    @SerializedName("diary_number")
    @DatabaseField
    public int diaryNum; //日记数

    @Expose
    @SerializedName("house_type_name")
    @DatabaseField
    public String houseTypeName; // 户型名字 "三室两厅"

    @Expose
    @SerializedName("progress_name")
    @DatabaseField
    public String progressName;

    /**
     * Column only, not mapped from JSON; set through setTimestamp.
     */
    @DatabaseField
    public long timestamp;


    @Expose
    @SerializedName("toptag_name")
    @DatabaseField
    public String topTagName;



    @Expose
    @SerializedName("toptag_color")
    @DatabaseField
    public String toptagColor;


    @Expose
    @SerializedName("product_price")
    @DatabaseField
    public String productPrice;

    /**
     * Read from JSON but not stored as a column.
     */
    @Expose
    @SerializedName("distance")
    public String distance;

    /**
     * newPic1 to newPic3 are columns with no JSON key; their getters below fill them from
     * newImages.
     */
    @DatabaseField
    public String newPic1;

    @DatabaseField
    public String newPic2;


    @DatabaseField
    public String newPic3;


    /**
     * comm_name and enctime carry no annotations, so they are not database columns and change here
     * only through their setters.
     */
    private String comm_name;


    private int enctime;

    public void setEnctime(int enctime) {
        this.enctime = enctime;
    }

    public int getEnctime() {
        return enctime;
    }

    public String getComm_name() {
        return comm_name;
    }

    public void setComm_name(String comm_name) {
        this.comm_name = comm_name;
    }

    /**
     * Takes the last element of newImages and caches it in the column field; an empty array clears
     * it to null. When newImages is null, the stored value is returned unchanged, so a row loaded
     * from the database still yields its picture.
     */
    public String getNewPic1() {
        if (newImages != null) {
            newPic1 = newImages.length > 0 ? newImages[newImages.length - 1] : null;
        }
        return newPic1;
    }

    /**
     * Second from the end: with images [a, b, c] this yields b; with a single image it clears
     * newPic2 to null.
     */
    public String getNewPic2() {
        if (newImages != null) {
            newPic2 = newImages.length > 1 ? newImages[newImages.length - 2] : null;
        }
        return newPic2;
    }

    /**
     * Third from the end, so [a, b, c] gives a; fewer than three images clears newPic3 to null.
     */
    public String getNewPic3() {
        if (newImages != null) {
            newPic3 = newImages.length > 2 ? newImages[newImages.length - 3] : null;
        }
        return newPic3;
    }

    /**
     * The fallback list is built only when newImages is null, from the stored newPic1 to newPic3
     * columns; null is returned if none of them is stored.
     */
    public String[] getNewImages() {
        // The rebuilt list follows newPic1, newPic2, newPic3, which reverses the original order:
        // an array [a, b, c] cached earlier comes back as [c, b, a].
        List<String> list = new ArrayList<>();
        if (newImages == null) {
            if (getNewPic1() != null) {
                list.add(getNewPic1());
            }
            if (getNewPic2() != null) {
                list.add(getNewPic2());
            }
            if (getNewPic3() != null) {
                list.add(getNewPic3());
            }
            // An empty list falls through to return newImages, which is null on this path.
            if (list.size() > 0)
                return list.toArray(new String[list.size()]);

        }

        return newImages;
    }

    /**
     * Does not refresh newPic1 to newPic3; they follow the new array only when their getters next
     * run.
     */
    public void setNewImages(String[] newImages) {
        this.newImages = newImages;
    }

    public void setNewPic3(String newPic3) {
        this.newPic3 = newPic3;
    }

    public void setNewPic2(String newPic2) {
        this.newPic2 = newPic2;
    }

    public void setNewPic1(String newPic1) {
        this.newPic1 = newPic1;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getToptagColor() {
        return toptagColor;
    }

    public void setToptagColor(String toptagColor) {
        this.toptagColor = toptagColor;
    }

    public String getTopTagName() {
        return topTagName;
    }

    public void setTopTagName(String topTagName) {
        this.topTagName = topTagName;
    }

    /**
     * The ad fields from adTitle to adImgWidth have no annotations and are not database columns.
     */
    private String adTitle;

    public String getAdTitle() {
        return adTitle;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    private String adDescription;
    private boolean isAd;

    private String adLinkUrl;
    private String adApkUrl;

    public String getAdDescription() {
        return adDescription;
    }

    public void setAdDescription(String adDescription) {
        this.adDescription = adDescription;
    }

    public boolean isAd() {
        return isAd;
    }

    public void setAd(boolean ad) {
        isAd = ad;
    }

    public String getAdLinkUrl() {
        return adLinkUrl;
    }

    public void setAdLinkUrl(String adLinkUrl) {
        this.adLinkUrl = adLinkUrl;
    }

    public String getAdApkUrl() {
        return adApkUrl;
    }

    public void setAdApkUrl(String adApkUrl) {
        this.adApkUrl = adApkUrl;
    }

    /**
     * status, uidstatus and hasShown are public but not columns; canJump reads the first two.
     */
    public int status;

    public int uidstatus;

    public boolean hasShown;

    private int adLinkType;

    public int getAdLinkType() {
        return adLinkType;
    }

    public void setAdLinkType(int adLinkType) {
        this.adLinkType = adLinkType;
    }

    private int adImgHeight;

    private int adImgWidth;

    public int getAdImgHeight() {
        return adImgHeight;
    }

    public void setAdImgHeight(int adImgHeight) {
        this.adImgHeight = adImgHeight;
    }

    public int getAdImgWidth() {
        return adImgWidth;
    }

    public void setAdImgWidth(int adImgWidth) {
        this.adImgWidth = adImgWidth;
    }

    public void setHasShown(boolean hasShown) {
        this.hasShown = hasShown;
    }

    public boolean isHasShown() {
        return hasShown;
    }

    /**
     * A separate flag from hasShown with its own accessors; setting one never changes the other.
     * It starts false.
     */
    private boolean isShown = false;

    public boolean isShown() {
        return isShown;
    }

    public void setShown(boolean shown) {
        isShown = shown;
    }

    public List<TStyle> gettStyles() {
        return tStyles;
    }

    public void settStyles(List<TStyle> tStyles) {
        this.tStyles = tStyles;
    }

    /**
     * A single style gives its name alone; several styles are each followed by two spaces, so "A
     * B  " keeps a trailing separator. No styles gives the stored styleString, or "" if none is stored.
     */
    public String getStyleString() {
        StringBuffer buffer = new StringBuffer();
        if (gettStyles() != null && gettStyles().size() > 0) {
            if (gettStyles().size() == 1) {
                buffer.append(gettStyles().get(0).getName());
            } else {
                for (TStyle style : gettStyles()) {
                    buffer.append(style.getName()).append("  ");
                }

            }
            // Overwrites the stored column with the freshly built value, so a later save persists
            // the flattened names.
            styleString = buffer.toString();
        }
        return styleString != null ? styleString : "";
    }

    public void setStyleString(String styleString) {
        this.styleString = styleString;
    }

    public String budget;



    public String getName() {
        return name;
    }

    public String getCommunityName() {
        return communityName;
    }
     public String getCommunityId(){
         return communityId;
     }

    public String getOwnerName() {
        return ownerName;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getArea() {
        return area;
    }

    public String getTagImage() {
        return tagImage;
    }

    public String getOwnerPhoto() {
        return ownerPhoto;
    }

    public String getHouseType() {
        return houseType;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public String getViewNum() {
        return viewNum;
    }

    public String getSubProgressName() {
        return subProgressName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getTownName() {
        return townName;
    }

    /**
     * Network images, those whose URL starts with http, ending in .png or .jpg are rewritten to
     * the _560x315M form and stored back, e.g. a name a.jpg becomes a_560x315M.jpg. The endsWith
     * guard stops repeated calls from adding the suffix twice, and local paths or other extensions
     * are returned unchanged.
     */
    public String getCoverPhoto() {
        if (coverPhoto == null) {
            return null;
        }
        if (coverPhoto.endsWith(".png") && !coverPhoto.endsWith("_560x315M.png") && coverPhoto.startsWith("http")) {
            coverPhoto = coverPhoto.replace(".png", "_560x315M.png");
        } else if (coverPhoto.endsWith(".jpg") && !coverPhoto.endsWith("_560x315M.jpg") && coverPhoto.startsWith("http")) {
            coverPhoto = coverPhoto.replace(".jpg", "_560x315M.jpg");
        }

        return coverPhoto;
    }

    public int getDiaryNum() {
        return diaryNum;
    }

    public String getHouseTypeName() {
        return houseTypeName;
    }

    public String getNewTitle() {
        return newTitle;
    }


    public String getNewEventName() {
        return newEventName;
    }

    public String getNewTime() {
        return newTime;
    }

    public String getNewUser() {
        return newUser;
    }

    public String getProgressName() {
        return progressName;
    }

    public long getTimestamp() {
        return timestamp;
    }


    public String getLocalid() {
        return localid;
    }


    //=========setter============
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setCommunityId(String communityId){
        this.communityId = communityId;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setTagImage(String tagImage) {
        this.tagImage = tagImage;
    }

    public void setOwnerPhoto(String ownerPhoto) {
        this.ownerPhoto = ownerPhoto;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public void setViewNum(String viewNum) {
        this.viewNum = viewNum;
    }

    public void setSubProgressName(String subProgressName) {
        this.subProgressName = subProgressName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    /**
     * Stores the value as given; the size suffix is only added when getCoverPhoto is next read.
     */
    public void setCoverPhoto(String coverPhoto) {
        this.coverPhoto = coverPhoto;
    }

    public void setDiaryNum(int diaryNum) {
        this.diaryNum = diaryNum;
    }

    public void setHouseTypeName(String houseTypeName) {
        this.houseTypeName = houseTypeName;
    }

    public void setNewTitle(String newTitle) {
        this.newTitle = newTitle;
    }


    public void setNewEventName(String newEventName) {
        this.newEventName = newEventName;
    }

    public void setNewTime(String newTime) {
        this.newTime = newTime;
    }

    public void setNewUser(String newUser) {
        this.newUser = newUser;
    }

    public void setProgressName(String progressName) {
        this.progressName = progressName;
    }

    public void setLocalid(String localid) {
        this.localid = localid;
    }


    /**
     * newImages is printed through Arrays.toString, which shows null as "null"; newPic1 to newPic3
     * and styleString print their last cached values, not what the getters would compute now.
     */
    @Override
    public String toString() {
        return "TLocale{" +
                "name='" + name + '\'' +
                ", communityName='" + communityName + '\'' +
                ", communityId='" + communityId + '\'' +
                ", ownerName='" + ownerName + '\'' +
                ", ownerId='" + ownerId + '\'' +
                ", area='" + area + '\'' +
                ", tStyles=" + tStyles +
                ", styleString='" + styleString + '\'' +
                ", tagImage='" + tagImage + '\'' +
                ", ownerPhoto='" + ownerPhoto + '\'' +
                ", houseType='" + houseType + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", commentNum='" + commentNum + '\'' +
                ", likeNum='" + likeNum + '\'' +
                ", viewNum='" + viewNum + '\'' +
                ", subProgressName='" + subProgressName + '\'' +
                ", cityName='" + cityName + '\'' +
                ", townName='" + townName + '\'' +
                ", coverPhoto='" + coverPhoto + '\'' +
                ", diaryNum=" + diaryNum +
                ", houseTypeName='" + houseTypeName + '\'' +
                ", newTitle='" + newTitle + '\'' +
                ", newImages=" + Arrays.toString(newImages) +
                ", newEventName='" + newEventName + '\'' +
                ", newTime='" + newTime + '\'' +
                ", newUser='" + newUser + '\'' +
                ", progressName='" + progressName + '\'' +
                ", timestamp=" + timestamp +
                ", localid='" + localid + '\'' +
                ", topTagName='" + topTagName + '\'' +
                ", toptagColor='" + toptagColor + '\'' +
                ", productPrice='" + productPrice + '\'' +
                ", distance='" + distance + '\'' +
                ", newPic1='" + newPic1 + '\'' +
                ", newPic2='" + newPic2 + '\'' +
                ", newPic3='" + newPic3 + '\'' +
                ", comm_name='" + comm_name + '\'' +
                ", enctime=" + enctime +
                ", adTitle='" + adTitle + '\'' +
                ", adDescription='" + adDescription + '\'' +
                ", isAd=" + isAd +
                ", adLinkUrl='" + adLinkUrl + '\'' +
                ", adApkUrl='" + adApkUrl + '\'' +
                '}';
    }
}
