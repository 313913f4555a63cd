/*
 * A bean for a bottom button that holds label text, an icon URL, a router string and a source,
 * with getters and setters and no other logic.
 */
package com.lorvelia.housekeeper.base.entity;

public class InteractionBottomButtonInfo {
    private String buttonTxt;
    private String iconUrl;
    /**
     * The router is kept as an opaque string; nothing in this class parses or checks it.
     */
    private String router;
    private String source;
    public String getButtonTxt() {
        return buttonTxt;
    }
    public String getIconUrl() {
        return iconUrl;
    }
    public String getRouter() {
        return router;
    }
    public String getSource() {
        return source;
    }

    public void setButtonTxt(String buttonTxt) {
        this.buttonTxt = buttonTxt;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setRouter(String router) {
        this.router = router;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
