/*
 * Concrete connection config; the long constructor turns the account id into its decimal string,
 * and saveAction does nothing.
 */
package com.lorvelia.im.connect;

/**
 * 建立连接基本配置
 */
public class TConnect extends IConnect {

    public TConnect(String accountId, String ticket) {
        super(accountId, ticket);
    }

    public TConnect(long accountId, String ticket) {
        this(String.valueOf(accountId), ticket);
    }

    @Override
    public void saveAction() {

    }

}
