/*
 * Runs once for one screenshot path on the UI thread: it checks again that the activity is alive
 * and the view is not hidden, then puts the path and the comment offset into a ValueHolder. A
 * bound pretty detail opens the case share and reports the screenshot; otherwise a bound UGC bean
 * reports it and opens the UGC picture share.
 */
package com.lorvelia.housekeeper.base.view;

import com.lorvelia.housekeeper.base.ui.commonslide.PhotoEventReporter;
import com.lorvelia.housekeeper.base.util.ValueHolder;

class ShowCaseRunnable implements Runnable{
    final String path;
    final CasePrettyDetailBottomView bottomView;

    ShowCaseRunnable(CasePrettyDetailBottomView bottomView, String path) {
        this.bottomView = bottomView;
        this.path = path;
    }

    @Override
    public void run() {
        if (!CasePrettyDetailBottomView.getActivity(bottomView).isFinishing()
                && !CasePrettyDetailBottomView.getActivity(bottomView).isDestroyed()
                && !CasePrettyDetailBottomView.isHidden(bottomView)) {
            ValueHolder valueHolder = new ValueHolder();
            valueHolder.label = path;
            valueHolder.value = CasePrettyDetailBottomView.getCommentOffsetY(bottomView);
            // The pretty detail is preferred; when neither bean is bound, nothing is shared or
            // reported.
            if (bottomView.hasPrettyDetail()) {
                CasePrettyDetailBottomView.getPicDetailController(bottomView).shareCase(bottomView.context, true, valueHolder, bottomView.prettyDetail);
                PhotoEventReporter.reportScreenShot(bottomView.prettyDetail);
            } else if (bottomView.hasDorroVo()) {
                PhotoEventReporter.reportUgcScreenShot(bottomView.dorroVo);
                CasePrettyDetailBottomView.getPicDetailController(bottomView).shareUgcPic(bottomView.context, true, valueHolder, CasePrettyDetailBottomView.getFirstImagePath(bottomView), bottomView.dorroVo);
            }
        }
    }
}
