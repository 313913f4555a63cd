package com.lorvelia.housekeeper.base.entity;

/**
 * Description of a popup: a title, some content, an optional image with its height and width, left
 * and right buttons, and a router. Each button has its own label and router. Every field is set
 * and read through a plain getter and setter with no checks.
 */
public class WebPopInfo {

    private String title;
    private String content;
    private String imgUrl;
    /**
     * The image size is held as two ints that default to 0 when never set. Nothing checks these
     * values against the image at imgUrl.
     */
    private int imgHeight;
    private int imgWidth;
    /**
     * Either button may stay null if its setter never runs. The getters return the stored
     * ButtonBean itself, so edits made through a returned button change this popup.
     */
    private ButtonBean leftButton;
    private ButtonBean rightButton;

    private String router;

    public String getContent() {
        return content;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public ButtonBean getLeftButton() {
        return leftButton;
    }

    public ButtonBean getRightButton() {
        return rightButton;
    }

    public String getRouter() {
        return router;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public void setLeftButton(ButtonBean leftButton) {
        this.leftButton = leftButton;
    }

    public void setRightButton(ButtonBean rightButton) {
        this.rightButton = rightButton;
    }

    public void setRouter(String router) {
        this.router = router;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Static nested class, so a ButtonBean can be created without a WebPopInfo instance. Each
     * button carries a router separate from the popup's own router.
     */
    public static class ButtonBean {
        private String content;
        private String router;

        public String getContent() {
            return content;
        }

        public String getRouter() {
            return router;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setRouter(String router) {
            this.router = router;
        }
    }

}
