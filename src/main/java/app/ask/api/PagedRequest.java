/*
 * Contract for requests that fetch one numbered page of a given size into an ApiCallback.
 */
package app.ask.api;

import netcallback.ApiCallback;

public abstract class PagedRequest extends BaseApi {

    public abstract void loadPage(int pageNumber, int pageSize, ApiCallback callback);

}
