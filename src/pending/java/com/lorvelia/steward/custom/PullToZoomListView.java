/*
 * Extends ListView with a stretchable header and a pull-to-refresh indicator. initViews builds the
 * header (an image, a bottom-anchored shadow and an inflated layout) at 60% of the screen width in
 * height, adds it as a list header and registers the list as its own scroll listener, forwarding
 * scroll events to any listener a caller sets. While the header is fully shown, dragging down in
 * onTouchEvent raises its height by half the finger movement, and applyZoomEffect moves, fades and
 * turns the indicator to match. On release the header animates back, and if the stretch passed
 * refreshThreshold the list enters the refreshing state and calls the RefreshListener until
 * stopRefreshing is called. Scrolling the header off the top shifts its image for a parallax
 * effect.
 */
package com.lorvelia.steward.custom;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.lorvelia.housekeeper.R;

public class PullToZoomListView extends ListView implements AbsListView.OnScrollListener {
    /**
     * Id of the pointer whose movement drives the zoom, or -1 when no touch is tracked.
     */
    int activePointerId = -1;
    FrameLayout headerContainer;
    int headerHeight;
    private ImageView headerView;

    /**
     * lastTouchY is the previous Y of the active pointer, -1 when unset; maxZoomScale and
     * zoomScale are header heights as multiples of headerHeight, both -1 between touches.
     */
    float lastTouchY = -1;
    float maxZoomScale = -1;
    private AbsListView.OnScrollListener scrollListener;
    private ZoomScroller scroller;
    private int screenHeight;
    private ImageView shadowView;
    RefreshIndicator refreshIndicator;
    private boolean touchStarted;
    /**
     * 0 before any touch or after stopRefreshing, 1 once a touch began outside a refresh, 2 while
     * refreshing; only startRefreshIfReady and startRefreshing enter 2 and only stopRefreshing
     * leaves it.
     */
    int refreshState;
    private float refreshThreshold;
    float zoomScale = -1;
    /**
     * Top margin in px where the indicator sits while refreshing or once the pull passes the
     * threshold.
     */
    private int refreshDistance;

    private RefreshListener refreshListener;
    /**
     * True from ACTION_UP or ACTION_CANCEL until the next down.
     */
    boolean touchReleased = false;

    private static final Interpolator interpolator = new SmoothStepInterpolator();

    public PullToZoomListView(Context context) {
        super(context);
        initViews(context);
    }

    public PullToZoomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public PullToZoomListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    /**
     * Acts only while the header is at least its normal height, scrolling its bottom back to
     * headerHeight over 500 ms; a bottom of 600 with headerHeight 432 starts a scroll of -168. A
     * header partly scrolled off the top is left alone.
     */
    private void animateHeaderBack() {
        int y = headerContainer.getBottom();
        if (y >= headerHeight) {
            scroller.startScroll(0, headerContainer.getBottom(), 0, headerHeight - y, 500);
        }
    }

    /**
     * Field initializers run after the ListView constructor returns but before initViews, so this
     * callback exists when the scroller is built there.
     */
    private ZoomScroller.ScrollerCallback scrollerCallback = new ZoomScrollerCallbackImpl(this);

    private void initViews(Context context) {
        // The context must be an Activity, since the screen size is read through its window
        // manager; any other context makes the cast throw ClassCastException.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);

        screenHeight = dm.heightPixels;

        headerContainer = new FrameLayout(context);
        headerView = new ImageView(context);
        int width = dm.widthPixels;
        // Header height is 60% of the screen width, e.g. 432 px on a 720 px wide screen.
        int height = (int) (width * 0.6);
        setHeaderSize(width, height);
        shadowView = new ImageView(context);
        FrameLayout.LayoutParams shadowLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        shadowLp.gravity = Gravity.BOTTOM;
        shadowView.setLayoutParams(shadowLp);
        headerContainer.addView(headerView);
        headerContainer.addView(shadowView);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        // The inflated layout fills the header and lies above the image and shadow, because
        // FrameLayout stacks children in the order added.
        View headView = View.inflate(context, R.layout.home_list_head_view, null);
        headerContainer.addView(headView,lp);
        addHeaderView(headerContainer);    //添加头部View
        super.setOnScrollListener(this); // must call super, setOnScrollListener is overridden here
        // RefreshIndicator looks up its circle views by id through this list view's findViewById.
        refreshIndicator = new RefreshIndicator(context);
        Resources res = context.getResources();
        int abHeight = res.getDimensionPixelSize(R.dimen.abc_action_bar_default_height_material);
        // refreshDistance is 20 dp plus the action bar height; with 40 px for 20 dp and a 112 px
        // bar it is 152 px.
        refreshDistance = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                res.getDisplayMetrics()) + abHeight;
        // Pulling refreshDistance past the normal height reaches the threshold: 152 px over a 432
        // px header gives 1 + 0.352 = 1.352. It is computed once from the height set above.
        refreshThreshold = 1 + refreshDistance * 1.0f / headerHeight;
        scroller = new ZoomScroller(this, interpolator, scrollerCallback);
    }

    /**
     * If the pointer that went up was the active pointer, switch to the
     * other pointer.
     */
    private void updateActivePointer(MotionEvent e) {
        int pointerIndex = e.getActionIndex();
        int pointerId = e.getPointerId(pointerIndex);

        if (pointerId == activePointerId) {
            // Takes index 1 when index 0 went up and index 0 otherwise.
            int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            lastTouchY = e.getY(newPointerIndex);
            activePointerId = e.getPointerId(newPointerIndex);
        }
    }

    /**
     * Sets the per-gesture values back to -1; on release this must come after startRefreshIfReady
     * has read zoomScale.
     */
    private void resetTouchState() {
        activePointerId = -1;
        lastTouchY = -1;
        maxZoomScale = -1;
        zoomScale = -1;
    }

    public ImageView getHeaderView() {
        return headerView;
    }

    public int getHeaderHeight() {
        return headerHeight;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(ev);
        return intercepted;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // headerHeight is already set by setHeaderSize in initViews, so the measured height
        // replaces it only if that value was 0.
        if (headerHeight == 0) {
            headerHeight = headerContainer.getHeight();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // y is how far the header's bottom lies above its normal position, that is, how much of
        // the header has scrolled off the top.
        float y = headerHeight - headerContainer.getBottom();
        if (y > 0 && y < headerHeight) {
            // While partly hidden, the image content shifts by 65% of that amount so it moves
            // slower than the list; y = 100 scrolls it to -65. At 0 or fully hidden it is reset.
            headerView.scrollTo(0, -(int) (y * 0.65));
        } else if (headerView.getScrollY() != 0) {
            headerView.scrollTo(0, 0);
        }

        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean eventConsumed = false;
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
        case MotionEvent.ACTION_DOWN: {
            // A new touch stops any running snap-back so the finger takes over at the current
            // height, and the zoom starts from the header's present bottom, e.g. 432 / 432 = 1.0.
            if (!scroller.isFinished()) {
                scroller.abortAnimation();
            }
            refreshIndicator.stopSpin();
            lastTouchY = ev.getY();
            activePointerId = ev.getPointerId(0);
            maxZoomScale = (float) screenHeight / headerHeight;
            zoomScale = (float) headerContainer.getBottom() / headerHeight;
            touchStarted = true;
            if (refreshState == 0) {
                refreshState = 1;
            }
            touchReleased = false;
            applyZoomEffect();
            break;
        }

        case MotionEvent.ACTION_MOVE: {
            // Index -1 means the tracked pointer is not in this event, for example when no down
            // was seen; the move is then handled like a fresh down for the pointer that acted.
            int pointerIndex = ev.findPointerIndex(activePointerId);

            if (pointerIndex == -1) {
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                refreshIndicator.stopSpin();
                pointerIndex = ev.getActionIndex();
                activePointerId = ev.getPointerId(pointerIndex);
                maxZoomScale = (float) screenHeight / headerHeight;
                zoomScale = (float) headerContainer.getBottom() / headerHeight;
                touchStarted = true;
                if (refreshState == 0) {
                    refreshState = 1;
                }
                touchReleased = false;
                applyZoomEffect();
                break;
            }

            if (lastTouchY == -1) {
                lastTouchY = ev.getY(pointerIndex);
            }

            // Zoom only while the header is fully visible; otherwise the move just updates
            // lastTouchY and the list scrolls.
            if (headerContainer.getBottom() >= headerHeight) {
                ViewGroup.LayoutParams lp = headerContainer.getLayoutParams();
                // damping the zoom: only half of the finger movement is applied
                float newZoom = ((ev.getY(pointerIndex) - lastTouchY + headerContainer.getBottom()) / headerHeight
                        - zoomScale) / 2 + zoomScale;
                if (zoomScale <= 1.0 && newZoom <= zoomScale) {
                    // header is back at normal size and still moving up
                    lp.height = headerHeight;
                    headerContainer.setLayoutParams(lp);
                    // Handing the event to ListView lets the same upward drag scroll the list once
                    // the header is back to size.
                    return super.onTouchEvent(ev);
                }
                // From zoomScale 1.0 on a 432 px header, a 40 px drag gives (472 / 432 - 1) / 2 +
                // 1 ≈ 1.046; the result is clamped between 1 and maxZoomScale.
                zoomScale = Math.min(Math.max(newZoom, 1), maxZoomScale);

                lp.height = (int) (headerHeight * zoomScale);
                // Heights that reach the screen height are not applied, though zoomScale still
                // advances.
                if (lp.height < screenHeight) {
                    headerContainer.setLayoutParams(lp);
                }
                lastTouchY = ev.getY(pointerIndex);

                // On the first zooming move ListView receives a copy as ACTION_CANCEL, so it drops
                // its own tap, long-press and scroll tracking for this gesture; the copy from
                // obtain is recycled after use.
                if (touchStarted) {
                    touchStarted = false;
                    MotionEvent event = MotionEvent.obtain(ev);
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(event);
                    event.recycle();
                }

                applyZoomEffect();
                eventConsumed = true;
            } else {
                lastTouchY = ev.getY(pointerIndex);
            }
            break;
        }
        // The newest finger becomes the active pointer and its Y the reference, so the zoom does
        // not jump.
        case MotionEvent.ACTION_POINTER_DOWN: {
            int pointerIndex = ev.getActionIndex();
            lastTouchY = ev.getY(pointerIndex);
            activePointerId = ev.getPointerId(pointerIndex);
            break;
        }
        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_UP: {
            // Order matters: startRefreshIfReady needs the final zoomScale before resetTouchState
            // sets it to -1, and animateHeaderBack reads the header's current bottom.
            touchReleased = true;
            startRefreshIfReady();
            resetTouchState();
            animateHeaderBack();
            break;
        }
        case MotionEvent.ACTION_POINTER_UP: {
            updateActivePointer(ev);
            // Reads Y for the pointer now active so the next move measures from it.
            int pointerIndex = ev.findPointerIndex(activePointerId);
            lastTouchY = ev.getY(pointerIndex);
            break;
        }

        default:
            break;
        }
        // Every event not used for zooming, including downs and ups, still goes through ListView's
        // own handling.
        if (!eventConsumed) {
            eventConsumed = super.onTouchEvent(ev);
        }
        return eventConsumed;
    }

    private void startRefreshIfReady() {
        // Fires once per refresh: while refreshState is 2, later releases past the threshold do
        // not call onRefresh again.
        if (refreshState != 2 && zoomScale >= refreshThreshold) {

            refreshState = 2;
            refreshIndicator.startSpin();
            if (refreshListener != null) {
                refreshListener.onRefresh();
            }
        }
    }

    /**
     * Manually puts the list into the refreshing state, shows the spinning
     * indicator and notifies the refresh listener.
     */
    public void startRefreshing() {
        // Unlike a pull, no drag has placed the indicator, so it is shown and moved straight to
        // refreshDistance.
        if (refreshState != 2) {
            refreshState = 2; // no animation, so directly go to state 2
            refreshIndicator.circleLayout.setVisibility(View.VISIBLE);
            refreshIndicator.startSpin();
            refreshIndicator.setCircleMargins(0, refreshDistance);
            if (refreshListener != null) {
                refreshListener.onRefresh();
            }
        }
    }

    final void applyZoomEffect() {
        if (refreshState != 2) {
            // Below the threshold, progress p = (zoom - 1) / (threshold - 1) sets opacity, a turn
            // of 180p degrees and a top margin of (zoom - 1) * headerHeight; zoom 1.176 with
            // threshold 1.352 gives p = 0.5, 90 degrees and about 76 px.
            if (zoomScale < refreshThreshold && zoomScale > 1) {
                float alpha = (zoomScale - 1) / (refreshThreshold - 1);
                refreshIndicator.setCircleAlpha(alpha);
                refreshIndicator.setCircleRotation(alpha);
                int top = (int) ((zoomScale - 1) * headerHeight);
                refreshIndicator.setCircleMargins(0, top);
            } else if (zoomScale > 1) {
                float alpha = (zoomScale - 1) / (refreshThreshold - 1);
                refreshIndicator.setCircleRotation(alpha);
                refreshIndicator.setCircleMargins(0, refreshDistance);
                refreshIndicator.setCircleAlpha(1);
            }
        }
    }

    public void setOnRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void stopRefreshing() {
        // Ignored while scroller.isFinished() is false; the refresh then stays active until a
        // later call.
        if (scroller.isFinished()) {
            if (refreshState == 2) {
                refreshState = 0;
                refreshIndicator.hideCircle();
            }
        }
    }

    /**
     * Sets both the header's layout size and headerHeight, which every zoom ratio divides by;
     * refreshThreshold is not recomputed here.
     */
    public void setHeaderSize(int width, int height) {
        ViewGroup.LayoutParams lp = headerContainer.getLayoutParams();
        if (lp == null) {
            // A list header needs AbsListView.LayoutParams, created when none is set yet.
            lp = new AbsListView.LayoutParams(width, height);
        }
        lp.width = width;
        lp.height = height;
        headerContainer.setLayoutParams(lp);
        headerHeight = height;
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener l) {
        this.scrollListener = l;
    }

    public void setShadow(int resId) {
        shadowView.setBackgroundResource(resId);
    }

    public interface RefreshListener {
        void onRefresh();
    }

    /**
     * Drives the refresh indicator's circle views: position through the top margin, fading,
     * rotation, spinning and hiding.
     */
    class RefreshIndicator {

        private Animation rotateAnimation;
        private ImageView circleImage;
        View circleLayout;
        private ImageView centerImage;

        public RefreshIndicator(Context context) {
            rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_rotate_refresh);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            // These findViewById calls resolve to the enclosing list view and run once, at
            // construction.
            circleImage = (ImageView) findViewById(R.id.img_circle);
            circleLayout = findViewById(R.id.view_circle);
            centerImage = (ImageView) findViewById(R.id.img_circle_center);
        }

        public void setCircleMargins(int x, int y) {
            // Assumes circleLayout's layout params are RelativeLayout.LayoutParams, otherwise the
            // cast throws; every call in this class passes x as 0, so only the top margin varies.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) circleLayout.getLayoutParams();
            if (lp == null) {
                lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
            }
            lp.topMargin = y;
            lp.leftMargin = x;
            circleLayout.setLayoutParams(lp);
        }

        public void setCircleAlpha(float alpha) {
            // Also makes the circle visible, so the first pull past scale 1 reveals it.
            circleLayout.setVisibility(View.VISIBLE);
            circleImage.setAlpha(alpha);
            centerImage.setAlpha(alpha);
        }

        public void setCircleRotation(float zoomC) {
            float tilt = 180 * zoomC;
            circleImage.setRotation(tilt);
        }

        public void startSpin() {
            // Clears the drag rotation and opacity so the spin starts upright and fully visible.
            circleImage.setRotation(0.0f);
            circleImage.setAlpha(1.0f);
            centerImage.setAlpha(1.0f);
            circleImage.startAnimation(rotateAnimation);
        }

        public void stopSpin() {
            circleLayout.clearAnimation();
        }

        public void resetCircle() {
            setCircleMargins(0, 0);
            circleLayout.clearAnimation();
            circleImage.clearAnimation();
            circleLayout.setVisibility(View.GONE);
        }

        public void hideCircle() {
            circleImage.clearAnimation();
            circleLayout.startAnimation(createHideAnimation());
        }

        private Animation createHideAnimation() {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) circleLayout.getLayoutParams();
            // Moves the circle up by its current top margin while fading from 1 to 0 over 300 ms
            // with acceleration; the set is built on each call so it uses the margin at that
            // moment.
            TranslateAnimation tAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0,
                    Animation.ABSOLUTE, 0, Animation.ABSOLUTE, -lp.topMargin);
            AlphaAnimation aAnimation = new AlphaAnimation(1, 0);
            AnimationSet set = new AnimationSet(true);
            set.addAnimation(tAnimation);
            set.addAnimation(aAnimation);
            set.setDuration(300);
            set.setInterpolator(new AccelerateInterpolator());
            set.setAnimationListener(new HideAnimationListener(this));
            return set;
        }
    }
}
