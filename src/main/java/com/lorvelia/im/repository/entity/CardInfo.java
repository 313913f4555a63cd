/*
 * Card message data; type holds MSG_REQUEST (0) or MSG_RESPONSE (1).
 */
package com.lorvelia.im.repository.entity;

public class CardInfo {
    public static final int MSG_REQUEST = 0;
    public static final int MSG_RESPONSE = 1;

    public String title;
    public int type;//0:request; 1:response;
    public String phone;
}
