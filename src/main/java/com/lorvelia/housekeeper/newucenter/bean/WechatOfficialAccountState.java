/*
 * Maps an integer follow status to an enum: 0 becomes CANCEL_FOLLOW, 1 becomes FOLLOW, and any
 * other value becomes DISABLE.
 */
package com.lorvelia.housekeeper.newucenter.bean;

public enum WechatOfficialAccountState {
    CANCEL_FOLLOW,
    FOLLOW,
    DISABLE;

    public static WechatOfficialAccountState convert(Integer followStatus) {
        // Switching on the Integer unboxes it, so a null argument throws NullPointerException.
        switch (followStatus) {
            case 0: {
                return CANCEL_FOLLOW;
            }

            case 1: {
                return FOLLOW;
            }

            default: {
                return DISABLE;
            }
        }
    }
}
