package app.net3;

import android.text.TextUtils;

import com.lorvelia.supreme.sdk.net.ReqType;
import com.lorvelia.supreme.sdk.net.Request;
import com.lorvelia.supreme.sdk.net.RequestParams;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

public class RequestConfig {

    private RequestConfig() {
    }

    public static RequestConfig getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private final static RequestConfig INSTANCE = new RequestConfig();
    }

    /**
     * Only POST gets a packed body; every other request type returns null. A null request map is
     * packed as an empty one.
     */
    public Map<String, Object> buildBody(RequestParams params) {

        Map<String, Object> packParams = params.getReqParams();
        if (packParams == null) {
            //防止null bad
            packParams = new HashMap<>();
        }
        Map<String, Object> body = null;
        if (params.getReqType() == ReqType.POST) {
            body = params.packParams(packParams);
        }
        return body;
    }

    public String buildUrl(RequestParams params) {

        // Host and path are joined with one "/", whichever of them brings it; an empty host leaves
        // the path (a whole url) as it is.
        String host = params.getHost();
        String path = params.getPath();
        StringBuilder url = new StringBuilder().append(host == null ? "" : host);
        if (!TextUtils.isEmpty(host) && !TextUtils.isEmpty(path)) {
            if (host.endsWith("/") && path.startsWith("/")) {
                path = path.substring(1);
            } else if (!host.endsWith("/") && !path.startsWith("/")) {
                url.append('/');
            }
        }
        url.append(path);

        // Public params are copied first, so for GET a request param with the same key overrides
        // the public value. Query order follows HashMap iteration, not insertion. Request params
        // held in an IdentityHashMap keep each of their repeated keys ("tag_list[]").
        Map<Object, Object> mapParams = params.getReqParams() instanceof IdentityHashMap
                ? new IdentityHashMap<Object, Object>() : new HashMap<Object, Object>();

        mapParams.putAll(params.getPublicParams());

        if (params.getReqType() == ReqType.GET && params.getReqParams() != null) {
            mapParams.putAll(params.getReqParams());
        }

        if (mapParams.size() != 0) {
            Set<Map.Entry<Object, Object>> set = mapParams.entrySet();
            for (Map.Entry<Object, Object> entry : set) {
                // The first parameter gets "?" and the rest "&"; if host or path already contains
                // "?", every parameter uses "&".
                if (url.lastIndexOf("?") != -1) {
                    // Keys must be Strings or the cast throws ClassCastException.
                    url.append("&" + (String) entry.getKey() + "=" + entry.getValue());
                } else {
                    url.append("?" + (String) entry.getKey() + "=" + entry.getValue());
                }
            }
        }
        return url.toString();

    }

    public Request buildRequest(RequestParams params) {

        Map<String, String> requestHeaders = params.getHeaders();
        // The cache flag is written into the map from getHeaders; when there are no headers it is
        // not sent.
        if (params.isUseCache() && requestHeaders != null) {
            requestHeaders.put("cache", "true");
        }

        return new Request.RequestBuilder2()
                .setRequestId(params.getRequestId())
                .setUrl(buildUrl(params))
                .setParams(buildBody(params))
                .setFiles(params.getFileParams())
                .setReqType(params.getReqType())
                .setPostMediaType(params.getPostMediaType())
                .setHeaders(requestHeaders)
                .setRequestParams(params.getDownLoadListener())
                .build();
    }


}
