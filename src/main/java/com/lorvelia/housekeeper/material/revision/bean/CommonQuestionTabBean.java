/*
 * One question category tab with id, name and link, plus a selection flag for the tab strip and a
 * hasReported flag.
 */
package com.lorvelia.housekeeper.material.revision.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class CommonQuestionTabBean implements Serializable {

    public int questionCategoryId;

    public String questionCategoryName;

    public boolean isSelected;

    public String targetUrl;

    public boolean hasReported;
}
