package radarentry;

import android.content.Context;

import com.mirovo.tmui.widget.group.TMUIGridListView;

import entry.FragmentEntryLauncher;

/**
 * A radar panel entry that runs its own action when tapped, instead of opening a page.
 */
public abstract class FragmentEntryItem extends TMUIGridListView.Item implements FragmentEntryLauncher {

    protected FragmentEntryItem() {
        super(null, null, 0);
    }

    public abstract int getIconRes();

    public abstract String getTitle();

    public abstract void onItemClick(Context context);

    @Override
    public void launch(Context context) {
        onItemClick(context);
    }
}
