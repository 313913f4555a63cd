/*
 * An ad entry that fills the inherited title and link through setters and adds its own resource
 * id, type string and public-slot flag.
 */
package com.lorvelia.housekeeper.company.decoration.entity;

import com.lorvelia.housekeeper.base.entity.TADWrapper;

public class AdWrapper extends TADWrapper {
    public int resId;
    public String type;
    /**
     * 是否是公共广告位
     */
    public boolean isPublicType;

    /**
     * Title, link type and link URL go through the superclass setters; the remaining three
     * arguments are stored directly in public fields.
     */
    public AdWrapper(String title, int linkType, String linkUrl, int resId, String type, boolean isPublicType) {
        super();
        setTitle(title);
        setLinkType(linkType);
        setLinkUrl(linkUrl);
        this.resId = resId;
        this.type = type;
        this.isPublicType = isPublicType;
    }

}
