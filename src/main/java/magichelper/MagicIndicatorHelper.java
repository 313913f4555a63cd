package magichelper;

import net.lucode.hackware.magicindicator.MagicIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Selects a tab of the bound indicators where no pager drives them (e.g. a list's sections): the
 * indicators mark the tab and move their line under it.
 */
public class MagicIndicatorHelper {

    private final List<MagicIndicator> indicators = new ArrayList<>();
    private int selectedIndex = -1;

    public void bindIndicator(MagicIndicator indicator) {
        indicators.add(indicator);
    }

    public void selectIndex(int index) {
        selectIndex(index, true);
    }

    /** smooth is the caller's wish; the indicator's row scrolls as it is set to. */
    public void selectIndex(int index, boolean smooth) {
        if (index == selectedIndex) {
            return;
        }
        selectedIndex = index;
        for (MagicIndicator indicator : indicators) {
            indicator.onPageSelected(index);
            indicator.onPageScrolled(index, 0f, 0);
        }
    }
}
