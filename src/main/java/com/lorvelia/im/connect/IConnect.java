/*
 * Abstract base holding the account id and ticket for a connection, both fixed at construction;
 * subclasses must implement saveAction.
 */
package com.lorvelia.im.connect;

/**
 * 建立连接基本配置，包括 token 参数等
 */
public abstract class IConnect {

    private String accountId;
    private String ticket;

    public IConnect(String accountId, String ticket) {
        this.accountId = accountId;
        this.ticket = ticket;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getTicket() {
        return ticket;
    }

    public abstract void saveAction();
}
