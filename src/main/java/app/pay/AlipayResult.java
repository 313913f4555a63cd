package app.pay;

import java.util.Map;

/**
 * An Alipay answer read from the SDK's result map: its status code, result text and memo.
 */
class AlipayResult {

    private final String resultStatus;
    private final String memo;

    AlipayResult(Map<String, String> result) {
        resultStatus = result == null ? null : result.get("resultStatus");
        memo = result == null ? null : result.get("memo");
    }

    String getResultStatus() {
        return resultStatus;
    }

    String getMemo() {
        return memo;
    }
}
