// Stand-in for com.sd.lib.dldmgr.DownloadManager (com.sd.lib download manager library): the download manager (f)
// under its readable name; getTask(url) is the URL's running download.
package com.sd.lib.dldmgr;

public final class DownloadManager
{
    private static final DownloadManager DEFAULT = new DownloadManager();

    private DownloadManager()
    {
    }

    public static DownloadManager getDefault()
    {
        return DEFAULT;
    }

    public DownloadTask getTask(String url)
    {
        final b_2 task = f.f().c(url);
        return task == null ? null : new DownloadTask(task);
    }
}
