/*
 * Holds a list of short-URL results, each pairing a long URL with its short form plus a type, an
 * object id, a status and a result flag. The classes have only plain getters and setters and no
 * logic. @Keep stops code shrinking from removing or renaming them, which matters when the fields
 * are filled by name, such as from parsed JSON.
 */
package com.lorvelia.housekeeper.base.share.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class TWeiBoShortUrlBean {

    /**
     * Null until setUrls is called; getUrls returns it as is, without a copy or an empty default.
     */
    private List<ShortUrlInfo> urls;

    /**
     * Static nested, so it can be created without an enclosing bean instance, as a reflective
     * parser needs.
     */
    static public class ShortUrlInfo {
        private String urlLong;
        private String type;
        private String objectId;
        private String urlShort;
        private int status;
        private boolean result;

        public void setResult(boolean result) {
            this.result = result;
        }

        public String getUrlShort() {
            return urlShort;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrlLong(String urlLong) {
            this.urlLong = urlLong;
        }

        public String getUrlLong() {
            return urlLong;
        }

        public boolean getResult() {
            return result;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUrlShort(String urlShort) {
            this.urlShort = urlShort;
        }

        public int getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public String getObjectId() {
            return objectId;
        }

        public void setObjectId(String objectId) {
            this.objectId = objectId;
        }
    }

    public List<ShortUrlInfo> getUrls() {
        return urls;
    }

    public void setUrls(List<ShortUrlInfo> urls) {
        this.urls = urls;
    }
}
