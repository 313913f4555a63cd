/*
 * Event carrying an error code and message; CODE_COMPANY_LIST_ERROR is the only predefined code.
 */
package com.lorvelia.housekeeper.company.entity;

public class TCompanyCommonEvent {
    public static final int CODE_COMPANY_LIST_ERROR = 1;

    public int errorCode;
    public String errorMessage;

    /**
     * Leaves errorCode at 0 and errorMessage null.
     */
    public TCompanyCommonEvent() {
    }

    public TCompanyCommonEvent(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
