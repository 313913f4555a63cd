// Stand-in for com.sd.lib.dldmgr.DownloadState (com.sd.lib download manager library): where a download stands.
package com.sd.lib.dldmgr;

public enum DownloadState
{
    Downloading,
    Success,
    Error;

    public boolean isCompleted()
    {
        return this != Downloading;
    }
}
