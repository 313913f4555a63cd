/*
 * Emoji grid adapter built on ListItemAdapter. Each cell inflates emoji_grid_item, and its holder
 * keeps the icon view, the root view and the root's initial background. Binding shows the emoji's
 * image resource.
 */
package app.emoji2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.entity.EmojiBean;

import java.util.List;

public class EmojiGridAdapter extends ListItemAdapter<EmojiBean, EmojiGridAdapter.EmojiGridHolder> {

    public EmojiGridAdapter(Context context, List<EmojiBean> items) {
        super(context, items);
    }

    @Override
    public View inflateItem(LayoutInflater inflater, int position) {
        // Inflating with a null parent means layout params set on the item's XML root are not
        // applied.
        return inflater.inflate(R.layout.emoji_grid_item, null);
    }

    @Override
    public EmojiGridHolder createHolder(View item, int position) {
        EmojiGridHolder holder = new EmojiGridHolder();
        holder.icon = findView(item, R.id.emojIcon);
        holder.root = item;
        // The background is captured once, before any bind changes it, so a non-empty cell can get
        // it back after an empty cell turned the view white.
        holder.defaultBackground = item.getBackground();
        return holder;
    }

    @Override
    public void bindHolder(EmojiGridHolder holder, int position) {
        holder.icon.setImageResource(getItem(position).getResId());
        // A resource id of 0 marks an empty cell, which gets a white background; non-empty cells
        // get back the background the layout gave them.
        if (getItem(position).getResId() == 0) {
            holder.root.setBackgroundResource(R.color.white);
        } else {
            holder.root.setBackground(holder.defaultBackground);
        }
    }

    public class EmojiGridHolder {
        ImageView icon;
        View root;
        Drawable defaultBackground;
    }
}
