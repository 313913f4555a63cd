/*
 * Extends BaseResponse with two share-award values, an integer share_award and its text
 * share_award_info, held through plain getters and setters. Neither value is validated or derived,
 * so they read 0 and null until set.
 */
package com.raltedex.module_live.model;

import com.raltedex.live.module.http.model.BaseResponse;

public class User_shareResponse extends BaseResponse
{
    private int share_award;
    private String share_award_info;

    public int getShare_award() {
        return share_award;
    }

    public String getShare_award_info() {
        return share_award_info;
    }

    public void setShare_award(int share_award) {
        this.share_award = share_award;
    }

    public void setShare_award_info(String share_award_info) {
        this.share_award_info = share_award_info;
    }
}
