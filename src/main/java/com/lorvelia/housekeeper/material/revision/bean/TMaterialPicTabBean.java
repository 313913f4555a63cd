/*
 * A picture tab with a title and link that can also hold a list of child tabs; the constructor
 * sets only that list.
 */
package com.lorvelia.housekeeper.material.revision.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 配图 pic tab
 */
@Keep
public class TMaterialPicTabBean {
    public String title;
    public String targetUrl;
    public List<TMaterialPicTabBean> picTabBeans;

    public TMaterialPicTabBean(List<TMaterialPicTabBean> picTabBeans) {
        this.picTabBeans = picTabBeans;
    }
}
