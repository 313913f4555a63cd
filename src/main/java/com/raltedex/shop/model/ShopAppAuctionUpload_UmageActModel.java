/*
 * Holds a response that adds two path strings, server_path and server_full_path, to BaseResponse.
 * The class stores them independently and derives neither from the other, so each must be set on
 * its own.
 */
package com.raltedex.shop.model;

import com.raltedex.live.module.http.model.BaseResponse;

public class ShopAppAuctionUpload_UmageActModel extends BaseResponse
{


    private String server_path;

    private String server_full_path;

    public String getServer_path() {
        return server_path;
    }

    public void setServer_path(String server_path) {
        this.server_path = server_path;
    }

    public String getServer_full_path() {
        return server_full_path;
    }

    public void setServer_full_path(String server_full_path) {
        this.server_full_path = server_full_path;
    }

}
