package com.lorvelia.im.repository.entity.design;

import java.io.Serializable;

/**
 * 弹窗配置
 */
public class PopUpConfig implements Serializable {
    //是否展示
    public boolean isShow;
    // 弹窗展示类型
    public int showType;
    // 弹窗背景底部图片
    public String backgroundImgUrl;
    // 按钮文案
    public String buttonTip;
    // 弹窗第一行文案
    public String firstTip;
    // 弹窗第二行文案
    public String secondTip;
    // 弹窗图片
    public String imgUrl;
    // 图片宽度
    public int imgWidth;
    // 图片高度
    public int imgHeight;
    // 跳转链接
    public String router;
}
