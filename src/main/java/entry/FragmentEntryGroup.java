package entry;

import com.mirovo.tmui.widget.group.TMUIGridListView;

import java.util.ArrayList;
import java.util.List;

/**
 * One titled group of the radar console's home grid: its name and the entries it shows.
 */
public class FragmentEntryGroup {

    public final String name;
    public final List<TMUIGridListView.Item> items;

    public FragmentEntryGroup(String name, List<? extends TMUIGridListView.Item> items) {
        this.name = name;
        this.items = new ArrayList<>(items);
    }
}
