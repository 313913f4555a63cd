/*
 * Fetches one page of collected questions. It posts the common parameters plus page and size to
 * collect/askList with the shared client's postSync, which reports to the given callback.
 */
package app.ask.api;

import java.util.Map;

import netcallback.ApiCallback;

public class CollectListRequest extends PagedRequest{

    @Override
    public void loadPage(int pageNumber, int pageSize, ApiCallback callback) {
        Map<String,String> params = headers();
        params.put("page", String.valueOf(pageNumber));
        params.put("size", String.valueOf(pageSize));
        client.postSync(getApiPath(),
                params, callback
        );
    }

    public String getApiPath() {
        return "collect/askList";
    }

}
