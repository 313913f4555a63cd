package wheel;

import android.view.View;
import android.widget.LinearLayout;

import com.lorvelia.housekeeper.company.plana.detail.active.view.ActiveWheelView;

import java.util.LinkedList;
import java.util.List;

/**
 * Recycler stores and manages cached wheel views
 */
public class WheelViewRecycler {
    /**
     * Cached array of empty items
     **/
    private List<View> spareViews;

    /**
     * Cached array of items
     **/
    private List<View> itemViews;

    /**
     * Instance of wheel view
     */
    private ActiveWheelView wheelView;

    /**
     * Constructor
     *
     * @param wheelView instance of wheel view
     */
    public WheelViewRecycler(ActiveWheelView wheelView) {
        this.wheelView = wheelView;
    }

    /**
     * Adds cached view into empty/item list
     *
     * @param view view to cache
     * @param list empty/item list
     * @return empty/item list
     */
    private List<View> addToList(View view, List<View> list) {
        if (list == null) {
            list = new LinkedList<>();
        }
        list.add(view);
        return list;
    }

    /**
     * Gets cached view from list
     *
     * @param list list of cached views
     * @return first cached view
     */
    private View removeFirstView(List<View> list) {
        if (list == null || list.size() <= 0) {
            return null;
        }
        View view = list.get(0);
        list.remove(0);
        return view;
    }


    /**
     * Puts view to the list of cached views
     *
     * @param view      view to put
     * @param position  view position
     */
    private void recycleView(View view, int position) {
        int count = wheelView.getViewAdapter().getItemCount();

        // Out-of-range positions on a non-cyclic wheel are treated as blank items and go to the
        // spare list.
        if ((position < 0 || position >= count) && !wheelView.isCyclic()) {
            spareViews = addToList(view, spareViews);
        } else {
            // Wraps negative positions for cyclic wheels, e.g. -7 with count 5 becomes 3; a count
            // of 0 would loop forever here and fail in the modulo.
            while (position < 0) {
                position += count;
            }

            // The normalized position is not used afterwards; only the list chosen above matters.
            position %= count;
            itemViews = addToList(view, itemViews);
        }
    }

    /**
     * Clears all views
     */
    public void clearCache() {
        if (itemViews != null) {
            itemViews.clear();
        }
        if (spareViews != null) {
            spareViews.clear();
        }
    }

    /**
     * Retrieves cached view and removes it from cached list
     *
     * @return cached view
     */
    public View pollSpareView() {
        return removeFirstView(spareViews);
    }

    /**
     * Retrieves cached view and removes it from cached list
     *
     * @return cached view
     */
    public View pollItemView() {
        return removeFirstView(itemViews);
    }

    /**
     * Recycles all invisible views
     *
     * @param container     the widget that contains views.
     * @param firstItem     the number of first item in wheel.
     * @param filter        the filter which helps filter views.
     * @return the actual first item.
     */
    public int recycleInvisibleViews(LinearLayout container, int firstItem, ItemFilter filter) {
        int position = firstItem;
        // i only advances when a child is kept, since removal shifts the next child into slot i;
        // position advances either way.
        for (int i = 0; i < container.getChildCount();) {
            if (!filter.accept(position)) {
                recycleView(container.getChildAt(i), position);
                container.removeViewAt(i);
                // Only leading removals move firstItem, e.g. first item 4 with two hidden leading
                // children returns 6.
                if (i == 0) {
                    ++firstItem;
                }
            } else {
                ++i;
            }
            ++position;
        }
        return firstItem;
    }
}
