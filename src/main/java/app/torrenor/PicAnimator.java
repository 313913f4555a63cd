/*
 * Plays the transition between a small on-screen picture and its full-size view inside a
 * RelativeLayout: show() grows the ImageView from the thumbnail's size and position to the real
 * size centered in the parent while fading a backdrop view in, and hide() plays the reverse.
 * Sizes, centers and real dimensions come from a TTorreNorInfo, and each frame rewrites a shared
 * LayoutParams and requests a layout. The animating flag drops any show or hide call made while
 * another transition runs. setView must be called before show or hide with non-null info, since
 * the backdrop is animated and, in show, made visible without a null check.
 */
package app.torrenor;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvelia.housekeeper.base.entity.TTorreNorInfo;
import com.lorvelia.housekeeper.base.util.ViewInflater;

import java.io.File;

import image.callback.LoadCallback;
import imageload.ImageLoader;

/**
 * 图片动画
 */
public class PicAnimator {


    private final Context context;
    private final ImageView imageView;
    /**
     * Backdrop faded in by show and out by hide; supplied through setView and never set by the
     * constructors.
     */
    private View view;

    /**
     * Optional listener; every call to it is guarded by a null check.
     */
    private AnimCallback callback;

    public interface AnimCallback{
         void onEnterEnd();
         void onEnterStart();
         void onExitStart();
         void onExitEnd();
    }

    /**
     * Set at the start of show and hide and cleared when their animation ends or is cancelled, or
     * at once when they bail out, so overlapping calls are ignored rather than queued.
     */
    private boolean animating;

    /**
     * Length of each transition in milliseconds, passed to AnimatorSet.setDuration.
     */
    private final int duration = 300;
    private final boolean fitCenter;


    public PicAnimator(Context context, ImageView imageView) {
        this(context, imageView, false);
    }

    /** With fitCenter the picture keeps its whole frame while it grows, rather than being cropped. */
    public PicAnimator(Context context, ImageView imageView, boolean fitCenter) {
        this.context = context;
        this.imageView = imageView;
        this.fitCenter = fitCenter;
    }

    public void show(TTorreNorInfo info, String url) {
        if (animating) {
            return;
        }
        animating = true;

        // Without info there is nothing to animate from, so the enter is reported finished at once
        // and the image stays hidden.
        if (info != null) {
            // The full picture starts loading immediately; the animation does not wait for it,
            // unlike in hide.
            ImageLoader.with(context)
                    .load(url)
                    .into(imageView);

            int width = info.getRealWidth();
            int height = info.getRealHeight();
            // Layout params start at the real size and are then resized per frame by the two scale
            // animators below; the CENTER_IN_PARENT rule keeps the resized view centered.
            final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            if (fitCenter) {
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            } else {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            imageView.setLayoutParams(params);

            //组装动画
            AnimatorSet set = new AnimatorSet();
            // Scales run from thumbnail size over real size up to 1; for example a 200-pixel-wide
            // thumbnail of an 800-pixel image starts at 0.25, so params.width goes from 200 to
            // 800.
            ValueAnimator w = ValueAnimator.ofFloat(info.getViewWidth() * 1.0f / info.getRealWidth(), 1.0f);
            ValueAnimator h =  ValueAnimator.ofFloat(info.getViewHeight() * 1.0f / info.getRealHeight(), 1.0f);
            w.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float progress = (float) animation.getAnimatedValue();
                    params.width = (int) (width * progress);
                    imageView.requestLayout();
                }
            });

            h.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float progress = (float) animation.getAnimatedValue();
                    params.height = (int) (height * progress);
                    imageView.requestLayout();
                }
            });
            // Translation starts at the difference between the two centers reported by info and
            // ends at 0, so the picture slides from the thumbnail's spot to the middle while the
            // backdrop fades from transparent to opaque.
            set.playTogether(
                    ObjectAnimator.ofFloat(imageView, "translationX", info.getPwCenter() - info.getSwCenter(), 0.f),
                    ObjectAnimator.ofFloat(imageView, "translationY", info.getPhCenter() - info.getShCenter(), 0.f),
                    w, h,
                    ObjectAnimator.ofFloat(view, "alpha", 0.f, 1.f)
            );
            set.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (callback != null) {
                        callback.onEnterStart();
                    }
                    imageView.setVisibility(View.VISIBLE);
                    view.setVisibility(View.VISIBLE);
                }

                // The moving ImageView is hidden once the enter finishes, leaving the backdrop
                // visible; cancellation ends the same way so the flag cannot stay set.
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (callback != null) {
                        callback.onEnterEnd();
                    }
                    imageView.setVisibility(View.GONE);
                    animating = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    if (callback != null) {
                        callback.onEnterEnd();
                    }
                    imageView.setVisibility(View.GONE);
                    animating = false;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            //设置时间
            set.setDuration(duration).start();
        } else {
            if( callback != null){
                callback.onEnterEnd();
            }
            imageView.setVisibility(View.GONE);
            animating = false;
        }
    }




    public void hide(TTorreNorInfo info, String url) {
        if (animating) {
            return;
        }
        animating = true;
        if (info != null) {
            //初始化动画
            int width = info.getRealWidth();
            int height = info.getRealHeight();
            ViewInflater.logMessage("realWidth >> " + width + "    realHeight >> " + height);

            final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            if (fitCenter) {
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            } else {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            imageView.setLayoutParams(params);

            //组装动画
            final AnimatorSet set = new AnimatorSet();
            // Same scales as show in reverse: from 1 back to the thumbnail-to-real ratio, with
            // translation going from 0 to the center offset and the backdrop fading out.
            ValueAnimator w = ValueAnimator.ofFloat(1.0f, info.getViewWidth() * 1.0f / info.getRealWidth());
            ValueAnimator h = ValueAnimator.ofFloat(1.0f, info.getViewHeight() * 1.0f / info.getRealHeight());

            w.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float progress = (float) animation.getAnimatedValue();
                    params.width = (int) (width * progress);
                    imageView.requestLayout();
                }
            });

            h.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float progress = (float) animation.getAnimatedValue();
                    params.height = (int) (height * progress);
                    imageView.requestLayout();
                }
            });

            set.playTogether(
                    ObjectAnimator.ofFloat(imageView, "translationX", 0.f, info.getPwCenter() - info.getSwCenter()),
                    ObjectAnimator.ofFloat(imageView, "translationY", 0.f, info.getPhCenter() - info.getShCenter()),
                    w, h,
                    ObjectAnimator.ofFloat(view, "alpha", 1.f, 0.f)
            );

            set.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    imageView.setVisibility(View.VISIBLE);
                    if( callback != null){
                        callback.onExitStart();
                    }
                }

                // Cancellation also reports onExitEnd and clears the flag, so an interrupted exit
                // still lets the next call run.
                @Override
                public void onAnimationEnd(Animator animation) {
                    imageView.setVisibility(View.GONE);
                    if( callback != null){
                        callback.onExitEnd();
                    }
                    animating = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    imageView.setVisibility(View.GONE);
                    if( callback != null){
                        callback.onExitEnd();
                    }
                    animating = false;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            try {
                // The exit animation runs only when the picture is already in the image cache; the
                // load is awaited so the ImageView shows the image before shrinking, and each of
                // error, cancel and ready starts the same animation.
                File file = imagecache.ImageCache.getCachedFile(context,url);
                if( file != null && file.exists()){
                    ImageLoader.with(context)
                            .load(url)
                            .listener(new LoadCallback() {
                                @Override
                                public void onError(String msg) {
                                    set.setDuration(duration).start();
                                }

                                @Override
                                public void onCancel() {
                                    super.onCancel();
                                    set.setDuration(duration).start();
                                }

                                @Override
                                public void onReady() {
                                    set.setDuration(duration).start();
                                }
                            })
                            .into(imageView);
                }else{
                    // With no cached file the exit is reported finished at once without any
                    // animation, and the ImageView's visibility is not changed.
                    if( callback != null){
                        callback.onExitEnd();
                    }
                    animating = false;
                }
            } catch (Exception e) {
                // A failure while looking up the cache or starting the load ends the exit the same
                // way, so the flag is released.
                e.printStackTrace();
                if( callback != null){
                    callback.onExitEnd();
                }
                animating = false;
            }

        } else {
            if( callback != null){
                callback.onExitEnd();
            }
            animating = false;
        }
    }

    public void setCallback(AnimCallback callback) {
        this.callback = callback;
    }

    public void setView(View view) {
        this.view = view;
    }
}
