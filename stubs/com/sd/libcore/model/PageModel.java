// Stand-in for com.sd.libcore.model.PageModel (com.sd.libcore library): the page holder (holder/page/PageHolder)
// under these names: getPageForRequest(loadMore), and updateOnSuccess / updatePageOnSuccess(loadMore, hasNext).
package com.sd.libcore.model;

import com.sd.lib.holder.page.PageHolder;

public class PageModel extends PageHolder
{
    public void updateOnSuccess(boolean loadMore, boolean hasNext)
    {
        onSuccess(loadMore, hasNext);
    }

    public void updatePageOnSuccess(boolean loadMore, boolean hasNext)
    {
        onSuccess(loadMore, hasNext);
    }
}
