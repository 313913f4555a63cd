/*
 * Cycles a list of image URLs through two stacked image layers, moving one step each time
 * ScrollStateTracker calls onRun on the listener registered while this view is attached. The
 * fade-up layer shows the current URL and the expand layer holds the next one. On each step the
 * expand layer grows toward the fade layer while the fade layer fades out and then loads the new
 * current image. Only when that load settles does the callback give the expand layer the following
 * URL.
 */
package com.lorvelia.housekeeper.base.flowcard.view.rock.view.videos;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.util.CollectionUtils;

import scrollstate.AnimationTickListener;
import scrollstate.ScrollStateTracker;

import java.util.List;

public class CollectionAnimatorView extends ConstraintLayout {


    CollectionExpandLayer mCollectionExpandLayer;
    CollectionFadeUpLayer mCollectionFadeUpLayer;

    List<String> mUrl;

    int mCurrent = 0;

    public CollectionAnimatorView(Context context) {
        super(context);
        init(context);
    }

    public CollectionAnimatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CollectionAnimatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private AnimationTickListener mRockRunListener;

    private String nextUrl;

    /**
     * The index wraps before it is read: with three URLs and mCurrent 2 it becomes 0, so index 0
     * is loaded and nextUrl is index 1; with one URL both are index 0.
     */
    private void postAnimateEvent() {
        if (CollectionUtils.isEmpty2(getUrl())) return;
        mCurrent++;
        int total = getUrl().size();
        mCurrent %= total;
        String loadUrl = getUrl().get(mCurrent);
        nextUrl = getUrl().get((mCurrent + 1) % total);
        mCollectionExpandLayer.execAnimation();
        mCollectionFadeUpLayer.execAnimation(loadUrl, callback);
    }

    /**
     * Fires after the fade layer's load succeeds or fails, so the expand layer swaps to nextUrl
     * only once the front image is set.
     */
    private final CollectionFadeUpLayer.OnReadyCallback callback = new CollectionFadeUpLayer.OnReadyCallback() {
        @Override
        public void onReady() {
            if (mCollectionExpandLayer != null) {
                mCollectionExpandLayer.setIntoNextState(nextUrl);
            }
        }
    };

    public List<String> getUrl(){
        return this.mUrl;
    }

    void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.flow_card_video_collection_animation, this, true);
        mCollectionFadeUpLayer = view.findViewById(R.id.fade_up_layer);
        mCollectionExpandLayer = view.findViewById(R.id.expand_layer);
        mRockRunListener = new AnimationTickListener() {
            @Override
            public void onPrepare(int count) {

            }

            @Override
            public void onRun(int count) {
                postAnimateEvent();
            }
        };
        setClipToOutline(true);

        // Sizes are known only after layout, so scale and offset are taken on the first pre-draw,
        // and the listener removes itself so this runs once.
        mCollectionExpandLayer.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                mCollectionExpandLayer.getViewTreeObserver().removeOnPreDrawListener(this);
                // Fade width over expand width, so 200 / 180 gives about 1.11; a zero expand width
                // gives infinity, or NaN if both widths are zero.
                mCollectionExpandLayer.setScale(mCollectionFadeUpLayer.getWidth() / (float) mCollectionExpandLayer.getWidth());
                // Distance between the two layers' centers when the fade layer's top is 0: expand
                // top 40 and height 160 against fade height 200 gives 80 + 40 - 100 = 20.
                mCollectionExpandLayer.setTranslationYOffset(mCollectionExpandLayer.getHeight() / 2.0f + mCollectionExpandLayer.getTop() - mCollectionFadeUpLayer.getHeight() / 2.0f);
                return false;
            }
        });
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The unregister in onDetachedFromWindow uses the same 3000L value and listener.
        ScrollStateTracker.getInstance().register(3000L, mRockRunListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ScrollStateTracker.getInstance().unregister(3000L, mRockRunListener);
    }


    /**
     * Restarts at index 0 and sets both images without animation; the local nextUrl shadows the
     * field, which keeps its old value.
     */
    public void setUrl(List<String> url) {
        mUrl = url;
        mCurrent = 0;
        if (CollectionUtils.isEmpty2(getUrl())) return;
        String loadUrl = getUrl().get(mCurrent);
        String nextUrl = getUrl().get((mCurrent + 1) % getUrl().size());
        mCollectionFadeUpLayer.setLoadUrl(loadUrl);
        mCollectionExpandLayer.setLoadUrl(nextUrl);
    }
}
