/*
 * Shows emoji in a grid. Each cell is inflated from the grid item layout, and its icon view and
 * original background are kept in a GridHolder. Binding sets the icon from the item's resource id.
 * Cells whose resource id is 0 get a white background, and the others get back the background
 * captured when the cell was created.
 */
package emoji2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.lorvelia.emoji.R;

import emoji.EmojiBean2;

import java.util.List;

public class EmojiGridAdapter extends BaseEmojiAdapter<EmojiBean2, EmojiGridAdapter.GridHolder> {


    public EmojiGridAdapter(Context context, List<EmojiBean2> items) {
        super(context, items);
    }

    @Override
    public View createView(LayoutInflater inflater, int position) {
        View view = inflater.inflate(R.layout.emoji_grid_item, null);
        return view;
    }

    @Override
    public GridHolder createHolder(View itemView, int position) {
        GridHolder holder = new GridHolder();
        holder.icon = findItemView(itemView, R.id.emojIcon);
        holder.itemView = itemView;
        // Captured once per inflated cell, before any bind changes it, so recycled cells can be
        // restored.
        holder.defaultBackground = itemView.getBackground();
        return holder;
    }

    @Override
    public void bindHolder(GridHolder holder, int position) {
        holder.icon.setImageResource(getItem(position).getResId());
        if (getItem(position).getResId() == 0) {
            holder.itemView.setBackgroundResource(R.color.white);
        } else {
            holder.itemView.setBackground(holder.defaultBackground);
        }
    }

    public class GridHolder {
        ImageView icon;
        View itemView;
        Drawable defaultBackground;
    }

}
