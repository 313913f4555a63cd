package ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtenor.tmui.common.view.TMUINineGridView;

import java.util.List;

/**
 * Binds the small views that the booking result rows share: the case grid, the unread badge and
 * the designer's rank tags.
 */
public final class ViewBindingUtils {

    private ViewBindingUtils() {
    }

    /** Shows the grid with its adapter, or hides it when there is no case to show. */
    public static <T> void bindNineGrid(TMUINineGridView gridView, List<?> cases, TMUINineGridView.DataAdapter<T> adapter) {
        boolean empty = cases == null || cases.isEmpty();
        gridView.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (!empty) {
            gridView.setAdapter(adapter);
        }
    }

    /** The unread count on the badge, "99+" past 99; no badge for none. */
    public static void bindCountBadge(TextView badge, int count) {
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        badge.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    /** One text view a tag, in the given layout, which is emptied first. */
    public static void bindRankTags(List<String> tags, ViewGroup layout) {
        layout.removeAllViews();
        if (tags == null) {
            return;
        }
        for (String tag : tags) {
            TextView view = new TextView(layout.getContext());
            view.setText(tag);
            view.setTextSize(11);
            view.setPadding(8, 2, 8, 2);
            layout.addView(view);
        }
    }
}
