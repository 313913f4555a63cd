package com.lorvelia.radar.ui.home;

import android.content.Context;

import com.mirovo.tmui.widget.group.TMUIGridListView;
import com.lorvelia.radar.R;
import com.lorvelia.radar.ui.fragment.RadarAppInfoFragment;
import com.lorvelia.radar.ui.fragment.RadarNetMainFragment;

import java.util.ArrayList;
import java.util.List;

import entry.FragmentEntryGroup;
import radar.manager.ModuleManager;

/**
 * The console's home: one group with the network records and the app's information.
 */
public class RadarHomeLayout extends HomeLayout {

    public RadarHomeLayout(Context context) {
        super(context);
    }

    @Override
    protected HomeGroupAdapter getItemAdapter() {
        List<TMUIGridListView.Item> tools = new ArrayList<>();
        tools.add(new TMUIGridListView.Item(RadarNetMainFragment.class,
                getContext().getString(R.string.radar_item_network), R.drawable.radar_icon_internet));
        tools.add(new TMUIGridListView.Item(RadarAppInfoFragment.class,
                getContext().getString(R.string.radar_item_app_info), R.drawable.radar_icon_push_info));
        List<FragmentEntryGroup> groups = new ArrayList<>();
        groups.add(new FragmentEntryGroup(getContext().getString(R.string.radar_group_tools), tools));
        if (ModuleManager.getInstance() != null) {
            groups.addAll(ModuleManager.getInstance().getItemGroups());
        }
        return new HomeGroupAdapter(getContext(), groups);
    }

    @Override
    protected String getTitle() {
        return getContext().getString(R.string.radar_title);
    }
}
