// Stand-in for the download task of com.sd.lib.dldmgr (com.sd.lib download manager library; the name the code
// calls): one URL's download; b() its state, a() its progress in percent.
package com.sd.lib.dldmgr;

public class b_2
{
    private final String mUrl;
    private volatile DownloadState mState = DownloadState.Downloading;
    private volatile int mProgress;

    b_2(String url)
    {
        mUrl = url;
    }

    public String getUrl()
    {
        return mUrl;
    }

    public DownloadState b()
    {
        return mState;
    }

    public int a()
    {
        return mProgress;
    }

    void setState(DownloadState state)
    {
        mState = state;
    }

    void setProgress(int progress)
    {
        mProgress = progress;
    }
}
