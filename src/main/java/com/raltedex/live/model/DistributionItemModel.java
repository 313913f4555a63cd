/*
 * Plain data holder for one distribution row: user name, ticket, user id, diamonds and head image,
 * each kept as a String with a getter and setter.
 */
package com.raltedex.live.model;

public class DistributionItemModel {

    private String user_name;
    private String ticket;
    private String user_id;
    /**
     * Numeric-looking values such as diamonds and ticket arrive as text here, unlike the int
     * fields of ExchangeModel, so callers must parse them before comparing or summing.
     */
    private String diamonds;
    private String head_image;

    public String getDiamonds() {
        return diamonds;
    }

    public String getHead_image() {
        return head_image;
    }

    public String getTicket() {
        return ticket;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setDiamonds(String diamonds) {
        this.diamonds = diamonds;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
