/*
 * Starts a share of the current photo detail. It runs on the UI thread after
 * PrettyDetailBottomView gets a non-empty string from its screenshot detector. It reads the view's
 * private state through package-level static accessors. It uses the pretty-detail share when the
 * view holds picture data, or the UGC share when it holds dorroVo.
 */
package com.lorvelia.housekeeper.base.view;

import com.lorvelia.housekeeper.base.ui.commonslide.PhotoEventReporter;
import com.lorvelia.housekeeper.base.util.ValueHolder;

class DetailLoadRunnable implements Runnable {

    private final String text; final PrettyDetailBottomView outer;

    DetailLoadRunnable(final PrettyDetailBottomView outer, String text) {
        this.outer = outer;
        this.text = text;
    }

    @Override
    public void run() {

        // These checks repeat the ones made before posting, because the activity may finish or
        // pause before the UI thread runs this.
        if (!PrettyDetailBottomView.getPrettyActivity(this.outer).isFinishing() && !PrettyDetailBottomView.getPrettyActivity(this.outer).isDestroyed() && !PrettyDetailBottomView.isPaused(this.outer)) {
            ValueHolder valueHolder = new ValueHolder();
            valueHolder.label = this.text;
            // rootTop is the screen y of the comment bar, measured once layout is done.
            valueHolder.value = PrettyDetailBottomView.getRootTop(this.outer);

            if (this.outer.hasPrettyDetail()) {
                PrettyDetailBottomView.getActionHandler(this.outer).shareBeautyChart(this.outer.context,true, valueHolder,this.outer.prettyDetail,PrettyDetailBottomView.getPrettyActivity(this.outer));
                PhotoEventReporter.reportScreenShot(this.outer.prettyDetail);
            } else if (this.outer.hasDorroVo()) {
                PhotoEventReporter.reportUgcScreenShot(this.outer.dorroVo);
                PrettyDetailBottomView.getActionHandler(this.outer).shareUgcPic(this.outer.context, true, valueHolder, PrettyDetailBottomView.firstImagePathOf(this.outer), this.outer.dorroVo);
            }
        }

    }
}
