package com.lorvelia.housekeeper.money.bean.post;

/**
 * The body of a wallet protocol change: the membership account sent to the account service.
 */
public class TProtocolChangePostBean {

    private Object membershipAccount;

    public Object getBean() {
        return membershipAccount;
    }

    public void setBean(Object membershipAccount) {
        this.membershipAccount = membershipAccount;
    }
}
