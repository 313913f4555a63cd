// Stand-in for MagicIndicator (com.github.hackware1993, not served by any registry here), written from
// the project's callers: a tab title, told when it is selected and as the pager scrolls to or
// from it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
