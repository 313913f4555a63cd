package app.community.feed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TLinearDividerItemDecoration;
import com.lorvelia.housekeeper.community.entity.TopicFeed;
import com.lorvelia.housekeeper.community.ui.adapter.BaseFeedAdapter;

import common.CollectionUtils;

/**
 * 装饰 utils
 */
public final class FeedDividerDecorations {

    /**
     * Converts dp to pixels and truncates toward zero, except that a positive size below one pixel
     * gives 1px, e.g. 0.5dp at density 3.0 or at density 1.0 gives 1px, so the line stays visible.
     */
    public static int dpToPx(Context context, float dp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
        return px > 0 && px < 1 ? 1 : (int) px;
    }

    /**
     * 整个列表都划有分割线
     */
    public static RecyclerView.ItemDecoration createDivider(Context context) {
        TLinearDividerItemDecoration decoration = new TLinearDividerItemDecoration(1);
        // All three decorations read the same color resource, so changing it recolors every
        // divider.
        decoration.setDividerColor(ResourcesCompat.getColor(context.getResources(), R.color.community_item_decoration_home_hot_feed, null));
        decoration.setDividerSize(dpToPx(context, 0.5f));
        return decoration;
    }

    /**
     * 底部分割线，首项不绘制
     */
    public static RecyclerView.ItemDecoration createLineDivider(Context context) {
        // Paint and size are computed once when the decoration is created and captured by the
        // anonymous class, not recomputed on each frame.
        final Paint paint = new Paint();
        paint.setColor(ResourcesCompat.getColor(context.getResources(), R.color.community_item_decoration_home_hot_feed, null));
        final int size = dpToPx(context, 0.5f);
        return new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);
                // The save/restore pair around the loop leaves the canvas state as it was for any
                // drawing that follows.
                c.save();

                final int childCount = parent.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = parent.getChildAt(i);

                    // Layout position comes from the LayoutParams, so the row laid out first is
                    // the one skipped, not the first item in the adapter.
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                    int index = layoutParams.getViewLayoutPosition();

                    if (index == 0) {
                        continue;
                    }

                    int childLeft = child.getLeft();
                    int childRight = child.getRight();
                    int childBottom = child.getBottom();
                    // The rectangle starts at the child's bottom edge and spans its full width, so
                    // the line sits just below the row; with size 2 and bottom 300 it covers y 300
                    // to 302.
                    c.drawRect(childLeft, childBottom, childRight, childBottom + size, paint);
                }

                c.restore();
            }
        };
    }

    /**
     * 内部分割线，左右各缩进 20dp；空条目和部分特殊类型的 FeedItem 不绘制
     */
    public static RecyclerView.ItemDecoration createInsetDivider(Context context) {
        final Paint paint = new Paint();
        paint.setColor(ResourcesCompat.getColor(context.getResources(), R.color.community_item_decoration_home_hot_feed, null));
        final int size = dpToPx(context, 0.5f);
        final int inset = dpToPx(context, 20f);
        return new RecyclerView.ItemDecoration() {

            // Filled on the first draw from parent.getAdapter() and kept after that. The cast
            // requires the RecyclerView to hold a BaseFeedAdapter, and an adapter set later is not
            // picked up.
            BaseFeedAdapter adapter;

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);
                if (adapter == null)
                    adapter = (BaseFeedAdapter) parent.getAdapter();

                c.save();
                int childCount = parent.getChildCount();

                for (int i = 0; i < childCount; i++) {
                    View child = parent.getChildAt(i);
                    // getChildAdapterPosition can return RecyclerView.NO_POSITION for a row that
                    // is being removed, so the bounds check comes before any data lookup.
                    int itemPosition = parent.getChildAdapterPosition(child);

                    // 位置无效时不检查条目类型，直接绘制
                    if (!CollectionUtils.isOutOfBounds(adapter.getData(), itemPosition)) {
                        TopicFeed feed = adapter.getItem(itemPosition);

                        // A null item gets no line at all.
                        if (feed == null) {
                            continue;
                        }

                        // With no other-item type the line is drawn inset by 20dp on each side; at
                        // density 3 a child spanning x 0 to 1080 gets a line from 60 to 1020.
                        if (feed.getOtherItemType() == null) {
                            int childLeft = child.getLeft() + inset;
                            int childRight = child.getRight() - inset;
                            int childBottom = child.getBottom();
                            c.drawRect(childLeft, childBottom, childRight, childBottom + size, paint);
                        } else {
                            MultiItemEntity entity = feed.getOtherItemType();
                            // Item types -1, -2, -4 and -5 get no line; any other type falls
                            // through to the draw below.
                            if (entity.getItemType() == -1
                                    || entity.getItemType() == -2
                                    || entity.getItemType() == -4
                                    || entity.getItemType() == -5) {
                                continue;
                            }
                        }
                    }

                    // Reached for out-of-range positions and for every item not skipped above.
                    int childLeft = child.getLeft() + inset;
                    int childRight = child.getRight() - inset;
                    int childBottom = child.getBottom();
                    c.drawRect(childLeft, childBottom, childRight, childBottom + size, paint);
                }

                c.restore();
            }
        };
    }
}
