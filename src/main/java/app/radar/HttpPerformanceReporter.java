/*
 * Reporter that receives collected OkHttp records, drops ones it filters out, and sends the rest
 * as HttpPerformanceEvent reports. Filtered out are disabled categories, fast successful image
 * resources and cancelled requests. The early returns leave the whole method, so only records that
 * pass the filters are logged afterwards. API calls and failed image requests are logged; debug
 * builds also log the response body and request params.
 */
package app.radar;

import android.text.TextUtils;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.comm.config.PerformanceConfig;
import com.lorvelia.radar.module.okhttp.OKHttpData;
import com.lorvelia.tianeye.event.HttpPerformanceEvent;

import app.util.toast.TsdkLogger;
import radar.core.CollectedData;
import collector.ReporterBase;

public class HttpPerformanceReporter extends ReporterBase {
    private void reportHttpData(OKHttpData data) {
        try {
            // API records are dropped while performance reporting is off, and image records have
            // their own switch below. Other data types pass both checks.
            if (!PerformanceConfig.getInstance().isPerformanceEnabled()&&TextUtils.equals(data.dataType, "api")) {
                return;
            }
            if (!PerformanceConfig.getInstance().isPerformanceImageEnabled()&&TextUtils.equals(data.dataType, "image")) {
                return;
            }
            //过滤资源缓存的响应
            if (data.isResource() && data.isSuccessful() && data.costTime < 500 && TextUtils.equals(data.dataType, "image")) {
                return;
            }
            boolean isCancel = false;
            // Cancellation is detected by "Canceled" in errorMsg. It filters the record only when
            // status is also -1808.
            if (!TextUtils.isEmpty(data.errorMsg) && data.errorMsg.contains("Canceled")) {
                isCancel = true;
            }
            //过滤取消的请求
            if (data.status == -1808 && isCancel) {
                return;
            }
            // Any exception while building or sending the event is caught and printed, and the
            // logging below still runs.
            HttpPerformanceEvent.build()
                    .setUrl(data.getUrl())
                    .setErrorCode(data.getErrorCode())
                    .setTlsTime(data.costTlsTime)
                    .setTcpTime(data.costTcpTime)
                    .setReceivedBytes(data.responseSize)
                    .setDnsTime(data.costDnsTime)
                    .setCostTime(data.costTime)
                    .setErrorMsg(data.errorMsg)
                    .setErrorType(data.errorType)
                    .putString("page_uid", data.pageUid)
                    .putString("content_type", data.dataType)
                    .report();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each API record that got this far is logged with url, status, params, request and
        // response times, and cost.
        if (TextUtils.equals(data.dataType, "api")) {
            TsdkLogger.infoTagged("HttpRequestDataRecord", "HttpRequest: " + data.getUrl() + " "
                    + data.getStatus() +
                    " params:" + data.requestParams +
                    " req:" + data.requestTime + " rep:"
                    + data.responseTime + " " + data.costTime + "ms "
                    + (data.isSuccessful() ? "" : data.errorMsg));
        }
        // Image records are logged only on failure, so the ternary always appends errorMsg here.
        if (TextUtils.equals(data.dataType, "image") && !data.isSuccessful()) {
            TsdkLogger.infoTagged("HttpRequestDataRecord", "ImageHttpRequest: " + data.getUrl() + " "
                    + data.getStatus() + " req:" + data.requestTime
                    + " rep:" + data.responseTime + " " + data.costTime + "ms "
                    + (data.isSuccessful() ? "" : data.errorMsg));
        }
        // Debug builds only: full response content and request params at verbose level.
        if (TBaseModuleApplication.IS_DEBUG)
            TsdkLogger.verboseTagged("HttpRequestDataRecord", data.responseContent + "\n" + data.requestParams);
    }

    @Override
    public void onEvent(CollectedData event) {
        // Collected events that are not OkHttp records are ignored.
        if (event instanceof OKHttpData) {
            OKHttpData httpData = (OKHttpData) event;
            reportHttpData(httpData);
        }

    }
}
