/*
 * Anonymous account data mapped by Gson: the JSON key uid fills accountId, and the ticket is
 * nested under tickets and then the key tbt-app.
 */
package com.lorvelia.housekeeper.base.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 匿名账号信息
 */
public class TAnonymousInfo {
    @SerializedName("uid") public String accountId;
    public TicketsBean tickets;

    public String getAccountId() {
        return accountId;
    }

    /**
     * Returns an empty string when tickets or its tbt-app entry is missing. If the entry exists
     * but its value is null, null is returned.
     */
    public String getTicket() {
        return tickets != null && tickets.tbtApp != null ? tickets.tbtApp.value : "";
    }

    public static class TicketsBean {
        @SerializedName("tbt-app") public TicketBundle tbtApp;
    }

    public static class TicketBundle {
        public String value;
        public int expires;
    }
}
