/*
 * Measures requests that carry a "prKey" tracking parameter and reports them through
 * PerformanceTracker. The key is stripped from the URL before sending, and a Performance record is
 * stored under the key's value. Whether the call succeeds or fails, the record is completed and
 * report3 sends it.
 */
package interceptor;

import android.text.TextUtils;

import com.lorvelia.housekeeper.base.entity.Performance;
import com.lorvelia.radar.module.okhttp.OKHttpData;

import errorutil.ErrorUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class PerformanceInterceptor implements Interceptor {

    /**
     * Labels the request as an image when OKHttpData treats the URL as a resource, and as an API
     * call otherwise.
     */
    private String getRequestType(String url) {
        return OKHttpData.isResource(url) ? "图片" : "接口";
    }


    private boolean hasPrKey(String url) {
        return !TextUtils.isEmpty(url) && url.contains("prKey");
    }

    /**
     * 清除url请求参数
     *
     * @param url URL地址
     * @param name 参数名称
     * @return 不含参数的地址
     */
    public static String removeQueryParam(String url, String name) {
        // 清除参数名、参数值及其前面的 &
        url = url.replaceAll("&?" + name + "=[^&]*", "");
        // 去除参数清除后遗留在尾部的问号
        if (url.endsWith("?")) {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();
        // The check is a plain substring match, so "prKey" anywhere in the URL qualifies. If it is
        // not a query parameter, prKey is null, and putPerformance and report3 then do nothing
        // with it.
        if (hasPrKey(url)) { //带有prKey 才统计
            Request.Builder requestBuilder = request.newBuilder();
            String prKey = request.url().queryParameter("prKey");
            url = removeQueryParam(url, "prKey");
            HttpUrl newBuilder = HttpUrl.r(url);
            // If newBuilder is null, the request keeps its original URL, prKey included.
            if (newBuilder != null) {
                requestBuilder.url(newBuilder);
            }
            Performance performance = new Performance();
            performance.setRequestType(getRequestType(url));
            performance.setUrl(url);


            PerformanceTracker.getInstance().putPerformance(prKey, performance);
            Response response = null;
            try {
                response = chain.proceed(requestBuilder.build());
                performance.setStatus(response.f());
            } catch (Exception e) {
                e.printStackTrace();
                // On failure the status and message are recorded and reported, then the exception
                // is rethrown.
                performance.setStatus(ErrorUtils.getErrorCode(e));
                performance.setMsg(e.getMessage());
                performance.setEndTime();
                PerformanceTracker.getInstance().report3(prKey);
                throw e;
            }
            // The end time is set before report3 reads the record, matching the failure path
            // above.
            performance.setEndTime();
            PerformanceTracker.getInstance().report3(prKey);
            return response;
        }
        return chain.proceed(request);
    }

}
