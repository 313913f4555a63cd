/*
 * Turns a raw response string into a Response for the given RequestParams, and builds plain
 * failure responses, through one shared instance. parseResponse asks the params to extract the
 * code, runs the global ExceptionInterceptor and then the params' own interceptor, and on a
 * success code deserializes the payload with Gson into the params' back type, adding a total count
 * when there is one.
 */
package app.net3;

import com.google.gson.Gson;
import com.lorvelia.supreme.sdk.net.ReqType;
import com.lorvelia.supreme.sdk.net.Response;
import com.lorvelia.supreme.sdk.net.RequestParams;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import netinterceptor.ExceptionInterceptor;
import json.MapJson;
import org.json.JSONException;

public class ResponseFactory {

    private ResponseFactory() {
    }

    public static ResponseFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * String targets get the payload text unchanged rather than being parsed as JSON.
     */
    private <T> T parseBody(String data, Type type) {
        //如果是String类型，直接返回，不能做Json解析
        if (type == String.class) {
            //请求类型为String
            return (T) data;
        }
        return new Gson().fromJson(data, type);
    }

    private boolean isSuccessCode(Integer code) {
        if (code == null) {
            return false;
        }
        // Both 0 and 200 count as success; a null code never does.
        return code == 0 || code == 200;
    }

    private static class InstanceHolder {
        private final static ResponseFactory INSTANCE = new ResponseFactory();
    }

    /**
     * 创建请求 失败的回调
     */
    public <T> Response<T> failure(UUID requestId, Integer code, String msg) {
        return Response.create(requestId, code, msg);
    }

    /**
     * 解析请求返回的数据
     */
    public <T> Response<T> parseResponse(RequestParams params, final String data) throws JSONException {

        Integer code = -1;


        // Download responses take this path even when the body is not JSON.
        if (MapJson.isJson(data) || params.getReqType() == ReqType.DOWNLOAD) {
            code = params.depackCode(data);

            if (code == null) {
                return Response.create(params.getRequestId(), -1, "请求码解析出错");
            }
            // Either interceptor returning true ends handling with a cancelled response, and no
            // further parsing or error message is produced.
            if (ExceptionInterceptor.getInstance().intercept(params, code, data)) {
                return Response.createCancelled();
            }
            if (params.interceptResult(code, data)) {
                return Response.createCancelled();
            }

            if (isSuccessCode(code)) {
                final Type type = params.getBackType();

                if (type == null) {
                    return Response.create(params.getRequestId(), -1, "请求返回值类型不能为空");
                }
                // List targets are found by the type's text, so a type such as java.util.List<Foo>
                // takes this branch while ArrayList<Foo> does not.
                if (type.toString().startsWith("java.util.List<")) {
                    final T backObject = parseBody(params.depackArrayParams(data), type);
                    //获取回调数组数据的totalParams（总共有多少条数据）
                    int totalParams = params.depackArrayTotalParams(data);

                    if (backObject instanceof List) {
                        List list = ((List) backObject);
                        Iterator<Object> it = list.iterator();
                        // Null elements are removed; if the body gave no total, the count falls
                        // back to the list size, e.g. four parsed items with one null and total 0
                        // yield three items and total 3.
                        while (it.hasNext()) {
                            if (it.next() == null) {
                                it.remove();
                            }
                        }
                        if (totalParams == 0) {
                            totalParams = list.size();
                        }
                    }

                    return Response.successWithExtra(
                            params.getRequestId(),
                            backObject, totalParams);

                } else {

                    final T backJavaBean = parseBody(params.depackParams(data), type);
                    //获取回调数组数据的totalParams（总共有多少条数据）
                    int totalParams = params.depackArrayTotalParams(data);

                    // A zero total sends a plain success without the extra count.
                    if (totalParams != 0) {
                        return Response.successWithExtra(
                                params.getRequestId(),
                                backJavaBean, totalParams);
                    } else {
                        return Response.success(params.getRequestId(),
                                backJavaBean
                        );
                    }
                }
            }
            final String msg = params.depackErrorMsg(data);
            return Response.create(params.getRequestId(), code, msg);
        } else {
            // An HTML page body is turned into a message by the params; any other non-JSON text
            // becomes the message itself, both with code -1.
            if (data.startsWith("<!doctype html><html")) {
                return Response.create(params.getRequestId(), -1, params.depackErrorHtml(data));
            }
            return Response.create(params.getRequestId(), -1, data);
        }

    }

}
