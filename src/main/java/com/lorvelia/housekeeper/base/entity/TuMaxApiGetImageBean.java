/*
 * Holder for one image file's details: version, file id, content type, two URLs and a string map
 * of headers. Only the map lacks a setter. The nested HeadMapDTO models four named header entries,
 * and the @SerializedName annotations tie its fields to their JSON keys.
 */
package com.lorvelia.housekeeper.base.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class TuMaxApiGetImageBean {

    private int version;
    private String fileId;
    private String contentType;
    private String cdnUrl;
    private String signedUrl;
    /**
     * getHeadMap returns this same map object. A caller that changes the returned map therefore
     * changes the map this bean holds.
     */
    private Map<String, String> headMap;

    public String getCdnUrl() {
        return cdnUrl;
    }

    public String getContentType() {
        return contentType;
    }

    public String getFileId() {
        return fileId;
    }

    public Map<String, String> getHeadMap() {
        return headMap;
    }

    public String getSignedUrl() {
        return signedUrl;
    }

    public int getVersion() {
        return version;
    }

    public void setCdnUrl(String cdnUrl) {
        this.cdnUrl = cdnUrl;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setSignedUrl(String signedUrl) {
        this.signedUrl = signedUrl;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public static class HeadMapDTO {

        @SerializedName("Content-Type")
        private String ContentType;
        @SerializedName("x-oss-forbid-overwrite")
        private String xossforbidoverwrite;
        @SerializedName("x-oss-meta-account-id")
        private String xossmetaaccountid;
        @SerializedName("x-oss-meta-app-name")
        private String xossmetaappname;

        public String getContentType() {
            return ContentType;
        }

        public String getXossforbidoverwrite() {
            return xossforbidoverwrite;
        }

        public String getXossmetaaccountid() {
            return xossmetaaccountid;
        }

        public String getXossmetaappname() {
            return xossmetaappname;
        }

        public void setContentType(String ContentType) {
            this.ContentType = ContentType;
        }

        public void setXossforbidoverwrite(String xossforbidoverwrite) {
            this.xossforbidoverwrite = xossforbidoverwrite;
        }

        public void setXossmetaaccountid(String xossmetaaccountid) {
            this.xossmetaaccountid = xossmetaaccountid;
        }

        public void setXossmetaappname(String xossmetaappname) {
            this.xossmetaappname = xossmetaappname;
        }
    }
}
