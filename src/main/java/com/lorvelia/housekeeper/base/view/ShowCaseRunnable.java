package com.lorvelia.housekeeper.base.view;

import com.lorvelia.housekeeper.base.ui.commonslide.PhotoEventReporter;
import com.lorvelia.housekeeper.base.util.ValueHolder;

/**
 * Deferred screenshot handler. It re-checks the activity state and hidden flag before sharing,
 * because conditions may have changed since it was posted.
 */
class ShowCaseRunnable implements Runnable{
    final String path;
    final CasePrettyDetailBottomView this$0;

    ShowCaseRunnable(CasePrettyDetailBottomView this$0, String path) {
        this.this$0 = this$0;
        this.path = path;
                }

                @Override
                public void run() {
                if (!CasePrettyDetailBottomView.getActivity(this$0).isFinishing()
                        && !CasePrettyDetailBottomView.getActivity(this$0).isDestroyed()
                        && !CasePrettyDetailBottomView.isHidden(this$0)) {
                    ValueHolder valueHolder = new ValueHolder();
                    valueHolder.label = path;
                    // Passes the comment bar's on-screen Y position with the screenshot path. This
                    // value is 0 if layout had not been measured.
                    valueHolder.value = CasePrettyDetailBottomView.getCommentOffsetY(this$0);
                    // Picture detail takes priority over UGC detail. If neither is present, the
                    // screenshot is ignored.
                    if (this$0.hasPrettyDetail()) {
                        CasePrettyDetailBottomView.getPicDetailController(this$0).shareCase(this$0.context, true, valueHolder, this$0.prettyDetail);
                        PhotoEventReporter.reportScreenShot(this$0.prettyDetail);
                    } else if (this$0.hasDorroVo()) {
                        PhotoEventReporter.reportUgcScreenShot(this$0.dorroVo);
                        CasePrettyDetailBottomView.getPicDetailController(this$0).shareUgcPic(this$0.context, true, valueHolder, CasePrettyDetailBottomView.getFirstImagePath(this$0), this$0.dorroVo);
                    }
                }
                }
                }
