/*
 * One menu entry pairing a number string with its display title; the menu dialog lists these.
 */
package com.lorvelia.housekeeper.material.revision.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class BaikeMenuBean implements Serializable {

    /**
     * num : 01
     * title : 一、【xx】的历史由来
     */

    public String num;

    public String title;
}
