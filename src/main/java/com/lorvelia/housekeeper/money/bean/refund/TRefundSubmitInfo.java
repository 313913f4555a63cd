package com.lorvelia.housekeeper.money.bean.refund;

import java.util.List;

/**
 * What a refund application sends: the order, the proof pictures and the bank account the money goes back to.
 */
public class TRefundSubmitInfo {
    private String orderNo;
    private List<String> payImgUrlList;
    private String acName;
    private String acNumber;
    private String blank;
    private String blankCode;
    private String mYid;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public List<String> getPayImgUrlList() {
        return payImgUrlList;
    }

    public void setPayImgUrlList(List<String> payImgUrlList) {
        this.payImgUrlList = payImgUrlList;
    }

    public String getAcName() {
        return acName;
    }

    public void setAcName(String acName) {
        this.acName = acName;
    }

    public String getAcNumber() {
        return acNumber;
    }

    public void setAcNumber(String acNumber) {
        this.acNumber = acNumber;
    }

    public String getBlank() {
        return blank;
    }

    public void setBlank(String blank) {
        this.blank = blank;
    }

    public String getBlankCode() {
        return blankCode;
    }

    public void setBlankCode(String blankCode) {
        this.blankCode = blankCode;
    }

    public String getmYid() {
        return mYid;
    }

    public void setmYid(String mYid) {
        this.mYid = mYid;
    }
}
