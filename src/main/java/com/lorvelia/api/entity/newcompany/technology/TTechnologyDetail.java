/*
 * Models one technology detail as a name plus a list of lists of TechnologyDetailItem. Each item
 * holds a description, a title, two image URLs and a showTitle flag. Gson fills the renamed fields
 * through @SerializedName, and the image lookup prefers the webp thumbnail over the source image.
 */
package com.lorvelia.api.entity.newcompany.technology;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TTechnologyDetail implements Serializable {
    private String technologyName;

    /**
     * Inner, not static: Gson can still build it, but any other code needs an enclosing
     * TTechnologyDetail instance, and this class is Serializable like the outer one.
     */
    public class TechnologyDetailItem implements Serializable {
        @SerializedName("detailDescribe")
        private String description;
        @SerializedName("detailTitle")
        private String title;
        @SerializedName("imageUrlForApp")
        private String imageUrl;
        /* 是否显示编号 */
        private boolean showTitle;
        /**
         * Has no key annotation and no setter, so only reflection-based filling sets it; when it
         * is left null, getImageUrl falls back to imageUrl.
         */
        String webpThumb;

        public String getDescription() {
            return description;
        }

        /**
         * 优先使用webp，否则返回源图
         */
        public String getImageUrl() {
            // TextUtils.isEmpty treats null and "" alike, so an empty thumbnail also falls back to
            // imageUrl, which may itself be null.
            if (!TextUtils.isEmpty(webpThumb))
                return webpThumb;
            return imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public boolean isShowTitle() {
            return showTitle;
        }

        public void setShowTitle(boolean showTitle) {
            this.showTitle = showTitle;
        }

        /**
         * Leaves out showTitle and webpThumb, so the logged imageUrl may differ from what
         * getImageUrl returns.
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

    /**
     * Nested lists returned as stored, with no flattening; either level may be null if it was
     * absent from the input.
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
}
