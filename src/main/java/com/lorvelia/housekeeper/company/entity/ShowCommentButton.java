/*
 * Pairs an int display flag with the comment detail it belongs to.
 */
package com.lorvelia.housekeeper.company.entity;

import com.lorvelia.housekeeper.company.entity.dto.TCompanyCommentDto;

public class ShowCommentButton {
    public int isDisplay;
    public TCompanyCommentDto commentDetail;
}
