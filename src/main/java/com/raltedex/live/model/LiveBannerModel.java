/*
 * Describes one banner with display time, image url and size, a jump type and a link, and turns
 * the type into an Intent. It is Serializable so banners can be passed whole. parseType only
 * builds the Intent and leaves starting it to the caller.
 */
package com.raltedex.live.model;

import android.app.Activity;
import android.content.Intent;

import com.raltedex.live.activity.LiveWebViewActivity;
import com.raltedex.live.activity.LiveRankingActivity;

import java.io.Serializable;

public class LiveBannerModel implements Serializable {
    static final long serialVersionUID = 0L;

    private int ad_time;//显示的时间
    private String image;//图片地址
    private String image_height;//图片高度
    private String image_width;//图片宽度
    private int type;//跳转动作
    private String url;//跳转链接

    public int getAd_time() {
        return ad_time;
    }

    public String getImage() {
        return image;
    }

    public String getImage_height() {
        return image_height;
    }

    public String getImage_width() {
        return image_width;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setAd_time(int ad_time) {
        this.ad_time = ad_time;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImage_height(String image_height) {
        this.image_height = image_height;
    }

    public void setImage_width(String image_width) {
        this.image_width = image_width;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The caller must check for null before starting the activity, since any unmapped type, such
     * as 1, yields null rather than an Intent.
     */
    public Intent parseType(Activity activity) {
        Intent intent;
        // 跳转类型（0跳转网页界面，2跳转排行榜界面，其他不跳转）
        switch (type) {
            case 0:
                intent = new Intent(activity, LiveWebViewActivity.class);
                // The link is passed under the key url, so the receiving screen has to read that
                // key; a null url is passed as is.
                intent.putExtra("url", url);
                break;
            case 2:
                // The ranking screen gets no extras, so the banner url is unused for type 2.
                intent = new Intent(activity, LiveRankingActivity.class);
                break;
            default:
                intent = null;
                break;
        }

        return intent;
    }

}
