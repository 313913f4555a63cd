/*
 * Pull-to-refresh container: a header inflated from refresh_head sits above one content child, and
 * this view's own vertical scroll offset decides how much header shows, with an offset equal to
 * the header height hiding it. onInterceptTouchEvent asks canPullDown whether the wrapped list,
 * scroll, web or recycler view is at its edge and then takes the gesture. onScroll drags the
 * offset with damping and moves state from INIT through PULL_TO_REFRESH to RELEASE_TO_REFRESH. On
 * lift, release() either animates to the refresh position and calls the listener, or slides the
 * header shut. Callers pass the scrollable to setShowView and call updateEmptyState after each
 * load, which swaps an empty view in or out and closes a running refresh.
 */
package com.lorvelia.housekeeper.base.custom;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.tencent.smtt.sdk.WebView;
import com.lorvelia.housekeeper.base.R;

import app.util.toast.TsdkLogger;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class TRefreshView extends ViewGroup implements GestureDetector.OnGestureListener {
	private OnRefreshListener refreshListener;

	private Context context;
	private Animation rotateAnimation;
	private ChangeColorView changeColorView;
	private TextView statusText;
	/**
	 * The caller's scrollable content, set by setShowView; showEmptyView detaches it and
	 * hideEmptyView adds it back.
	 */
	private View showView;
	private View headView;
	private ProgressBar loadingProgress;
	private FrameLayout refreshHeightLayout;
	private AdapterView<?> listView;
	private WebView webView;
    private StickyListHeadersListView stickyListView;
	/**
	 * Holds the most recently added child (see addView), so whichever of the XML child, showView
	 * or emptyView was added last; onMeasure and onLayout place only it below the header.
	 */
	private View contentView;
	/**
	 * Counts updateEmptyState calls; once nonzero, scrollTo turns a request for offset 0 into the
	 * hidden-header offset.
	 */
	private int refreshCount;
	/**
	 * 0 after a mostly downward move and 1 after a mostly upward one, set in
	 * onInterceptTouchEvent.
	 */
	private int scrollDirection;
	private boolean firstLayout = true;
	private int paddingTop = 0;// 列表顶部偏移，用于判断列表是否已滚动到顶部
	private Scroller scroller;
	private GestureDetector gestureDetector;
	private ScrollView scrollView;
	private RecyclerView recyclerView;
	private final int scrollDurationLong = 1000;
	private final int scrollDurationShort = 500;
	float downX;
	private float downY;

	/**
	 * One of the four constants below; REFRESHING lasts from release() until updateEmptyState ends
	 * it.
	 */
	private int state = 0;

	/** 顶部不可见 */
	private static final int INIT = 0;
	/** 下拉可以刷新 */
	private static final int PULL_TO_REFRESH = 1;
	/** 松开立即刷新 */
	private static final int RELEASE_TO_REFRESH = 2;

	/** 刷新中 */
	private static final int REFRESHING = 3;

	public TRefreshView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public TRefreshView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	private void init(Context context) {
		// The context is cast to Activity to reach its inflater, so any other Context type throws
		// ClassCastException here.
		headView = ((Activity) context).getLayoutInflater().inflate(R.layout.refresh_head, null);
		emptyView = ((Activity) context).getLayoutInflater().inflate(R.layout.empty_view, null);
		emptyImage = (ImageView) emptyView.findViewById(R.id.empty_image);
		emptyText = (TextView) emptyView.findViewById(R.id.empty_text);

		rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_rotate_refresh);
		rotateAnimation.setInterpolator(new LinearInterpolator());
		// Adding the header makes it a child and, through the addView override, the first
		// contentView; the findViewById calls below find the header's views only because it is
		// already attached.
		addView(headView);
		statusText = (TextView) findViewById(R.id.text);
		refreshHeightLayout = (FrameLayout) findViewById(R.id.refreshHeight);
		scroller = new Scroller(context);
		// This view is the listener, so onDown and onScroll below receive the detected gesture.
		gestureDetector = new GestureDetector(this);
		this.context = context;
		changeColorView = (ChangeColorView) findViewById(R.id.changeColor);
		loadingProgress = (ProgressBar) findViewById(R.id.loadingAnimate);
		findScrollables();
	}

	/**
	 * Scans every child except the last and keeps the last AdapterView, ScrollView and
	 * RecyclerView found among them.
	 */
	private void findScrollables() {
		int count = getChildCount();
		for (int i = 0; i < count - 1; i++) {
			View v = getChildAt(i);
			if (v instanceof AdapterView<?>) {
				listView = (AdapterView<?>) v;
			}
			if (v instanceof ScrollView) {
				scrollView = (ScrollView) v;
			}
			if (v instanceof RecyclerView) {
				recyclerView = (RecyclerView) v;
			}
		}
	}

	/**
	 * Decides whether a vertical move of delta pixels, positive when the finger moves down, should
	 * be taken from the content. Only the first non-null target is checked, in the order list,
	 * scroll view, sticky list, web view, recycler view. While refreshing the answer is canHide,
	 * whatever delta is.
	 */
	private boolean canPullDown(int delta) {
		if (state == REFRESHING)
			return canHide;

		if (listView != null) {
	        if(delta > 0){
                View storeHouseHeader = listView.getChildAt(0);
                if (storeHouseHeader != null) {
                	// The list is at its top when item 0 is visible with its top flush at 0.
                	if(listView.getFirstVisiblePosition() == 0 &&  storeHouseHeader.getTop() == 0)
                		return true;
                	// With list padding 10 and paddingTop 20 the first child rests at 30, giving
                	// offset 20, which equals paddingTop and also counts as the top.
                	int offset = storeHouseHeader.getTop() - listView.getPaddingTop();
					if(listView.getFirstVisiblePosition() == 0 && Math.abs(offset) == paddingTop){
						if(state == REFRESHING) {
							int y = getScrollY();
							int top = refreshHeightLayout.getHeight();
							return !(y <= headView.getHeight() - top);
						}
						return true;
					}

                }else {
                    // A list with no laid-out children counts as being at its top.
                    return true;
                }
            } else if(delta < 0){
                if(state == REFRESHING) {
					int scrollY = getScrollY();
					int headHeight = headView.getHeight();
					return !(scrollY >= headHeight);
                }

                // For an upward move the list keeps the gesture: every path below returns false.
                View view = listView.getChildAt(listView.getChildCount() -1);
                if(view == null){
                    return false;
                }
                if(view.getBottom() <= getHeight() && listView.getLastVisiblePosition() == listView.getCount() -1){
                    return false;
                }
                return false;
            }
		} else if (scrollView != null) {
			android.widget.ScrollView scrollView = this.scrollView;
			View firstView = scrollView.getChildAt(0);
			if (delta > 0 && scrollView.getScrollY() == 0) {
				return true;
			} else if (delta < 0) {
				// An upward pull is taken once the content's bottom is in view, that is, its
				// height fits within this view's height plus the current scroll.
				if (firstView != null && firstView.getMeasuredHeight() <= getHeight() + scrollView.getScrollY())
					return true;
				else
					return false;
			}
		} else if (stickyListView != null) {
            if(delta > 0){
                View storeHouseHeader = stickyListView.getChildAt(0);
                if(storeHouseHeader != null){
                    int position = stickyListView.getFirstVisiblePosition();
                    // getListChildAt is indexed with the first visible position, and the check
                    // succeeds only when that position is 0 with its top at 0.
                    View view = stickyListView.getListChildAt(position);
                    if(view != null){
                        if(position == 0 && view.getTop() == 0)
                            return true;
                        else
                            return false;
                    }
                }else {
                    return true;
                }
            }
		} else if (webView != null) {
			if (delta > 0 && webView.getScrollY() == 0) {
				// A TScrollSensitiveWebView must also report that the latest touch tried to scroll
				// past its top.
				if (webView != null && webView instanceof TScrollSensitiveWebView)
					return ((TScrollSensitiveWebView) webView).isOverScrolled();
				return true;
			}
		} else if (recyclerView != null) {
			if (delta > 0) {
				View header = recyclerView.getChildAt(0);
				if (header == null)
					return true;
				int firstVisiblePos = -1;
				RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
				if (layoutManager instanceof LinearLayoutManager) {
					firstVisiblePos = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
				} else if (layoutManager instanceof GridLayoutManager) {
					firstVisiblePos = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
				} else if (layoutManager instanceof StaggeredGridLayoutManager) {
					// For staggered grids the smaller first position of the first two spans is
					// used.
					int[] firstItems = ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(null);
					if (firstItems.length > 1) {
						firstVisiblePos = Math.min(firstItems[0], firstItems[1]);
					} else {
						firstVisiblePos = firstItems[0];
					}
				}
				// The adapter position is used as a child index; when it is 0 this is the first
				// laid-out child, which must sit exactly at paddingTop.
				View child = recyclerView.getChildAt(firstVisiblePos);
				if (child != null) {
					if (firstVisiblePos == 0 && child.getTop() == paddingTop) {
						return true;
					} else {
						return false;
					}
				}

			}
		}
		return false;
	}

	/**
	 * In RELEASE_TO_REFRESH it animates to the refresh position, enters REFRESHING and notifies
	 * the listener. In INIT or PULL_TO_REFRESH it slides the header shut. In REFRESHING it does
	 * nothing.
	 */
	private void release() {
		int scrollY = getScrollY();
		if (state == RELEASE_TO_REFRESH) {
			state = REFRESHING;
			// finalY is the distance from the current offset to the refresh position, which is the
			// offset equal to refreshHeightLayout's top.
			int finalY = refreshHeightLayout.getTop() - scrollY;// 如果是松开刷新
			// 耗时
			int duration = scrollDurationLong;
			int baseHeight = 0;
			if (headView.getHeight() != baseHeight) {
				// Duration scales with distance: a 300 px header and finalY -150 give 150 * 1000 /
				// 300 = 500 ms; a zero-height header falls back to 200 ms, which avoids dividing
				// by zero.
				duration = Math.abs(finalY) * scrollDurationLong / headView.getHeight();
			} else {
				duration = 200;
			}
			scroller.startScroll(0, scrollY, 0, finalY, duration);
			// invalidate leads to computeScroll, which steps the scroller frame by frame.
			invalidate();
			setAnimation(true);
			if (refreshListener != null)
				refreshListener.refresh();
			statusText.setText("正在刷新...");
		} else if (state == INIT || state == PULL_TO_REFRESH) {
			// Animating back to the header height hides the header over 500 ms.
			int finalY = headView.getHeight() - scrollY;
			scroller.startScroll(0, scrollY, 0, finalY, scrollDurationShort);
			invalidate();
			state = INIT;
			setAnimation(false);
		}
	}

	/**
	 * 松开刷新,动画颜色过度效果
	 */
	private void setAnimForTouch(float alpha) {
		changeColorView.setAlphaPaint(alpha);
	}

	/**
	 * true replaces the color view with the progress bar for the refresh; false restores the color
	 * view.
	 */
	private void setAnimation(boolean show) {
		if (show) {
			changeColorView.setVisibility(View.GONE);
			loadingProgress.setVisibility(View.VISIBLE);
		} else {
			loadingProgress.setVisibility(View.GONE);
			changeColorView.setVisibility(View.VISIBLE);
		}
	}

	private ImageView emptyImage;
    private TextView emptyText;
    private View emptyView;
    private boolean emptyShown = false;

    /**
     * 设置空视图的图片和文字
     */
    public void setEmptyContent(int imageId, CharSequence emptyMessage) {
        emptyImage.setImageResource(imageId);
        emptyText.setText(emptyMessage);
    }

    /**
     * Removing and re-adding showView makes it the last child, so the addView override restores it
     * as contentView; the emptyShown flag makes repeated calls do nothing.
     */
    public final void hideEmptyView() {
        if (emptyShown) {
            emptyShown = false;
            removeView(emptyView);
            removeView(showView);
            addView(showView);
        }
    }

    /**
     * emptyView is re-added last so it becomes contentView and is laid out in place of showView.
     */
    public final void showEmptyView() {
        if (!emptyShown) {
	        emptyShown = true;
	        removeView(showView);
	        removeView(emptyView);
	        addView(emptyView);
        }
    }

	@Override
	protected int getChildDrawingOrder(int childCount, int i) {
		return super.getChildDrawingOrder(childCount, i);
	}

    /**
     * While refreshing, true makes canPullDown claim every vertical move and onTouchEvent swallow
     * every event, so the content cannot be touched until the refresh ends.
     */
    private boolean canHide = true;
    /**
     * 设置刷新中是否拦截触摸事件
     */
    public final void setCanHide(boolean canHide){
        this.canHide = canHide;
    }

	/**
	 * 手动刷新回调
	 */
	public interface OnRefreshListener {
		void refresh();
	}

	/**
	 * 手动触发刷新
	 */
	public final void startRefresh() {
		// The content is brought back to its top first, so the header opens above its first item.
		if (listView != null) {
			listView.setSelection(0);
		} else if (webView != null) {
			webView.scrollTo(0, 0);
		} else if (recyclerView != null) {
			recyclerView.scrollToPosition(0);
		}
		DisplayMetrics dm = getResources().getDisplayMetrics();
		// Places the offset 15 dp further open than the refresh position; with density 2 that is
		// (int)(0.5 + 30) = 30 px. release() in RELEASE_TO_REFRESH then animates back to the
		// refresh position and fires refresh().
		scrollTo(0, refreshHeightLayout.getTop() - (int) (0.5f + 15 * dm.density));
		state = RELEASE_TO_REFRESH;
		release();
	}

	public final void setOnRefreshLister(OnRefreshListener listener) {
		this.refreshListener = listener;
	}

	public void setOnScrollListener(OnScrollListener listener) {
	}

	/**
	 * 设置列表的paddingTop
	 */
	public final void setPaddingTop(int type) {
		this.paddingTop = type;
	}

	/**
	 * Records which kind of scrollable the content is, which canPullDown needs to test for an
	 * edge. Only the field for the matching kind is set, and the others keep any earlier value.
	 */
	public final void setShowView(View showView) {
		this.showView = showView;
		if (showView instanceof AdapterView<?>) {
			this.listView = (AdapterView<?>) showView;
		} else if (showView instanceof ScrollView) {
			this.scrollView = (ScrollView) showView;
		} else if (showView instanceof StickyListHeadersListView) {
            this.stickyListView = (StickyListHeadersListView)showView;
        } else if (showView instanceof WebView) {
			this.webView = (WebView) showView;
		} else if (showView instanceof RecyclerView) {
			this.recyclerView = (RecyclerView) showView;
		}
	}

	/**
	 * 请求更新空视图的显示,成功或者失败后请调用
	 */
	public final void updateEmptyState() {
		// A nonzero count enables the scrollTo override.
		refreshCount++;
		if (showView instanceof android.widget.AdapterView<?>) {
			// Any AdapterView is read through its own getAdapter, so grids and other kinds work too.
			Adapter adapter = ((AdapterView<?>) showView).getAdapter();
			if(adapter instanceof HeaderViewListAdapter && ((HeaderViewListAdapter)adapter).getHeadersCount() > 0){
				// With header views wrapped in, a count equal to the headers plus footers is treated
				// as "no data", so the empty view is shown.
				if (adapter != null && adapter.getCount() != ((HeaderViewListAdapter)adapter).getHeadersCount()
						+ ((HeaderViewListAdapter)adapter).getFootersCount()) {
					hideEmptyView();
				} else {
					showEmptyView();
				}
			}else {
				if (adapter != null && adapter.getCount() != 0) {
					hideEmptyView();
				} else {
					showEmptyView();
				}
			}

		} else if (showView instanceof ScrollView) {
			scrollView = (ScrollView) showView;
			if (scrollView.getChildCount() == 0) {
				showEmptyView();
			} else {
				hideEmptyView();
			}
		} else if (showView instanceof WebView) {
			// A WebView is never treated as empty; it is only recorded.
			webView = (WebView) showView;
		} else if (showView instanceof RecyclerView) {
			recyclerView = (RecyclerView) showView;
			RecyclerView.Adapter adapter = recyclerView.getAdapter();
			if (adapter != null && adapter.getItemCount() != 0) {
				hideEmptyView();
			} else {
				showEmptyView();
			}
		}
		// Ends a running refresh: switching to INIT makes release() take its closing branch and
		// hide the header.
		if (state == REFRESHING) {
			state = INIT;
			release();
		}
	}

	public interface OnScrollListener {
		void onScrollStateChanged3(int rate);
	}

	public boolean isRefreshing() {
		return state == REFRESHING;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return true;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		return false;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		float y = ev.getRawY();
		float x = ev.getRawX();
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// The start point is kept in raw screen coordinates, and moves are measured from it in
			// the same coordinates.
			downY = y;
			downX = x;
			break;
		case MotionEvent.ACTION_MOVE:
			int offset = (int) (y - downY);
			int offsetX = (int) (x - downX);
			// Only a mostly vertical move counts; offset is nonzero here, so exactly one direction
			// is recorded.
			if (Math.abs(offset) > Math.abs(offsetX)) {
				if (offset > 0) {
					scrollDirection = 0;
				}
				if (offset < 0) {
					scrollDirection = 1;
				}
				if (canPullDown(offset)) {
					// The current move is replayed as ACTION_DOWN so the gesture detector starts
					// its gesture from here, and the parent is told not to intercept for the rest
					// of the gesture.
					ev.setAction(MotionEvent.ACTION_DOWN);
					onTouchEvent(ev);
					getParent().requestDisallowInterceptTouchEvent(true);
					return true;
				}
			}
			break;
		default:
			break;
		}
		return false;
	}

	@Override
	protected void onLayout(boolean arg0, int arg1, int arg2, int arg3, int arg4) {
		long time = System.currentTimeMillis();

		int w = headView.getMeasuredWidth();
		int h = headView.getMeasuredHeight();

		// The header goes at the top and the content directly below it; the combined column is
		// taller than this view, and a scroll offset of h shows exactly the content.
		headView.layout(0, 0, w, h);
		int ch = contentView.getMeasuredHeight();
		int cw = contentView.getMeasuredWidth();
		contentView.layout(0, h, cw, h + ch);

		// On the first layout the offset is set to the header height, so the header starts hidden.
		if (firstLayout) {
			// 不显示刷新view
			scrollTo(0, headView.getHeight());
			firstLayout = false;
		}
		TsdkLogger.debug("cost onlayout : " + (System.currentTimeMillis() - time));
	}

	@Override
	public void onLongPress(MotionEvent e) {
	}

	@Override
	protected void onMeasure(int arg0, int arg1) {
		int widthSpecSize = MeasureSpec.getSize(arg0);
		int heiConentSize = MeasureSpec.getSize(arg1);

		// The header and empty view get the parent's specs, and the content is forced to exactly
		// this view's height.
		headView.measure(arg0, arg1);
		emptyView.measure(arg0, arg1);
		contentView.measure(arg0, MeasureSpec.makeMeasureSpec(heiConentSize, MeasureSpec.EXACTLY));
		setMeasuredDimension(widthSpecSize, heiConentSize);
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		// The drag is damped: distanceY is scaled by scrollY / headerHeight * 0.6, so the further
		// the header is open, the slower it follows. A 400 px header, offset 200 and distanceY -10
		// give -10 * 0.5 * 0.6 = -3 px.
		float i = distanceY * (float) ((float) getScrollY() * 1 / (float) headView.getHeight() * 0.60);

		// Clamps so the offset never passes the header height, keeping the content from moving
		// above its resting place.
		if ((getScrollY() + i) >= headView.getHeight()) {
			i = headView.getHeight() - getScrollY();
		}
		scrollBy(0, (int) i);
		int refreshHeight = refreshHeightLayout.getTop();
		float start = refreshHeightLayout.getHeight() / 3.0f; // 相对于刷新view高度多少出现
		float half = refreshHeightLayout.getHeight() - start; // 相对于刷新view高度：start~height为颜色变化阶段
		// Alpha is 0 once a third of the refresh area shows and 1 when all of it shows; with a 150
		// px area, 100 px showing gives (100 - 50) / 100 = 0.5. Values outside 0..1 are passed on
		// unchanged.
		setAnimForTouch((headView.getHeight() - getScrollY() - start) * 1 / half);
		// 回到刷新位置以下，恢复为下拉状态
		if (getScrollY() > refreshHeight && state == RELEASE_TO_REFRESH) {
			state = PULL_TO_REFRESH;
			statusText.setText("下拉可以刷新");
		}
		// 拉过刷新位置，提示松开刷新
		if (getScrollY() < refreshHeight && state == PULL_TO_REFRESH) {
			state = RELEASE_TO_REFRESH;
			statusText.setText("松开立即刷新");
		}
		// This check runs last, so the first scroll of a drag only enters PULL_TO_REFRESH, and the
		// trigger test runs on the next event.
		if (state == INIT) {
			state = PULL_TO_REFRESH;
			statusText.setText("下拉可以刷新");
		}
		return true;
	}

	@Override
	public void onShowPress(MotionEvent e) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// While refreshing with canHide set, every event is consumed and ignored.
		if (state == REFRESHING && canHide) {
			return true;
		}
		if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			// Lift or cancel decides between starting a refresh and closing the header.
			release();
		} else {
			return gestureDetector.onTouchEvent(event);
		}
		return true;
	}

	@Override
	public void addView(View child, int index, LayoutParams params) {
		// Every added child becomes contentView, because the shorter addView overloads route here.
		contentView = child;
		super.addView(contentView, index, params);
	}

	@Override
	public void computeScroll() {
		// Runs while a release() animation is active: it moves the offset and updates the color
		// blend with the same formula as onScroll.
		if (scroller.computeScrollOffset()) {
			scrollTo(0, scroller.getCurrY());
			float start = refreshHeightLayout.getHeight() / 3.0f; // 相对于刷新view高度多少出现
			float half = refreshHeightLayout.getHeight() - start; // 相对于刷新view高度：start~height为颜色变化阶段
			setAnimForTouch((headView.getHeight() - getScrollY() - start) * 1 / half);
			invalidate();
		}
	}

	@Override
	public void scrollTo(int x, int y) {
		// After the first updateEmptyState, a request for offset 0 is redirected to the
		// hidden-header offset.
		if (y == 0 && refreshCount > 0) {
			super.scrollTo(x, headView.getHeight());
		} else {
			super.scrollTo(x, y);
		}
	}
}
