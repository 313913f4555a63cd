// Stand-in for com.sd.libcore.paging.PageModel (com.sd.libcore library): the page holder (holder/page/PageHolder)
// under these names: getRequestPage(loadMore) the page to ask for, update(loadMore, hasNext) the page that came.
package com.sd.libcore.paging;

import com.sd.lib.holder.page.PageHolder;

public class PageModel extends PageHolder
{
    public int getRequestPage(boolean loadMore)
    {
        return getPageForRequest(loadMore);
    }

    public void update(boolean loadMore, boolean hasNext)
    {
        onSuccess(loadMore, hasNext);
    }
}
