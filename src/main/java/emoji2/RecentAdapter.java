/*
 * Shows recently used emoji with the same holder pattern as the grid adapter, but inflates the
 * recent item layout and finds the icon by its own id. Binding sets the icon from the item's
 * resource id. An id of 0 turns the cell white; otherwise the background captured at creation is
 * put back.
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

public class RecentAdapter extends BaseEmojiAdapter<EmojiBean2, RecentAdapter.RecentHolder> {


    public RecentAdapter(Context context, List<EmojiBean2> items) {
        super(context, items);
    }

    @Override
    public View createView(LayoutInflater inflater, int position) {
        View view = inflater.inflate(R.layout.emoji_recent_item, null);
        return view;
    }

    @Override
    public RecentHolder createHolder(View itemView, int position) {
        RecentHolder holder = new RecentHolder();
        holder.icon = findItemView(itemView, R.id.emojRecentIcon);
        holder.itemView = itemView;
        holder.defaultBackground = itemView.getBackground();
        return holder;
    }

    @Override
    public void bindHolder(RecentHolder holder, int position) {
        holder.icon.setImageResource(getItem(position).getResId());
        if (getItem(position).getResId() == 0) {
            holder.itemView.setBackgroundResource(R.color.white);
        } else {
            // setBackgroundDrawable is the older form of setBackground and likewise accepts the
            // captured drawable, including a null one.
            holder.itemView.setBackgroundDrawable(holder.defaultBackground);
        }
    }

    public class RecentHolder {
        ImageView icon;
        View itemView;
        Drawable defaultBackground;
    }
}
