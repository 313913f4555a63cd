// Stand-in for com.sd.lib.develop.callback.ProgressCallback (com.sd.lib develop library): shows and hides a progress.
package com.sd.lib.develop.callback;

public interface ProgressCallback
{
    void bsShowProgress(String msg);

    void bsHideProgress();
}
