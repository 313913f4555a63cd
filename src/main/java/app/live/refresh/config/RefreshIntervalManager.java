package app.live.refresh.config;

/**
 * How often the live home's tabs ask again for their shown rooms (every 10 s) and for their whole page
 * (every 60 s); a tab checks on each tick of the home's refresher.
 */
public class RefreshIntervalManager
{
    private static final RefreshIntervalManager INSTANCE = new RefreshIntervalManager();

    public static RefreshIntervalManager getInstance()
    {
        return INSTANCE;
    }

    public long getRefreshCurrentInterval()
    {
        return 10 * 1000;
    }

    public long getRefreshPageInterval()
    {
        return 60 * 1000;
    }

    /**
     * A tab's shown rooms were asked for again: the intervals are fixed, so nothing changes with it.
     */
    public void onCurrentRefreshed()
    {
    }
}
