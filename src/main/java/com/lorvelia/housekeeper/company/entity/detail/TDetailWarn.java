/*
 * Holds the notice text shown at the bottom of a company detail list as view type 15. The
 * isDefaultText flag tells the view whether the text is still the built-in notice or was replaced
 * by setWarnText.
 */
package com.lorvelia.housekeeper.company.entity.detail;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 显示那一块提醒用户的东西
 */
public class TDetailWarn extends TPointShow implements MultiItemEntity, Serializable {

    /**
     * A second fixed notice. It is not used by this class; the warnText default is a different
     * string.
     */
    public static final String unRegisterText = "家居通提示：本页面信息来源于装修公司公开发布的信息或百度、工商信息查询网站等正规网站。";

    public boolean isDefaultText() {
        return isDefaultText;
    }

    /**
     * Starts true in the initializer and is cleared only by setWarnText.
     */
    public boolean isDefaultText;

    @Override
    public int getItemType() {
        return 15;
    }

    public String warnText;//默认的文字。

    {
        // Runs for every new instance, so each object starts with the built-in text and the flag
        // set.
        isDefaultText = true;
        warnText = "家居通提示：本页面内信息由装修公司发布并对信息的真实性及合法性负责，如你对信息真实性及合法性有质疑，请向家居通反馈";
    }

    public void setWarnText(String warnText) {
        this.warnText = warnText;
        // Any call clears the flag, even one that passes the same text or null.
        isDefaultText = false;
    }
}
