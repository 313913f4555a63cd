/*
 * Adds WeChat picture fields to TSharePicBean; its constructor runs the parent's no-argument
 * constructor, then assigns every field itself and repeats the getOpenInstallUrl conversion of the
 * link.
 */
package com.lorvelia.module_share.bean;

import com.lorvelia.module_share.utils.ShareToolUtils;

public class TSharePicWeChatBean extends TSharePicBean {


    public String headImgUrl;
    public String headIconUrl; //公众号的ICON
    public String to8toImageUrl; //App全称或公众号二维码
    public String qrCodeText; //小程序二维码
    /**
     * Hides the inherited fullImageUrl; the constructor sets only this one, so reads through a
     * TSharePicBean reference, including the inherited toString, see the parent field, which stays
     * null.
     */
    public String fullImageUrl; //完整web页面截图，后台识别二维码的图片

    public TSharePicWeChatBean(String coverImageUrl, String title, String content,
                               String webPageUrl, String authorAvatar, String authorName,
                               String headImgUrl, String headIconUrl, String to8toImageUrl,
                               String qrCodeText, String fullImageUrl) {
        this.coverImageUrl = coverImageUrl;
        this.title = title;
        this.content = content;
        //分享链接使用开安装方式
        this.webPageUrl = ShareToolUtils.getOpenInstallUrl(webPageUrl);
        this.authorAvatar = authorAvatar;
        this.authorName = authorName;

        this.headImgUrl = headImgUrl;
        this.headIconUrl = headIconUrl;
        this.to8toImageUrl = to8toImageUrl;
        this.qrCodeText = qrCodeText;
        this.fullImageUrl = fullImageUrl;
    }
}
