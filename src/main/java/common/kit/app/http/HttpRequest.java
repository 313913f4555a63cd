package common.kit.app.http;

import com.raltedex.live.module.http.LiveHttp;

/**
 * A live-server request as its callback sees it before it goes out (HttpCallback.onPrepare): the tag set here is
 * the one RequestManager.cancelTag cancels it by.
 */
public class HttpRequest
{
    private final LiveHttp mHttp;

    public HttpRequest(LiveHttp http)
    {
        mHttp = http;
    }

    public HttpRequest setTag(String tag)
    {
        mHttp.setTag(tag);
        return this;
    }
}
