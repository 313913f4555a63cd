/*
 * Static helpers that react to an ItemRange event only when its type equals the type the caller
 * passes in. Each one finds the image view for the event's position and scrolls its container if
 * that image lies outside the visible area. It then measures the image's screen rectangle into a
 * TTorreNorInfo and hands that to the event's listener through onAnimInfoChanged. The grid variant
 * finds the view by the tag "pic" plus the position. The list and RecyclerView variants index a
 * caller-supplied ImageView array by the position.
 */
package com.lorvelia.steward.ui.pic.event;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lorvelia.api.entity.locale.TPic;
import com.lorvelia.api.entity.project.TBasePic;
import com.lorvelia.steward.custom.sgv.StaggeredGridView;
import com.lorvelia.housekeeper.base.entity.TTorreNorInfo;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.diary.helper.FilterFactory;

import layout.ItemRange;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * 事件交互类
 */
public class TPicEventHelper {

    public static void doEvent(ItemRange event, int type, StaggeredGridView gridView, int selectedIndex) {
        if (event.getType() == type) {
            int currentIndex = event.getPosition();
            // findViewWithTag returns null when no view in the grid currently carries the tag, for
            // example because that cell has been recycled or is off screen.
            View showView = gridView.findViewWithTag("pic" + event.getPosition());
            if (showView == null) {
                //到达边界
                if (currentIndex > selectedIndex) {
                    // Scrolls by 80% of the grid's measured height, so a height of 1000 gives a
                    // step of 800. The sign is negative when the event's position is past
                    // selectedIndex, and positive otherwise.
                    gridView.scrollBy(0, (int) (-gridView.getMeasuredHeight() * 0.8));
                } else {
                    gridView.scrollBy(0, (int) (gridView.getMeasuredHeight() * 0.8));
                }
                // The view is looked up again after a single scroll step. If it is still missing,
                // no animation info is sent for this event.
                showView = gridView.findViewWithTag("pic" + event.getPosition());
            }

            if (showView != null) {
                int[] imagePosition = AppUtils.getViewScreenRect(showView);
                TTorreNorInfo animInfo = new TTorreNorInfo(showView.getContext());
                animInfo.setLocations(imagePosition);
                // The ratio comes from the view's current laid-out width and height.
                animInfo.setPicRatio(showView.getWidth(), showView.getHeight());
                if (animInfo != null) {
                    event.getListener().onAnimInfoChanged(animInfo);
                }
            }

        }
    }

    /**
     * 现状详情界面的事件处理
     */
    public static void localeDetailcaculateImagePosition(ItemRange event, int type, ImageView[] imageViewList, TPic basePic,
                                                         int visibleTop, int visibleBottom, StickyListHeadersListView listView,
                                                         BaseAdapter adapter) {
        if (event.getType() == type) {
            // The event position indexes the array directly, so it must be within the array's
            // bounds.
            ImageView imageView = imageViewList[event.getPosition()];
            final int[] imagePosition = AppUtils.getViewScreenRect(imageView);
            final int top = imagePosition[1];
            // Bottom edge in screen coordinates. For example, top 1500 plus height 400 gives 1900,
            // and with visibleBottom 1800 the list moves by 400.
            final int bottom = imagePosition[1] + imageView.getHeight();
            if (bottom > visibleBottom) {
                // The list scrolls by the image's height; upward uses the negated height.
                listView.smoothScrollBy(imageView.getHeight(), 0);
            } else if (visibleTop > top) {
                // The second argument is the duration, so both directions scroll with a duration
                // of 0.
                listView.smoothScrollBy(-imageView.getHeight(), 0);
            }
            adapter.notifyDataSetChanged();
            // When FilterFactory returns null, the listener is not called.
            TTorreNorInfo animInfo = FilterFactory.getTorreNorInfo(imageView, new TTorreNorInfo(imageView.getContext()));
            if (animInfo != null) {
                event.getListener().onAnimInfoChanged(animInfo);
            }
        }
    }

    /**
     * Same flow as the list variant, but it uses RecyclerView.scrollBy and does not refresh any
     * adapter.
     */
    public static void formandiaryImagePosition(ItemRange event, int type, ImageView[] iv, TBasePic pic,
                                                int visibleTop, int visibleBottom, RecyclerView recyclerView) {
        if (event.getType() == type) {
            ImageView imageView = iv[event.getPosition()];
            final int[] imagePosition = AppUtils.getViewScreenRect(imageView);
            final int top = imagePosition[1];
            final int bottom = imagePosition[1] + imageView.getHeight();

            // Only one direction is applied. An image that is off both edges is checked against
            // the bottom first.
            if (bottom > visibleBottom) {
                recyclerView.scrollBy(0, imageView.getHeight());
            } else if (visibleTop > top) {
                recyclerView.scrollBy(0, -imageView.getHeight());
            }
            TTorreNorInfo animInfo = FilterFactory.getTorreNorInfo(imageView, new TTorreNorInfo(imageView.getContext()));
            if (animInfo != null) {
                event.getListener().onAnimInfoChanged(animInfo);
            }
        }
    }

    /**
     * RecyclerView overload of the list variant, with the same position checks and scroll distance
     * of one image height.
     */
    public static void localeDetailcaculateImagePosition(ItemRange event, int type, ImageView[] imageViewList, TPic basePic,
                                                         int visibleTop, int visibleBottom, RecyclerView listView) {
        if (event.getType() == type) {
            ImageView imageView = imageViewList[event.getPosition()];
            final int[] imagePosition = AppUtils.getViewScreenRect(imageView);
            final int top = imagePosition[1];
            final int bottom = imagePosition[1] + imageView.getHeight();
            if (bottom > visibleBottom) {
                listView.scrollBy(0, imageView.getHeight());
            } else if (visibleTop > top) {
                listView.scrollBy(0, -imageView.getHeight());
            }
            TTorreNorInfo animInfo = FilterFactory.getTorreNorInfo(imageView, new TTorreNorInfo(imageView.getContext()));
            if (animInfo != null) {
                event.getListener().onAnimInfoChanged(animInfo);
            }
        }
    }
}
