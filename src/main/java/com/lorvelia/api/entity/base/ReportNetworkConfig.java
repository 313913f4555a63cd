/*
 * Wraps a list of whitelist entries, each pairing a URL with a list of status strings. Plain
 * getters and setters do no checking, so absent lists stay null.
 */
package com.lorvelia.api.entity.base;

import java.util.List;

public class ReportNetworkConfig {
    private List<WhiteListDTO> whiteList;

    public List<WhiteListDTO> getWhiteList() {
        return whiteList;
    }

    public void setWhiteList(List<WhiteListDTO> whiteList) {
        this.whiteList = whiteList;
    }

    public static class WhiteListDTO {
        private List<String> status;
        private String url;

        public List<String> getStatus() {
            return status;
        }

        public void setStatus(List<String> status) {
            this.status = status;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
