// Stand-in for MagicIndicator (com.github.hackware1993, not served by any registry here), written from
// the project's callers: a tab title that tells where its content (text) stands.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
