// Stand-in for the QQ open SDK (com.tencent.tauth / com.tencent.connect), which no registry serves: a
// sign-in SDK is not rebuilt. An error the QQ app reports.
package com.tencent.tauth;

public class UiError {
    public final int errorCode;
    public final String errorMessage;
    public final String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
