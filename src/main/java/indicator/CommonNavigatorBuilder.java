package indicator;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

/** Puts a {@link CommonNavigator} with the given adapter on a {@link MagicIndicator} and ties it to a pager. */
public class CommonNavigatorBuilder {
    private Context context;
    private ViewPager viewPager;
    private MagicIndicator magicIndicator;
    private CommonNavigatorAdapter adapter;

    public CommonNavigatorBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public CommonNavigatorBuilder setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        return this;
    }

    public CommonNavigatorBuilder setMagicIndicator(MagicIndicator magicIndicator) {
        this.magicIndicator = magicIndicator;
        return this;
    }

    public CommonNavigatorBuilder setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

    public CommonNavigator build() {
        CommonNavigator navigator = new CommonNavigator(context);
        navigator.setAdapter(adapter);
        magicIndicator.setNavigator(navigator);
        if (viewPager != null) {
            ViewPagerHelper.bind(magicIndicator, viewPager);
        }
        return navigator;
    }
}
