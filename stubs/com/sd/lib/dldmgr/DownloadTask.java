// Stand-in for com.sd.lib.dldmgr.DownloadTask (com.sd.lib download manager library): a running download (b_2) under
// its readable names: its state and its progress.
package com.sd.lib.dldmgr;

public final class DownloadTask
{
    private final b_2 mTask;

    DownloadTask(b_2 task)
    {
        mTask = task;
    }

    public DownloadState getState()
    {
        return mTask.b();
    }

    public ProgressInfo getProgressInfo()
    {
        return new ProgressInfo(mTask.a());
    }

    public static final class ProgressInfo
    {
        private final int mProgress;

        ProgressInfo(int progress)
        {
            mProgress = progress;
        }

        public int getProgress()
        {
            return mProgress;
        }
    }
}
