package com.lorvelia.housekeeper.money.bean.refund;

/**
 * The address of one uploaded payment proof picture.
 */
public class TRefundUploadPicResult {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
