/*
 * Shared base for the cards of a PK scheme page, holding the view-type constants 0 to 4.
 * Subclasses return one of them from getItemType, and providers return the same value from
 * viewType.
 */
package com.lorvelia.housekeeper.welnovik.pkscheme.beans;

import com.lorvelia.housekeeper.base.flowcard.bean.FlowCommonItem;

import java.io.Serializable;

public class TBasePKSchemeItem extends FlowCommonItem implements Serializable {
    /**
     * 轮播图
     */
    public static final int TYPE_BANNER = 0;

    /**
     * 方案描述
     */
    public static final int TYPE_CONTENT = 1;

    /**
     * 参与的装修方案PK的商家
     */
    public static final int TYPE_CANDIDATES = 2;

    /**
     * 投票
     */
    public static final int TYPE_VOTE = 3;

    /**
     * 装修方案PK推荐列表
     */
    public static final int TYPE_RECOMMEND = 4;
}
