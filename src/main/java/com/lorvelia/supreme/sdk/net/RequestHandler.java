/*
 * Dispatches a Request to one of the abstract transport methods. The media type is checked before
 * the method, so any PNG or octet-stream request becomes a binary upload. Otherwise GET, POST and
 * DOWNLOAD go to their own methods, and any other or null request type falls back to doGet.
 */
package com.lorvelia.supreme.sdk.net;

import java.io.IOException;
import java.util.UUID;

/**
 * 接口统一处理类
 */
public abstract class RequestHandler {

    /**
     * 执行一条请求（根据参数判断）
     */
    public String performRequest(Request request) throws IOException {
        // == is enough because MediaType's only instances are its constants. A request built from
        // AbstractFileParams (POST with PNG) takes this branch, never doPost.
        if (request.getPostMediaType() == MediaType.PNG || request.getPostMediaType() == MediaType.OCTET_STREAM)
            return doBinaryUpload(request);
        else if (request.getReqType() == ReqType.GET)
            return doGet(request);
        else if (request.getReqType() == ReqType.POST)
            return doPost(request);
        else if (request.getReqType() == ReqType.DOWNLOAD) {
            // A download has no string body, so the result is the listener's content, or "" when
            // there is no listener.
            downloadFile(request);
            return request.getRequestParams() != null ? request.getRequestParams().content : "";
        } else
            return doGet(request);
    }

    /**
     * 取消某一个标记的所有网络请求
     */
    public abstract void cancelRequest(UUID requestTag);

    /**
     * 下载文件
     */
    public abstract void downloadFile(Request request) throws IOException;

    /**
     * get 方式提交
     */
    public abstract String doGet(Request request) throws IOException;

    /**
     * post 方式提交表单
     */
    public abstract String doPost(Request request) throws IOException;

    /**
     * post 方式提交二进制文件
     */
    public abstract String doBinaryUpload(Request request) throws IOException;


}
