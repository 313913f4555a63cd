/*
 * Extends a diary entry with a related-diary count and a style id, both kept as strings.
 */
package com.lorvelia.housekeeper.base.entity;

public class TDiaryBookRecommend extends TDiaryDetail {


    public String diaryNum;//相关日记数
    public String styleId;//styleId
}
