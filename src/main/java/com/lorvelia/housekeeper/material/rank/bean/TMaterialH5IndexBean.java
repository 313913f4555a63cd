/*
 * Aggregates everything the index screen loads: header banners, shortcut icons, ads, the
 * flash-sale block, the tab modules and the first page of goods. The constructor stores the six
 * references as given. isRequestError treats the result as failed only when every one of them is
 * null.
 */
package com.lorvelia.housekeeper.material.rank.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class TMaterialH5IndexBean {

    //头部数据bean
    public List<TMaterialH5IndexHeaderBean.HeaderBeanBanner> headerBeanBanners;
    public List<TMaterialH5IndexHeaderBean.HeaderBeanJinGang> headerBeanJinGangs;
    public List<TMaterialH5IndexHeaderBean.HeaderBeanGuangGao> headerBeanGuangGaos;
    public TMaterialH5IndexHeaderBean.HeaderBeanFlash headerBeanFlash;

    //列表模块bean
    public List<TMaterialH5IndexTabBean> h5IndexTabBeans;

    //商品列表数据
    public TMaterialH5IndexContentBean.ContentRootBean contentRootBean;

    public TMaterialH5IndexBean(List<TMaterialH5IndexHeaderBean.HeaderBeanBanner> headerBeanBanners, List<TMaterialH5IndexHeaderBean.HeaderBeanJinGang> headerBeanJinGangs, List<TMaterialH5IndexHeaderBean.HeaderBeanGuangGao> headerBeanGuangGaos, TMaterialH5IndexHeaderBean.HeaderBeanFlash headerBeanFlash, List<TMaterialH5IndexTabBean> h5IndexTabBeans, TMaterialH5IndexContentBean.ContentRootBean contentRootBean) {
        this.headerBeanBanners = headerBeanBanners;
        this.headerBeanJinGangs = headerBeanJinGangs;
        this.headerBeanGuangGaos = headerBeanGuangGaos;
        this.headerBeanFlash = headerBeanFlash;
        this.h5IndexTabBeans = h5IndexTabBeans;
        this.contentRootBean = contentRootBean;
    }

    /**
     * Any single non-null part counts as success, e.g. an empty banner list with everything else
     * null returns false.
     */
    public boolean isRequestError() {
        return headerBeanBanners == null && headerBeanJinGangs == null
                && headerBeanGuangGaos == null && headerBeanFlash == null
                && h5IndexTabBeans == null && contentRootBean == null;
    }
}
