/*
 * Holds a recommendation feed: a show flag, a total, a type id and a list of FeedVosBean entries.
 * Each entry extends FlowCommonItem with a reference id, module and business codes, a target URL,
 * an author, a picture-set descriptor and highlight matches. Only the three ints go through a
 * Parcel, written and read in the same order. The feed list is not written, so a copy rebuilt
 * through CREATOR has a null list. The getFeedVos and setFeedVos methods read and write the
 * commonFeedVos field.
 */
package com.lorvelia.housekeeper.strategy.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorvelia.housekeeper.base.flowcard.bean.FlowCommonItem;

import java.util.List;

public class TStrategyDetailRecommendInfoResponse implements Parcelable{

    private int showFlag;
    private int total;
    private int typeId;
    private List<FeedVosBean> commonFeedVos;

    /**
     * Reads in the same order writeToParcel writes: showFlag, total, typeId. Changing one side
     * without the other would swap the values.
     */
    protected TStrategyDetailRecommendInfoResponse(Parcel in) {
        showFlag = in.readInt();
        total = in.readInt();
        typeId = in.readInt();
    }

    public TStrategyDetailRecommendInfoResponse() {
    }

    public List<FeedVosBean> getFeedVos() {
        return commonFeedVos;
    }

    public int getShowFlag() {
        return showFlag;
    }

    public int getTotal() {
        return total;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setFeedVos(List<FeedVosBean> commonFeedVos) {
        this.commonFeedVos = commonFeedVos;
    }

    public void setShowFlag(int showFlag) {
        this.showFlag = showFlag;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must stay in step with the Parcel constructor.
        dest.writeInt(showFlag);
        dest.writeInt(total);
        dest.writeInt(typeId);
    }

    /**
     * Feed row built on FlowCommonItem, reusing the detail page's AuthorBean for its author.
     */
    public static class FeedVosBean extends FlowCommonItem {

        /**
         * Package-private with no setter; it stays null unless filled from outside.
         */
        List<HighlightListBean> highlightList;

        public List<HighlightListBean> getHighlightList() {
            return highlightList;
        }

        /** The content's id, module, type, page, author and set; hasReported marks a row shown once. */
        private int referId;
        private String moduleCode;
        private String bizType;
        private String targetUrl;
        private TStrategyDetailInfoResponse.DetailBean.AuthorBean author;
        private SetBean set;
        /**
         * Marked transient, so Java serialization skips it and a deserialized copy starts at
         * false.
         */
        private transient boolean hasReported;

        public int getReferId() {
            return referId;
        }

        public String getModuleCode() {
            return moduleCode;
        }

        public String getBizType() {
            return bizType;
        }

        public String getTargetUrl() {
            return targetUrl;
        }

        public TStrategyDetailInfoResponse.DetailBean.AuthorBean getAuthor() {
            return author;
        }

        public SetBean getSet() {
            return set;
        }

        public boolean isHasReported() {
            return hasReported;
        }

        public void setHasReported(boolean hasReported) {
            this.hasReported = hasReported;
        }
    }

    /** A picture set's kind of data (1: pictures). */
    public static class SetBean implements java.io.Serializable {
        /**
         * No setter, so it reads 0 unless filled from outside; the class is Serializable, so it
         * can be serialized along with its holder.
         */
        private int dataType;

        public int getDataType() {
            return dataType;
        }
    }

    /**
     * One highlight match: the name of the matched field plus lists of fragments and statements,
     * any of which may be null.
     */
    public static class HighlightListBean {
        private String field;
        private List<String> fragments;
        private List<String> highlightStatement;

        public String getField() {
            return field;
        }

        public List<String> getFragments() {
            return fragments;
        }

        public List<String> getHighlightStatement() {
            return highlightStatement;
        }

        public void setField(String field) {
            this.field = field;
        }

        public void setFragments(List<String> fragments) {
            this.fragments = fragments;
        }

        public void setHighlightStatement(List<String> highlightStatement) {
            this.highlightStatement = highlightStatement;
        }
    }

    /**
     * Android calls this to rebuild the object from a Parcel; newArray returns an array with every
     * slot null.
     */
    public static final Creator<TStrategyDetailRecommendInfoResponse> CREATOR = new Creator<TStrategyDetailRecommendInfoResponse>() {
        @Override
        public TStrategyDetailRecommendInfoResponse createFromParcel(Parcel in) {
            return new TStrategyDetailRecommendInfoResponse(in);
        }

        @Override
        public TStrategyDetailRecommendInfoResponse[] newArray(int size) {
            return new TStrategyDetailRecommendInfoResponse[size];
        }
    };
}
