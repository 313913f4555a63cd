// Stand-in for com.sd.libcore's paging state (com.sd.libcore library; the name the code calls): which page to ask
// for next and whether more pages follow. Pages count from 1.
package com.sd.libcore.f;

public class g
{
    private int mPage;
    private boolean mHasNext = true;

    /**
     * The page to request: the next one when loading more, else the first.
     */
    public int getRequestPage(boolean loadMore)
    {
        return loadMore ? mPage + 1 : 1;
    }

    public int getPageForRequest(boolean loadMore)
    {
        return getRequestPage(loadMore);
    }

    public int a(boolean loadMore)
    {
        return getRequestPage(loadMore);
    }

    /**
     * Records a page that arrived: the requested one becomes the current page.
     */
    public void updatePage(boolean loadMore, boolean hasNext)
    {
        mPage = getRequestPage(loadMore);
        mHasNext = hasNext;
    }

    public void update(boolean loadMore, boolean hasNext)
    {
        updatePage(loadMore, hasNext);
    }

    public void onSuccess(boolean loadMore, boolean hasNext)
    {
        updatePage(loadMore, hasNext);
    }

    public void a(boolean loadMore, boolean hasNext)
    {
        updatePage(loadMore, hasNext);
    }

    public int getCurrentPage()
    {
        return mPage;
    }

    public boolean hasNextPage()
    {
        return mHasNext;
    }

    /**
     * Back to no page loaded.
     */
    public void d()
    {
        mPage = 0;
        mHasNext = true;
    }
}
