package com.lorvelia.supreme.sdk.net;

/**
 * Subclasses always send POST with image/png, so RequestHandler routes them to doBinaryUpload.
 */
public abstract class AbstractFileParams extends RequestParams {

    /**
     * 如果有文件或者图片，将请求方式改为 POST
     *
     * @return ReqType
     */
    @Override
    public ReqType getReqType() {
        return ReqType.POST;
    }

    /**
     * 如果有文件或者图片，将请求类型改为 png 格式
     *
     * @return MediaType
     */
    @Override
    public MediaType getPostMediaType() {
        return MediaType.PNG;
    }

}
