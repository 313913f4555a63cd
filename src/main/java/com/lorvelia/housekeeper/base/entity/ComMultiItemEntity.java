/*
 * Base for multi-type list rows; subclasses return one of these codes from getItemType, and the
 * codes must stay distinct so that each row type can be told apart.
 */
package com.lorvelia.housekeeper.base.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class ComMultiItemEntity implements MultiItemEntity {
    public static final int TYPE_TPF_PROGRESS = 256;//TPF进度条
    public static final int TYPE_TPF_CASE_NUM = 257;//TPF案例数和日记数
    public static final int TYPE_TPF_QUALITY = 258;//TPF质量保障
    public static final int TYPE_TPF_QUALITY2 = 259;//TPF质量保障
    public static final int TYPE_TPF_AI_KEY = 260;
    public static final int TYPE_TPF_OBJ = 2457;//通用的对象
}
