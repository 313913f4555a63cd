/*
 * Holds the cards for the enjoyable value points section of a multi-type list and reports that
 * section's item type from the shared interface constants. Callers read the cards either cut to
 * four or whole, and hasMoreData tells them whether the shorter view hides any, using the same
 * more-than-four test.
 */
package com.lorvelia.housekeeper.homemanager.bean;

import java.util.List;

public class EnjoyableValuePointsProviderBean implements HomeManagerMultiBean {

    @Override
    public int getItemType() {
        return TYPE_ENJOYABLE_VALUE_POINTS_PROVIDER;
    }

    private List<EnjoyableValuePointsListBean> enjoyableValuePointsListBeans;

    /**
     * With isContainAll false and more than four items, returns subList(0,4), a view backed by the
     * stored list, so edits made through it reach the original. Otherwise it returns the stored
     * list itself, which may be null.
     */
    public List<EnjoyableValuePointsListBean> getEnjoyableValuePointsListBeans(boolean isContainAll) {
        if (!isContainAll&&enjoyableValuePointsListBeans!=null&&enjoyableValuePointsListBeans.size()>4){
            return enjoyableValuePointsListBeans.subList(0,4);
        }
        return enjoyableValuePointsListBeans;
    }

    public void setEnjoyableValuePointsListBeans(List<EnjoyableValuePointsListBean> enjoyableValuePointsListBeans) {
        this.enjoyableValuePointsListBeans = enjoyableValuePointsListBeans;
    }

    public boolean hasMoreData(){
        return enjoyableValuePointsListBeans!=null&&enjoyableValuePointsListBeans.size()>4;
    }

    public static class EnjoyableValuePointsListBean{
        /**
         * imageUrl : 图片封面url
         * title : 主题文案
         * subTitle : 副标题文案
         * router : 跳转路由
         */

        private String imageUrl;
        private String title;
        private String subTitle;
        private String router;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getRouter() {
            return router;
        }

        public void setRouter(String router) {
            this.router = router;
        }
    }
}
