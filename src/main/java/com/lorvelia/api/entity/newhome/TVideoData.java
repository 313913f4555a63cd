package com.lorvelia.api.entity.newhome;

/**
 * The contract-signing video of a project: its address, preview picture and whether the owner has
 * watched it (1) or not.
 */
public class TVideoData {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String url;
        private String img;
        private int isRead;

        public String getUrl() {
            return url;
        }

        public String getImg() {
            return img;
        }

        public int getIsRead() {
            return isRead;
        }
    }
}
