package com.lorvelia.housekeeper.company.entity.detail;

import java.io.Serializable;

/**
 * 描述：装修风格标签
 */
public class TCaseStyleTag implements Serializable {

    /**
     * styleTag : WXL
     * num : 1
     * styleTagName : 未选标签
     */

    public String styleTag;
    public int num;
    public String styleTagName;
}
