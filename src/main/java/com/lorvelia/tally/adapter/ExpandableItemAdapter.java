/*
 * Builds list rows for groups that each carry a list of sub items, and draws the sub items as a
 * three-column grid under the group title. Through InflaterBaseAdapter every row is inflated anew;
 * createHolder then adds the grid and its click handlers, and bindHolder fills in names and
 * selection colors. A click on a sub item goes to onSubItemClicked, which passes the group
 * position and sub item index to the registered listener. It then moves the click highlight from
 * the previously clicked view to the new one.
 */
package com.lorvelia.tally.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.lorvelia.tally.R;
import com.lorvelia.tally.bean.TItemlist;
import com.lorvelia.api.entity.filter.TsubList;

import java.util.ArrayList;
import java.util.List;

public class ExpandableItemAdapter extends InflaterBaseAdapter<TItemlist, ExpandableItemAdapter.ExpandHolder>
{
    /**
     * Receives sub item clicks; until setSelectListener is called it stays null, and a click then
     * only changes the highlight.
     */
    private OnSubItemSelectListener listener;
    /**
     * The sub item view highlighted by the last click, shared across all groups so that only one
     * clicked cell at a time holds the click highlight; null until the first click.
     */
    private View selectedView;
    /**
     * Group position and sub item index of the last click, -1 before any click; only
     * onSubItemClicked writes them.
     */
    private int selectedGroup = -1;

    private int selectedChild = -1;

    private Context context;

    public ExpandableItemAdapter(Context context, List<TItemlist> items)
    {
        super(context, items);
        this.context = context;
    }

    /**
     * Builds an empty slot with the same size and left margin as a sub item so the columns of a
     * short last row stay aligned; both colors have a zero alpha byte, so nothing of it shows.
     */
    private TextView createPlaceholder()
    {
        TextView view = new TextView(context);

        LayoutParams params = new LayoutParams((int) context.getResources().getDimension(R.dimen.sub_txt_width),
                (int) context.getResources().getDimension(R.dimen.sub_txt_height));

        view.setGravity(Gravity.CENTER);
        view.setTextColor(0x000FFFFF);
        view.setBackgroundColor(0x000FFFFF);
        params.leftMargin = (int) context.getResources().getDimension(R.dimen.sub_txt_margin);
        view.setLayoutParams(params);
        return view;
    }

    /**
     * Builds one unselected sub item cell of fixed size; left is true for the second and third
     * columns so a margin separates them from the cell before, and false for the first column,
     * which sits flush.
     */
    private TextView createSubItemView(boolean left)
    {
        TextView view = new TextView(context);

        LayoutParams params = new LayoutParams((int) context.getResources().getDimension(R.dimen.sub_txt_width),
                (int) context.getResources().getDimension(R.dimen.sub_txt_height));

        view.setGravity(Gravity.CENTER);
        view.setTextColor(context.getResources().getColor(R.color.main_color_1));
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                context.getResources().getDimensionPixelSize(R.dimen.sub_txt_size));
        view.setBackgroundResource(R.drawable.list_item_unselector);

        if (left)
        {
            params.leftMargin = (int) context.getResources().getDimension(R.dimen.sub_txt_margin);
        }
        view.setLayoutParams(params);
        return view;
    }

    /**
     * Each grid row is a horizontal layout whose top padding spaces it from the row above.
     */
    private LinearLayout createRowLayout()
    {
        LinearLayout rowLayout = new LinearLayout(context);
        LayoutParams rowLayoutParams = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        rowLayout.setOrientation(LinearLayout.HORIZONTAL);
        rowLayout.setPadding(0, (int) context.getResources().getDimension(R.dimen.sub_layout_margin), 0, 0);
        rowLayout.setLayoutParams(rowLayoutParams);
        return rowLayout;
    }

    /**
     * The listener runs before the highlight moves; then the old view is reset to the unselected
     * look and the clicked one takes the selected colors and becomes selectedView.
     */
    private void onSubItemClicked(View view, int group, int child)
    {
        if (listener != null)
        {
            listener.select(group, child);
        }

        // The previous selection is restored to the main_color_1 used when binding.
        if (selectedView != null)
        {
            ((TextView) selectedView).setTextColor(context.getResources().getColor(R.color.main_color_1));
            selectedView.setBackgroundResource(R.drawable.list_item_unselector);
        }

        ((TextView) view).setTextColor(context.getResources().getColor(R.color.main_color_6));
        view.setBackgroundResource(R.drawable.list_item_selected);
        selectedGroup = group;
        selectedChild = child;
        selectedView = view;
    }

    @Override
    public View inflateItemView(LayoutInflater inflater, int position)
    {
        return inflater.inflate(R.layout.listview_expand_item, null);
    }

    /**
     * Sub item cells go into subViews in index order, first, middle then last of each row, so
     * subViews.get(i) is the cell for sublist item i, which bindHolder relies on; placeholders are
     * kept out of the list. With a null or empty sublist no grid is built and subViews stays null.
     */
    @Override
    public ExpandHolder createHolder(View view, final int position)
    {
        ExpandHolder holder = new ExpandHolder();
        holder.title = findView(view, R.id.expandItem);
        List<TextView> subViews = new ArrayList();

        List<TsubList> fsubList = getItem(position).getSublist();

        if (fsubList != null && fsubList.size() > 0)
        {
            int itemCount = fsubList.size();
            // Sub items are laid out three per row; empty slots get invisible placeholders
            int rowCount = (itemCount + 2) / 3;
            LinearLayout longinlayout = findView(view, R.id.expandContext);
            for (int row = 0; row < rowCount; row++)
            {
                LinearLayout rowLayout = createRowLayout();
                longinlayout.addView(rowLayout);
                final int start = row * 3;

                // Because rowCount rounds itemCount / 3 up, start is below itemCount on every row,
                // so the first column never takes the placeholder branch.
                if (start < itemCount)
                {
                    TextView subView = createSubItemView(false);
                    rowLayout.addView(subView);
                    subViews.add(subView);
                    // The index is copied into a final local so each click handler keeps its own
                    // cell's index instead of reading the loop's later values.
                    final int index = start;
                    subView.setOnClickListener(new OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            onSubItemClicked(v, position, index);
                        }
                    });
                }
                else
                {
                    TextView subView = createPlaceholder();
                    rowLayout.addView(subView);
                }

                final int middle = start + 1;
                if (middle < itemCount)
                {
                    TextView subView = createSubItemView(true);
                    rowLayout.addView(subView);
                    subViews.add(subView);
                    final int index = middle;
                    subView.setOnClickListener(new OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            onSubItemClicked(v, position, index);
                        }
                    });
                }
                else
                {
                    TextView subView = createPlaceholder();
                    rowLayout.addView(subView);
                }

                final int end = start + 2;
                if (end < itemCount)
                {
                    TextView subView = createSubItemView(true);
                    rowLayout.addView(subView);
                    subViews.add(subView);
                    final int index = end;
                    subView.setOnClickListener(new OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            onSubItemClicked(v, position, index);
                        }
                    });
                }
                else
                {
                    TextView subView = createPlaceholder();
                    rowLayout.addView(subView);
                }
            }
            holder.subViews = subViews;
        }
        return holder;
    }

    public void setSelectListener(OnSubItemSelectListener listener)
    {
        this.listener = listener;
    }

    /**
     * The title color is only set when the group is selected; since every row is a fresh
     * inflation, an unselected title keeps the color from the layout.
     */
    @Override
    public void bindHolder(ExpandHolder holder, int position)
    {

        if (getItem(position).isSelect())
        {
            holder.title.setTextColor(context.getResources().getColor(R.color.main_color_6));
        }
        holder.title.setText(getItem(position).getName());

        List<TsubList> fsubList = getItem(position).getSublist();

        if (fsubList != null && fsubList.size() > 0)
        {
            int itemCount = fsubList.size();
            // Each cell is first reset to the unselected colors and then switched to the selected
            // ones if its sub item is flagged, so the data flags decide the look whenever a row is
            // built.
            for (int index = 0; index < itemCount; index++)
            {
                holder.subViews.get(index).setText(fsubList.get(index).getName());
                holder.subViews.get(index).setTextColor(context.getResources().getColor(R.color.main_color_1));
                holder.subViews.get(index).setBackgroundResource(R.drawable.list_item_unselector);
                if (fsubList.get(index).isSelect())
                {
                    holder.subViews.get(index).setTextColor(context.getResources().getColor(R.color.main_color_6));
                    holder.subViews.get(index).setBackgroundResource(R.drawable.list_item_selected);
                }

            }
        }
    }

    /**
     * group is the adapter position of the group row and child is the index into that group's
     * sublist.
     */
    public interface OnSubItemSelectListener
    {
        void select(int group, int child);
    }

    /**
     * title shows the group name; subViews holds the clickable cells in sublist order, or null
     * when the group has no sub items.
     */
    public class ExpandHolder
    {
        public TextView title;
        public List<TextView> subViews;
    }
}
