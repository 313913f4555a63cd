/*
 * Serializable data holder used both for group rows and for each row's per-image progress dots.
 */
package com.lorvelia.housekeeper.base.view;

import java.io.Serializable;

public class PrettyPicProgressBean implements Serializable {
    public String title;//样板间名称
    public boolean isSelected;
    public int imgNum;//当前样板间图片数量
}
