/*
 * Base class for case-detail list rows. It routes FlowCommonItem.getItemType to the abstract
 * getType, so each subclass picks its view type by returning one of these constants. The values
 * are not contiguous: 137, 144 to 153, and 256 to 261. Every row class shown returns a fixed
 * constant, except the head and banner rows, which choose between two.
 */
package com.lorvelia.housekeeper.welnovik.entity;

import com.lorvelia.housekeeper.base.flowcard.bean.FlowCommonItem;

import java.io.Serializable;

public abstract class TCaseDetailItemType extends FlowCommonItem implements Serializable {
    public static final int TYPE_NULL = 0;
    public static final int TYPE_DEFALUT = 144;//默认布局
    public static final int TYPE_MODULE = 145;//模块
    public static final int TYPE_RELATED = 146;//相关案例

    public static final int TYPE_TAG = 147;//标签

    public static final int TYPE_COMMENT = 148;//评论
    public static final int TYPE_HEAD = 149;//标题

    public static final int TYPE_AD = 150;//广告
    public static final int TYPE_DESIGNER = 151;//设计师
    public static final int TYPE_VIEW_3D = 152;//三维空间
    public static final int TYPE_PREVIEW = 153;//预览
    public static final int TYPE_HEAD_NEW = 261;//标题


    public static final int TYPE_QUESTION_AND_ANSWER = 257;
    // 案例反馈
    public static final int TYPE_CASE_FEEDBACK = 258;
    public static final int TYPE_COMPANY_ASK = 259;


    public static final int TYPE_BANNER_PREVIEW = 256;
    public static final int TYPE_BANNER_PREVIEW_NEW = 260;

    public static final int TYPE_SHARE = 137;


    public TCaseDetailItemType() {
    }


    /**
     * Every row reports its type only through getType.
     */
    @Override
    public int getItemType() {
        return getType();
    }

    public abstract int getType();

}
