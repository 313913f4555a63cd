/*
 * Loads pages of question messages from ask/msg/list and marks single messages read at
 * ask/msg/read. Both calls go through the shared client and start from the common parameters.
 */
package app.ask.api;

import java.util.Map;

import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ApiCallback;

public class MessageRequest extends PagedRequest {
    @Override
    public void loadPage(int pageNumber, int pageSize, ApiCallback callback) {
        Map<String,String> params = headers();
        params.put("page", String.valueOf(pageNumber));
        params.put("size", String.valueOf(pageSize));
        // The page size is sent under both size and pageSize.
        params.put("pageSize", String.valueOf(pageSize));
        client.postSync(getListUrl(), params, callback);
    }

    public String getReadUrl() {
        return "ask/msg/read";
    }

    public String getListUrl() {
        return "ask/msg/list";
    }

    /**
     * Fire-and-forget: both the result and any error of the GET are ignored, so the caller never
     * learns whether the message was marked.
     */
    public void markRead(int msgId) {
        Map<String,String> params = headers();
        params.put("msgId", String.valueOf(msgId));
        client.get(getReadUrl(), params, new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                //do nothing
            }

            @Override
            public void onError(ApiError error) {
                //do nothing

            }
        });
    }

}
