/*
 * One row of designer service details, built either as a title with a list of InfoItemBean and an
 * optional description, or as a title with plain text content.
 */
package com.lorvelia.housekeeper.ucenter.bean;

import java.io.Serializable;
import java.util.List;

public class TDesignerServiceInfoItem implements Serializable {
    public String title;
    public boolean showDesc;
    public String desc;
    public List<TDesignerServiceInfo.InfoItemBean> infoItemBeanList;
    public String content;

    /**
     * List form: content stays null.
     */
    public TDesignerServiceInfoItem(String title, boolean showDesc, String desc, List<TDesignerServiceInfo.InfoItemBean> infoItemBeanList) {
        this.title = title;
        this.showDesc = showDesc;
        this.desc = desc;
        this.infoItemBeanList = infoItemBeanList;
    }

    /**
     * Text form: showDesc stays false, and desc and infoItemBeanList stay null.
     */
    public TDesignerServiceInfoItem(String title, String content) {
        this.title = title;
        this.content = content;
    }

}
