package sharebase;

import java.io.Serializable;

/**
 * What one channel shares: a title, a text, an image and the page the share links to.
 */
public class ShareInfo implements Serializable {

    private String title;
    private String content;
    private String imageUrl;
    private String webPageUrl;

    public ShareInfo() {
    }

    public ShareInfo(String title, String content, String imageUrl, String webPageUrl) {
        this.title = title;
        this.content = content;
        this.imageUrl = imageUrl;
        this.webPageUrl = webPageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getWebPageUrl() {
        return webPageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setWebPageUrl(String webPageUrl) {
        this.webPageUrl = webPageUrl;
    }
}
