// Stand-in for com.sd.lib.pulltorefresh.PullToRefreshView (com.sd.lib pull-to-refresh library): a view that refreshes
// its content when pulled from the header or the footer and tells its callback. a_2 is the callback the code calls
// (a: from header, b: from footer); views that implement it name those onRefreshingFromHeader/Footer or
// onRefreshFromHeader/Footer, and a/b call both.
package com.sd.lib.pulltorefresh;

public interface PullToRefreshView
{
    enum Mode
    {
        PULL_BOTH,
        PULL_FROM_HEADER,
        PULL_FROM_FOOTER,
        PULL_DISABLE
    }

    interface a_2
    {
        default void a(PullToRefreshView view)
        {
            onRefreshingFromHeader(view);
            onRefreshFromHeader(view);
        }

        default void b(PullToRefreshView view)
        {
            onRefreshingFromFooter(view);
            onRefreshFromFooter(view);
        }

        default void onRefreshingFromHeader(PullToRefreshView view)
        {
        }

        default void onRefreshingFromFooter(PullToRefreshView view)
        {
        }

        default void onRefreshFromHeader(PullToRefreshView view)
        {
        }

        default void onRefreshFromFooter(PullToRefreshView view)
        {
        }
    }

    interface RefreshCallback
    {
        void onRefreshingFromHeader(PullToRefreshView view);

        void onRefreshingFromFooter(PullToRefreshView view);
    }

    interface OnRefreshCallback
    {
        void onRefreshFromHeader(PullToRefreshView view);

        void onRefreshFromFooter(PullToRefreshView view);
    }

    void setMode(Mode mode);

    Mode getMode();

    void setOnRefreshCallback(a_2 callback);

    void setOnRefreshCallback(RefreshCallback callback);

    void setOnRefreshCallback(OnRefreshCallback callback);

    /**
     * Starts refreshing as if pulled from the header, and tells the callback.
     */
    void startRefreshingFromHeader();

    void startRefreshingFromFooter();

    void stopRefreshing();

    boolean isRefreshing();
}
