// Stand-in for com.sd.lib.holder.page.PageHolder (com.sd.lib holder library): the page to ask for and the page that
// arrived. Pages count from 1.
package com.sd.lib.holder.page;

public class PageHolder extends b_2
{
    public int getPageForRequest(boolean loadMore)
    {
        return a(loadMore);
    }

    public void onSuccess(boolean loadMore, boolean hasNext)
    {
        b(loadMore).b(hasNext).a();
    }
}
