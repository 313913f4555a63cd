/*
 * Holds a title, a router and a list of entrance cards, each with bottom, content, cover and
 * entrance-info parts. On first access, each card getter creates an empty part and stores it.
 * Callers can therefore chain calls without null checks, and later reads see the same instance.
 */
package com.lorvelia.housekeeper.index.bean;

import android.text.TextUtils;

import java.util.List;

public class THomeHeadBanner {

    public String title;
    public List<TopBannerEntrancesBean> topBannerEntrances;
    public String router;

    public static class TopBannerEntrancesBean {

        /**
         * Reading a field directly can still give null; only the getters below substitute an empty
         * bean.
         */
        public BottomBean bottom;
        public ContentBean content;
        public CoverBean cover;
        /**
         * This field is private, unlike its siblings, so it is reached only through
         * getEntranceInfo, which never returns null.
         */
        private THomeHeadBannerInfo entranceInfo;
        public boolean isReport;
        public int style;
        public int uiType;

        public BottomBean getBottom() {
            if (bottom == null) {
                bottom = new BottomBean();
            }
            return bottom;
        }

        public ContentBean getContent() {
            if (content == null) {
                content = new ContentBean();
            }
            return content;
        }

        public CoverBean getCover() {
            if (cover == null) {
                cover = new CoverBean();
            }
            return cover;
        }

        public THomeHeadBannerInfo getEntranceInfo() {
            if (entranceInfo == null) {
                entranceInfo = new THomeHeadBannerInfo();
            }
            return entranceInfo;
        }

        public static class BottomBean {

            public String imgUrl;
            public String title;
        }

        public static class ContentBean {

            public String associationId;
            public String groupId;
            public String id;
            public String router;
            public String subTitle;
            public String title;

            public String uniRouter;

            /**
             * uniRouter wins when it is non-null and non-empty; otherwise router is returned as it
             * is, possibly null.
             */
            public String getRouter() {
                return !TextUtils.isEmpty(uniRouter) ? uniRouter : router;
            }
        }

        public static class CoverBean {

            public int height;
            public String imgUrl;
            public int width;
            /**
             * subIcons has no lazy getter and stays null unless assigned.
             */
            public List<SubIconsBean> subIcons;

            public static class SubIconsBean {

                public int height;
                public String imgUrl;
                public int position;
                public int width;
            }
        }
    }
}
