/*
 * Builds the data for a similar-layout-cases section: a raw list of cases and, once initData runs,
 * a list of filter tabs derived from it. initData puts an all-cases tab first, then adds one tab
 * per distinct styleTagName holding the cases of that style, so callers must set caseList before
 * calling it. Each case also formats its own summary line through getInfo, and the nested DTOs
 * carry the cover, the house-type image and the jump targets. The section reports item type 3.
 */
package com.lorvelia.housekeeper.homemanager.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import common.CollectionUtils;

public class SimilarLayoutCaseProviderBean implements HomeManagerMultiBean {
    /**
     * Null until initData runs; each run replaces it with a new list, so tab objects and their
     * selected flags from an earlier run are dropped.
     */
    public List<SimilarTabBean> tabList;
    /**
     * Input to initData; the first tab holds this same list object rather than a copy, so later
     * changes to it show up in that tab.
     */
    public List<SimilarLayoutCaseBean> caseList;//上接口返回的数据
    /**
     * initData never writes this, so unless a caller assigns it, it stays 0, which is the index of
     * the tab initData marks selected.
     */
    public int selectedTabIndex;//选中tab的index
    public String itemTitle;

    /**
     * Example: cases A (style X), B (style Y) and C (style X) give the tab 全部 [A, B, C] with code
     * 9090, marked selected, then X [A, C] and Y [B], both unselected with code equal to title.
     * Within a group the cases keep caseList order, but the order of the style tabs follows
     * HashMap iteration, not first appearance. A null or empty caseList yields only the 全部 tab,
     * holding that null or empty list.
     */
    public void initData(){
        tabList = new ArrayList<>();
        tabList.add(new SimilarTabBean("全部", "9090", true, caseList));
        Map<String, List<SimilarLayoutCaseBean>> map = new HashMap<>();
        if(caseList != null && !caseList.isEmpty()) {
            for (int i = 0; i < caseList.size(); i++) {
                SimilarLayoutCaseBean bean = caseList.get(i);
                // Cases with a null styleTagName are grouped too, since HashMap accepts a null
                // key, and they end up in a tab whose title and code are null.
                String styleTagName = caseList.get(i).getStyleTagName();
                List<SimilarLayoutCaseBean> list = map.get(styleTagName);
                if(list == null){
                    list = new ArrayList<>();
                }
                list.add(bean);
                // Putting the list back on every pass is what stores a newly created group; for an
                // existing group it puts back the same list.
                map.put(styleTagName, list);
            }
        }
        map.forEach((s, list) -> {
            tabList.add(new SimilarTabBean(s, s, false, list));
        });
    }


    /**
     * Checks only caseList, not tabList, so it gives an answer even before initData has run.
     */
    public boolean isHasCaseContentData() {
        return CollectionUtils.isNotEmpty(caseList);
    }

    @Override
    public int getItemType() {
        return 3;
    }


    /**
     * One filter tab; title, code and list are fixed by the constructor, while the selected and
     * report flags can be changed later, with report starting as false.
     */
    public static class SimilarTabBean {
        public SimilarTabBean(String title, String code, boolean isSelected, List<SimilarLayoutCaseBean> list) {
            this.title = title;
            this.code = code;
            this.isSelected = isSelected;
            this.list = list;
        }

        private String code;
        private String title;
        private boolean isSelected;
        private List<SimilarLayoutCaseBean> list;
        private boolean isReport;

        public String getCode() {
            return code;
        }

        public List<SimilarLayoutCaseBean> getList() {
            return list;
        }

        public String getTitle() {
            return title;
        }

        public boolean isReport() {
            return isReport;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setReport(boolean report) {
            isReport = report;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }

    /**
     * One similar case as received; only styleTagName feeds the tab grouping in initData, and
     * getInfo builds the display summary from houseType, area and avgPrice.
     */
    public static class SimilarLayoutCaseBean {
        /**
         * area : 57m²
         * avgPrice : 5-10w
         * houseType : 2室2厅
         * isReport : false
         * matchSimilarity : 0.9
         * moduleCode : Layout
         * styleTagName : 混搭风格
         * subTitle : 2室2厅 · 50-60㎡
         */

        private String area;
        private String authorAvatar;
        private String authorName;
        private String avgPrice;
        private String companyId;
        private String contentId;
        private CoverDTO cover;
        private String houseType;
        private HouseTypeImgDTO houseTypeImg;
        private boolean isReport;
        private JumpDataDTO jumpData;
        private double matchSimilarity;
        private String moduleCode;
        private String styleTagName;
        private String subTitle;
        private String title;

        public String getArea() {
            return area;
        }

        public String getAuthorAvatar() {
            return authorAvatar;
        }

        public String getAuthorName() {
            return authorName;
        }

        public String getAvgPrice() {
            return avgPrice;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getContentId() {
            return contentId;
        }

        public CoverDTO getCover() {
            return cover;
        }

        public String getHouseType() {
            return houseType;
        }

        public HouseTypeImgDTO getHouseTypeImg() {
            return houseTypeImg;
        }

        /**
         * Joins the non-empty parts with " · " and puts 花费 before the price. For example,
         * houseType "2室2厅", area "57m²" and avgPrice "5-10w" give "2室2厅 · 57m² · 花费5-10w", and
         * with area empty the result is "2室2厅 · 花费5-10w". Only when all three are empty does it
         * return subTitle, which may itself be null.
         */
        public String getInfo() {
            List<String> items = new ArrayList<>();
            if (!TextUtils.isEmpty(houseType)) {
                items.add(houseType);
            }
            if (!TextUtils.isEmpty(area)) {
                items.add(area);
            }
            if (!TextUtils.isEmpty(avgPrice)) {
                items.add("花费" + avgPrice);
            }

            if (items.isEmpty()) {
                return subTitle;
            }

            return String.join(" · ", items);
        }

        public JumpDataDTO getJumpData() {
            return jumpData;
        }

        public double getMatchSimilarity() {
            return matchSimilarity;
        }

        public String getModuleCode() {
            return moduleCode;
        }

        public String getStyleTagName() {
            return styleTagName;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getTitle() {
            return title;
        }

        public boolean isReport() {
            return isReport;
        }

        public void setAvgPrice(String avgPrice) {
            this.avgPrice = avgPrice;
        }

        public void setContentId(String contentId) {
            this.contentId = contentId;
        }

        public void setCover(CoverDTO cover) {
            this.cover = cover;
        }

        public void setHouseTypeImg(HouseTypeImgDTO houseTypeImg) {
            this.houseTypeImg = houseTypeImg;
        }

        public void setReport(boolean report) {
            isReport = report;
        }

        public void setJumpData(JumpDataDTO jumpData) {
            this.jumpData = jumpData;
        }

        public void setMatchSimilarity(double matchSimilarity) {
            this.matchSimilarity = matchSimilarity;
        }

        public void setModuleCode(String moduleCode) {
            this.moduleCode = moduleCode;
        }

        public void setStyleTagName(String styleTagName) {
            this.styleTagName = styleTagName;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Cover image with its width and height and both a full and a thumbnail url; width, height
         * and pid read 0 when absent.
         */
        public static class CoverDTO {
            /**
             * height : 600
             * width : 800
             */

            private int height;
            private String imageUrl;
            private int pid;
            private String thumbnailImageUrl;
            private int width;

            public int getHeight() {
                return height;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public int getPid() {
                return pid;
            }

            public String getThumbnailImageUrl() {
                return thumbnailImageUrl;
            }

            public int getWidth() {
                return width;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }

            public void setThumbnailImageUrl(String thumbnailImageUrl) {
                this.thumbnailImageUrl = thumbnailImageUrl;
            }

            public void setWidth(int width) {
                this.width = width;
            }
        }

        /**
         * House-type image given as a full url and a thumbnail url.
         */
        public static class HouseTypeImgDTO {
            private String imageUrl;
            private String thumbnailImageUrl;

            public String getImageUrl() {
                return imageUrl;
            }

            public String getThumbnailImageUrl() {
                return thumbnailImageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setThumbnailImageUrl(String thumbnailImageUrl) {
                this.thumbnailImageUrl = thumbnailImageUrl;
            }
        }

        /**
         * Navigation targets for a case; unlike ProjectBean.ButtonDTO.getRouter, getRouter here
         * has no fallback and returns router as stored.
         */
        public static class JumpDataDTO {
            private String detailUrl;
            private String detailUrl4H5;
            private String router;

            public String getDetailUrl() {
                return detailUrl;
            }

            public String getDetailUrl4H5() {
                return detailUrl4H5;
            }

            public String getRouter() {
                return router;
            }

            public void setDetailUrl(String detailUrl) {
                this.detailUrl = detailUrl;
            }

            public void setDetailUrl4H5(String detailUrl4H5) {
                this.detailUrl4H5 = detailUrl4H5;
            }

            public void setRouter(String router) {
                this.router = router;
            }
        }
    }

}
