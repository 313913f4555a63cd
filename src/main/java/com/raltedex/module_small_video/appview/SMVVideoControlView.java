/*
 * Shows a vertical feed of small videos through three detail views (top, center and bottom) inside
 * a drawer-mode swipe menu, plus a container on the right that hosts a user home page. The videos
 * live in `data`, and `indexHolder` tracks the position within that list. The infinite swipe
 * handler binds the model for each direction into the matching view and steps `indexHolder` for
 * Top and Bottom moves. `pullCondition` stops vertical pulls at either end of the list and gates
 * horizontal pulls on `canScrollHorizontal`. Swipe state changes pause or resume the center video
 * and are posted as `SwipeStateEvent`, and index changes go to an `OnIndexChangedListener`.
 */
package com.raltedex.module_small_video.appview;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import app.module.smv.event.ActiveEvent;
import app.module.smv.event.BackPressedEvent;
import app.module.smv.event.SwipeStateEvent;
import app.lib.event.bus.EventDispatcher;
import lib.event.bus.core.EventSubscriber;

import com.raltedex.live.R;
import com.raltedex.live.activity.SVUserHomeActivity;
import com.raltedex.module_small_video.model.SMVideoInfoModel;
import com.sd.lib.eventact.h.d_2;
import com.sd.lib.swipemenu.FSwipeMenu;
import com.sd.lib.swipemenu.SwipeMenu;
import com.sd.lib.swipemenu.ext.InfiniteSwipeMenuHandler;
import com.sd.lib.swipemenu.ext.InfiniteSwipeMenuHandler.Direction;
import com.sd.lib.utils.b_2;
import com.sd.lib.utils.u;
import com.sd.lib.utils.extend.m;
import com.sd.libcore.f.j;
import com.sd.libcore.view.FControlView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SMVVideoControlView extends FControlView implements SMVVideoDetailsView.RefreshCallback {
    /**
     * The list object is owned here and never reassigned; `setDataAtIndex` replaces its contents
     * in place, so a list obtained from `getData` stays the live feed.
     */
    private final List<SMVideoInfoModel> data = new ArrayList<>();

    /**
     * Optional; while it is null, index changes are simply not reported.
     */
    private OnIndexChangedListener callback;
    /**
     * Stays null until `setLocalActivityManager` is called; until then `setUserHomeView` returns
     * at once and no user page is built in `container`.
     */
    private LocalActivityManager localActivityManager;
    /**
     * Decor view of the user home activity started for the centered video; it is replaced each
     * time the center slot is bound.
     */
    private View userHomeView;
    /**
     * Defaults to false, so left and right pulls are refused until a caller enables them.
     */
    private boolean canScrollHorizontal;

    private FSwipeMenu swipeMenu;
    private SMVVideoDetailsView centerDetailsView;
    private SMVVideoDetailsView topDetailsView;
    private FrameLayout container;
    private SMVVideoDetailsView bottomDetailsView;

    private final InfiniteSwipeMenuHandler infiniteHandler = new InfiniteSwipeMenuHandler() {

        @Override
        protected boolean a(SwipeMenu.State state) {
            if (state == SwipeMenu.State.OpenRight) {
                return false;
            }

            return super.a(state);
        }

        @Override
        protected void b(Direction direction) {
            centerDetailsView.resumePlayback();
        }

        @Override
        protected void a(Direction viewTag, Direction dataTag, boolean isInfinite) {
            final SMVVideoDetailsView detailsView = getDetailsView(viewTag);
            final SMVideoInfoModel infoModel = getInfoModel(dataTag);
            detailsView.setVideoInfo(infoModel);

            if (viewTag == Direction.Center) {
                setUserHomeView(infoModel);
            }

            j.d("onBindData state:" + swipeMenu.getState()
                    + " index:" + indexHolder.b()
                    + " size:" + data.size()
                    + " view:" + viewTag
                    + " data:" + dataTag
                    + " isInfinite:" + isInfinite
            );
        }

        @Override
        protected void a(Direction direction) {
            switch (direction) {
                case Top:
                    indexHolder.e(1);
                    break;
                case Bottom:
                    indexHolder.d(1);
                    break;
                default:
                    throw new RuntimeException();
            }
            j.d("onMoveIndex index:" + indexHolder.b() + " size:" + data.size());
        }
    };

    /**
     * The overrides make the holder read its size and elements straight from `data`, so any change
     * to `data` is seen at once. Each index change is forwarded to `callback` with the new index
     * and the value of `a()`.
     */
    private final m<SMVideoInfoModel> indexHolder = new m<SMVideoInfoModel>() {
        @Override
        protected int c() {
            return data.size();
        }

        @Override
        protected SMVideoInfoModel a(int index) {
            return data.get(index);
        }

        @Override
        protected void a(int oldIndex, int newIndex) {
            // `super.a` runs first, and `callback` is told only afterwards.
            super.a(oldIndex, newIndex);
            if (callback != null) {
                callback.onIndexChanged(newIndex, a());
            }
        }
    };

    /**
     * Pauses the center video when the right page opens from Close, and resumes it when the page
     * closes from OpenRight. Other transitions leave playback alone. Every new state is posted as
     * `SwipeStateEvent`, which `SMVVideoHomeView` uses to toggle its tab indicator.
     */
    private final SwipeMenu.b_2 menuStateListener = new SwipeMenu.b_2() {
        @Override
        public void a(SwipeMenu swipeMenu, SwipeMenu.State oldState, SwipeMenu.State newState) {
            if (oldState == SwipeMenu.State.Close && newState == SwipeMenu.State.OpenRight) {
                centerDetailsView.pausePlayback();
            }
            if (oldState == SwipeMenu.State.OpenRight && newState == SwipeMenu.State.Close) {
                centerDetailsView.resumePlayback();
            }
            EventDispatcher.getDefault().post(new SwipeStateEvent(newState));
        }
    };

    /**
     * Decides whether a pull may start, measured against the ends of `data`. With 5 items, a Top
     * pull at index 4 is refused and a Bottom pull at index 0 is refused. An empty list refuses
     * Top. Horizontal pulls depend only on `canScrollHorizontal`, and any other direction is
     * allowed.
     */
    private final SwipeMenu.d_2 pullCondition = new SwipeMenu.d_2() {
        @Override
        public boolean a(SwipeMenu swipeMenu, SwipeMenu.Direction pullDirection, MotionEvent event) {
            int mCurrentIndex = indexHolder.b();
            j.d("pullDirection = " + pullDirection + "  mCurrentIndex = " + mCurrentIndex + " mListVideo.size() = " + data.size());
            if (pullDirection == SwipeMenu.Direction.Top) {
                if (data.isEmpty()) {
                    return false;
                }
                if (mCurrentIndex == data.size() - 1) {
                    return false;
                }
            } else if (pullDirection == SwipeMenu.Direction.Bottom) {
                if (mCurrentIndex <= 0) {
                    return false;
                }
            } else if (pullDirection == SwipeMenu.Direction.Right || pullDirection == SwipeMenu.Direction.Left) {
                return canScrollHorizontal;
            }

            return true;
        }
    };

    public SMVVideoControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContentView(R.layout.smv_view_video_control);
        swipeMenu = (FSwipeMenu) findViewById(R.id.smv_swipe_menu);
        centerDetailsView = (SMVVideoDetailsView) findViewById(R.id.smv_video_detail_center);
        topDetailsView = (SMVVideoDetailsView) findViewById(R.id.smv_video_detail_top);
        container = (FrameLayout) findViewById(R.id.fl_container);
        bottomDetailsView = (SMVVideoDetailsView) findViewById(R.id.smv_video_detail_bottom);

        // The Direction tags on the three detail views and `container` are set before
        // `infiniteHandler` is attached to `swipeMenu`.
        topDetailsView.setTag(Direction.Top);
        centerDetailsView.setTag(Direction.Center);
        bottomDetailsView.setTag(Direction.Bottom);
        container.setTag(Direction.Right);

        // Only the center view reports loaded info back through `onInfoLoaded`.
        centerDetailsView.setRefreshCallback(this);

        swipeMenu.setMode(SwipeMenu.Mode.Drawer);
        swipeMenu.addPullCondition(pullCondition);
        swipeMenu.setOnStateChangeCallback(menuStateListener);

        infiniteHandler.a(swipeMenu);

        // This registration is paired with `unregisterNetworkReceiver` in `onActivityDestroyed`.
        centerDetailsView.registerNetworkReceiver();
    }

    /**
     * Rebuilds the right-hand page for the video's user. It drops the old decor view, destroys the
     * activity under the manager's current id, starts `SVUserHomeActivity` under `getCurrentId()`
     * again with `extra_user_id`, and passes the new decor view with `container` to `u.c`.
     */
    private void setUserHomeView(SMVideoInfoModel infoModel) {
        // Without a manager or a model nothing happens, and any earlier user page stays in place.
        if (localActivityManager == null || infoModel == null) {
            return;
        }

        if (userHomeView != null) {
            u.i(userHomeView);
        }
        userHomeView = null;

        final String user_id = infoModel.getInfo().getUser_id();

        localActivityManager.destroyActivity(localActivityManager.getCurrentId(), true);

        final Intent intent = new Intent(getActivity(), SVUserHomeActivity.class);
        intent.putExtra("extra_user_id", user_id);
        userHomeView = localActivityManager.startActivity(localActivityManager.getCurrentId(), intent).getDecorView();

        u.c(container, userHomeView);
    }

    /**
     * Returns the live list, not a copy. Changing it through this reference does not rebind any
     * detail view by itself.
     */
    public List<SMVideoInfoModel> getData() {
        return data;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        centerDetailsView.unregisterNetworkReceiver();
    }

    /**
     * Acts only on Back while the menu is not Close, returning the result of `setState(Close,
     * true)`. In every other case it returns false.
     */
    private d_2 backKeyHandler = new d_2() {

        @Override
        public boolean a(Activity activity, KeyEvent event) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (swipeMenu.getState() != SwipeMenu.State.Close) {
                    return swipeMenu.setState(SwipeMenu.State.Close, true);
                }
            }
            return false;
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered on attach and paired with `unregister` in `onDetachedFromWindow`.
        backKeyHandler.a(getActivity());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        backKeyHandler.unregister();
    }

    public void showCreateTime() {
        // All three slots are set, so a neighbouring video already shows the time when it is
        // swiped into the center.
        topDetailsView.setShowCreateTime(true);
        centerDetailsView.setShowCreateTime(true);
        bottomDetailsView.setShowCreateTime(true);
    }

    public void setActive(boolean active) {
        // Only the center slot is told; the top and bottom views keep their state.
        centerDetailsView.setActive(active);
    }

    /**
     * Registered against the host activity during field initialization, which runs before the
     * constructor body assigns `swipeMenu`. Each `BackPressedEvent` closes the menu.
     */
    private final EventSubscriber<BackPressedEvent> destroyEventListener = new EventSubscriber<BackPressedEvent>() {
        @Override
        public void onEvent(BackPressedEvent event) {
            swipeMenu.setState(SwipeMenu.State.Close, true);
        }
    }.register(getActivity());

    /**
     * Forwards each `ActiveEvent` flag to `setActive`.
     */
    private EventSubscriber<ActiveEvent> activeEventListener = new EventSubscriber<ActiveEvent>() {
        @Override
        public void onEvent(ActiveEvent event) {
            setActive(event.active);
        }
    }.register(this);


    public void setCallback(OnIndexChangedListener callback) {
        this.callback = callback;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setData(List<SMVideoInfoModel> data) {
        // A new feed always starts at position 0.
        setDataAtIndex(data, 0);
    }

    public void setLocalActivityManager(LocalActivityManager localActivityManager) {
        this.localActivityManager = localActivityManager;
    }

    /**
     * Copies the items into `data`. A null list leaves `data` empty and skips `indexHolder.f`. All
     * three slots are then rebound with matching view and data directions, even when the feed is
     * empty.
     */
    public void setDataAtIndex(List<SMVideoInfoModel> data, int index) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
            indexHolder.f(index);
        }
        infiniteHandler.a(Direction.Top, Direction.Top);
        infiniteHandler.a(Direction.Center, Direction.Center);
        infiniteHandler.a(Direction.Bottom, Direction.Bottom);
    }

    /**
     * Returns -1 when the model is null or not in `data`. It returns 1 after rebinding all slots
     * when either `b_2.a` check on index+1 or index-1 of the shortened list passes, and 0
     * otherwise; `SMVVideoHomeView` reloads the page on 0.
     */
    public int removeVideo(SMVideoInfoModel model) {
        if (model != null && data.contains(model)) {
            // `indexOf` returns the first equal element, so with duplicates only that one is
            // removed.
            final int index = data.indexOf(model);
            data.remove(index);

            if (b_2.a((Collection) data, index + 1) ||
                    b_2.a((Collection) data, index - 1)) {
                infiniteHandler.a(Direction.Top, Direction.Top);
                infiniteHandler.a(Direction.Center, Direction.Center);
                infiniteHandler.a(Direction.Bottom, Direction.Bottom);
                return 1;
            }
        } else {
            return -1;
        }
        return 0;
    }

    /**
     * Null or empty input is ignored. On an empty feed the items go through `setData`, which
     * starts at position 0 and binds every slot. Otherwise only the Bottom slot is rebound,
     * because appending leaves the Top and Center items unchanged.
     */
    public void appendData(List<SMVideoInfoModel> datas) {
        if (datas != null && !datas.isEmpty()) {
            if (data.isEmpty()) {
                setData(datas);
            } else {
                data.addAll(datas);
                infiniteHandler.a(Direction.Bottom, Direction.Bottom);
            }
        }
    }

    /**
     * Right and Left share Center's model, so the side page follows the centered video. Top and
     * Bottom use `c(1)` and `b(1)` on `indexHolder`.
     */
    private SMVideoInfoModel getInfoModel(Direction tag) {
        switch (tag) {
            case Top:
                return indexHolder.c(1);
            case Bottom:
                return indexHolder.b(1);
            case Center:
            case Right:
            case Left:
                return indexHolder.a();
            default:
                throw new RuntimeException();
        }
    }

    /**
     * Right and Left map to the center view, because `container` is not a detail view.
     */
    private SMVVideoDetailsView getDetailsView(Direction tag) {
        switch (tag) {
            case Top:
                return topDetailsView;
            case Bottom:
                return bottomDetailsView;
            case Center:
                return centerDetailsView;
            case Right:
            case Left:
                return centerDetailsView;
            default:
                throw new RuntimeException();
        }
    }

    @Override
    public void onInfoLoaded(SMVideoInfoModel model) {
        if (!getData().contains(model)) {
            return;
        }

        final int index = getData().indexOf(model);
        getData().remove(index);
        getData().add(index, model);
    }

    /**
     * Receives the new index together with the model reported by `indexHolder`.
     */
    public interface OnIndexChangedListener {
        void onIndexChanged(int index, SMVideoInfoModel model);
    }

    public void refresh() {
        // Resumes playback in the center slot only.
        centerDetailsView.resumePlayback();
    }
}
