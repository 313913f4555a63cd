/*
 * Welcome data with content, name, picture URL and picture route. The constructor takes name
 * before picUrl and picRouter last, unlike the field order.
 */
package com.lorvelia.im.repository.entity;

public class QualityWelcomeInfo {
    public String content;
    public String picRouter;
    public String name;
    public String picUrl;

    public QualityWelcomeInfo(String content, String name, String picUrl, String picRouter) {
        this.content = content;
        this.name = name;
        this.picUrl = picUrl;
        this.picRouter = picRouter;
    }

    public QualityWelcomeInfo() {
    }
}
