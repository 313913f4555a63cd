/*
 * Adapter for recently used emoji, built on ListItemAdapter. Rows inflate emoji_recent_item, and
 * the holder keeps the icon, the root view and the root's starting background. Binding sets the
 * icon from the emoji's resource id.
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

public class EmojiRecentAdapter extends ListItemAdapter<EmojiBean, EmojiRecentAdapter.EmojiRecentHolder> {

    public EmojiRecentAdapter(Context context, List<EmojiBean> items) {
        super(context, items);
    }

    @Override
    public View inflateItem(LayoutInflater inflater, int position) {
        // With a null parent, layout params declared on the XML root are not used.
        return inflater.inflate(R.layout.emoji_recent_item, null);
    }

    @Override
    public EmojiRecentHolder createHolder(View item, int position) {
        EmojiRecentHolder holder = new EmojiRecentHolder();
        holder.icon = findView(item, R.id.emojRecentIcon);
        holder.root = item;
        // Taken right after inflation, before any bind can turn the root white, so the saved
        // drawable is the layout's own.
        holder.defaultBackground = item.getBackground();
        return holder;
    }

    @Override
    public void bindHolder(EmojiRecentHolder holder, int position) {
        holder.icon.setImageResource(getItem(position).getResId());
        // Resource id 0 means an empty slot; a real emoji gets the layout's own background back
        // when the view is reused.
        if (getItem(position).getResId() == 0) {
            holder.root.setBackgroundResource(R.color.white);
        } else {
            holder.root.setBackgroundDrawable(holder.defaultBackground);
        }
    }

    public class EmojiRecentHolder {
        ImageView icon;
        View root;
        Drawable defaultBackground;
    }
}
