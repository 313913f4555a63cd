/*
 * Models a comment list reply and the row objects a MultiItemEntity list shows. The top level
 * carries company, code, message and user header data plus a list of TComment groups. Each
 * TComment holds TCommentItem entries, and each entry holds TCommentMedia pictures or videos.
 * TComment, TCommentRetry and TCommentUnPass extend TCommentMulti and override getItemType to
 * return ITEM, RETRY or UN_PASS, while a bare TCommentMulti reports AD, so one list can mix groups
 * with the other row kinds.
 */
package com.lorvelia.api.entity.newhome;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.lorvelia.api.entity.TAllInOneWrapper;

import java.io.Serializable;
import java.util.List;

public class TCommentList implements Serializable {

    /**
     * Package-private, so code in this package reads it directly; it is null when the reply has no
     * comment array.
     */
    List<TComment> comment;

    public List<TComment> getComment() {
        return comment;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public TAllInOneWrapper.TMsg getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }

    /**
     * Returns a String and has nothing to do with MultiItemEntity.getItemType, which this outer
     * class does not implement.
     */
    public String getItemType() {
        return itemType;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getUsername() {
        return username;
    }


    private String company;

    private TAllInOneWrapper.TMsg msg;

    private int code;

    String itemType;

    String userImage;

    String username;

    /**
     * One entry inside a TComment group, matched to JSON keys by field name, so pl_id keeps its
     * underscore form here while TComment maps the same key to commentId.
     */
    public static class TCommentItem implements Serializable {
        int id;
        String demo;

        String puttime;
        int fwtd;
        int sjsp;
        int indentity;
        int ispass;
        int star;
        int offer_score;
        List<String> filename;// 评论图片的路径
        /**
         * A second media list next to filename; each TCommentMedia carries its own type, so
         * pictures and videos can be told apart.
         */
        List<TCommentMedia> files;
        int pl_id;
        int type;
        int yid;
        String nodeName;


        /**
         * Each score starts at -1 instead of 0, so a score of 0 and a score never assigned are
         * different values.
         */
        public int workScore = -1; // 施工
        public int designerScore = -1; // 设计师
        public int managerScore = -1; // 项目经理

        boolean edit;

        public List<TCommentMedia> getFiles() {
            return files;
        }

        public boolean isEdit() {
            return edit;
        }

        public void setEdit(boolean edit) {
            this.edit = edit;
        }

        public void setFiles(List<TCommentMedia> files) {
            this.files = files;
        }

        public int getStar() {
            return star;
        }

        public int getOffer_score() {
            return offer_score;
        }

        public List<String> getFilename() {
            return filename;
        }

        public int getIndentity() {
            return indentity;
        }

        public String getDemo() {
            return demo;
        }

        public int getFwtd() {
            return fwtd;
        }

        public int getId() {
            return id;
        }

        public String getPuttime() {
            return puttime;
        }

        public int getSjsp() {
            return sjsp;
        }


        public int getIspass() {
            return ispass;
        }

        public int getPlId() {
            return pl_id;
        }

        public int getType() {
            return type;
        }

        public int getYid() {
            return yid;
        }

        public void setDemo(String demo) {
            this.demo = demo;
        }

        public void setPuttime(String puttime) {
            this.puttime = puttime;
        }

        public void setFwtd(int fwtd) {
            this.fwtd = fwtd;
        }

        public void setSjsp(int sjsp) {
            this.sjsp = sjsp;
        }

        public void setIndentity(int indentity) {
            this.indentity = indentity;
        }

        public void setIspass(int ispass) {
            this.ispass = ispass;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public void setOffer_score(int offer_score) {
            this.offer_score = offer_score;
        }

        public void setFilename(List<String> filename) {
            this.filename = filename;
        }

        public void setPl_id(int pl_id) {
            this.pl_id = pl_id;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setYid(int yid) {
            this.yid = yid;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNodeName() {
            return nodeName;
        }

        public void setNodeName(String nodeName) {
            this.nodeName = nodeName;
        }

        // 是否处于未通过审核状态
        public boolean isNoPass() {
            // True only for ISPASS_NOPASS (2); ispass 3 (pending) or 0 both give false.
            return ispass == IsPassConstant.ISPASS_NOPASS;
        }

        /**
         * Prints the server fields listed but not files, nodeName, edit or the three -1-based
         * scores.
         */
        @Override
        public String toString() {
            return "TCommentItem{" +
                    "id=" + id +
                    ", demo='" + demo + '\'' +
                    ", puttime='" + puttime + '\'' +
                    ", fwtd=" + fwtd +
                    ", sjsp=" + sjsp +
                    ", indentity=" + indentity +
                    ", ispass=" + ispass +
                    ", star=" + star +
                    ", offer_score=" + offer_score +
                    ", filename=" + filename +
                    ", pl_id=" + pl_id +
                    ", type=" + type +
                    ", yid=" + yid +
                    '}';
        }

        /**
         * Interface members are implicitly public static final, so these are compile-time int
         * constants compared directly with ispass.
         */
        public interface IsPassConstant {
            int ISPASS_NOTEST = 0;// 没有进行质检，状态是未知
            int ISPASS_PASS = 1;// 质检通过
            int ISPASS_NOPASS = 2;// 质检不通过
            int ISPASS_PENDING = 3;// 等待中
        }

    }

    /**
     * One media entry of a comment item; PIC and VIDEO hold the two values that the type field's
     * comment lists.
     */
    public static class TCommentMedia implements Serializable {

        public static final String PIC = "pic";
        public static final String VIDEO = "video";
        String src;

        String coverSrc;
        String coverWebpSrc;
        String type; // pic 表示图片；video 表示视频。

        String webpThumb;

        /**
         * Public and without accessors, so it is read and written directly, and it is 0 when never
         * set.
         */
        public long videoId;

        public void setSrc(String src) {
            this.src = src;
        }

        public String getCoverSrc() {
            return coverSrc;
        }

        public String getSrc() {
            return src;
        }

        public void setCoverSrc(String coverSrc) {
            this.coverSrc = coverSrc;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        // 依次回退到 coverWebpSrc、coverSrc
        public String getWebpThumb() {
            // TextUtils.isEmpty treats both null and "" as missing. With webpThumb "" and
            // coverWebpSrc null, the call falls through to coverSrc, which is returned unchecked
            // and may itself be null.
            if (!TextUtils.isEmpty(webpThumb))
                return webpThumb;
            if (!TextUtils.isEmpty(coverWebpSrc))
                return coverWebpSrc;
            return coverSrc;
        }

        public void setWebpThumb(String webpThumb) {
            this.webpThumb = webpThumb;
        }
    }

    public String getCompanyId() {
        return companyId;
    }

    /**
     * Read through getCompanyId; with no setter, only deserialization or code in this package sets
     * it.
     */
    String companyId;
    /**
     * Row-type ids returned by the getItemType overrides below; if they are not kept distinct, two
     * row kinds report the same type.
     */
    public static final int ITEM = 1;
    public static final int AD = 2;
    public static final int RETRY = 3;
    public static final int UN_PASS = 4;


    /**
     * Base row type that reports AD when used bare. It is not Serializable, so fields added here
     * would be skipped when a TComment is serialized, and this class's no-argument constructor
     * runs on deserialization instead.
     */
    public static class TCommentMulti implements MultiItemEntity {
        @Override
        public int getItemType() {
            return AD;
        }
    }

    /**
     * Has no fields; only its getItemType value of RETRY sets it apart.
     */
    public static class TCommentRetry extends TCommentMulti implements MultiItemEntity {
        @Override
        public int getItemType() {
            return RETRY;
        }
    }

    /**
     * Like TCommentRetry, it has no fields and differs only by reporting UN_PASS.
     */
    public static class TCommentUnPass extends TCommentMulti implements MultiItemEntity {
        @Override
        public int getItemType() {
            return UN_PASS;
        }
    }


    /**
     * One comment group row that reports ITEM; alongside the server data it carries the public
     * fields localUniqueId, taskCreateTime and uploadState.
     */
    public static class TComment extends TCommentMulti implements Serializable {

        @Override
        public int getItemType() {
            return ITEM;
        }

        /**
         * Leaves out commentList and the three scores, so logging a group does not dump its nested
         * items.
         */
        @Override
        public String toString() {
            return "TComment{" +
                    "status=" + status +
                    ", typeName='" + typeName + '\'' +
                    ", commentId=" + commentId +
                    ", type=" + type +
                    ", showPlatformNps=" + showPlatformNps +
                    ", isDefault=" + isDefault +
                    ", yid=" + yid +
                    ", fwtd=" + fwtd +
                    ", sjsp=" + sjsp +
                    ", offer_score=" + offer_score +
                    ", star=" + star +
                    ", showDelete=" + showDelete +
                    ", localUniqueId='" + localUniqueId + '\'' +
                    ", taskCreateTime=" + taskCreateTime +
                    ", uploadState=" + uploadState +
                    '}';
        }

        /**
         * PENDING is -1 rather than 0, so a status that is never filled stays 0 and matches none
         * of these three values.
         */
        public static final int PENDING = -1;//正在检查中
        public static final int FAILURE = 2;//失败
        public static final int SUCCESS = 1;//成功

        int status;

        /**
         * Gson maps the JSON keys nodeName, pl_id and gcjd onto typeName, commentId and type; a
         * value sent under the Java field name instead would be ignored.
         */
        @SerializedName("nodeName")
        String typeName;

        @SerializedName("pl_id")
        int commentId;

        @SerializedName("gcjd")
        int type;

        boolean showPlatformNps;// 是否上送平台NPS


        private int isDefault;

        public int getShowDelete() {
            return showDelete;
        }

        int yid;
        int fwtd;
        int sjsp;
        int offer_score;
        int star;
        /**
         * Filled from the plList key; null when the group has no such array.
         */
        @SerializedName("plList")
        List<TCommentItem> commentList;
        int showDelete;// 1:展示删除按钮, 0表示不展示删除按钮

        public String getLocalUniqueId() {
            return localUniqueId;
        }

        public void setLocalUniqueId(String localUniqueId) {
            this.localUniqueId = localUniqueId;
        }

        /**
         * Public as well as wrapped by a getter and setter, so writes may come through either
         * path.
         */
        public String localUniqueId;

        public long getTaskCreateTime() {
            return taskCreateTime;
        }

        public void setTaskCreateTime(long taskCreateTime) {
            this.taskCreateTime = taskCreateTime;
        }

        public long taskCreateTime;

        public int getUploadState() {
            return uploadState;
        }

        public void setUploadState(int uploadState) {
            this.uploadState = uploadState;
        }

        public int uploadState;


        /**
         * As in TCommentItem, each starts at -1 so an unassigned score differs from a real 0.
         */
        public int workScore = -1; // 施工
        public int designerScore = -1; // 设计师
        public int managerScore = -1; // 项目经理

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public boolean isShowPlatformNps() {
            return showPlatformNps;
        }

        public void setShowPlatformNps(boolean showPlatformNps) {
            this.showPlatformNps = showPlatformNps;
        }

        public void setShowDelete(int showDelete) {
            this.showDelete = showDelete;
        }

        public int getYid() {
            return yid;
        }

        public int getFwtd() {
            return fwtd;
        }

        public int getSjsp() {
            return sjsp;
        }

        public int getOffer_score() {
            return offer_score;
        }

        public int getStar() {
            return star;
        }

        public List<TCommentItem> getCommentList() {
            return commentList;
        }

        public int getType() {
            return type;
        }

        public int getCommentId() {
            return commentId;
        }

        public int getStatus() {
            return status;
        }

        /**
         * True only when isDefault is exactly 1; 0, 2 or -1 all give false, while setIsDefault
         * still takes the raw int.
         */
        public boolean getIsDefault() {
            return isDefault == 1;
        }

        public void setYid(int yid) {
            this.yid = yid;
        }

        public void setFwtd(int fwtd) {
            this.fwtd = fwtd;
        }

        public void setSjsp(int sjsp) {
            this.sjsp = sjsp;
        }

        public void setOffer_score(int offer_score) {
            this.offer_score = offer_score;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public void setCommentList(List<TCommentItem> commentList) {
            this.commentList = commentList;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setCommentId(int commentId) {
            this.commentId = commentId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }
    }

}
