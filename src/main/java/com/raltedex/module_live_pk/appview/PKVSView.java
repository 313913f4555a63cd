/*
 * Adds a full-size VS image on request and removes it after 5 seconds, using an EditInputHelper as
 * a delayed task whose onRun removes the image. reset removes the image and cancels any pending
 * removal. Detaching from the window only cancels the pending removal.
 */
package com.raltedex.module_live_pk.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.raltedex.live.R;
import com.sd.lib.utils.extend.EditInputHelper;
import com.sd.libcore.view.FViewGroup;

public class PKVSView extends FViewGroup implements PKResettableView {

    private ImageView vsImageView;

    public PKVSView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void removeVsImage() {
        if (vsImageView != null) {
            removeView(vsImageView);
            vsImageView = null;
        }
    }

    /**
     * 显示VS图片，5秒后移除
     */
    public void showVs() {
        // A call while the image is already shown does nothing and does not restart the 5-second
        // delay.
        if (vsImageView == null) {
            vsImageView = new ImageView(getContext());
            vsImageView.setImageResource(R.drawable.pk_ic_vs);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            addView(vsImageView, params);

            // 5 * 1000 milliseconds, or 5 seconds, before onRun removes the image.
            timer.runDelay(5 * 1000);
        }
    }

    /**
     * Only runDelay, cancel and onRun of this helper are used here, as a one-shot delayed removal.
     */
    private final EditInputHelper timer = new EditInputHelper() {
        @Override
        protected void onRun() {
            removeVsImage();
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the pending removal so onRun does not fire after the view leaves the window.
        timer.cancel();
    }

    @Override
    public void reset() {
        // Removes the image and clears any pending delay, so the next showVs starts a fresh
        // 5-second delay.
        removeVsImage();
        timer.cancel();
    }
}
