// Stand-in for com.sd.lib.holder.page.PageHolder (com.sd.lib holder library): the page to ask for and the page that
// arrived. Pages count from 1.
package com.sd.lib.holder.page;

public class PageHolder extends b_2
{
    public int getPageForRequest(boolean loadMore)
    {
        return a(loadMore);
    }

    /**
     * The page that arrived, to be told its data and whether more follow, then recorded with update().
     */
    public Result onSuccess(boolean loadMore)
    {
        return b(loadMore);
    }

    public void onSuccess(boolean loadMore, boolean hasNext)
    {
        b(loadMore).b(hasNext).a();
    }
}
