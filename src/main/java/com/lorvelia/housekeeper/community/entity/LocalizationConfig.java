/*
 * Holds a same-city localization switch and the text shown for contacting a customer manager;
 * isLocalization() turns the int switch into a boolean.
 */
package com.lorvelia.housekeeper.community.entity;

import com.lorvelia.api.entity.base.TBaseEntity;

/**
 * 描述: 同城本地化配置
 */
public class LocalizationConfig extends TBaseEntity {
    private int isLocal;//是否本地化
    private String serviceContent; //客户经理微信文案
    public int getIsLocal() {
        return isLocal;
    }

    public String getServiceContent() {
        return serviceContent;
    }

    /**
     * Only the exact value 1 counts as localized; 0, the default, and any other value give false.
     */
    public boolean isLocalization(){
        return isLocal == 1;
    }

    public void setIsLocal(int isLocal) {
        this.isLocal = isLocal;
    }

    public void setServiceContent(String serviceContent) {
        this.serviceContent = serviceContent;
    }
}
