// Stand-in for the page holder of com.sd.lib.holder.page (com.sd.lib holder library; b_2 and its one-letter members
// are the names the code calls): a(loadMore) is the page to ask for; b(loadMore).b(hasNext).a(data).a() records the
// page that arrived. Pages count from 1.
package com.sd.lib.holder.page;

import java.util.List;

public class b_2
{
    private int mPage;
    private boolean mHasNext = true;

    public int a(boolean loadMore)
    {
        return loadMore ? mPage + 1 : 1;
    }

    public Result b(boolean loadMore)
    {
        return new Result(loadMore);
    }

    public int getPage()
    {
        return mPage;
    }

    public boolean hasNextPage()
    {
        return mHasNext;
    }

    public class Result
    {
        private final boolean mLoadMore;
        private boolean mResultHasNext;
        private int mCount = -1;

        private Result(boolean loadMore)
        {
            mLoadMore = loadMore;
        }

        public Result b(boolean hasNext)
        {
            mResultHasNext = hasNext;
            return this;
        }

        public Result a(List<?> data)
        {
            mCount = data == null ? 0 : data.size();
            return this;
        }

        public Result setHasMoreData(boolean hasNext)
        {
            return b(hasNext);
        }

        public Result setData(List<?> data)
        {
            return a(data);
        }

        public void update()
        {
            a();
        }

        /**
         * Records the page: a load-more that brought nothing leaves the page where it was.
         */
        public void a()
        {
            if (!mLoadMore || mCount != 0)
                mPage = b_2.this.a(mLoadMore);
            mHasNext = mResultHasNext;
        }
    }
}
