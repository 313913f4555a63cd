// Stand-in for com.sd.libcore.common.callback.ProgressHandler (com.sd.libcore library): a screen that shows a
// progress dialog for business work.
package com.sd.libcore.common.callback;

public interface ProgressHandler
{
    void onBsShowProgress(String msg);

    void onBsHideProgress();

    void showProgressDialog(String msg);

    void dismissProgressDialog();
}
