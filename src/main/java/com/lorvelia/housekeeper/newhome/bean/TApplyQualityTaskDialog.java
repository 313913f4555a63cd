/*
 * Serializable dialog content: a title, a subTitle and a list of TApplyQualityTaskDialogItem rows.
 */
package com.lorvelia.housekeeper.newhome.bean;

import java.io.Serializable;
import java.util.List;

public class TApplyQualityTaskDialog implements Serializable {
    public String title;
    public String subTitle;
    public List<TApplyQualityTaskDialogItem> contentList;
}
