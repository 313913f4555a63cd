/*
 * Comment entry that reuses TCommentInfo fields, adds an isShow flag and reports item type 2.
 */
package com.lorvelia.housekeeper.company.entity;

import com.lorvelia.housekeeper.company.entity.detail.TCommentInfo;

public class TCommentSelf extends TCommentInfo {

    @Override
    public int getItemType() {
        return 2;
    }
    public int isShow;

}
