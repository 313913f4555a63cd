/*
 * Describes one technology: a name plus rows of TechnologyDetailItem entries held as a list of
 * lists. Each item carries an image, a title, a description and a showTitle flag. The outer fields
 * are offered only through getters. Items pick their display image with the same webp-first rule
 * as TProposalListBean.
 */
package com.lorvelia.api.entity.company;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TTechnologyDetail implements Serializable{

    private String technologyName;
    /**
     * The outer list groups the items, and each inner list holds the items of one group; either
     * level may be null or empty.
     */
    private List<List<TechnologyDetailItem>> technologyInfoMaps;

    public List<List<TechnologyDetailItem>> getTechnologyInfoMaps() {
        return technologyInfoMaps;
    }

    public String getTechnologyName() {
        return technologyName;
    }

    @Override
    public String toString() {
        return "TTechnologyDetail{" +
                "technologyName='" + technologyName + '\'' +
                ", technologyInfoMaps=" + technologyInfoMaps +
                '}';
    }

    /**
     * Non-static inner class. Gson can still create it through its unsafe allocator, but the outer
     * reference is then null, and Java serialization would require the outer TTechnologyDetail;
     * the item itself is Serializable.
     */
    public class TechnologyDetailItem implements Serializable {

        /**
         * The JSON key imageUrlForApp fills imageUrl, and detailDescribe and detailTitle below map
         * the same way onto description and title.
         */
        @SerializedName("imageUrlForApp")
        private String imageUrl;
        String webpThumb;
        @SerializedName("detailDescribe")
        private String description;
        @SerializedName("detailTitle")
        private String title;
        private boolean showTitle;

        public String getDescription() {
            return description;
        }

        /**
         * Returns webpThumb when it is non-null and non-empty, otherwise imageUrl.
         */
        public String getImageUrl() {
            if (!TextUtils.isEmpty(webpThumb)) {
                return webpThumb;
            } else{
                return imageUrl;
            }
        }

        public String getTitle() {
            return title;
        }

        public boolean isShowTitle() {
            return showTitle;
        }

        /**
         * showTitle is the only item field with a setter, so it can be changed after the item is
         * built.
         */
        public void setShowTitle(boolean showTitle) {
            this.showTitle = showTitle;
        }

        /**
         * Omits webpThumb and showTitle, and prints the raw imageUrl rather than the result of
         * getImageUrl.
         */
        @Override
        public String toString() {
            return "TechnologyDetailItem{" +
                    "description='" + description + '\'' +
                    ", title='" + title + '\'' +
                    ", imageUrl='" + imageUrl + '\'' +
                    '}';
        }
    }
}
