package hometab;

import android.content.Context;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A tab of the home and list tab bars: a frame that the tab's own layout fills. It is told when it
 * is selected and as the pager scrolls to or from it, and hands each of these on to its title-change
 * listener; a plain tab changes nothing else.
 */
public class BaseHomeTabView extends FrameLayout implements IPagerTitleView {

    /** Hears a tab's selection and the pager's scrolling to or from it. */
    public interface OnTitleChangeListener {
        void onSelected(int index, int totalCount);

        void onDeselected(int index, int totalCount);

        void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

        void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
    }

    private OnTitleChangeListener titleChangeListener;

    public void setOnPagerTitleChangeListener(OnTitleChangeListener listener) {
        titleChangeListener = listener;
    }

    public BaseHomeTabView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (titleChangeListener != null) titleChangeListener.onSelected(index, totalCount);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (titleChangeListener != null) titleChangeListener.onDeselected(index, totalCount);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (titleChangeListener != null) titleChangeListener.onLeave(index, totalCount, leavePercent, leftToRight);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (titleChangeListener != null) titleChangeListener.onEnter(index, totalCount, enterPercent, leftToRight);
    }
}
