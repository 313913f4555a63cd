package tabhelper;

import net.lucode.hackware.magicindicator.MagicIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Moves the attached indicators to a tab picked without a pager (a tap, or a list scrolled to a
 * section): each indicator selects the position and settles its line there.
 */
public class NavigatorHelper {
    private final List<MagicIndicator> indicators = new ArrayList<>();

    public void attachIndicator(MagicIndicator indicator) {
        indicators.add(indicator);
    }

    public void selectPosition(int position) {
        for (MagicIndicator indicator : indicators) {
            indicator.onPageSelected(position);
            indicator.onPageScrolled(position, 0f, 0);
        }
    }
}
