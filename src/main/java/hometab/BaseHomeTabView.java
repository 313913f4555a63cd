package hometab;

import android.content.Context;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A tab of the home and list tab bars: a frame that the tab's own layout fills. It is told when it
 * is selected and as the pager scrolls to or from it; a plain tab changes nothing.
 */
public class BaseHomeTabView extends FrameLayout implements IPagerTitleView {

    public BaseHomeTabView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
    }

    @Override
    public void onDeselected(int index, int totalCount) {
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }
}
