/*
 * Shows up to four avatar images in an overlapping row. On each cycle callback from the shared
 * FrameTicker it slides the row left by one slot: the front image fades out while a hidden rear
 * view fades in with the next URL, and the front view is then recycled to the rear. setImages must
 * be called first; it resets state, caps the list, builds one more view than there are URLs and
 * creates the tick listener when autoPlay is set. The listener is registered while attached and
 * removed on detach or reset. Each child's tag holds its resting translationX as a Float, which
 * onLayout and applyProgress both read.
 */
package com.lorvelia.housekeeper.base.flowcard.view.rock;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.DecodeFormat;
import com.lorvelia.housekeeper.base.R;
import imageload.ImageLoader;

import java.util.List;

/**
 * des 头像轮播View，图片依次平移切换
 */
public class RockDogView extends ViewGroup {
    /**
     * Number of pixels by which neighbouring avatars overlap; each slot advances by the child
     * width minus this.
     */
    private int overlap;
    /**
     * Left inset of the front avatar.
     */
    private int startOffset;
    private boolean autoPlay;
    /**
     * Ensures the rear view loads a URL only once per cycle. It is set on the first animation
     * frame of a cycle and cleared when progressHeadX reaches 1.
     */
    private boolean headImageLoaded;
    /**
     * Set while a slide runs, so cycle callbacks that arrive meanwhile are ignored.
     */
    private boolean animating;
    private List<String> imageUrls;
    /**
     * Index of the next URL that getImageUrl hands out.
     */
    private int urlIndex;
    private TickListener tickListener;

    private static final int MAX_SIZE = 5; //最多支持五张图片
    private static final int PLAY_DURATION = 500; //默认动画时长

    public RockDogView(Context context) {
        super(context);
        loadDimensions();
    }

    /**
     * Does nothing when no URL list is set. The extra view becomes the transparent rear slot that
     * receives the next URL during each cycle.
     */
    private void setupViews() {
        if (imageUrls != null) {
            //构建view，size比集合多一个
            addImageViews(imageUrls.size() + 1);
            // Only autoplay views get a listener; each cycle callback starts one slide with the
            // sequence value and duration it receives.
            if (isAutoPlay()) {
                tickListener = new TickListener() {
                    @Override
                    public void onCycle(int seq, int duration) {
                        super.onCycle(seq, duration);
                        startAnimation(seq, duration);
                    }
                };
            }
        }

    }

    private void loadDimensions() {
        float density = getResources().getDisplayMetrics().density;
        overlap = (int) (density * 8);
        startOffset = (int) (density * 4);
    }

    /**
     * Clears the views, the ticker registration and the URL state so that setImages can rebuild
     * from scratch.
     */
    private void reset() {
        removeAllViews();
        FrameTicker.getInstance().removeListener(tickListener);
        animating = false;
        imageUrls = null;
        urlIndex = 0;
    }

    /**
     * Returns the URL at urlIndex and advances the index, wrapping to 0 when it falls outside the
     * list. With three URLs, successive calls return 0, 1, 2, 0 and so on; an empty or missing
     * list yields an empty string.
     */
    private String getImageUrl() {
        String url = "";
        if (imageUrls != null && !imageUrls.isEmpty()) {
            if (urlIndex >= imageUrls.size() || urlIndex < 0) {
                urlIndex = 0;
            }
            url = imageUrls.get(urlIndex);
            urlIndex++;
        }
        return url;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration follows autoPlay as set by the latest setImages, and start is called on
        // every attach.
        if (isAutoPlay()) {
            FrameTicker.getInstance().addListener(tickListener);
            FrameTicker.getInstance().start();
        } else {
            //不执行动画
            FrameTicker.getInstance().removeListener(tickListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        FrameTicker.getInstance().removeListener(tickListener);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are placed by their distance from the last (front) child: child i sits at
        // startOffset + (seq - i) * (width - overlap). For example, with width 40, overlap 16,
        // startOffset 8 and four children, the front is at 8, then 32, 56, and index 0 at 80. Only
        // children whose tag is 0 are placed; after the first cycle that is normally just the view
        // recycled to index 0, while the others keep their bounds and move by translationX. The
        // cast requires every tag to be a Float.
        int seq = getChildCount() - 1;
        for (int i = seq; i >= 0; i--) {
            View child = getChildAt(i);
            if ((float) child.getTag() == 0) {
                //tag为0的view,需要重新布局
                child.layout(-overlap * (seq - i) + startOffset + child.getMeasuredWidth() * (seq - i), 0,
                        -overlap * (seq - i) + startOffset + child.getMeasuredWidth() * (seq - i + 1), child.getMeasuredHeight());
            }

        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each child is measured against this view's own specs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
        }
    }

    public RockDogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadDimensions();

    }

    /**
     * Views are added from i = seq down to 1, so child 0 is the transparent rear view with no
     * image and the last child is the front. Child k loads URL seq - 1 - k; with three URLs (seq
     * 4), children 1, 2 and 3 get URLs 2, 1 and 0. urlIndex is set only to pick that URL and is
     * then reset to 0, so the first cycle starts handing out from URL 0.
     */
    private void addImageViews(int size) {
        int seq = Math.min(size, MAX_SIZE);
        for (int i = seq; i > 0; i--) {
            DogView imageView = createImageView(String.valueOf(i));
            if (i == seq) {
                imageView.setAlpha(0f);

            } else {
                urlIndex = i - 1;
                loadImage(imageView, getImageUrl());
                urlIndex = 0;
            }
            addView(imageView);
        }
    }

    public RockDogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadDimensions();
    }

    /**
     * Called on every animator frame; progress is measured as a fraction of PLAY_DURATION. Each
     * child moves left by progressX of one slot from its saved tag, while the rear child (index 0)
     * moves and fades in only after 330. For example, progress 415 gives progressX 0.83 and
     * progressHeadX 85/170 = 0.5, so the front child has alpha 0.17 and the rear child 0.5.
     */
    private void applyProgress(int progress) {
        float progressX = progress / (float) PLAY_DURATION;
        float progressHeadX = 0;
        if (progress > 330) {
            //0.66左右预上层图可见
            progressHeadX = (progress - 330) / (float) (PLAY_DURATION - 330);
        }
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            ImageView imageView = (ImageView) getChildAt(i);
            imageView.setTranslationX((-imageView.getMeasuredWidth() + overlap) * (i == 0 ? progressHeadX : progressX) + ((float) imageView.getTag()));
            if (i == childCount - 1) {
                imageView.setAlpha(1 - progressX);
            }
            if (i == 0) {
                imageView.setAlpha(progressHeadX);
                // The rear view takes the next URL on the first frame of each cycle while it is
                // still transparent, so urlIndex advances once per cycle.
                if (!headImageLoaded) {
                    headImageLoaded = true;
                    loadImage(imageView, getImageUrl());

                }
            }
            //动画结束后,保存translationX的值，
            if (progressX == 1.0f) {
                imageView.setTag(imageView.getTranslationX());
            }
        }
        //动画结束后,把最上层的图片移到容器最底层
        if (progressX == 1.0f) {
            // These end-of-cycle steps run only on a frame whose progress equals PLAY_DURATION
            // exactly.
            if (getChildCount() > 0) {
                int topIndex = getChildCount() - 1;
                View topChild = getChildAt(topIndex);
                removeViewAt(topIndex);
                // A tag of 0 makes onLayout place this view in the rearmost slot, and alpha 0
                // keeps it hidden until the next cycle fades it in.
                topChild.setTag(0f);
                topChild.setAlpha(0f);
                addView(topChild, 0);
            }
        }
        if (progressHeadX == 1.0f) {
            //动画完成后，重置标志位，下次加载下一张图片
            headImageLoaded = false;
        }

    }

    /**
     * Each child starts with a Float tag of 0f, which onLayout and applyProgress cast; a missing
     * or non-Float tag would throw there.
     */
    private DogView createImageView(String name) {
        DogView imageView = new DogView(getContext());
        imageView.setTag(0f);
        return imageView;
    }

    /**
     * Only the first four URLs are kept, so with the extra rear view at most five children exist,
     * matching MAX_SIZE. subList is a view of the caller's list, not a copy. A null list leaves no
     * views. autoPlay must be stored before setupViews, which reads it to decide whether to create
     * the listener.
     */
    public void setImages(List<String> result, boolean autoPlay) {
        reset();
        if (result != null) {
            if (result.size() > 4) {
                this.imageUrls = result.subList(0, 4);
            } else {
                this.imageUrls = result;
            }
        }
        this.autoPlay = autoPlay;
        setupViews();
    }

    /**
     * The animator's values are fed into applyProgress as progress. animating blocks overlapping
     * slides until onAnimationEnd clears it.
     */
    private void startAnimation(int seq, long duration) {
        if (animating) {
            return;
        }
        animating = true;
        ValueAnimator valueAnimator = ValueAnimator.ofInt(seq);
        valueAnimator.setDuration(duration);
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animating = false;

            }
        });
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int progress = (int) animation.getAnimatedValue();
                applyProgress(progress);

            }
        });
        valueAnimator.start();


    }

    /**
     * Loads with a circle crop, uses the default head drawable as both placeholder and error
     * image, and decodes in RGB_565.
     */
    private void loadImage(ImageView imageView, String imageUrl) {
        ImageLoader.with(imageView).load(imageUrl).circleCrop().placeholder(R.drawable.flow_card_def_head).error(R.drawable.flow_card_def_head).format(DecodeFormat.PREFER_RGB_565).into(imageView);
    }

    private boolean isAutoPlay() {
        return autoPlay;
    }
}
