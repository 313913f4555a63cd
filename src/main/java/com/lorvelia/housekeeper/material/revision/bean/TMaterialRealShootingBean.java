/*
 * A list-item data holder for an adapter from the com.chad.library multi-item adapter library,
 * carrying either one RootBean or a page of RootBeans with a total count. Its nested classes
 * describe each entry's cover image, bottom caption and content target, and are all public fields
 * with no logic; @Keep stops code shrinking from removing or renaming them.
 */
package com.lorvelia.housekeeper.material.revision.bean;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

@Keep
public class TMaterialRealShootingBean implements MultiItemEntity {
    /**
     * The only item type getItemType returns, so every instance maps to the same adapter view
     * type.
     */
    public static final int NORMAL = 0x0;
    public RootBean rootBean;
    public int total;
    public List<RootBean> rootBeans;

    public TMaterialRealShootingBean() {
    }

    @Override
    public int getItemType() {
        return NORMAL;
    }

    public TMaterialRealShootingBean(RootBean rootBean) {
        this.rootBean = rootBean;
    }

    /**
     * Fills only rootBeans and total and leaves rootBean null; the single-item constructor does
     * the reverse.
     */
    public TMaterialRealShootingBean(List<RootBean> rootBeans, int total) {
        this.rootBeans = rootBeans;
        this.total = total;
    }

    @Keep
    public static class DataBean {

        public int total;
        public List<RootBean> contents;


    }

    @Keep
    public static class RootBean {
        public Cover cover;
        public Bottom bottom;
        public int style;
        public Content content;
        public String contentUnique;

    }

    @Keep
    public static class Content {
        public String router;
        public String type;
        public String id;
    }

    @Keep
    public static class Bottom {
        public String title;
        public String subIcon;
        public String imgUrl;
    }

    @Keep
    public static class Cover {
        public String imgUrl;
        public int width;
        public int height;
    }
}
