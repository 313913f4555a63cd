/*
 * Plays a GIF result animation from a resource, loops it LOOP_COUNT times, then releases it.
 * setData drops any drawable already loaded and starts a new one. The listener counts completed
 * loops and calls releaseDrawable at the end. releaseDrawable is also called on reset and on
 * detach from the window. It does nothing when no drawable is held, so repeated calls are
 * harmless.
 */
package com.raltedex.module_live_pk.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.raltedex.live.R;
import com.sd.libcore.view.FViewGroup;

import java.io.IOException;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;

public class PKResultAnimatorView extends FViewGroup implements PKResettableView {

    /**
     * How many times each result animation plays.
     */
    private static final int LOOP_COUNT = 3;

    private ImageView resultImageView;
    private GifDrawable gifDrawable;

    public PKResultAnimatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContentView(R.layout.pk_view_pk_result_animator);
        resultImageView = findViewById(R.id.iv_pk_result_animator);
        reset();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releaseDrawable();
    }

    /**
     * Returns null when the resource cannot be opened as a GIF, so setData shows nothing.
     */
    private GifDrawable createDrawable(int imgResId) {
        try {
            GifDrawable gifDrawable = new GifDrawable(getResources(), imgResId);
            return gifDrawable;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    // 播放够指定次数后释放
    private final AnimationListener animationListener = new AnimationListener() {
        @Override
        public void onAnimationCompleted(int loopNumber) {
            // Adding 1 treats loopNumber as zero-based, so with LOOP_COUNT 3 the drawable is
            // released when loopNumber reaches 2.
            if (loopNumber + 1 >= LOOP_COUNT) {
                releaseDrawable();
            }
        }
    };

    private void releaseDrawable() {
        if (gifDrawable != null) {
            // The image view lets go of the drawable before it is stopped and recycled, so it is
            // not left holding a recycled drawable.
            resultImageView.setImageDrawable(null);
            gifDrawable.removeAnimationListener(animationListener);
            gifDrawable.stop();
            gifDrawable.recycle();
            gifDrawable = null;
        }
    }

    @Override
    public void reset() {
        releaseDrawable();
    }

    public void setData( int imgResId) {
        // Releasing first means at most one drawable is held or playing at a time.
        releaseDrawable();

        this.gifDrawable = createDrawable(imgResId);
        if (this.gifDrawable != null) {
            resultImageView.setImageDrawable(gifDrawable);
            // The listener is added before start, so no loop completion is missed.
            gifDrawable.addAnimationListener(animationListener);
            gifDrawable.setLoopCount(LOOP_COUNT);
            gifDrawable.start();
        }
    }
}
