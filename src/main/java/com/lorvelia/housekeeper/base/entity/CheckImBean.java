/*
 * Result of an IM check: whether chat is available and whether a business clue applies, plus the
 * clue ptag, button name and router, wechat page, page source and clue id. Each field has a getter
 * and a setter, and none is derived from another.
 */
package com.lorvelia.housekeeper.base.entity;

public class CheckImBean {
    private boolean imChat;
    private boolean businessClue;
    private String cluePtag;
    private String buttonName;
    private String buttonRouter;
    /**
     * The int fields default to 0 when never set.
     */
    private int wechatPage;
    private int pageSource;
    private int clueId;

    public void setBusinessClue(boolean businessClue) {
        this.businessClue = businessClue;
    }

    public void setPageSource(int pageSource) {
        this.pageSource = pageSource;
    }

    public int getWechatPage() {
        return wechatPage;
    }

    public void setWechatPage(int wechatPage) {
        this.wechatPage = wechatPage;
    }

    public boolean isBusinessClue() {
        return businessClue;
    }

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public String getCluePtag() {
        return cluePtag;
    }

    public void setCluePtag(String cluePtag) {
        this.cluePtag = cluePtag;
    }

    public int getPageSource() {
        return pageSource;
    }

    public boolean isImChat() {
        return imChat;
    }

    public void setImChat(boolean imChat) {
        this.imChat = imChat;
    }

    public String getButtonRouter() {
        return buttonRouter;
    }

    public void setButtonRouter(String buttonRouter) {
        this.buttonRouter = buttonRouter;
    }


    public int getClueId() {
        return clueId;
    }

    public void setClueId(int clueId) {
        this.clueId = clueId;
    }
}
