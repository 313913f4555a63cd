/*
 * Response model for a signing request: an int status, a message and one ResultBean per file. Each
 * result carries upload fields (host, policy, signature, accessId, expire, path) and a nested data
 * block with a new path and header values. The getters return "" only when data, or for header
 * values headMap, is absent. A present block with a missing field still yields null.
 */
package com.lorvelia.supreme.sdk.upload.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OneStepResultBean {

    public Object message;
    public int status;
    public List<ResultBean> result;

    public static class ResultBean {

        public String signature;
        public String dir;
        public String host;
        /**
         * Kept as a String here, unlike the int expire sent in ClientUniqueBean.
         */
        public String expire;
        public String path;
        public String accessId;
        public String policy;
        public DataBean data;

        public static class DataBean {
            public String newPath;
            public HeadMapBean headMap;

            public static class HeadMapBean {

                /**
                 * SerializedName maps the hyphenated JSON keys, which cannot be Java identifiers,
                 * onto these fields.
                 */
                @SerializedName("x-oss-content-type")
                public String xosscontenttype;
                @SerializedName("x-oss-meta-account-id")
                public String xossmetaaccountid;
                @SerializedName("x-oss-meta-app-name")
                public String xossmetaappname;
            }
        }

        public String getContentType() {
            if (data != null && data.headMap != null && data.headMap != null) {
                return data.headMap.xosscontenttype;
            }
            return "";
        }

        public String getMetaName() {
            if (data != null && data.headMap != null && data.headMap != null) {
                return data.headMap.xossmetaappname;
            }
            return "";
        }

        public String getMetaAccountId() {
            if (data != null && data.headMap != null && data.headMap != null) {
                return data.headMap.xossmetaaccountid;
            }
            return "";
        }

        /**
         * The key is data.newPath, not the top-level path field.
         */
        public String getKey() {
            if (data != null) {
                return data.newPath;
            }
            return "";
        }
    }
}
