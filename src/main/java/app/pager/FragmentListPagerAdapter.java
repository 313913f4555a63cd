/*
 * Abstract navigator adapter whose tab count is the size of a fragment list. It draws a line
 * indicator under the selected tab. Subclasses supply the title views.
 */
package app.pager;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public abstract class FragmentListPagerAdapter extends CommonNavigatorAdapter {

    /**
     * getCount reads this list on every call, so a null list makes it throw.
     */
    public List<? extends Fragment> fragments;

    /**
     * Stores the caller's list reference, so later changes to that list change the count.
     */
    public FragmentListPagerAdapter(List<? extends Fragment> fragments) {
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    /** The mark under the selected title: a line as wide as the title's text. */
    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        return indicator;
    }
}
