/*
 * Builds and holds the radar tool's menu as an ordered list of entry groups. Each group has a
 * title and grid items, and each item links a fragment class, a label and an icon. getInstance
 * creates one shared object on first use, and its constructor fills in two default groups. Callers
 * read the list through getGroups and may add groups with insertGroup.
 */
package radar.menu;

import com.mirovo.tmui.widget.group.TMUIGridListView;
import com.lorvelia.radar.R;
import com.lorvelia.radar.ui.fragment.RadarAppInfoFragment;
import com.lorvelia.radar.ui.fragment.RadarNetMainFragment;
import com.lorvelia.radar.ui.fragment.RadarPageStackFragment;
import com.lorvelia.radar.ui.fragment.RadarSettingFragment;

import entry.FragmentEntryGroup;

import java.util.ArrayList;
import java.util.List;

public class RadarMenuData {
    private static RadarMenuData instance;
    private List<FragmentEntryGroup> groups;
    private List<FragmentEntryGroup> extraGroups;

    public static RadarMenuData getInstance(){
        if (instance==null){
            instance=new RadarMenuData();
        }
        return instance;
    }

    public RadarMenuData() {
        initGroups();
        initExtraGroups();
    }

    /**
     * Order matters here: the tools group is added first and the settings group second, so they
     * sit at indexes 0 and 1 until insertGroup runs.
     */
    private void initGroups(){
        this.groups=new ArrayList<>();

        List<TMUIGridListView.Item> useList=new ArrayList<>();
        useList.add(new TMUIGridListView.Item(RadarNetMainFragment.class,"网络",R.drawable.radar_icon_internet));
        useList.add(new TMUIGridListView.Item(RadarPageStackFragment.class,"页面层级",R.drawable.radar_icon_page));
        useList.add(new TMUIGridListView.Item(RadarAppInfoFragment.class,"App信息",R.drawable.radar_icon_push_info));
        FragmentEntryGroup group=new FragmentEntryGroup(
                "常用工具",
                useList
        );
        this.groups.add(group);



        List<TMUIGridListView.Item> settingList=new ArrayList<>();
        settingList.add(new TMUIGridListView.Item(RadarSettingFragment.class,"设置",R.drawable.radar_icon_setting));
        FragmentEntryGroup group2=new FragmentEntryGroup(
                "设置",
                settingList
        );
        this.groups.add(group2);
    }

    private void initExtraGroups(){
        this.extraGroups=new ArrayList<>();
    }

    /**
     * A group already present (by equals, through contains) is skipped; otherwise it goes in at
     * index i and later groups shift right. An index outside 0..size makes ArrayList throw.
     * Example: with the two default groups, i = 1 places the new group between them.
     */
    public void insertGroup(int i,FragmentEntryGroup group){
        if (!this.groups.contains(group)){
            this.groups.add(i,group);
        }
    }

    /**
     * Returns the stored list itself, so a change made by one caller is seen by every user of the
     * shared instance.
     */
    public List<FragmentEntryGroup> getGroups(){
        return this.groups;
    }

}
