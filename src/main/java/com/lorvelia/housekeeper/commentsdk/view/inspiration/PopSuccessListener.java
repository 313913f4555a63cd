/*
 * Handles a tap on the collect-success popup by opening the detail screen of the library the item
 * was placed in, using the fragment, activity and library id captured when the popup was built.
 */
package com.lorvelia.housekeeper.commentsdk.view.inspiration;

import android.app.Activity;

import com.lorvelia.housekeeper.commentsdk.widget.PopupListener;

class PopSuccessListener implements PopupListener {
    final TInspirationDialogFragment fragment;
    final Activity activity;
    final int libraryId;

    PopSuccessListener(TInspirationDialogFragment fragment, Activity activity, int libraryId) {
        this.fragment = fragment;
        this.activity = activity;
        this.libraryId = libraryId;
    }

    @Override
    public void onLabelClick() {

    }

    @Override
    public void onClick() {
//        不是移动灵感
        if (!TInspirationDialogFragment.ACTION_MOVE.equals(fragment.mActionType)) {
            TInspirationDetailActivity.start(activity, libraryId);
        } else {
            // 延迟跳转到灵感详情
            fragment.handler.postDelayed(new DelayedDetailStarter(this), 500);
        }
    }
}
