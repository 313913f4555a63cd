// Stand-in for MagicIndicator's measurable title (com.github.hackware1993, not served by any registry here), written
// from the project's titles: a title that tells where its text's box stands, in its parent's coordinates.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
