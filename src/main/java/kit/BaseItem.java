package kit;

import android.content.Context;

import com.mirovo.tmui.widget.group.TMUIGridListView;

import entry.FragmentEntryLauncher;

/**
 * A radar panel entry with a title and icon that runs its own action when tapped.
 */
public abstract class BaseItem extends TMUIGridListView.Item implements FragmentEntryLauncher {

    protected BaseItem() {
        super(null, null, 0);
    }

    public abstract String getTitle();

    public abstract int getIcon();

    public abstract void onClick(Context context);

    @Override
    public void launch(Context context) {
        onClick(context);
    }
}
